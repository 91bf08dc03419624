/*
 * Keeps a per-customer cache of watch-face preview images in step with a server face
 * configuration, builds the list of cached images for the UI, and tells the connected watch which
 * face to use. The constructor starts configFromNet, which reads the stored device info, sets
 * customId and the static folder paths, checks the cache, fetches the config, downloads new or
 * newer previews through createFileInfo and saveImg, stores the config and then calls configImgs
 * and refreshImgs to post the image list. Watch replies come in through OnDataReceived, which
 * either clears the watchmore folder or hands the face's bin id to checkCMD3id to fetch its
 * preview. customId and the path fields are static, so every instance shares them and each
 * configFromNet run overwrites them.
 */
package cn.dradanor.vm;

import android.app.Application;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Environment;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import ce.com.cenewbluesdk.entity.k6.K6_DATA_TYPE_WATCH_FACE_INFO;
import ce.com.cenewbluesdk.entity.k6.K6_DevInfoStruct;
import ce.com.cenewbluesdk.uitl.Lg;

import cn.com.solsato.R;
import cn.ralravik.App;
import cn.ralravik.data.blue.K6BlueTools;
import cn.ralravik.listener.OnDownLoadListener;
import cn.ralravik.util.FileUtil;
import cn.ralravik.util.SharedPreferenceUtils;
import cn.ralravik.util.ToastUtil;
import cn.ralravik.util.downloadutils.DownLoadUtils;
import cn.dradanor.entity.ChoiceWatchInfoShowBean;
import cn.dradanor.entity.FaceConfigBean;
import cn.dradanor.entity.FaceDetailBean;
import cn.dradanor.entity.InterfaceShowConfig;
import cn.dradanor.net.V2BaseHttpResponse;
import cn.dradanor.net.V2HttpHelper;
import cn.dradanor.utils.DownloadFileUtil;
import cn.dradanor.utils.V2FileUtil;
import cn.dradanor.utils.watchprocesshelper.GetAssertFiles;
import cn.dradanor.view.fragment.V2DialStoreSortedFragment;
import cn.dradanor.vm.base.BaseBlueToothVM;

import com.bumptech.glide.Glide;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.ExecutionException;

/**
 * Bluetooth replies from the watch reach this view model through the OnDataReceived override of
 * BaseBlueToothVM.
 */
public class V2ChoiceClockdialVM extends BaseBlueToothVM {
    /**
     * Posted false when there is no stored device info or when any branch of the config request
     * finishes, and posted true just after that request is subscribed.
     */
    public MutableLiveData<Boolean> loadingMld = new MutableLiveData<>();

    public static String  WATCH_MAIN_PATH       = "watchface";
    /**
     * Starts at 18 and is replaced by the device's customer id in configFromNet; it is part of
     * every cache path and of the "NET_WATCH_FACE_INFO" preference key.
     */
    public static int     customId              = 18;
    /**
     * Built at class load from the initial customId, then rebuilt in configFromNet once the real
     * customer id is known.
     */
    public static String  filePathDefault       = obtFIlePathDefault();
    public static String  filePathMoreDefault   = obtFilePathMoreDefault();
    /**
     * Status codes posted to dataStatusLivedata: empty when there is no device info or the server
     * list is null or empty, error when the config request fails, data whenever refreshImgs gets
     * far enough to post a list.
     */
    public static         int
                               STATU_EMPTY        = 1;
    public static         int STATU_ERROR         = 2;
    public static         int STATU_DATA          = 3;
    /**
     * Set to 1 if any server config entry has type 1, otherwise left at 0; it becomes the watch
     * type of every image taken from the watchmore folder.
     */
    public        int         facetype            = 0;
    InterfaceShowConfig       interfaceShowConfig;
    /**
     * Holds the last list posted by refreshImgs; checkCMD3id reads it to find the first type-2
     * entry.
     */
    public MutableLiveData<List<ChoiceWatchInfoShowBean>>            nImages        ;
    /**
     * Replaced with a new list on each refresh, so a list already posted to nImages is not added
     * to afterwards.
     */
    List<ChoiceWatchInfoShowBean>                      nimagsReal = new ArrayList<>();
    public MutableLiveData<Integer>                                  dataStatusLivedata;
    /**
     * Current face selection, seeded from storage by configImgs, replaced by watch replies and
     * changed by choiceIndex.
     */
    public MutableLiveData<K6_DATA_TYPE_WATCH_FACE_INFO>             watchInfoLiveData;


