/*
 * Shows a summary card for one recorded sport session with a route image, then opens a ShareDialog
 * at once. Each dialog choice screenshots this screen and sends the image to a fixed target
 * activity through an ACTION_SEND chooser. The DevMixSport comes from the "sport" intent extra and
 * the route bitmap from the static Global.bitmap, so the caller must fill both before starting
 * this activity. onCreate must load sport before initView, which reads its distance, time and
 * heart rate. Closing the dialog finishes the activity, and onDestroy then clears the CEScreenShot
 * folder.
 */
package cn.ralravik.activity.history_gps;

import android.content.ComponentName;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import cn.com.solsato.R;
import cn.ralravik.baseActivity.BaseActivity;
import cn.ralravik.data.manager.DataManagerFactory;
import cn.ralravik.data.sql.entity.DevMixSport;
import cn.ralravik.data.sql.entity.GpsPoint;
import cn.ralravik.util.Global;
import cn.ralravik.util.SharedPreferenceUtils;
import cn.ralravik.util.TimeUtil;
import cn.ralravik.util.Utils;
import cn.dradanor.entity.BleConnectStatus;

import com.nostra13.universalimageloader.core.ImageLoader;

import java.io.File;
import java.util.List;

public class ShareActivity extends BaseActivity<BleConnectStatus, ViewDataBinding> {
    private ImageView ivMap, mUsericon;//路线图
    /**
     * Route image handed over through Global.bitmap; read once in onCreate and shown in ivMap by
     * initView.
     */
    private Bitmap mapBitmap;
    DevMixSport sport;
    /**
     * Path of the screenshot; empty means none has been taken yet, and the first share fills it so
     * later shares reuse one file.
     */
    private String image = "";
    /**
     * GPS points between the session's start and end for the current user and the saved device
     * address.
     */
    List<GpsPoint> pointList;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_share);
        sport = (DevMixSport) getIntent().getSerializableExtra("sport");
        mapBitmap = Global.bitmap;
        // Clearing the static field after taking the bitmap stops the shared slot from keeping it
        // alive once this screen holds it.
        Global.bitmap = null;
        // Start and end times are divided by 1000 before the query, so for example 90000 and
        // 150000 become 90 and 150.
        pointList = DataManagerFactory.getInstance().getGpsDataManager().getGpsPoints(SharedPreferenceUtils.getInstance().getUserId() + "", sport.getStartTime() / 1000, sport.getEndTime() / 1000, SharedPreferenceUtils.getInstance().getBlueAddress());
        initView();
        initData();
        showShareDialog();
    }

    private void initView() {
        mUsericon = findViewById(R.id.usericon);
        ivMap = (ImageView) findViewById(R.id.iv_map);
        TextView tvDistance = (TextView) findViewById(R.id.tv_distance);
        tvDistance.setText(TimeUtil.tranStr1(TimeUtil.tranK3((sport.getDistance()))));
        TextView tvTime = (TextView) findViewById(R.id.tv_time);
        tvTime.setText(sport.getTotalTime() + "");
        TextView tvHr = (TextView) findViewById(R.id.tv_hr);
        tvHr.setText(sport.getAvgHeart() + "");

        ImageView ivType = (ImageView) findViewById(R.id.iv_sport_type);
        // Resource id 0 sets no drawable, leaving the sport type icon empty.
        ivType.setImageResource(0);
        ivMap.setImageBitmap(mapBitmap);

    }

    private void initData() {
        String iconUrl = SharedPreferenceUtils.getInstance().getHeadIcon();
        // An empty stored URL skips loading, so the avatar keeps whatever the layout gives it.
        if (!iconUrl.equals("")) {
            ImageLoader.getInstance().displayImage(iconUrl, mUsericon, Utils.imageLoaderOptions());
        }
    }

    private void share(ComponentName componentName) {
        // The screenshot is taken lazily on the first share, after all views were filled, and
        // cached; choosing a second target sends the same image.
        if (image.equals("")) {
            image = ScreenShot.shoot(ShareActivity.this);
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
        ShareDialog shareDialog = new ShareDialog(ShareActivity.this);
        shareDialog.show();
        // The listener is set after show(); onClick ignores row taps while it is null, so nothing
        // can be shared before this call.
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
        // Any dismissal, by the cancel text or a back press, ends this activity, so the summary
        // screen never stays open without its dialog.
        shareDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                finish();
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Only the contents of the CEScreenShot folder are removed; the folder itself stays,
        // because deleteAllFiles deletes children only.
        File file = new File(Environment.getExternalStorageDirectory() + "/CEScreenShot/");
        deleteAllFiles(file);
    }

    /**
     * Works depth-first: each subdirectory is emptied before its own delete, since File.delete
     * does not remove a non-empty directory. listFiles returns null for a missing path or a plain
     * file, so those calls end at once. Failed deletes are ignored.
     */
    static void deleteAllFiles(File root) {
        File[] files = root.listFiles();
        if (files != null) {
            for (File f : files) {
                if (f.isDirectory()) {
                    deleteAllFiles(f);
                    try {
                        f.delete();
                    } catch (Exception e) {
                    }
                } else {
                    if (f.exists()) {
                        deleteAllFiles(f);
                        try {
                            f.delete();
                        } catch (Exception e) {

                        }
                    }
                }
            }
        }
    }


}
