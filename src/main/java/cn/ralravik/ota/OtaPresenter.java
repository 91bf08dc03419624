/*
 * The presenter asks the update server whether newer firmware exists for the connected device and
 * shows the answer on the view. On request, it downloads the image and passes it to the Bluetooth
 * layer to start the device update. start reads the stored software version and queries the
 * server. A positive updateFlag stores the returned OtaModel, which startOtaUpdate reads, so
 * startOtaUpdate needs a prior successful query. Network work runs on RxJava's io scheduler, and
 * results return on the Android main thread, where failures reach the view as
 * showOtaUpdateError(1).
 */
package cn.ralravik.ota;

import android.util.Log;

import ce.com.cenewbluesdk.entity.k6.K6_DevInfoStruct;

import cn.ralravik.App;
import cn.ralravik.data.blue.K6BlueTools;
import cn.ralravik.data.remote.BaseResultEntity;
import cn.ralravik.data.remote.YDHttpHelper;
import cn.ralravik.listener.OnDownLoadListener;
import cn.ralravik.util.SharedPreferenceUtils;
import cn.dradanor.utils.DownloadFileUtil;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Arrays;
import java.util.Locale;

import okhttp3.ResponseBody;

import org.json.JSONException;
import org.json.JSONObject;

public class OtaPresenter implements OtaContract.Presenter, OtaFileDownloadListener {
    private static String TAG = OtaPresenter.class.getSimpleName();
    private String mOtaSaveFilePath;
    private OtaContract.View mOtaView;
    /**
     * Set only when the server reports an updateFlag above zero; startOtaUpdate reads its version
     * and downloadUrl.
     */
    private OtaModel mOtaUpdateModel;

    public OtaPresenter(OtaContract.View otaView) {
        mOtaView = otaView;
    }