    /**
     * @return @Note: 获取EditDefault文件夹路径
     */
    private static String getWatchEditDefaultPath() {
        // Reads customId at call time, unlike the static path fields; with customId 18 the result
        // ends in watchface/18/watcheditdefault/ plus a trailing separator so callers can append a
        // file name.
        return FileUtil.getSDPath() + File.separator + "Lumora"+File.separator + WATCH_MAIN_PATH + File.separator + customId + File.separator + "watcheditdefault" + File.separator;
    }

    /**
     * @return @Note: 获取moredefault文件夹路径
     */
    private static String obtFilePathMoreDefault() {
        // Same layout as the other folder getters but ending in moredefault; the trailing
        // separator lets callers append names directly.
        return FileUtil.getSDPath() + File.separator + "Lumora" + File.separator + WATCH_MAIN_PATH + File.separator + customId + File.separator + "moredefault" + File.separator;
    }


    private static String obtFIlePathDefault() {
        // The default folder holds the watch<showOrder>, watchedit and watchmore subfolders that
        // refreshImgs scans.
        return FileUtil.getSDPath() + File.separator + "Lumora" + File.separator + WATCH_MAIN_PATH + File.separator + customId + File.separator + "default" + File.separator;
    }

    //递归删除文件或文件夹
    static boolean delFile(File file){
        // A missing path returns false and nothing is deleted.
        if (!file.exists()) {
            return false;
        }
        // Children are removed first because File.delete fails on a non-empty directory; the
        // children's results are ignored, so the returned value only reports the top entry.
        if (file.isDirectory()) {
            for (File f : file.listFiles()) {
                delFile(f);
            }
        }
        return file.delete();
    }

