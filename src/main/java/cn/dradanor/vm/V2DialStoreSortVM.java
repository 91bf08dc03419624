/*
 * Loads the watch faces for one device grouped under string keys, and downloads a chosen face for
 * the watch. refreshData changes the refresh helper's mode and fetches the groups for deviceId,
 * then posts them to requestListData or posts an error string to showNetErrorToast.
 * downloadChoiceFile saves the preview image and then the face binary under the fragment's default
 * folder, and stores the image path in currentChoiceFile. It then posts a JSON description of both
 * files to choiceJsonObject and reports the download to the server. Callbacks run on background
 * threads, so every LiveData update uses postValue.
 */
package cn.dradanor.vm;

import android.app.Application;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.MutableLiveData;

import ce.com.cenewbluesdk.uitl.Lg;

import cn.com.solsato.R;
import cn.ralravik.listener.OnDownLoadListener;
import cn.dradanor.entity.FaceMoreDetailBean;
import cn.dradanor.entity.FaceMoreDetailListBean;
import cn.dradanor.net.V2BaseHttpResponse;
import cn.dradanor.net.V2HttpHelper;
import cn.dradanor.net.V2RefreshHelper;
import cn.dradanor.utils.DownloadFileUtil;
import cn.dradanor.view.fragment.V2DialStoreSortedFragment;

import com.google.gson.Gson;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

public class V2DialStoreSortVM extends AndroidViewModel {
    /**
     * Face lists keyed by the strings in the response's page data. A missing map is posted as an
     * empty HashMap, so observers never receive null from the fetch.
     */
    public MutableLiveData<Map<String,List<FaceMoreDetailBean>>> requestListData = new MutableLiveData<>();
    /**
     * Posted only after both downloads in downloadChoiceFile succeed. It carries cmd, index,
     * filePath, imgPath, faceType and fileSize.
     */
    public MutableLiveData<JSONObject> choiceJsonObject = new MutableLiveData<>();
    /**
     * Holds the localized network-error text. Both the list fetch and the download chain post it
     * when they fail.
     */
    public MutableLiveData<String> showNetErrorToast = new MutableLiveData<>();
    /**
     * refreshData puts this helper into mode 1001 before each fetch.
     */
    public V2RefreshHelper v2RefreshHelper = new V2RefreshHelper();
    /**
     * Preview image path of the face being downloaded. It is set as soon as the preview succeeds,
     * before the binary has finished.
     */
    public String currentChoiceFile;
    public V2DialStoreSortVM(@NonNull Application application) {
        super(application);
    }
    /**
     * Sent as a string to getHomeFaces. It stays 0 until a caller assigns it, so it must be set
     * before refreshData.
     */
    public int deviceId;
//获取表盘分类数据
    private void obtailHomeFaces() {
        // The request and both consumers run on the io scheduler, which is why results are posted
        // rather than set.
        V2HttpHelper.getV2HttpInterface().getHomeFaces(deviceId+"")
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .subscribe(new Consumer<V2BaseHttpResponse<FaceMoreDetailListBean>>() {
                    @Override
                    public void accept(V2BaseHttpResponse<FaceMoreDetailListBean> watchFaceDetailListBeanV2BaseHttpResponse) throws Exception {
                        Lg.d("mirafileinfo="+watchFaceDetailListBeanV2BaseHttpResponse);

                        // RxJava routes any exception thrown inside this consumer to the error
                        // consumer below, so such a failure also shows the network toast.
                        Map<String,List<FaceMoreDetailBean>> pageData = watchFaceDetailListBeanV2BaseHttpResponse.getResult().getPageData();
                        if(pageData==null)pageData = new HashMap<>();
                        requestListData.postValue(pageData);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // The text is read from application resources, so no Activity context is
                        // needed.
                        showNetErrorToast.postValue(getApplication().getResources().getString(R.string.Comment_netWorkError));
                    }
                });
    }
    //————————————————————————————————————外部方法———————————————————————————————————————
    //刷新数据
    public void refreshData(){
        // The mode is changed first and then the asynchronous fetch starts. This call returns
        // before any data is posted.
        v2RefreshHelper.changeMode(1001);
        obtailHomeFaces();
    }

