/*
 * Feeds sport records into the device sport data manager from a debug screen. Records that arrive
 * through OnDataReceived under one message code are passed one by one to handleBlueDevSport. The
 * last button builds a synthetic record from the current clock time and sends it to the same
 * handler. The other five buttons set type to 0 through 4, in the order step, calorie, distance,
 * duration, sleep.
 */
package cn.ralravik.debug;

import android.os.Bundle;
import android.os.Message;
import android.view.View;

import ce.com.cenewbluesdk.entity.k6.K6_Sport;

import cn.com.solsato.R;
import cn.ralravik.baseActivity.BaseBlueActivity;
import cn.ralravik.data.manager.DataManagerFactory;
import cn.ralravik.util.L;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;

public class TestHomeChartActivity extends BaseBlueActivity {
    int type=0;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.debug_homechart_activity);
        findViewById(R.id.tv_step).setOnClickListener(this);
        findViewById(R.id.tv_calorie).setOnClickListener(this);
        findViewById(R.id.tv_distance).setOnClickListener(this);
        findViewById(R.id.tv_duration).setOnClickListener(this);
        findViewById(R.id.tv_sleep).setOnClickListener(this);
        findViewById(R.id.tv_gg).setOnClickListener(this);
    }


    @Override
    public void OnDataReceived(Message msg) {
        switch (msg.what) {
            // 运动数据
            case 733204565:
                L.e("rd95","OnDataReceived: TestHomeChartActivity sport");
                // The bundle's "data" entry is cast to a list of K6_Sport without a check. Each
                // record goes through the handler that the synthetic button also uses.
                ArrayList<K6_Sport> sportslist = (ArrayList<K6_Sport>) msg.getData().getSerializable("data");
                for (K6_Sport sport : sportslist) {
                    DataManagerFactory.getInstance().getDevSportDataManager().handleBlueDevSport(sport);
                }
                break;
        }
    }


    @Override
    public void onSingleClick(View view) {
        switch (view.getId()){
            case R.id.tv_step:
                type=0;
                break;
            case R.id.tv_calorie:
                type=1;
                break;
            case R.id.tv_distance:
                type=2;
                break;
            case R.id.tv_duration:
                type=3;
                break;
            case R.id.tv_sleep:
                type=4;
                break;
            case R.id.tv_gg:
                // The current local time as an hour-minute number drives the fake values. At 09:07
                // the formatted text "0907" parses to 907, giving distance (int)(725.6) = 725,
                // calories (int)(634.9) = 634 and 907 steps.
                int hm=Integer.parseInt(new SimpleDateFormat("HHmm").format(new Date()));
                K6_Sport sport=new K6_Sport();
                // The start time is in whole seconds since the epoch, narrowed to int.
                sport.setStarTime((int)(System.currentTimeMillis()/1000));
                sport.setDistance((int)(hm*0.8));
                sport.setCalories((int)(hm*0.7));
                sport.setWalkSteps(hm);
                DataManagerFactory.getInstance().getDevSportDataManager().handleBlueDevSport(sport);
                break;
        }
    }
}