    //复制的文件-->输入流
    public static void copy(File from, File to) {
        FileInputStream fileInputStream=null;
        FileOutputStream fileOutputStream=null;
        try {
            fileInputStream = new FileInputStream(from);
            fileOutputStream = new FileOutputStream(to);
            byte[] buffer = new byte[1024];
            int length;
            while ((length = fileInputStream.read(buffer)) > 0) {
                fileOutputStream.write(buffer, 0, length);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }finally {
            // Closes whichever of the two streams was opened.
            try {
                if (fileInputStream!=null)
                    fileInputStream.close();
                if (fileOutputStream!=null)
                fileOutputStream.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * 检查文件完整性文件删除
     */
    private void checkFilePath() {
        // Both the default and watcheditdefault subfolders of the current customer folder must
        // contain entries. If either is empty or missing, the whole watchface root, covering every
        // customer id, is deleted and the stored config for this id is cleared, so configFromNet
        // sees no stored config and downloads every face again.
        String     filePathRoot  = FileUtil.getSDPath() + File.separator + "Lumora" + File.separator + WATCH_MAIN_PATH;
        File   fileCheck     = new File(filePathRoot + File.separator + customId);
        boolean defaultMore  = false;
        boolean defaultBool  = false;

        if (fileCheck.exists()) {
            File[] files = fileCheck.listFiles();
            if (fileCheck.listFiles() != null) {
                for (File file : fileCheck.listFiles()) {
                    try {
                        if (file.getName().equals("default") && file.listFiles() != null && file.listFiles().length > 0) {
                            defaultBool = true;
                            Lg.d("checkFilePath defaultBool=" + defaultBool);
                        }
                        if (file.getName().equals("watcheditdefault") && file.listFiles() != null && file.listFiles().length > 0) {
                            defaultMore = true;
                            Lg.d("checkFilePath defaultWatchEditDefault=" + defaultBool);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
            // Example: default has files but watcheditdefault is empty, so defaultBool is true and
            // defaultMore is false, and the cache is removed.
            if (!defaultBool || !defaultMore) {
                //delete
                try {
                    DownLoadUtils.deleteDirectory(filePathRoot + File.separator);
                    Lg.d("checkFilePath deleteDirectory");
                    SharedPreferenceUtils.saveObject(getApplication(), "NET_WATCH_FACE_INFO" + customId, null);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        } else {
            // No customer folder yet: only the stored config is cleared, so every server face is
            // treated as new and downloaded.
            SharedPreferenceUtils.saveObject(getApplication(), "NET_WATCH_FACE_INFO" + customId, null);
        }
    }


    /**
     * The LiveData objects must exist before configFromNet runs, since that method and its
     * callbacks post to them; loading therefore begins as soon as the view model is created.
     */
    public V2ChoiceClockdialVM(@NonNull Application application) {
        super(application);

        nImages=new MutableLiveData<>();
        dataStatusLivedata=new MutableLiveData<>();
        watchInfoLiveData=new MutableLiveData<>();
        configFromNet();
    }

    /**
     * With no device info nothing is posted. It is called from background callbacks, which is why
     * it uses postValue rather than setValue.
     */
    private void configImgs(K6_DevInfoStruct dev_Info_Struct) {
        Lg.e("choiceClockdial" + dev_Info_Struct + "customId=" + customId);
        if (dev_Info_Struct == null) {
        } else {
            Lg.e("choiceClockdial" + dev_Info_Struct + "customId=" + customId + "filePathDefault=" + filePathDefault + " filePathMoreDefault=" + filePathMoreDefault);
            // obtainIndex never returns null, so the stored selection, or an empty info object, is
            // always posted before the list is rebuilt.
            if(obtainIndex()!=null){
                watchInfoLiveData.postValue(obtainIndex());
            }
            refreshImgs();
        }
    }

    /**
     * @Note: 从设备获取当前选中表盘信息
     */
    public void requestBleInfo() {
        // Only sends the request; the answer arrives later in OnDataReceived. Without a connection
        // a toast is shown instead.
        if(K6BlueTools.isConnectOk()){
            K6BlueTools.request_data_type_watch_face_info();

        }else {
            ToastUtil.showToast(getApplication(), R.string.device_not_connected);
        }


    }

    /**
     * @Note: 获取表盘index数据
     */
    private K6_DATA_TYPE_WATCH_FACE_INFO obtainIndex() {
        // Returns the selection saved by choiceIndex, or a new empty object when nothing is
        // stored, so callers never get null.
        K6_DATA_TYPE_WATCH_FACE_INFO k6_data_type_watch_face_info = (K6_DATA_TYPE_WATCH_FACE_INFO) SharedPreferenceUtils.readObject(getApplication(),
                "WATCH_FACE_INFO");
        return k6_data_type_watch_face_info == null ? new K6_DATA_TYPE_WATCH_FACE_INFO() : k6_data_type_watch_face_info;
    }


    /**
     * @param index: 选中下标
     * @Note: 设置表盘
     */
    public void choiceIndex(int index) {
        // The face sync is sent first; the local state is updated only while connected. setValue
        // is used, so this must be called on the main thread.
        if (K6BlueTools.isConnectOk()) {
            K6BlueTools.send_k6_data_type_watch_face_sync(index);
            // When no info has been set yet, the stored info from obtainIndex is used before
            // setIndex.
            if(watchInfoLiveData==null) return;
            // With no value yet, the stored selection is loaded so setIndex has an object to
            // change.
            if(watchInfoLiveData.getValue()==null) watchInfoLiveData.setValue(obtainIndex());
            watchInfoLiveData.getValue().setIndex(index);
            // Setting the same object again is what notifies observers, since changing a field
            // inside it does not.
            watchInfoLiveData.setValue(watchInfoLiveData.getValue());
            // Saved so obtainIndex returns this selection on later loads.
            SharedPreferenceUtils.saveObject(getApplication(), "WATCH_FACE_INFO", watchInfoLiveData.getValue());
        } else {
            ToastUtil.showToast(getApplication(), R.string.device_not_connected);
        }
    }


    /**
     * 清空watchmore文件夹后将图片复制进去
     *
     * @param filePath
     */
    public void copyImageFile(String filePath) {
        // Files in default/watchmore are deleted first, so the folder holds only the newly copied
        // image.
        File fileDefault = new File(filePathDefault + "watchmore" + File.separator);
        if (!fileDefault.exists())
            fileDefault.mkdirs();
        if (fileDefault.listFiles() != null) {
            for (File file : fileDefault.listFiles()) {
                file.delete();
            }
        }
        File watchEditDefaultFile=new File(filePath);
        // The copy's name is the source name plus the current milliseconds plus ".jpg", so
        // "Sunset.png" copied at 12345 becomes "Sunset.png12345.jpg"; it still contains the source
        // name, which checkCMD3id later matches against the bin id.
        GetAssertFiles.copyFile(filePath, fileDefault.getAbsolutePath() + File.separator + watchEditDefaultFile.getName() + System.currentTimeMillis() + ".jpg");

    }


    /**
     * 刷新图片列表
     */
    public synchronized void  refreshImgs() {
        File       watchFileCache     = FileUtil.getWatchFileCache(App.getInstance());
        if (watchFileCache == null || watchFileCache.listFiles() == null || watchFileCache.listFiles().length == 0) {
            return;
        } else {
            nimagsReal=new ArrayList<>();
            // The stored server config decides which subfolders are read and in what order their
            // images appear.
            List<FaceConfigBean>   configNetResp = (ArrayList<FaceConfigBean>) SharedPreferenceUtils.readObject(getApplication(), "NET_WATCH_FACE_INFO"+customId);
            if(configNetResp==null) return;
            File[] realFiles = null;
            if (filePathDefault == null) {
                return;
            } else {
                File[] files = null;
                File file = new File(filePathDefault);
                if (file.listFiles() == null) {
                    return;
                }
                files = file.listFiles();
                File fileMoreDefault = null;
                if (files != null && files.length > 0) {
                    // Sorting makes the scan order inside each config entry stable; the overall
                    // list order still follows the config entries.
                    Arrays.sort(files);
                    for (FaceConfigBean faceConfigBean : configNetResp) {
                        // The ternary binds as editable == 1 ? "watchedit" : ("watch" +
                        // showOrder); for example showOrder 3 on a non-editable face gives
                        // "watch3".
                        String target = faceConfigBean.getEditable() == 1 ? "watchedit" : "watch" + faceConfigBean.getShowOrder();
                        for (File file2 : files) {
                            // The watchmore folder is found during this same scan, so it is only
                            // found when the stored config has at least one entry.
                            if (file2.getAbsolutePath().contains("watchmore")) {
                                fileMoreDefault = file2;
                            }
                            String fileName;
                            // The folder name is the text after the last '/', which is then
                            // compared exactly with the target.
                            if (file2.getAbsolutePath().lastIndexOf("/") != -1) {
                                fileName = file2.getAbsolutePath().substring(file2.getAbsolutePath().lastIndexOf("/") + 1, file2.getAbsolutePath().length());
                                if (fileName.equals(target)) {
                                    realFiles = file2.listFiles();
                                    Log.d("tamsin", "realFiles=");
                                    if (realFiles != null && realFiles.length > 0) {
                                        for (File fileRealPath : realFiles) {

                                            if (!V2FileUtil.isPic(fileRealPath)) {
                                                continue;
                                            }
                                            ChoiceWatchInfoShowBean choiceWatchInfoShowBean = new ChoiceWatchInfoShowBean();
                                            choiceWatchInfoShowBean.setImgPath(fileRealPath.getAbsolutePath());
                                            int type = 0;
                                            // "more" is checked before "edit"; a matched watchedit
                                            // folder gives type 1, and a watch<showOrder> folder
                                            // gives type 0.
                                            if (file2.getName().contains("more")) {
                                                type = 2;
                                            } else if (file2.getName().contains("edit")) {
                                                type = 1;
                                            } else {
                                                type = 0;
                                            }
                                            choiceWatchInfoShowBean.setType(type);
                                            choiceWatchInfoShowBean.setWatchType(faceConfigBean.getType());
                                            nimagsReal.add(choiceWatchInfoShowBean);

                                        }
                                    }

                                }
                            }
                        }
                    }

                    // Images from watchmore go after all config-driven entries, always with type 2
                    // and facetype as their watch type.
                    if (fileMoreDefault != null) {
                        for (File fileRealPath : fileMoreDefault.listFiles()) {
                            if (!V2FileUtil.isPic(fileRealPath)) {
                                continue;
                            }
                            ChoiceWatchInfoShowBean choiceWatchInfoShowBean = new ChoiceWatchInfoShowBean();
                            choiceWatchInfoShowBean.setImgPath(fileRealPath.getAbsolutePath());
                            int type = 2;
                            choiceWatchInfoShowBean.setType(type);
                            choiceWatchInfoShowBean.setWatchType(facetype);
                            nimagsReal.add(choiceWatchInfoShowBean);
                        }
                    }
                }


            }
            // Data status is posted even when the default folder was empty and the list is
            // therefore empty.
            dataStatusLivedata.postValue(STATU_DATA);
            if(nImages!=null){
                nImages.postValue(nimagsReal);
            }

        }
    }

    @Override
    public void OnDataReceived(Message msg) {
        // Only this one message code is handled; every other message is ignored.
        switch (msg.what) {
            case 1843568253: {
                Bundle bundle = msg.getData();
                // The reply carries the face info as a Serializable under "data".
                K6_DATA_TYPE_WATCH_FACE_INFO k6_data_type_watch_face_info = (K6_DATA_TYPE_WATCH_FACE_INFO) bundle.getSerializable("data");
                watchInfoLiveData.setValue(k6_data_type_watch_face_info);
                Lg.e("blue watchface"+watchInfoLiveData.getValue());
                // With no info, or a cmd3Id of 0, the watchmore preview is removed and the list is
                // rebuilt without it. Otherwise the bin id is kept and checkCMD3id makes sure a
                // matching preview is cached.
                if(watchInfoLiveData.getValue()==null||watchInfoLiveData.getValue().getCmd3Id()==0){
                    DownLoadUtils.deleteDirectory(filePathDefault + "watchmore" + File.separator);
                    refreshImgs();
                    // Setting the same info again notifies observers a second time after the list
                    // refresh has been requested.
                    watchInfoLiveData.setValue(k6_data_type_watch_face_info);
                }else{
                    cmd3IdStr=watchInfoLiveData.getValue().getBinId();
                    checkCMD3id();
                }
                break;
            }
        }
    }

    /**
     * Bin id of the face reported by the watch, set in OnDataReceived and read by checkCMD3id.
     */
    String cmd3IdStr;
    public void checkCMD3id() {
        Log.e("1111", "checkCMD3id: "+cmd3IdStr);
        // Nothing happens when no bin id is known, or below when no list has been posted yet.
        if(TextUtils.isEmpty(cmd3IdStr)) return;
        /**
         * 更多表盘列表中没有该表盘，下载并且刷新列表
         */
        if (nImages.getValue() == null) {
            return;
        }
        ChoiceWatchInfoShowBean imgBeanReal = null;
        // Only the first type-2 entry, which refreshImgs takes from watchmore, is compared.
        for (int i = 0; i < nImages.getValue().size(); i++) {
            ChoiceWatchInfoShowBean imgBean = nImages.getValue().get(i);
            if (imgBean.getType() == 2) {
                imgBeanReal = imgBean;
                break;
            }
        }
        // Matching is a case-insensitive substring test on the image path: bin id "AB12" matches
        // ".../watchmore/ab12.png345.jpg", so no download is made; with no type-2 entry, or no
        // match, the face detail is requested.
        if (imgBeanReal == null || !imgBeanReal.getImgPath().toLowerCase().contains(cmd3IdStr.toLowerCase())) {
            Lg.d("tamsinuserInfo1=");
            V2HttpHelper.getV2HttpInterface().faceDetail(cmd3IdStr)
                    .subscribeOn(Schedulers.io())
                    .observeOn(Schedulers.io()).subscribe(d -> {
                Lg.d("tamsinuserInfo1=" + d);
                try {
                    FaceDetailBean realResul = d.getResult();
                    // The preview is saved under moredefault of the fragment's folder, using the
                    // face title as the file name.
                    final String imgPath = V2DialStoreSortedFragment.myDefaultFilePath + "moredefault" + File.separator + realResul.getTitle() + ".png";
                    String moreDefaultDir = new File(V2DialStoreSortedFragment.myDefaultFilePath + "moredefault").getCanonicalPath() + File.separator;
                    // A title containing segments such as "../" that would resolve outside
                    // moredefault is skipped without downloading anything.
                    if (!new File(imgPath).getCanonicalPath().startsWith(moreDefaultDir)) {
                        return;
                    }
                    // On success the image is copied into watchmore and the list is rebuilt;
                    // download errors are ignored.
                    DownloadFileUtil.execute(realResul.getImgUrl(), imgPath, new OnDownLoadListener() {
                        @Override
                        public void onSuccess(File result) {
                            copyImageFile(imgPath);
                            refreshImgs();
                        }
                        @Override
                        public void onError(Throwable ex, boolean isOnCallback) {

                        }
                    });
                } catch (Exception e) {
                    e.printStackTrace();
                }

            }, new Consumer<Throwable>() {
                @Override
                public void accept(Throwable throwable) throws Exception {
                    Lg.e(throwable.getMessage());
                }
            });
        }
    }

    public void configFromNet() {
        // The cache folder is created here because refreshImgs returns early when it is missing or
        // empty.
        File watchFileCache = FileUtil.getWatchFileCache(App.getInstance());
        if (watchFileCache != null && !watchFileCache.exists()) {
            watchFileCache.mkdirs();
        }


        K6_DevInfoStruct dev_Info_Struct = (K6_DevInfoStruct) SharedPreferenceUtils.readObject(getApplication(), "SOFT_WARE_DEVINFO");
        // Without stored device info no request is made; loading stops and the empty status is
        // shown.
        if (dev_Info_Struct == null){
            loadingMld.postValue(false);
            dataStatusLivedata.postValue(STATU_EMPTY);
            return;
        }


        // customId and the paths must change before checkFilePath, which builds its paths from
        // customId.
        customId = dev_Info_Struct.getCustomer_id();
        filePathDefault = obtFIlePathDefault();
        filePathMoreDefault = obtFilePathMoreDefault();
        checkFilePath();

        // Read after checkFilePath, so a cache that was just deleted gives null here and every
        // server face is downloaded again.
        List<FaceConfigBean>   configNetResp= (ArrayList<FaceConfigBean>) SharedPreferenceUtils.readObject(getApplication(), "NET_WATCH_FACE_INFO"+dev_Info_Struct.getCustomer_id());

        // Glide's memory cache is cleared so images that were just replaced on disk are not shown
        // from memory.
        Glide.get(getApplication()).clearMemory();
        V2HttpHelper.getV2HttpInterface().faceConfig(dev_Info_Struct.getCustomer_id(), "")
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .subscribe(new Consumer<V2BaseHttpResponse<List<FaceConfigBean>>>() {
                    @Override
                    public void accept(V2BaseHttpResponse<List<FaceConfigBean> > r) throws Exception {
                        loadingMld.postValue(false);
                        List<FaceConfigBean> resultList = r.getResult();
                        if (resultList == null) {
                            dataStatusLivedata.postValue(STATU_EMPTY);
                            return;
                        }
                        if (resultList.size() == 0) {
                            dataStatusLivedata.postValue(STATU_EMPTY);
                            return;
                        }


                        List<Observable<Boolean>> observableList = new ArrayList<>();
                        for (FaceConfigBean faceConfigBean : resultList) {

                            // Any entry of type 1 sets facetype; it is never reset to 0 here.
                            if(faceConfigBean.getType() == 1){
                                facetype = faceConfigBean.getType();
                            }

                            boolean exist = false;
                            if(configNetResp!=null){
                                for (FaceConfigBean config : configNetResp) {
                                    //ID相同 更新文件流
                                    if (faceConfigBean.getId() == config.getId()) {
                                        exist = true;
                                        if (faceConfigBean.getUpdateTime() > config.getUpdateTime()) {
                                            observableList.add(createFileInfo(faceConfigBean));
                                        }
                                    }
                                }
                            }
                            //表盘不存在 重新下载表盘
                            if (!exist) {
                                observableList.add(createFileInfo(faceConfigBean));
                            }

                        }
                        if (observableList.size() > 0) {
                            // Copied into an array because mergeArray takes varargs.
                            Observable[] array = new Observable[observableList.size()];
                            for (int i = 0; i < observableList.size(); i++) {
                                array[i] = observableList.get(i);
                            }
                            // The queued observables have no scheduler of their own, so their
                            // downloads run one after another on this io thread. onComplete fires
                            // only after all of them succeed; if any fails, onError stops loading
                            // without saving the config, so the next run compares against the old
                            // times and downloads again.
                            Observable.mergeArray(array).subscribe(new Observer() {
                                @Override
                                public void onSubscribe(Disposable d) {

                                }

                                @Override
                                public void onNext(Object o) {

                                }

                                @Override
                                public void onError(Throwable e) {
                                    loadingMld.postValue(false);
                                }

                                @Override
                                public void onComplete() {
                                    loadingMld.postValue(false);
                                    SharedPreferenceUtils.saveObject(getApplication(), "NET_WATCH_FACE_INFO"+dev_Info_Struct.getCustomer_id(), resultList);
                                    configImgs(dev_Info_Struct);
                                }
                            });
                        } else {
                            // Nothing to download: the new config is saved and the cached images
                            // are listed straight away.
                            loadingMld.postValue(false);
                            SharedPreferenceUtils.saveObject(getApplication(), "NET_WATCH_FACE_INFO"+dev_Info_Struct.getCustomer_id(), resultList);
                            configImgs(dev_Info_Struct);
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {

                        // If the request fails, error status is posted, but cached images are
                        // still listed from the config stored earlier.
                        loadingMld.postValue(false);
                        dataStatusLivedata.postValue(STATU_ERROR);
                        configImgs(dev_Info_Struct);
                    }
                });
        // Posted after subscribing; the request callbacks post false when they finish.
        loadingMld.postValue(true);
    }


    //重新下载表盘图片到对应文件夹
    private Observable<Boolean> createFileInfo(FaceConfigBean faceConfigBean) {
        // The work is deferred until mergeArray subscribes. An editable face is saved twice, once
        // into watcheditdefault under V2ModifyClockdialVM.fileDefaultName and once into
        // default/watchedit under its update time; any other face goes into
        // default/watch<showOrder> under its update time. Each folder is emptied first so it holds
        // a single image.
        return Observable.create(new ObservableOnSubscribe<Boolean>() {
            @Override
            public void subscribe(ObservableEmitter<Boolean> emitter) throws Exception {
                if (faceConfigBean.getEditable() == 1) {
                    File fileEditDefault=new File(getWatchEditDefaultPath());
                    if (!fileEditDefault.exists()) {
                        fileEditDefault.mkdirs();
                        saveImg(faceConfigBean.getImgUrl(), fileEditDefault.getAbsolutePath(), V2ModifyClockdialVM.fileDefaultName);
                    } else {
                        delFile(fileEditDefault);
                        fileEditDefault.mkdirs();
                        saveImg(faceConfigBean.getImgUrl(), fileEditDefault.getAbsolutePath(), V2ModifyClockdialVM.fileDefaultName);
                    }

                    //保存可以进行编辑的图片
                    File fileEdit = new File(obtFIlePathDefault() + "watchedit" + File.separator);
                    if (fileEdit.exists()) {
                        delFile(fileEdit);
                        fileEdit.mkdirs();
                        saveImg(faceConfigBean.getImgUrl(), fileEdit.getAbsolutePath(), faceConfigBean.getUpdateTime()+"");
                    } else {
                        fileEdit.mkdirs();
                        saveImg(faceConfigBean.getImgUrl(), fileEdit.getAbsolutePath(), faceConfigBean.getUpdateTime()+"");
                    }
                } else {
                    File file = new File(obtFIlePathDefault() + "watch" + faceConfigBean.getShowOrder() + File.separator);
                    if (file.exists()) {
                        delFile(file);
                        file.mkdirs();
                        saveImg(faceConfigBean.getImgUrl(), file.getAbsolutePath(), faceConfigBean.getUpdateTime()+"");
                    } else {
                        file.mkdirs();
                        saveImg(faceConfigBean.getImgUrl(), file.getAbsolutePath(), faceConfigBean.getUpdateTime()+"");
                    }
                }
                // No items are emitted, only completion; an exception thrown by saveImg ends the
                // observable with onError instead.
                emitter.onComplete();
            }
        });
    }

    /**
     * The stored model value picks the download size: one group of values asks for 280×280, one
     * value for 360×360, and every other value for 240×240. Glide's get() blocks, so this must run
     * off the main thread, as it does inside the io subscription.
     */
    private void saveImg(String url, String filePath, String ImgName) {
        try {
            File cacheFile=null;
            int modelCost= (Integer) SharedPreferenceUtils.readObject(App.getInstance(), "SOFT_WARE_MODEL");
            switch (modelCost){
                case 82:
                case 83:
                case 84:
                case 86:
                case 88:
                case 90:
                case 91:
                case 92:
                case 93:
                case 95:
                case 96:
                case 97:
                case 98:
                case 101:
                case 100:
                    cacheFile= Glide.with(getApplication()).load(url).downloadOnly(280, 280).get();
                    break;
                case 85:
                    cacheFile= Glide.with(getApplication()).load(url).downloadOnly(360, 360).get();
                    break;
                    default:
                        cacheFile= Glide.with(getApplication()).load(url).downloadOnly(240, 240).get();

            }
            // ".png" is appended unless the name already ends in "png"; for example "1650" becomes
            // "1650.png".
            if (!ImgName.endsWith("png")) {
                ImgName = ImgName + ".png";
            }
            copy(cacheFile, new File(filePath + File.separator + ImgName));
        } catch (ExecutionException e) {
            e.printStackTrace();
            throw new RuntimeException(e);
        } catch (InterruptedException e) {
            e.printStackTrace();
        }
    }


    /**
     * Writes the bitmap as a JPEG at quality 100 to imgPath under external storage, replacing any
     * file of the same name; only the file is written, and no media-store call is made here.
     */
    public void saveToSystemGallery(Bitmap bmp, String imgPath, String fileName) {
        // 首先保存图片
        File appDir = new File(Environment.getExternalStorageDirectory(), imgPath);
        if (!appDir.exists()) {
            appDir.mkdirs();
        }
        FileOutputStream fos = null;
        try {
            File   file     = new File(appDir, fileName);
            if (!file.exists()) {
                file.createNewFile();
            }
            fos = new FileOutputStream(file);
            bmp.compress(Bitmap.CompressFormat.JPEG, 100, fos);
            fos.flush();
            fos.close();
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }
}