    /**
     * Writes bs to filePath + fileName and creates the folder first. The parts are joined by plain
     * concatenation, so filePath must end with a separator: "/a/b/" + "c.bin" gives /a/b/c.bin.
     * Any existing file is deleted before writing. Errors are only printed, and the stream is
     * closed in finally.
     */
    static void writeFile(byte[] bs, String filePath, String fileName) {
        File file1 = new File(filePath);
        if (!file1.exists()) {
            file1.mkdirs();
        }
        File file = new File(filePath + fileName);
        if (file.exists()) {
            file.delete();
        }
        FileOutputStream fis = null;
        try {
            file.createNewFile();
            fis = new FileOutputStream(file);
            fis.write(bs);
        } catch (Exception e) {
            e.printStackTrace();
        } finally {

            if (fis != null) {
                try {
                    fis.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }

            }

        }

    }
    /**
     * The preview image is downloaded first and the face binary only after it succeeds. A failed
     * download in either step is emitted as an error, which shows the network error toast. The
     * emitter never completes or emits a value, so only errors reach the error consumer.
     */
    public void downloadChoiceFile(FaceMoreDetailBean detailBean) {
        Lg.e("V2MoreWatchFaceActivity","downloadChoiceFile:"+new Gson().toJson(detailBean));
        // The callback-based downloads are wrapped in an Observable so that their failures reach
        // one error consumer.
        Observable.create(new ObservableOnSubscribe<Object>() {
            @Override
            public void subscribe(ObservableEmitter<Object> emitter) throws Exception {
               // A null bean ends the subscription with no error, so no toast appears.
               if(detailBean==null)return;
                try {
                    // Both files go to the moredefault folder, named after the title plus a
                    // millisecond timestamp. For example, title Sun at time 1000 gives
                    // Sun_1000.bin and Sun_1000.png.
                    String filePath =  V2DialStoreSortedFragment.myDefaultFilePath+"moredefault"+File.separator+detailBean.getTitle()+"_"+System.currentTimeMillis()+".bin";
                    String imgPath =  V2DialStoreSortedFragment.myDefaultFilePath+"moredefault"+File.separator+detailBean.getTitle()+"_"+System.currentTimeMillis()+".png";

                    // The preview URL from getPreview is saved to imgPath. The nested listener
                    // fetches getFile into filePath.
                    DownloadFileUtil.execute(detailBean.getPreview(), imgPath, new OnDownLoadListener() {
                        @Override
                        public void onSuccess(final File file) {
                            // This is set before the binary download starts, so it already names
                            // the preview even if the binary later fails.
                            currentChoiceFile = imgPath;
                            DownloadFileUtil.execute(detailBean.getFile(), filePath, new OnDownLoadListener() {
                                @Override
                                public void onSuccess(final File file) {
                                    try {
                                        JSONObject json = new JSONObject();
                                        // cmd and index are both fixed at 3 for every chosen face.
                                        json.put("cmd", 3);
                                        json.put("index", 3);
                                        json.put("filePath", filePath);

                                        // This log runs before imgPath, faceType and fileSize are
                                        // added, so it shows only the first three keys.
                                        Log.d("mira", "ota =" + json.toString());
                                        json.put("imgPath", imgPath);
                                        json.put("faceType", detailBean.getType());
                                        json.put("fileSize", detailBean.getFileSize());
                                        // The JSON is posted before the count upload, so observers
                                        // get the files whatever that upload returns.
                                        choiceJsonObject.postValue(json);
                                        uploadDownNumToServer(detailBean.getFaceid());
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                        // A JSON failure is reported like a download failure, so
                                        // it shows the same network toast.
                                        emitter.onError(e);
                                    }
                                }

                                @Override
                                public void onError(Throwable throwable, boolean b) {
                                    // The listener's boolean flag is ignored; every binary
                                    // download error ends the stream.
                                    emitter.onError(throwable);
                                }
                            });


                        }

                        @Override
                        public void onError(Throwable throwable, boolean b) {
                            emitter.onError(throwable);
                        }
                    });
                } catch (Exception e) {
                    e.printStackTrace();
                    // Errors raised while building the paths or starting the first download also
                    // end the stream with an error.
                    emitter.onError(e);
                }
            }
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<Object>() {
                    @Override
                    public void accept(Object o) throws Exception {

                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {


                        showNetErrorToast.postValue(getApplication().getResources().getString(R.string.Comment_netWorkError));
                    }
                });

    }
    /**
     * A failed count upload is only printed, so it does not affect the screen.
     */
    public void uploadDownNumToServer(int faceId) {
        // Sends the face id to addWatch on the io scheduler and ignores the response body.
        V2HttpHelper.getV2HttpInterface().addWatch(faceId)
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .subscribe(new Consumer<V2BaseHttpResponse<Object>>() {
                    @Override
                    public void accept(V2BaseHttpResponse<Object> objectV2BaseHttpResponse) throws Exception {

                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        throwable.printStackTrace();
                    }
                });
    }
}
