/*
 * Encodes a text as a QR code and sends it to the watch as a file. The bitmap is built at w by h
 * and turned into a width/height header followed by RGB565 pixels. That buffer is written to a
 * timestamped .bin file in the external cache and passed to K6BlueTools.startFileNewChannel with
 * transType 2. Connection messages update bleStatus, which the screen reads through getBleStatus.
 */
package cn.dradanor.vm;

import android.app.Application;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Message;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import ce.com.cenewbluesdk.uitl.ByteUtil;

import cn.ralravik.data.blue.K6BlueTools;
import cn.dradanor.vm.base.BaseBlueToothVM;

import com.huawei.hms.hmsscankit.ScanUtil;
import com.huawei.hms.hmsscankit.WriterException;
import com.huawei.hms.ml.scan.HmsBuildBitmapOption;
import com.huawei.hms.ml.scan.HmsScan;

import java.io.File;

import org.json.JSONObject;

import timber.log.Timber;

public class V2EcCardVM extends BaseBlueToothVM {
    /**
     * Log lines are tagged with V2MainVM's simple name.
     */
    private static final String TAG = V2MainVM.class.getSimpleName();

    /**
     * Absolute path of the external cache directory, read once at construction.
     */
    public String fileCachePath = null;
    MutableLiveData<Boolean> bleStatus = new MutableLiveData<>();
    public V2EcCardVM(@NonNull Application application) {
        super(application);
        fileCachePath = application.getExternalCacheDir().getAbsolutePath();
    }

    @Override
    public void OnDataReceived(Message msg) {
        // For this message code, arg1 0 sets false and arg1 1 sets true; other values leave
        // bleStatus unchanged. setValue is only allowed on the main thread.
        if (msg.what == -362897480) {
            int type = msg.arg1;
            switch (type) {
                case 0:
                    bleStatus.setValue(false);
                    break;
                case 1:
                    bleStatus.setValue(true);
            }

        }
    }

    public void toTransQrCodeToWatch(String content,int w,int h){
        try {
            Timber.d(" toTransQrCodeToWatch: "+content);
            HmsBuildBitmapOption options = new HmsBuildBitmapOption.Creator().setBitmapBackgroundColor(Color.WHITE)
                    .setBitmapColor(Color.BLACK)
                    .setBitmapMargin(1).create();
            Bitmap bitmap = ScanUtil.buildBitmap(content, HmsScan.QRCODE_SCAN_TYPE, w, h, options);
            // si is first the size of each header field (2) and then the write offset.
            int si = 2;
            // Two bytes per pixel plus a 4-byte header: w = h = 100 gives 100*100*2 + 4 = 20004
            // bytes.
            int l = w * h * 2 + 4;
            int[] pixels = new int[w * h];
            bitmap.getPixels(pixels, 0, w, 0, 0, w, h);
            // 2-byte width and 2-byte height header, followed by RGB565 pixels
            byte[] datas = new byte[l];
            System.arraycopy(ByteUtil.int2bytes2(w), 0, datas, 0, si);
            System.arraycopy(ByteUtil.int2bytes2(h), 0, datas, si, si);
            // The offset moves to 4, past both header fields, where the pixel data starts.
            si+=2;
            // getPixels fills the array row by row, so each row's pixels follow one another,
            // reduced to two RGB565 bytes each.
            for (int i = 0; i < pixels.length; i++) {
                int r = V2ModifyClockdialVM.RGB888ToRGB565(pixels[i]);
                byte[] rs = V2ModifyClockdialVM.int2byte2(r);
                System.arraycopy(rs, 0, datas, si, 2);
                si+=2;
            }
            JSONObject jsonObject = new JSONObject();
            try {
                File file = new File(getApplication().getExternalCacheDir().getAbsoluteFile(), "bin" + System.currentTimeMillis() + ".bin");
                if(!file.exists()) file.createNewFile();
                V2ModifyClockdialVM.writeBytesToFile( datas,file);
                jsonObject.put("filePath", file.getAbsolutePath());
                jsonObject.put("transType", 2);
                Log.d(TAG, " filePath: "+file.getAbsolutePath()+" 二维码datas大小："+datas.length);
                // The JSON passes the file path and transType 2 to the transfer channel.
                K6BlueTools.startFileNewChannel(jsonObject.toString());
            } catch (Exception ex) {
            }
        } catch (WriterException e) {
            // A QR encoding failure is rethrown as an unchecked exception.
            throw new RuntimeException(e);
        }

    }

    public MutableLiveData<Boolean> getBleStatus() {
        return bleStatus;
    }
}
