/*
 * Lets the user pick a photo and reads a QR or Data Matrix code from it. It redraws the content as
 * a QR image on screen and sends it to a connected watch, tracking transfer progress. onCreate
 * restores the content last sent successfully, the gallery result goes to onActivityResult, which
 * decodes the image and calls generateQRCode, and the sync button passes the same content to the
 * view model. Transfer status arrives as broadcasts. The receiver, the sync button and the
 * Bluetooth observer all share the progress field, and a successful transfer saves the content and
 * path so the next launch shows them again.
 */
package cn.dradanor.view.activity;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import cn.com.solsato.R;
import cn.com.solsato.databinding.V2ActivityEcardBinding;
import cn.ralravik.data.blue.K6BlueTools;
import cn.ralravik.util.SharedPreferenceUtils;
import cn.ralravik.util.ToastUtil;
import cn.dradanor.entity.ECardEntity;
import cn.dradanor.utils.watchprocesshelper.TakePhotoUtils;
import cn.dradanor.view.activity.base.BaseActivity;
import cn.dradanor.vm.V2EcCardVM;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.huawei.hms.hmsscankit.ScanUtil;
import com.huawei.hms.hmsscankit.WriterException;
import com.huawei.hms.ml.scan.HmsBuildBitmapOption;
import com.huawei.hms.ml.scan.HmsScan;
import com.huawei.hms.ml.scan.HmsScanAnalyzerOptions;
import com.wildma.pictureselector.PictureBean;
import com.wildma.pictureselector.PictureSelector;
import com.xuexiang.xui.utils.DensityUtils;

import timber.log.Timber;

/**
 * bindingView and viewModel come from BaseActivity and exist only after setContentView has run.
 */
public class V2TransEcardActivity extends BaseActivity<V2EcCardVM, V2ActivityEcardBinding> {
    /**
     * Path of the picked picture, kept only so it can be persisted with the content; the on-screen
     * image is rebuilt from qrCodeContent, not loaded from this path.
     */
    String filePath = null; //用于回显图片

    /**
     * Works as a busy flag: sending sets 1, failure and disconnect reset it to 0, success sets
     * 100, and progress broadcasts overwrite it in between.
     */
    float progress = 0; //默认进度为0
    SharedPreferenceUtils sharedPreferenceUtils;

    TakePhotoUtils takePhotoUtils;
    /**
     * Null or empty means the sync button sends nothing.
     */
    String qrCodeContent; //二维码的内容

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must come first, because BaseActivity creates bindingView and viewModel inside
        // setContentView and the lines below use both.
        setContentView(R.layout.v2_activity_ecard);

        //返回按钮处理
        bindingView.ibBack.setOnClickListener(v -> {
            finish();
        });

        //右上角图片的点击事件
        bindingView.baseRightImgBtn.setOnClickListener(v -> {
            // Request code 9 is the one onActivityResult matches to handle the chosen picture.
            PictureSelector.create(this, 9).selectPicture(false); // 打开相册，不裁剪
        });

        //拍照功能
        takePhotoUtils = new TakePhotoUtils(this, viewModel.fileCachePath);

        //读取之前保存的对象，如果不是空，则显示之前保存的路径、内容
        ECardEntity ECardEntity = (ECardEntity) SharedPreferenceUtils.readObject(getApplicationContext(), "ENCard_ENTITY");
        // Nothing is stored until a transfer succeeds, so on first use the card stays empty and
        // qrCodeContent stays null.
        if (ECardEntity != null) {
            filePath = ECardEntity.getFilePath();
            qrCodeContent = ECardEntity.getContent();
            generateQRCode(qrCodeContent, 200, 200);
        }

        //发送按钮处理---二维码图片转换为bitmap图像，传输给手表
        bindingView.btnSync.setOnClickListener((View v) -> {
            if (!K6BlueTools.isConnectOk()) {
                ToastUtil.showToast(getApplicationContext(), getString(R.string.device_not_connected));
                return;
            }
            // Ignores taps while a transfer runs: 0 (idle or failed) and 100 (finished) let a new
            // send start, and any value strictly between them blocks it.
            if (progress > 0 && progress < 100) {
                return;
            }

            // The watch gets a 160×160 code, smaller than the 200×200 preview; setting progress to
            // 1 blocks repeat taps before the first progress broadcast arrives.
            if (!TextUtils.isEmpty(qrCodeContent)) {
                //将二维码生成bitmap并发送给手表
                viewModel.toTransQrCodeToWatch(qrCodeContent, 160, 160);

                // 重置进度，显示进度条
                progress = 1;
                bindingView.progressBar.setProgress(0);
                bindingView.progressBar.setVisibility(View.VISIBLE);
            }
        });

        //注册广播接收器，用来接收传输状态以及进度
        IntentFilter mWatchIntentFilter = new IntentFilter();

        // These action strings must match the case labels in the receiver's onReceive, which
        // handles only these four.
        mWatchIntentFilter.addAction("cn.com.ywatchUP_FAILURE");   //传输错误
        mWatchIntentFilter.addAction("cn.com.ywatchUP_PROGRESS");  //传输进度
        mWatchIntentFilter.addAction("cn.com.ywatchUP_SUCCESS");   //传输成功
        mWatchIntentFilter.addAction("cn.com.ywatchUP_TRANS_STATE");     //传输开始

        //Android 14(U)及以上注册广播时需要指定导出标志
        if (Build.VERSION.SDK_INT >= 34) {
            // SDK 34 is Android 14, where runtime-registered receivers must declare an export
            // flag; RECEIVER_NOT_EXPORTED stops other apps from delivering these actions.
            registerReceiver(receiver, mWatchIntentFilter, RECEIVER_NOT_EXPORTED);
        } else {
            registerReceiver(receiver, mWatchIntentFilter);
        }

