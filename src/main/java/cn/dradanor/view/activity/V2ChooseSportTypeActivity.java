/*
 * Lists sport types for the user to pick and hands the picked one back to the calling fragment
 * under CHOOSE_RESULT. The list arrives as a serializable extra from startChooseSport. Device data
 * saved in shared preferences then changes it before the adapter is built: customers listed in
 * Config.UW08_ID lose type 14, and when the saved function control reports no complete sport, a
 * fixed list of four types replaces it. The last saved sport name is shown above the list when it
 * is not empty.
 */
package cn.dradanor.view.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;

import ce.com.cenewbluesdk.entity.k6.K6_DATA_TYPE_FUNCTION_CONTROL;
import ce.com.cenewbluesdk.entity.k6.K6_DevInfoStruct;
import ce.com.cenewbluesdk.uitl.Config;

import cn.com.solsato.R;
import cn.com.solsato.databinding.V2ActivityChooseSportBinding;
import cn.ralravik.util.SharedPreferenceUtils;
import cn.dradanor.entity.SportType;
import cn.dradanor.view.activity.base.BaseActivity;
import cn.dradanor.view.adapter.ChooseSportTypeAdatper;
import cn.dradanor.vm.base.NoViewModel;

import com.gyf.barlibrary.ImmersionBar;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class V2ChooseSportTypeActivity extends BaseActivity<NoViewModel,V2ActivityChooseSportBinding> {
    /**
     * One key serves both directions: the full list passed in and the single SportType returned.
     */
    public static final String CHOOSE_RESULT = "CHOOSE_RESULT";
    ChooseSportTypeAdatper adatper;
    List<SportType> sportTypeList = new ArrayList<>();
    public String SPORTNAME ;


    /**
     * Started from a fragment, so the result goes to that fragment's onActivityResult with the
     * given request code; any exception from the launch is caught and ignored, and the screen is
     * then simply not shown.
     */
    public static void startChooseSport(Fragment ctx,ArrayList<SportType> mData, int request){
        Intent intent = new Intent(ctx.getActivity(),V2ChooseSportTypeActivity.class);
        intent.putExtra(CHOOSE_RESULT,mData);
        try{
            ctx.startActivityForResult(intent,request);
        }catch (Exception e){

        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.v2_activity_choose_sport);
        initImmersionBar();
        setTitle(R.string.exercise_type);
        // A missing value is kept as null, so the label is not shown until a sport name is saved.
        Object savedSportName = SharedPreferenceUtils.readObject(this,"sport_name");
        SPORTNAME=savedSportName == null ? null : String.valueOf(savedSportName);
        if (!TextUtils.isEmpty(SPORTNAME)){
            bindingView.sportText.setText(getResources().getString(R.string.now_sport_name)+SPORTNAME);
        }
        sportTypeList = (List<SportType>) getIntent().getSerializableExtra(CHOOSE_RESULT);
        K6_DevInfoStruct device_info = (K6_DevInfoStruct) SharedPreferenceUtils.readObject(getApplication(), "SOFT_WARE_DEVINFO");
        K6_DATA_TYPE_FUNCTION_CONTROL k6_data_type_function_control = (K6_DATA_TYPE_FUNCTION_CONTROL) SharedPreferenceUtils.readObject(getApplication(), "SAVE_DATA_TYPE_FUNCTION_CONTROL");
        if (device_info != null && Config.UW08_ID.contains(device_info.getCustomer_id())) {
            // Iterator.remove drops entries while walking the list without a
            // ConcurrentModificationException; the list taken from the intent must therefore
            // support removal.
            Iterator<SportType> it = sportTypeList.iterator();
            while (it.hasNext()){
                SportType sportType = it.next();
                if(sportType.type==14) {
                    it.remove();
                }
            }
        }

        // The fixed list replaces whatever came in, trimmed or not; each entry carries two icons,
        // type code 2, 3, 4 or 9, a name and a colour.
        if (k6_data_type_function_control != null && !k6_data_type_function_control.isHasCompleteSport()) {
            sportTypeList=new ArrayList<>();
            sportTypeList.add(new SportType(R.mipmap.sporttype_run,R.mipmap.sporttype_run_black,2,getApplication().getResources().getString(R.string.sport_type_run_outdoor), getApplication().getResources().getColor(R.color.color_F5A623)));
            sportTypeList.add(new SportType(R.mipmap.sporttype_ride,R.mipmap.sporttype_ride_black,3, getApplication().getResources().getString(R.string.sport_type_cycling_outdoor), getApplication().getResources().getColor(R.color.color_7ED321)));
            sportTypeList.add(new SportType(R.mipmap.sporttype_walk,R.mipmap.sporttype_walk_black,4, getApplication().getResources().getString(R.string.sport_type_walking), getApplication().getResources().getColor(R.color.color_50E3C2)));
            sportTypeList.add(new SportType(R.mipmap.sporttype_skip,R.mipmap.sporttype_skip_black,9, getApplication().getResources().getString(R.string.sport_type_skip), getApplication().getResources().getColor(R.color.color_FF4D4F)));
        }

        adatper = new ChooseSportTypeAdatper(sportTypeList);
        bindingView.sportRecordRecyView.setLayoutManager(new LinearLayoutManager(this));
        bindingView.sportRecordRecyView.setAdapter(adatper);
        adatper.setOnItemClickListener(new ChooseSportTypeAdatper.OnItemClickListener() {
            @Override
            public void onItemClick(int postion, SportType sportType) {
                // A tap returns the tapped SportType with RESULT_OK and closes the screen at once.
                Intent intent = new Intent();
                intent.putExtra(CHOOSE_RESULT, sportType);
                setResult(RESULT_OK,intent);
                finish();
            }
        });

    }

    /**
     * titleBar lets ImmersionBar adjust rootView for the status bar, so the title area is not
     * drawn beneath it.
     */
    public void initImmersionBar() {
       ImmersionBar.with(this)
               .titleBar(bindingView.rootView)
               .init();
    }
}