    /**
     * Writes the whole array to filePath. It first creates dirPath with mkdir, which adds one
     * level only, and deletes any existing file so old content is replaced. Exceptions are printed
     * and not rethrown.
     */
    public static void writeFile(byte[] in, String dirPath, String filePath) {
        FileOutputStream fileOutputStream = null;
        File file = new File(dirPath);
        if (!file.exists())
            file.mkdir();
        file = new File(filePath);
        if (file.exists())
            file.delete();

        try {
            file.createNewFile();
            fileOutputStream = new FileOutputStream(file);
            fileOutputStream.write(in);
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            // The close happens in finally so the stream is released even when creating or writing
            // the file throws.
            if (fileOutputStream != null) {
                try {
                    fileOutputStream.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
        return;
    }

    /**
     * 从服务器下载文件
     *
     * @param path
     * @return
     * @throws Exception
     */
    public static byte[] getBinFromServer(String path) throws Exception {
        // The buffer is pre-sized from Content-Length, using zero when the length is unknown (-1),
        // then grown and trimmed to the bytes actually read.
        byte[] data = null;
        URL url = new URL(path);
        HttpURLConnection conn = (HttpURLConnection) url.openConnection();
        conn.setConnectTimeout(5 * 1000);
        int fileLength = conn.getContentLength();
        data = new byte[fileLength >= 0 ? fileLength : 0];

        InputStream is = conn.getInputStream();
        BufferedInputStream bis = new BufferedInputStream(is);
        byte[] bs = new byte[1024];
        // 读取到的数据长度
        int len;
        // 开始读取
        int offset = 0;
        try {
            while ((len = bis.read(bs)) != -1) {
                // The buffer grows to the larger of double its size and the exact need. For
                // example, from length 0 a 1024-byte read gives max(0, 1024) = 1024, and the next
                // 1024-byte read gives max(2048, 2048) = 2048.
                if (offset + len > data.length) {
                    data = Arrays.copyOf(data, Math.max(data.length * 2, offset + len));
                }
                System.arraycopy(bs, 0, data, offset, len);
                offset += len;
            }
            // The array is trimmed when fewer bytes arrived than announced, or when doubling
            // overshot, so the returned length equals the bytes read.
            if (offset < data.length) {
                data = Arrays.copyOf(data, offset);
            }
        } catch (Exception e1) {
            // A read failure is printed, and the bytes gathered so far are still returned.
            e1.printStackTrace();
        }
        bis.close();
        is.close();
        return data;
    }

    private boolean writeResponseBodyToDisk(ResponseBody body) {
        try {

            File futureStudioIconFile = new File(mOtaSaveFilePath);

            InputStream inputStream = null;
            OutputStream outputStream = null;

            try {
                byte[] fileReader = new byte[1024];

                body.contentLength();

                inputStream = body.byteStream();
                outputStream = new FileOutputStream(futureStudioIconFile);

                while (true) {
                    int read = inputStream.read(fileReader);

                    if (read == -1) {
                        break;
                    }

                    outputStream.write(fileReader, 0, read);
                }

                outputStream.flush();

                return true;
            } catch (IOException e) {
                return false;
            } finally {
                if (inputStream != null) {
                    inputStream.close();
                }

                if (outputStream != null) {
                    outputStream.close();
                }
            }
        } catch (IOException e) {
            return false;
        }
    }


    @Override
    public void start() {
        // Code 0 sets the view's initial state before the query; code 1 later means no update or a
        // failed request.
        mOtaView.showOtaUpdateError(0);
        // If this stored version is null or empty, reqOtaUpdateInfo returns without sending a
        // request.
        String hardVersion = (String) SharedPreferenceUtils.readObject(App.getInstance(), "SOFT_WARE_VERSION");
        Log.e("lcq", "ota===>>> 初始化" + hardVersion);
        reqOtaUpdateInfo(hardVersion);
    }

    /**
     * 请求固件更新信息
     *
     * @param softwareVer
     */
    private void reqOtaUpdateInfo(final String softwareVer) {
        Log.e("lcq", "ota===>>> 初始化" + softwareVer);

        if (softwareVer != null && softwareVer.length() > 0) {
            // The language is chs for any default locale whose language contains zh, and en
            // otherwise.
            String language = "en";
            Locale cl = Locale.getDefault();
            String lang = cl.getLanguage();
            if (lang.contains("zh")) {
                language = "chs";
            }

            // The cached device info supplies the customer id for the query.
            K6_DevInfoStruct mk6devinfo = (K6_DevInfoStruct)
                    SharedPreferenceUtils.readObject(App.getInstance(), "SOFT_WARE_DEVINFO");


            // The app version sent to the server is the fixed string 1.2.78.
            String appVer = "1.2.78";


            OtaUpdateService otaService =
                    YDHttpHelper.getInstance().getmRetrofit().create(OtaUpdateService.class);
            Log.e("lcq", "getCustomer_id===>>> "+String.valueOf(mk6devinfo.getCustomer_id()) + "getCustomer_id====>>>" + String.valueOf(mk6devinfo.getCustomer_id()) + "language====>>>" + language + "appVer====>>>" + appVer + "softwareVer====>>>" + softwareVer);
            // The customer id is sent as both the product and the customerId parameter. The reply
            // is handled on the main thread so the view can be updated directly.
            otaService.getOtaInfo(String.valueOf(mk6devinfo.getCustomer_id()), String.valueOf(mk6devinfo.getCustomer_id()), language, appVer, softwareVer).
                    subscribeOn(Schedulers.io()).
                    observeOn(AndroidSchedulers.mainThread()).
                    subscribe(new Consumer<BaseResultEntity<OtaModel>>() {
                        @Override
                        public void accept(BaseResultEntity<OtaModel> otaModelBaseResultEntity) throws Exception {
                            OtaModel otaModel = otaModelBaseResultEntity.getResultEntity();
                            Log.e(TAG, "otaModel " + otaModel);
                            // A missing model or an updateFlag of zero or less means no update.
                            // The view gets code 1, and mOtaUpdateModel keeps any earlier value.
                            if (otaModel == null || otaModel.updateFlag <= 0) {
                                mOtaView.showOtaUpdateError(1);
                            } else {
                                mOtaUpdateModel=otaModel;
                                mOtaView.showOtaUpdateInfo(otaModel, softwareVer);
                            }
                        }

                    }, new Consumer<Throwable>() {
                        @Override
                        public void accept(Throwable throwable) throws Exception {
                            Log.e(TAG, "throwable " + throwable);
                            // A request failure shows the same code 1 as the no-update case.
                            mOtaView.showOtaUpdateError(1);
                        }
                    });
        }
    }



    @Override
    public void startOtaUpdate() {
        // The device version and the model's version and URL are read on the calling thread,
        // before the download runs on io.
        String devVer = (String) SharedPreferenceUtils.readObject(App.getInstance(), "SOFT_WARE_VERSION");
        String netVer = mOtaUpdateModel.version;
        String otaFileUrl = mOtaUpdateModel.downloadUrl;
        Log.e("lcq","Ota===>>>"+otaFileUrl);
        Observable.create(new ObservableOnSubscribe<Integer>() {
            @Override
            public void subscribe(ObservableEmitter<Integer> emitter) throws Exception {

                // Images are saved in a talsaro folder under the app-specific external files
                // directory. For example, server version 2.1 gives YD_device(V2.1).img there.
                String downloadDir = App.getInstance().getExternalFilesDir(null).getAbsolutePath() + "/talsaro";
                File file = new File(downloadDir);
                if (!file.exists()) {
                    file.mkdir();
                }

                String otaFilePath = downloadDir + "/YD_device(V" + netVer + ").img";

                try {
                    DownloadFileUtil.execute(otaFileUrl, otaFilePath, new OnDownLoadListener() {
                        @Override
                        public void onSuccess(File result) {
                            try {
                                // The JSON passed to K6BlueTools.startOTA carries the local image
                                // path, the server version and the device version.
                                JSONObject object = new JSONObject();
                                object.put("url", otaFilePath);
                                object.put("netVer", mOtaUpdateModel.version);
                                object.put("devVer", devVer);
                                Log.d("zhou", object.toString());
                                Log.e("lcq","Ota下载成功后===>>>"+ object.toString());
                                K6BlueTools.startOTA(object.toString());
                                // The value 1 is emitted only after startOTA returns, and the
                                // subscriber only logs it.
                                emitter.onNext(1);
                            } catch (JSONException e) {
                                e.printStackTrace();
                                emitter.onError(e);
                            } catch (Exception e) {
                                e.printStackTrace();
                                emitter.onError(e);
                            }
                        }

                        @Override
                        public void onError(Throwable ex, boolean isOnCallback) {
                            // Download errors go to the emitter, so the subscriber's error branch
                            // shows code 1.
                            emitter.onError(ex);
                        }
                    });
                } catch (Exception e) {
                    e.printStackTrace();
                    emitter.onError(e);
                }
            }
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer<Integer>() {
            @Override
            public void accept(Integer bloodPressure) throws Exception {
                Log.i("OtaPresenter", "accept-success");
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                Log.i("OtaPresenter", "accept-throwable");
                // Any download, JSON or startOTA failure appears on the view as code 1.
                mOtaView.showOtaUpdateError(1);
            }
        });
    }

    @Override
    public void onStartDownload() {

    }

    @Override
    public void onFinishDownload() {

    }

    @Override
    public void onProgress(int progress) {

    }

    @Override
    public void onFail(String errMsg) {

    }


}
