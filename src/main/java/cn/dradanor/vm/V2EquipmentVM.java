/*
 * Supplies the device preview image location to the equipment screen. loadDevicePreImage first
 * posts the path cached in shared preferences for the device id. It then requests the device
 * details and, on success, stores and posts the returned preview URL with one host rewritten. A
 * separate private pair of methods downloads a preview with Glide, at a size chosen from the saved
 * software model, and copies it into devicePreviewImagePath as deviceId.png.
 */
package cn.dradanor.vm;

import android.app.Application;
import android.os.Message;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import cn.ralravik.App;
import cn.ralravik.util.FileUtil;
import cn.ralravik.util.SharedPreferenceUtils;
import cn.dradanor.entity.DeviceDetailBean;
import cn.dradanor.net.V2BaseHttpResponse;
import cn.dradanor.net.V2HttpHelper;
import cn.dradanor.vm.base.BaseBlueToothVM;

import com.bumptech.glide.Glide;

import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.concurrent.ExecutionException;

public class V2EquipmentVM extends BaseBlueToothVM {




    /**
     * Folder for saved previews. It ends with a separator so a file name can be appended directly.
     */
    public static String devicePreviewImagePath = FileUtil.getSDPath() + File.separator + "DemoVendor" + File.separator + "previews" + File.separator;

    public V2EquipmentVM(@NonNull Application application) {
        super(application);
    }

    public void loadDevicePreImage(int deviceID) {
        // The cached value is posted first, and the network reply replaces it later.
        String path = SharedPreferenceUtils.getInstance().getSAVE_WATCHFACEPREVIEWIMAGE(deviceID);

        deviceDetailData.postValue(path);
        obtainDeviceDetail(deviceID);
    }

    private void obtainDeviceDetail(int deviceID) {
        // The request and its callbacks stay on io threads, which is why the result is posted with
        // postValue.
        V2HttpHelper.getV2HttpInterface().deviceDetail(String.valueOf(deviceID))
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .subscribe(new Consumer<V2BaseHttpResponse<DeviceDetailBean>>() {
                    @Override
                    public void accept(V2BaseHttpResponse<DeviceDetailBean> deviceDetailBeanV2BaseHttpResponse) throws Exception {
                        // The same host rewrite is applied to the saved, logged and posted values,
                        // so all three match.
                        SharedPreferenceUtils.getInstance().setSAVE_WATCHFACEPREVIEWIMAGE(deviceID, deviceDetailBeanV2BaseHttpResponse.getResult().getPreviewUrl().replace("203.0.113.10:8080", "www.watchvendor.example:8080"));
                        Log.e("dvk", "设备ID===>>>" + deviceID + "设备缩略图===>>>" + deviceDetailBeanV2BaseHttpResponse.getResult().getPreviewUrl().replace("203.0.113.10:8080", "www.watchvendor.example:8080"));
                        //net数据转换成实体数据
                        deviceDetailData.postValue(deviceDetailBeanV2BaseHttpResponse.getResult().getPreviewUrl().replace("203.0.113.10:8080", "www.watchvendor.example:8080"));
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // A failed request is only logged, so the cached path stays the last
                        // posted value.
                        Log.d("kkkkkk", "获取设备详情失败");
                    }
                });
    }

    /**
     * Receives the cached preview path first and the fetched URL afterwards.
     */
    public MutableLiveData<String> deviceDetailData = new MutableLiveData<>();

    private void downloadPreviewImage(DeviceDetailBean detailBean) {
        File fileDefDevImgName = new File(devicePreviewImagePath);
        if (!fileDefDevImgName.exists()) {
            fileDefDevImgName.mkdirs();
        }
        // Saved as the device id plus .png; device 12 gives 12.png.
        saveImg(detailBean.getPreviewUrl(), devicePreviewImagePath, detailBean.getDeviceId() + ".png");
    }

    private void saveImg(String url, String imgPath, String fileName) {

        try {
            // The saved software model sets the download size: the listed models get 280x280,
            // model 85 gets 360x360, and all others get 240x240.
            int model = (int) SharedPreferenceUtils.readObject(App.getInstance(), "SOFT_WARE_MODEL");
            File file;
            if (model == 82 || model == 83 || model == 84 || model == 86 || model == 88  || model == 90  || model == 91 || model == 92 || model == 93 || model == 95 || model == 96 || model == 97 || model == 98 || model == 101 || model == 100){
                // get() blocks until Glide finishes the download, so this must not run on the main
                // thread.
                file =   Glide.with(getApplication()).load(url).downloadOnly(280, 280).get();
            }else if (model == 85){
                file = Glide.with(getApplication()).load(url).downloadOnly(360, 360).get();
            }else {
                file = Glide.with(getApplication()).load(url).downloadOnly(240, 240).get();
            }
            // Adds .png when it is missing, so "12" becomes "12.png".
            if (!fileName.endsWith("png")) {
                fileName = fileName + ".png";
            }
            File desFile = new File(imgPath + File.separator + fileName);
            copy(file, desFile);
        } catch (ExecutionException e) {
            e.printStackTrace();
        } catch (InterruptedException e) {
            e.printStackTrace();
        }
    }

    /**
     * Copies srcFile to destFile in 1 KB chunks and replaces what destFile held. Errors are
     * printed, and both streams are closed in finally.
     */
    public static void copy(File srcFile, File destFile) {

        int byteRead; //读取的字节数
        InputStream inputStream = null;
        OutputStream outputStream = null;

        try {
            inputStream = new FileInputStream(srcFile);
            outputStream = new FileOutputStream(destFile);
            byte[] buffer = new byte[1024];
            // read returns -1 at the end of the stream, which ends the loop.
            while ((byteRead = inputStream.read(buffer)) > 0) {
                outputStream.write(buffer, 0, byteRead);
            }

        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            try {
                if (null != inputStream) {
                    inputStream.close();
                }

                if (null != outputStream) {
                    outputStream.close();
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
        }


    }


    @Override
    public void OnDataReceived(Message msg) {

    }

}