        //蓝牙断开时，重置进度并关闭进度条
        viewModel.getBleStatus().observe(this, connected -> {
            // Without this reset, a disconnect mid-transfer would leave progress between 0 and 100
            // and the sync button would stay blocked.
            if (!connected) {
                progress = 0;
                bindingView.progressBar.setVisibility(View.GONE);
            }
        });

    }

    /**
     * 选择二维码图片后解码
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case 9:
                // A cancelled pick leaves the current card untouched.
                if (resultCode == RESULT_OK) {
                    PictureBean pictureBean = data.getParcelableExtra("picture_result");
                    Timber.d("path= " + pictureBean.getPath());

                    // 从图片中识别二维码
                    HmsScanAnalyzerOptions options = new HmsScanAnalyzerOptions.Creator()
                            .setHmsScanTypes(HmsScan.QRCODE_SCAN_TYPE, HmsScan.DATAMATRIX_SCAN_TYPE)
                            .setPhotoMode(true)
                            .create();

                    // Decodes the picked file in photo mode, accepting QR and Data Matrix codes.
                    HmsScan[] hmsScans = ScanUtil.decodeWithBitmap(this, BitmapFactory.decodeFile(pictureBean.getPath()), options);

                    // filePath and qrCodeContent change only when a code is found, and only the
                    // first result is used; a failed decode keeps the previous card.
                    if (hmsScans != null && hmsScans.length > 0) {
                        filePath = pictureBean.getPath();
                        Timber.d("二维码 = " + hmsScans[0].originalValue + " hms: " + hmsScans.toString() + " filePath= " + filePath);
                        qrCodeContent = hmsScans[0].originalValue;
                        generateQRCode(qrCodeContent, 200, 200);
                    } else {
                        Timber.d("二维码为空");
                        ToastUtil.showToast(getApplicationContext(), getString(R.string.notScanQrcode));
                    }
                }
                break;
        }
    }

    /**
     * 根据内容生成二维码并显示
     */
    void generateQRCode(String qrCodeContentP, int width, int height) {
        // Stores the content, so the field always matches the image last drawn on the card.
        qrCodeContent = qrCodeContentP;
        HmsBuildBitmapOption options = new HmsBuildBitmapOption.Creator().setBitmapBackgroundColor(Color.WHITE)
                .setBitmapColor(Color.BLACK)
                .setBitmapMargin(1)
                .create();
        Bitmap bitmap = null;
        try {
            // Builds a black-on-white QR bitmap with a margin of 1; Glide fits it into ivCard with
            // corners rounded by 4dp converted to pixels.
            bitmap = ScanUtil.buildBitmap(qrCodeContentP, HmsScan.QRCODE_SCAN_TYPE, width, height, options);
            Glide.with(this)
                    .load(bitmap)
                    .fitCenter()
                    .apply(RequestOptions.bitmapTransform(new RoundedCorners(DensityUtils.dp2px(4))))
                    .into(bindingView.ivCard);

        } catch (WriterException e) {
            // An encoding failure is rethrown unchecked and is not caught anywhere in this class.
            throw new RuntimeException(e);
        }
    }

    /**
     * 传输状态的广播
     */
    private BroadcastReceiver receiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            String mIntentAction = intent.getAction();
            switch (mIntentAction) {
                case "cn.com.ywatchUP_FAILURE": // 失败
                    progress = 0;
                    bindingView.progressBar.setVisibility(View.GONE);
                    ToastUtil.showToast(getApplicationContext(), getString(R.string.tips_tran_failure));
                    break;
                case "cn.com.ywatchUP_SUCCESS"://成功
                    // 100 marks the transfer as finished; like 0, it lets the sync button start a
                    // new send.
                    progress = 100;
                    bindingView.progressBar.setVisibility(View.GONE);
                    ToastUtil.showToast(getApplicationContext(), getString(R.string.CE_SaveSuccess));
                    // Only a successful transfer saves the content and path under the key onCreate
                    // reads, so the restored card is the last one the watch received.
                    ECardEntity ECardEntity = new ECardEntity();
                    ECardEntity.setContent(qrCodeContent);
                    ECardEntity.setFilePath(filePath);
                    SharedPreferenceUtils.saveObject(getApplicationContext(), "ENCard_ENTITY", ECardEntity); //数据存储
                    Timber.d(" filePath= " + filePath + " qrCodeContent= " + qrCodeContent);
                    break;
                case "cn.com.ywatchUP_PROGRESS"://进度
                    Bundle bundle = intent.getBundleExtra("msg");
                    // A progress broadcast without the msg bundle is ignored and leaves progress
                    // unchanged.
                    if (bundle == null) {
                        break;
                    }
                    progress = bundle.getFloat("progress");
                    Timber.d("传输进度progress=" + progress * 100f);
                    // The bar gets the value times 100, truncated: 0.425 becomes 42.
                    bindingView.progressBar.setProgress((int) (progress * 100f));
                    break;
                case "cn.com.ywatchUP_TRANS_STATE"://开始传
                    // Only shows the bar; the progress value is left as it was.
                    bindingView.progressBar.setVisibility(View.VISIBLE);
                    break;
                default:
                    break;
            }
        }
    };

    @Override
    protected void onDestroy() {
        // Releases the receiver registered in onCreate, so later broadcasts no longer reach this
        // destroyed activity's views.
        super.onDestroy();
        //最后解注册广播
        unregisterReceiver(receiver);
    }
}
