/*
 * Shows a summary card for a sport session without a route image. It reads everything from the
 * "sport" intent extra: distance, count, total time, start and end clock times, calories, maximum
 * and average speed and average heart rate. onCreate fills the views, loads the avatar, then opens
 * a ShareDialog. Each dialog target screenshots this screen once and sends the image through an
 * ACTION_SEND chooser. Dismissing the dialog finishes the activity.
 */
package cn.ralravik.activity.history_gps;

import android.content.ComponentName;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import cn.com.solsato.R;
import cn.ralravik.baseActivity.BaseActivity;
import cn.ralravik.data.sql.entity.DevMixSport;
import cn.ralravik.util.FontUtil;
import cn.ralravik.util.SharedPreferenceUtils;
import cn.ralravik.util.TimeUtil;
import cn.ralravik.util.Utils;
import cn.dradanor.entity.BleConnectStatus;

import com.nostra13.universalimageloader.core.ImageLoader;

import java.io.File;

public class ShareNoGPSActivity extends BaseActivity<BleConnectStatus, ViewDataBinding> {
    private ImageView   mUsericon;

    DevMixSport sport;
    /**
     * Cached screenshot path; stays empty until the first share.
     */
    private String image = "";
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_share_nogps);
        // The extra must be present, since initView reads fields from sport right away.
        sport = (DevMixSport) getIntent().getSerializableExtra("sport");
        initView();
        initData();
        showShareDialog();
    }
    private void initView(){
        mUsericon = findViewById(R.id.usericon);
        TextView tvDistance = (TextView) findViewById(R.id.tv_distance);
        // The font is applied before the text is set; the distance is converted by TimeUtil.tranK3
        // and formatted by tranStr1.
        FontUtil.setFontSportShare(tvDistance);
        tvDistance.setText(TimeUtil.tranStr1(TimeUtil.tranK3((sport.getDistance()))));

        TextView tvSteps = (TextView) findViewById(R.id.tv_steps);
        tvSteps.setText(sport.getCount() + "");

        TextView tvTime = (TextView)findViewById(R.id.tv_time);
        tvTime.setText(sport.getTotalTime() + "");

        TextView tvStartTime = findViewById(R.id.tv_start_time);
        // Start and end times are the raw sport times, formatted as hours and minutes.
        tvStartTime.setText(TimeUtil.long2String(sport.getStartTime(), "HH:mm"));

        TextView tvEndTime = findViewById(R.id.tv_end_time);
        tvEndTime.setText(TimeUtil.long2String(sport.getEndTime(), "HH:mm"));

        TextView tvCalories = findViewById(R.id.tv_calorie);
        tvCalories.setText(TimeUtil.tranK(sport.getCalorie()));

        TextView tvMaxSpeed = findViewById(R.id.tv_max_speed);
        // A zero value shows as "--" rather than "0", here and for average speed and heart rate.
        tvMaxSpeed.setText(sport.getMaxSpeed() == 0 ? "--" : "" + sport.getMaxSpeed());

        TextView tvAvgSpeed = findViewById(R.id.tv_avg_speed);
        // The stored speed is divided by 100 as a float, so 1234 displays as 12.34 and 50 as 0.5.
        tvAvgSpeed.setText(sport.getSpeed() == 0 ? "--" : "" + sport.getSpeed() / 100.0f);

        TextView tvAvgHR = findViewById(R.id.tv_avg_hr);
        tvAvgHR.setText(sport.getAvgHeart() == 0 ? "--" : "" + sport.getAvgHeart());

        ImageView ivType = (ImageView) findViewById(R.id.iv_sport_type);
        // Resource id 0 leaves the sport type icon without a drawable.
        ivType.setImageResource(0);
    }

    private void initData(){
        String iconUrl = SharedPreferenceUtils.getInstance().getHeadIcon();
        // Avatar loading is skipped when no icon URL is stored.
        if(!iconUrl.equals("")){
            ImageLoader.getInstance().displayImage(iconUrl, mUsericon, Utils.imageLoaderOptions());
        }
    }

    private void share(ComponentName componentName){
        // The first share takes the screenshot after all views were filled; later shares reuse the
        // saved path.
        if(image.equals("")){
            image = ScreenShot.shoot(ShareNoGPSActivity.this);
        }

        Uri uri = Uri.fromFile(new File(image));
        Intent intent = new Intent();
        intent.setComponent(componentName);
        intent.setAction(Intent.ACTION_SEND);
        intent.putExtra(Intent.EXTRA_STREAM, uri);
        intent.setType("image/*");
        startActivity(Intent.createChooser(intent, "分享图片"));
    }

    //分享
    private void showShareDialog() {
        ShareDialog shareDialog = new ShareDialog(ShareNoGPSActivity.this);
        shareDialog.show();
        // The listener is attached after show(); taps before this line reach a null listener and
        // are ignored.
        shareDialog.setMyDialogListener(new ShareDialog.ShareDialogListener() {
            @Override
            public void weixin() {
                ComponentName comp = new ComponentName("com.tencent.mm", "com.tencent.mm.ui.tools.ShareImgUI");
                share(comp);
            }

            @Override
            public void WeixinFriend() {
                ComponentName comp = new ComponentName("com.tencent.mm", "com.tencent.mm.ui.tools.ShareToTimeLineUI");
                share(comp);
            }

            @Override
            public void qqFriend() {
                ComponentName comp = new ComponentName("com.tencent.mobileqq", "com.tencent.mobileqq.activity.JumpActivity");
                share(comp);
            }

            @Override
            public void qqZobe() {
                ComponentName comp = new ComponentName("com.qzone", "com.qzonex.module.operation.ui.QZonePublishMoodActivity");
                share(comp);
            }

            @Override
            public void webo() {
                ComponentName comp = new ComponentName("com.sina.weibo", "com.sina.weibo.composerinde.ComposerDispatchActivity");
                share(comp);
            }
        });
        // Dismissal by the cancel text or a back press closes this screen too.
        shareDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                finish();
            }
        });
    }

}
