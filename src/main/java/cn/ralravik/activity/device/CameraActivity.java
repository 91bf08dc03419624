/*
 * Shows a camera preview screen that takes photos and records video through CameraSurfaceView, and
 * lets the paired device take a shot or close the screen through OnDataReceived. On resume, a
 * background thread finds the newest image and the newest video in MediaStore and posts the newer
 * path to mHandler, which draws it as a thumbnail in iv_photo; onSuccess does the same for each
 * file the surface view saves. The same handler drives the recording clock while updateRecord
 * reports recording. canPhoto gates shots: it is cleared when a device command takes a picture and
 * set again when the flash fade ends, and while it is false all button clicks are ignored.
 * Global.photo_activity_is_opened is set in onCreate and cleared in onDestroy.
 */
package cn.ralravik.activity.device;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.PropertyValuesHolder;
import android.content.ContentResolver;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.provider.CallLog;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import cn.com.solsato.R;
import cn.ralravik.App;
import cn.ralravik.baseActivity.BaseBlueActivity;
import cn.ralravik.data.blue.K6BlueTools;
import cn.ralravik.util.Global;
import cn.ralravik.util.L;
import cn.ralravik.util.SharedPreferenceUtils;
import cn.ralravik.util.Utils;
import cn.ralravik.view.CameraSurfaceView;
import cn.dradanor.utils.voice.SportAudio;
import cn.dradanor.view.activity.V2PhotoActivity;

import com.bumptech.glide.Glide;
import com.gyf.barlibrary.ImmersionBar;
import com.xuexiang.xui.widget.imageview.preview.loader.GlideMediaLoader;

/**
 * @Description: 拍照
 */
public class CameraActivity extends BaseBlueActivity
        implements CameraSurfaceView.OnSavePictureListener, CameraSurfaceView.VideroStatus {

    /**
     * Value of arg1 in a device command that asks for a picture; CLOSE (0) asks the screen to
     * finish.
     */
    public static final int TAKEPHOTO = 1;

    public static final int IMG_SELECT = 11;
    public static final int CLOSE = 0X0;

    private CameraSurfaceView mSurfaceView;
    private ImageView iv_photo;
    private TextView tv_time;

    /**
     * Thumbnail size for video previews, 45dp converted to pixels once when the activity object is
     * built.
     */
    private int imgWidth = Utils.dp2px(45);
    private int imgHeight = Utils.dp2px(45);
    /**
     * Seconds shown by tv_time while recording; startTimer and stopTimer both reset it to 0.
     */
    private int time = 0;
    /**
     * Set by stopTimer so the next pending UPDATE_TIME message ends the tick chain instead of
     * scheduling another.
     */
    private boolean toStop;
    public static final int DELAY_TIME = 1000;
    /**
     * Message codes for mHandler: UPDATE_TIME ticks the recording clock, UPDATE_IMG carries a file
     * path in obj and its type (1 image, 2 video) in arg1.
     */
    public static final int UPDATE_TIME = 111;
    public static final int UPDATE_IMG = 112;

    private View view_stand;
    /**
     * Cleared when a device command takes a photo and set again when the flash fade ends or is
     * cancelled; while false, onSingleClick drops every click.
     */
    boolean canPhoto = true;

    SportAudio sportAudio;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_camera);
        //状态栏字体为白色
        initImmersionBar();
        mSurfaceView = (CameraSurfaceView) findViewById(R.id.camera_view);
        iv_photo = findViewById(R.id.iv_photo);
        tv_time = findViewById(R.id.tv_time);
        findViewById(R.id.btn_photo).setOnClickListener(this);
        findViewById(R.id.btn_switch).setOnClickListener(this);
        findViewById(R.id.base_left_imgBtn).setOnClickListener(this);
        findViewById(R.id.btn_video).setOnClickListener(this);
        iv_photo.setOnClickListener(this);
        mSurfaceView.setOnSavePictureListener(this);
        mSurfaceView.setVideroStatus(this);
        // Defaults to 0 when the extra is absent; only a value of 1 tells the device to switch
        // into photo mode.
        int fromAPP = getIntent().getIntExtra("fromAPP", 0);

        Global.photo_activity_is_opened = true;
        if (fromAPP == 1) {
            K6BlueTools.sendPhotoSwitch(true);
        }
        view_stand = findViewById(R.id.view_stand);
        sportAudio = SportAudio.instance();
        sportAudio.setContext(App.getInstance());
    }

    public void initImmersionBar() {
        ImmersionBar.with(this)
                .statusBarDarkFont(false)
                .titleBar(findViewById(R.id.rl_root))
                .init();
    }

    @Override
    protected void onResume() {
        super.onResume();
        Log.d("CameraDebug","onResumeConnectStatus ="+mSurfaceView.mCameraFace);

        // The preview resumes first; readDefaultFile returns at once and its result arrives later
        // as an UPDATE_IMG message.
        mSurfaceView.onResume();
        readDefaultFile();
        Log.d("CameraDebug","onResumeConnectStatus ="+mSurfaceView.mCameraFace);
    }

    public void readDefaultFile() {
        // The MediaStore queries run off the main thread, and their result reaches the views only
        // through mHandler.
        new Thread(new Runnable() {
            @Override
            public void run() {
                ContentResolver mContentResolver = getContentResolver();
                String[] columns = {
                        MediaStore.Video.VideoColumns.DATE_MODIFIED,
                        MediaStore.Files.FileColumns.DATA};
                // This Uri is built but never passed to a query; the lookups below read the images
                // table and the videos table directly.
                Uri queryUri = CallLog.Calls.CONTENT_URI.buildUpon()
                        .appendQueryParameter("limit", "1")
                        .build();
                // Sorted newest first, so the first row is the most recently modified photo; rows
                // with other MIME types are left out.
                Cursor cursor = mContentResolver.query(
                        MediaStore.Images.Media.EXTERNAL_CONTENT_URI,//图库uri
                        new String[]{MediaStore.Images.Media.DATA,
                                MediaStore.Images.Media.BUCKET_ID,
                                MediaStore.Images.Media.DATE_MODIFIED
                        },//字段类型
                        MediaStore.Images.Media.MIME_TYPE + "=?"
                                + " or " + MediaStore.Images.Media.MIME_TYPE + "=?"
                                + " or " + MediaStore.Images.Media.MIME_TYPE + "=?"
                                + " or " + MediaStore.Images.Media.MIME_TYPE + "=?",//查询条件
                        new String[]{"image/jpeg", "image/png", "image/jpg"},//相册格式
                        MediaStore.Images.Media.DATE_MODIFIED + " desc");//排序条件
                //获取图片路径  data字段
                String path1 = "";

                // Stays 0 when the cursor is null or empty, so any video with a later time wins
                // the comparison below.
                long time1 = 0;
                if (cursor != null && cursor.moveToFirst()) {

                    path1 = cursor.getString(cursor.getColumnIndex(MediaStore.Images.Media.DATA));

                    //获取时间    date_modified 字段
                    time1 = cursor.getLong(cursor.getColumnIndex(MediaStore.Images.Media.DATE_MODIFIED));

                }
                if (cursor != null) cursor.close();
                // This query reads the newest entry of the videos table, so path2 and time2 describe
                // the latest video. On equal times the tie-break below picks path2 with arg1 = 2.
                Cursor nextCursor = mContentResolver.query(
                        MediaStore.Video.Media.EXTERNAL_CONTENT_URI,//视频uri
                        new String[]{MediaStore.Video.Media.DATA,
                                MediaStore.Video.Media.BUCKET_ID,
                                MediaStore.Video.Media.DATE_MODIFIED
                        },//字段类型
                        null,//查询条件
                        null,
                        MediaStore.Video.Media.DATE_MODIFIED + " desc");//排序条件
                String path2 = "";

                long time2 = 0;
                if (nextCursor != null && nextCursor.moveToFirst()) {

                    path2 = nextCursor.getString(nextCursor.getColumnIndex(MediaStore.Images.Media.DATA));

                    //获取时间    date_modified 字段
                    time2 = nextCursor.getLong(nextCursor.getColumnIndex(MediaStore.Images.Media.DATE_MODIFIED));

                }

                // Example: an image modified at 1700 and a video at 1650 give obj = path1 and arg1
                // = 1. With no image and no video both times are 0, so obj is the empty path2 and
                // the handler ignores it.
                Message msg = new Message();
                msg.what = UPDATE_IMG;
                if (time1 > time2) {
                    msg.obj = path1;
                    msg.arg1 = 1;
                } else {
                    msg.obj = path2;
                    msg.arg1 = 2;
                }
                mHandler.sendMessage(msg);
                if (nextCursor != null) nextCursor.close();
            }
        }).start();
    }

    /**
     * Created with the no-argument constructor while the activity is built, so it runs on that
     * thread's looper; both the thumbnail update and the timer change views here.
     */
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            long startMillis = System.currentTimeMillis();
            if (msg.what == UPDATE_TIME) {
                if (toStop) {
                    return;
                }
                time++;
                tv_time.setText(Utils.getFormatTime(time));
                long time1 = System.currentTimeMillis();
                // Subtracts the time spent in this handler from the one-second period; for
                // example, 15 ms of work gives a next delay of 985 ms.
                mHandler.sendEmptyMessageDelayed(UPDATE_TIME, DELAY_TIME - (time1 - startMillis));
            } else if (msg.what == UPDATE_IMG) {
                int fileType = msg.arg1;
                String imgPath = (String) msg.obj;
                // An empty path means neither query found a file; the thumbnail and the stored
                // type stay unchanged.
                if (TextUtils.isEmpty(imgPath)) {
                    return;
                }
                // Stores which kind of file the thumbnail shows: 1 for an image, any other value
                // for a video.
                SharedPreferenceUtils.getInstance().setCameraFileType(fileType);
                if (fileType == 1) {
                    try {
                        Glide.with(CameraActivity.this)
                                .load(imgPath)
                                .apply(GlideMediaLoader.getRequestOptions())
                                .into(iv_photo);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                } else {
                    // Videos get a decoded frame scaled to the 45dp thumbnail size instead of a
                    // Glide load.
                    Bitmap videoThumb = Utils.getVideoThumbnail(imgPath, imgWidth, imgHeight, MediaStore.Images.Thumbnails.MINI_KIND);
                    iv_photo.setImageBitmap(videoThumb);
                }

            }
        }
    };

    @Override
    protected void onPause() {
        super.onPause();
        Log.d("CameraDebug","onpause ="+mSurfaceView.mCameraFace);

        mSurfaceView.onPause();
        Log.d("CameraDebug","onpause ="+mSurfaceView.mCameraFace);
    }

    @Override
    public void onSingleClick(View v) {
        // Every button, including close, is ignored while a device-triggered shot is still fading
        // out.
        if(!canPhoto){
            return;
        }
        super.onSingleClick(v);
        switch (v.getId()) {
            case R.id.btn_photo:
                mSurfaceView.takePicture();
                ainimation();
                if(sportAudio!=null){
                    sportAudio.takePhoto();
                }
                break;
            case R.id.btn_switch:
                mSurfaceView.changCameraFacing();
                break;
            case R.id.base_left_imgBtn:
                // Tells the device to leave photo mode before closing; onBackPressed does the same
                // for the system back key.
                K6BlueTools.sendPhotoSwitch(false);
                finish();
                break;
            case R.id.iv_photo:
                startActivity(new Intent(this, V2PhotoActivity.class));
                break;
            case R.id.btn_video:
                mSurfaceView.clickVideo();
                break;
        }
    }

    /**
     * Fades the overlay from half to zero opacity over 500 ms as a shutter flash, then sets
     * canPhoto again on either end or cancel so a stopped fade does not block later shots.
     */
    private void ainimation() {
        PropertyValuesHolder pvh = PropertyValuesHolder.ofFloat("alpha", 0.5f, 0.0f);
        ObjectAnimator valA = ObjectAnimator.ofPropertyValuesHolder(view_stand, pvh);
        AnimatorSet animatorSet = new AnimatorSet();
        animatorSet.play(valA);
        animatorSet.setDuration(500);
        animatorSet.start();
        animatorSet.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationCancel(Animator animation) {
                super.onAnimationCancel(animation);
                canPhoto = true;
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                canPhoto = true;
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        L.d("rd96", "CameraActivity:" + requestCode + ";" + resultCode + ";" + data);
    }

    /**
     * Called by CameraSurfaceView after it saves a file; fileType 1 is a photo, any other value a
     * video.
     */
    @Override
    public void onSuccess(String path, int fileType) {
        L.d("rd96", "保存的图片路径：：" + path);
        SharedPreferenceUtils.getInstance().setCameraFileType(fileType);
        if (fileType == 1) {
            // Only photos get the pop-in scale before Glide replaces the thumbnail.
            ainimationScale();
            Glide.with(this)
                    .load(path)
                    .apply(GlideMediaLoader.getRequestOptions())
                    .into(iv_photo);
        } else {
            Bitmap videoThumb = Utils.getVideoThumbnail(path, imgWidth, imgHeight, MediaStore.Images.Thumbnails.MINI_KIND);
            iv_photo.setImageBitmap(videoThumb);
        }

    }

    /**
     * Grows iv_photo from zero to full size on both axes over 500 ms.
     */
    private void ainimationScale() {
        PropertyValuesHolder pvhX = PropertyValuesHolder.ofFloat("scaleX", 0.0f, 1.0f);
        PropertyValuesHolder pvhY = PropertyValuesHolder.ofFloat("scaleY", 0.0f, 1.0f);
        ObjectAnimator val1 = ObjectAnimator.ofPropertyValuesHolder(iv_photo, pvhX, pvhY);
        AnimatorSet animatorSet = new AnimatorSet();
        animatorSet.play(val1);
        animatorSet.setDuration(500);
        animatorSet.start();
    }

    @Override
    public void updateRecord(boolean isRecord) {
        L.d("rd96", "isRecording:::" + isRecord);
        if (isRecord) {
            tv_time.setVisibility(View.VISIBLE);
            startTimer();
        } else {
            // Puts the zero label back before hiding, so the next recording starts from it.
            tv_time.setText(R.string.time_zero);
            tv_time.setVisibility(View.GONE);
            stopTimer();
        }
    }


    private void startTimer() {
        toStop = false;
        time = 0;
        // The first tick comes after one second, so the label shows 1 only once a full second has
        // passed.
        mHandler.sendEmptyMessageDelayed(UPDATE_TIME, DELAY_TIME);
    }

    /**
     * The pending tick is not removed; the handler sees toStop and drops it.
     */
    private void stopTimer() {
        toStop = true;
        time = 0;
    }

    @Override
    public void OnDataReceived(Message message) {
        L.e("PHOTO_CA", "有指令来了");
        switch (message.what) {
            // Device command code; arg1 picks the action.
            case -661392495:
                L.e("photo:", "拍照啦！！  message.arg1=" + message.arg1);
                if (message.arg1 == TAKEPHOTO) {
                    if (!canPhoto) {
                        return;
                    }
                    // Cleared before the picture is taken, so repeated commands during the 500 ms
                    // fade are dropped until ainimation sets it again.
                    canPhoto = false;
                    mSurfaceView.takePicture();
                    ainimation();
                } else if (message.arg1 == CLOSE) {
                    finish();
                }
                break;
            default:
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // Runs after the default back handling, so leaving by the back key also tells the device
        // to leave photo mode.
        K6BlueTools.sendPhotoSwitch(false);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cleared to match onCreate, so other code sees the camera screen as closed.
        Global.photo_activity_is_opened = false;
        if(sportAudio!=null){
            // Resets the shared SportAudio instance that onCreate gave the application context.
            sportAudio.reset();
        }
    }

}
