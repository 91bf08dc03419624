/*
 * Keeps a per-customer folder cache of watch-face preview images in sync with a server list,
 * builds the list of previews the store screen shows, and tracks and sets the face chosen on the
 * connected watch. configFromNet reads the stored device info, points the static customId and
 * folder paths at that customer, checks the cache with checkFilePath, fetches the face list,
 * downloads new or updated images through createFileInfo and saveImg, saves the list, and then
 * configImgs and refreshImgs post the previews to nImages. A face-info reply from the watch
 * arrives in OnDataReceived; when it carries a nonzero cmd3Id, checkCMD3id fetches that face's
 * detail, downloads its image into moredefault and copies it into the watchmore folder before the
 * list is rebuilt. The static paths and customId are shared by every method, so they only match
 * the device after configFromNet has run.
 */
package cn.dradanor.vm;

import android.app.Application;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;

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
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.ExecutionException;

public class V2DialStoreActivityVM extends BaseBlueToothVM {

    /**
     * Codes posted to dataStatusLivedata: empty when there is no stored device info or the server
     * returns no list, error when the config request fails, and data once refreshImgs has built a
     * list, even an empty one.
     */
    public static int STATU_EMPTY = 1;
    public static int STATU_ERROR = 2;
    public static int STATU_DATA = 3;

    /**
     * Bin id from the watch's face info, set only when its cmd3Id is nonzero; checkCMD3id matches
     * it against an image path and sends it as the face detail request key.
     */
    String cmd3IdStr;

    public String currentChoiceFile;

    //网络请求getconfig回调
    public MutableLiveData<Boolean> objGetConfig = new MutableLiveData<>();

    //下载完成过后，通知本地存储的路径到收录管理界面，以便收录该图片
    public MutableLiveData<String> pathTransSuccess = new MutableLiveData<>();

    //表盘文件路径更改
    public MutableLiveData<Boolean> notifyFilePathToDialStore = new MutableLiveData<>();

    /**
     * Posted true once configFromNet has started its request, and false on each way that request
     * ends.
     */
    public MutableLiveData<Boolean> loadingMld = new MutableLiveData<>();
    /**
     * Holds the list that refreshImgs posts; checkCMD3id reads its current value, so it stays null
     * until one refreshImgs post has been applied on the main thread.
     */
    public MutableLiveData<List<ChoiceWatchInfoShowBean>> nImages = new MutableLiveData<>();
    public MutableLiveData<Integer> dataStatusLivedata = new MutableLiveData<>();

    /**
     * Filled from watch replies in OnDataReceived, from the saved copy in configImgs, and changed
     * in place by choiceIndex.
     */
    public MutableLiveData<K6_DATA_TYPE_WATCH_FACE_INFO> watchInfoLiveData = new MutableLiveData<>();

    /**
     * Copied from any server entry whose type is 1, and used as the watch type for pictures from
     * the watchmore folder.
     */
    public int facetype = 1;

    /**
     * A new list replaces this one on each refreshImgs, so a list already posted to nImages is
     * never changed afterwards.
     */
    List<ChoiceWatchInfoShowBean> nimagsReal = new ArrayList<>();

    public static String WATCH_MAIN_PATH = "watchface";
    /**
     * Starts at 18 and is overwritten by configFromNet with the device's customer id; every folder
     * path and the preference key "NET_WATCH_FACE_INFO" + customId depend on it.
     */
    public static int customId = 18;

    /**
     * Computed once at class load from the starting customId, then recomputed in configFromNet;
     * with customId 18 the path ends in watchface/18/default/.
     */
    public static String filePathDefault = obtFIlePathDefault();//三方专属表盘路径

    public static String filePathMoreDefault = obtFilePathMoreDefault();//默认更多表盘路径


    /**
     * Folder under the customer root where createFileInfo puts the editable face's base image,
     * named by V2ModifyClockdialVM.fileDefaultName.
     */
    private static String getWatchEditDefaultPath() {

        return FileUtil.getSDPath()
                + File.separator + "ApexBit"
                + File.separator + WATCH_MAIN_PATH
                + File.separator + customId
                + File.separator + "watcheditdefault"
                + File.separator;
    }

    private static String obtFilePathMoreDefault() {

        return FileUtil.getSDPath()
                + File.separator + "ApexBit"
                + File.separator + WATCH_MAIN_PATH
                + File.separator + customId
                + File.separator + "moredefault"
                + File.separator;
    }

    private static String obtFIlePathDefault() {

        return FileUtil.getSDPath()
                + File.separator + "ApexBit"
                + File.separator + WATCH_MAIN_PATH
                + File.separator + customId
                + File.separator + "default"
                + File.separator;
    }

    /**
     * Deletes the children before the folder itself, because File.delete fails on a directory that
     * is not empty; returns false when the path does not exist, and otherwise whatever deleting
     * the path itself returns.
     */
    static boolean delFile(File path) {
        if (!path.exists())
            return false;
        if (path.isDirectory()) {
            File[] fileList = path.listFiles();
            for (File file : fileList) {
                delFile(file);
            }
        }
        return path.delete();
    }

    public V2DialStoreActivityVM(Application application) {
        super(application);
    }

    /**
     * Copies in 1 KB chunks; any exception is printed and swallowed, so the caller cannot tell a
     * failed or partial copy from a good one.
     */
    public static void copy(File src, File dst) {
        FileInputStream in = null;
        FileOutputStream out = null;
        try {
            in = new FileInputStream(src);
            out = new FileOutputStream(dst);

            // Transfer bytes from in to out
            byte[] buf = new byte[1024];
            int len;
            while ((len = in.read(buf)) > 0) {
                out.write(buf, 0, len);
            }

        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            try {
                if (in != null)
                    in.close();
                if (out != null)
                    out.close();
            } catch (IOException e1) {
                e1.printStackTrace();
            }
        }
    }

    /**
     * Checks that the current customer's cache has non-empty "default" and "watcheditdefault"
     * folders. If either is missing, it deletes the whole watchface root (every customer's folder)
     * and clears the saved face list, so configFromNet then finds no old list and downloads every
     * entry again. If the customer folder is absent, only the saved list is cleared.
     */
    private void checkFilePath() {
        File file = new File(FileUtil.getSDPath()
                + File.separator + "ApexBit"
                + File.separator + WATCH_MAIN_PATH + File.separator + customId);

        if (file.exists()) {
            file.listFiles();
            boolean defaultBool = false;
            boolean defaultWatchEditDefault = false;
            File[] files = file.listFiles();
            if (files != null) {
                for (File f : file.listFiles()) {
                    try {
                        if (f.getName().equals("default")) {
                            if (f.listFiles() != null && f.listFiles().length > 0) {
                                defaultBool = true;
                                Lg.d("checkFilePath defaultBool=" + defaultBool);
                            }
                        } else if (f.getName().equals("watcheditdefault")) {
                            if (f.listFiles() != null && f.listFiles().length > 0) {
                                defaultWatchEditDefault = true;
                                Lg.d("checkFilePath defaultWatchEditDefault=" + defaultBool);
                            }
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }

            // For example, "default" holds files but "watcheditdefault" is empty:
            // defaultWatchEditDefault stays false, so the cache is wiped.
            if (!defaultBool || !defaultWatchEditDefault) {
                //如果不存在或者 编辑可以调整的默认变化的文件不存在
                try {
                    DownLoadUtils.deleteDirectory(FileUtil.getSDPath()
                            + File.separator + "ApexBit"
                            + File.separator + WATCH_MAIN_PATH + File.separator);
                    Lg.d("checkFilePath deleteDirectory");
                    //删除本地配置数据
                    SharedPreferenceUtils.saveObject(
                            getApplication(),
                            "NET_WATCH_FACE_INFO" + customId, null);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

        } else {
            //删除本地配置数据
            SharedPreferenceUtils.saveObject(
                    getApplication(),
                    "NET_WATCH_FACE_INFO" + customId, null);
        }
    }

    /**
     * Does nothing when there is no device info; obtainIndex never returns null, so the saved face
     * info is always posted before the preview list is rebuilt.
     */
    private void configImgs(K6_DevInfoStruct dev_info_struct) {
        Lg.e("choiceClockdial" + dev_info_struct + "customId=" + customId);
        if (dev_info_struct == null) return;
        Lg.e("choiceClockdial" + dev_info_struct + "customId=" + customId + "filePathDefault=" + filePathDefault + " filePathMoreDefault=" + filePathMoreDefault);
        if (obtainIndex() != null)
            watchInfoLiveData.postValue(obtainIndex());

        refreshImgs();
    }

    /**
     * Only sends the request; the watch's answer comes back through OnDataReceived.
     */
    public void requestBleInfo() {
        if (K6BlueTools.isConnectOk()) {
            K6BlueTools.request_data_type_watch_face_info();
        } else {
            ToastUtil.showToast(getApplication(), R.string.device_not_connected);
        }
    }

    /**
     * Reads the info last saved under "WATCH_FACE_INFO" and falls back to a new empty instance, so
     * callers never receive null.
     */
    private K6_DATA_TYPE_WATCH_FACE_INFO obtainIndex() {
        K6_DATA_TYPE_WATCH_FACE_INFO k6_data_type_watch_face_info = (K6_DATA_TYPE_WATCH_FACE_INFO) SharedPreferenceUtils.readObject(
                getApplication(),
                "WATCH_FACE_INFO");
        if (k6_data_type_watch_face_info == null)
            k6_data_type_watch_face_info = new K6_DATA_TYPE_WATCH_FACE_INFO();
        return k6_data_type_watch_face_info;
    }

    /**
     * The index is sent to the device first, then mirrored locally and saved, so the UI and the
     * next start show the chosen face. When no info has been set yet, the stored info from
     * obtainIndex is used.
     */
    public void choiceIndex(int choiceIndex) {
        if (K6BlueTools.isConnectOk()) {
            K6BlueTools.send_k6_data_type_watch_face_sync(choiceIndex);
            if (watchInfoLiveData == null) return;
            if (watchInfoLiveData.getValue() == null) watchInfoLiveData.setValue(obtainIndex());
            watchInfoLiveData.getValue().setIndex(choiceIndex);
            // Setting the same object again is what notifies observers, since changing its index
            // in place does not.
            watchInfoLiveData.setValue(watchInfoLiveData.getValue());
            SharedPreferenceUtils.saveObject(
                    getApplication(),
                    "WATCH_FACE_INFO",
                    watchInfoLiveData.getValue());
        } else {
            ToastUtil.showToast(getApplication(), R.string.device_not_connected);
        }

    }

    //只复制一组表盘模式
    public void copyImageFile(String path) {
        //先清空 再拷贝
        File fileWatch = new File(filePathDefault + "watchmore" + File.separator);
        if (!fileWatch.exists()) {
            fileWatch.mkdirs();
        }
        // Clears only the files inside watchmore, so after the copy this folder holds one picture,
        // which refreshImgs lists as the single type-2 entry.
        if (fileWatch.listFiles() != null) {
            for (File f : fileWatch.listFiles()) {
                f.delete();
            }
        }
        File pathFile = new File(path);
        // The target name is the source file name plus the current millis plus ".jpg", e.g.
        // "face.png" becomes "face.png123.jpg", so each copy gets a new path.
        GetAssertFiles.copyFile(path, (fileWatch.getAbsolutePath() + File.separator + pathFile.getName()) + System.currentTimeMillis() + ".jpg");
    }

    /**
     * Synchronized because it is called from IO threads (download callbacks and the end of the
     * merged downloads) as well as from OnDataReceived. For each saved config entry it works out a
     * folder name, "watchedit" for the editable entry and otherwise "watch" plus showOrder, and
     * looks for that folder under the default path. Only pictures from the edit folder are added,
     * with type 1. Pictures from the watchmore folder are then appended with type 2.
     */
    public synchronized void refreshImgs() {
        File f = FileUtil.getWatchFileCache(App.getInstance());
//        加判空处理
        if (f == null || f.listFiles() == null || f.listFiles().length == 0)
            return;

        nimagsReal = new ArrayList<>();
        ArrayList<FaceConfigBean> listInfos = (ArrayList<FaceConfigBean>) SharedPreferenceUtils.readObject(getApplication(), "NET_WATCH_FACE_INFO" + customId);

        if (listInfos == null) return;
        if (filePathDefault == null) return;
        File fileList = new File(filePathDefault);
        if (fileList.listFiles() == null) return;
        File[] files = fileList.listFiles();
        File fileDefaultMore = null;
        int index = 0;
        String currentStr = null;
        if (files != null && files.length > 0) {
            // Sorting by path gives the folders the same order on every run.
            Arrays.sort(files);//排序号，以便文件的索引按照确定顺序排序展示
            for (FaceConfigBean faceConfigBean : listInfos) {
                // Trace of index: entries [plain, editable with showOrder 0, plain] give 0, then
                // 1, then reset to 0 for the editable one and 1 after it, then 2 after the last
                // entry; watchmore pictures then get index 2.
                if (faceConfigBean.getEditable() == 1) {
                    //有可以编辑的表盘
                    index = faceConfigBean.getShowOrder();
                    currentStr = "watchedit";
                } else {
                    currentStr = "watch" + faceConfigBean.getShowOrder();
                }
                for (File fileReal : files) {
                    // The watchmore folder is noted while scanning for any entry, so it is found
                    // whenever at least one config entry exists.
                    if (fileReal.getAbsolutePath().contains("watchmore"))
                        fileDefaultMore = fileReal;
                    if (fileReal.getAbsolutePath().lastIndexOf("/") == -1) {
                        continue;
                    }
                    // Compares the last "/"-separated segment of the path with the wanted folder
                    // name; only an exact match is used.
                    if (fileReal.getAbsolutePath().substring(fileReal.getAbsolutePath().lastIndexOf("/") + 1, fileReal.getAbsolutePath().length())
                            .equals(currentStr)) {

                        File[] realFiles = fileReal.listFiles();
                        Log.d("zhou", "realFiles=");

                        if (realFiles != null && realFiles.length > 0) {
                            int showType = 0;
                            for (File filePic : realFiles) {
                                if (V2FileUtil.isPic(filePic)) {
                                    ChoiceWatchInfoShowBean choiceWatchInfoShowBean = new ChoiceWatchInfoShowBean();
                                    choiceWatchInfoShowBean.setImgPath(filePic.getAbsolutePath());
                                    // A plain "watchN" folder keeps showType 0, so its pictures
                                    // are built here but not added at the check below.
                                    if (fileReal.getName().contains("more")) {
                                        showType = 2;
                                    } else if (fileReal.getName().contains("edit")) {
                                        showType = 1;
                                    }
                                    choiceWatchInfoShowBean.setIndex(index);
                                    choiceWatchInfoShowBean.setType(showType);
                                    choiceWatchInfoShowBean.setWatchType(faceConfigBean.getType());
                                    getWatchEditDefaultPath();
                                    if (showType == 1) {
                                        nimagsReal.add(choiceWatchInfoShowBean);
                                    }
                                }
                            }
                        }
                    }
                }
                index++;
            }
            // Each picture here gets type 2, the index just past the last config entry, and
            // facetype as its watch type.
            if (fileDefaultMore != null) {
                for (File filePic : fileDefaultMore.listFiles()) {
                    if (V2FileUtil.isPic(filePic)) {
                        ChoiceWatchInfoShowBean choiceWatchInfoShowBean = new ChoiceWatchInfoShowBean();
                        choiceWatchInfoShowBean.setImgPath(filePic.getAbsolutePath());
                        choiceWatchInfoShowBean.setType(2);
                        choiceWatchInfoShowBean.setIndex(index);
                        choiceWatchInfoShowBean.setWatchType(facetype);
                        getWatchEditDefaultPath();

                        nimagsReal.add(choiceWatchInfoShowBean);
                    }
                }
            }
        }
        dataStatusLivedata.postValue(STATU_DATA);
        if (nImages != null)
            nImages.postValue(nimagsReal);
    }

    @Override
    public void OnDataReceived(Message msg) {
        switch (msg.what) {
            case 1843568253: {
                K6_DATA_TYPE_WATCH_FACE_INFO k6_data_type_watch_face_info = (K6_DATA_TYPE_WATCH_FACE_INFO) msg.getData().getSerializable("data");
                watchInfoLiveData.setValue(k6_data_type_watch_face_info);
                Lg.e("blue watchface" + watchInfoLiveData.getValue());

                if (watchInfoLiveData.getValue() != null && watchInfoLiveData.getValue().getCmd3Id() != 0) {
                    cmd3IdStr = watchInfoLiveData.getValue().getBinId();
                    checkCMD3id();
                } else {
                    //设备默认表盘
                    DownLoadUtils.deleteDirectory(filePathDefault + "watchmore" + File.separator);
                    refreshImgs();
                    watchInfoLiveData.setValue(k6_data_type_watch_face_info);
                }
                objGetConfig.setValue(true);
                break;
            }
        }
    }

    public void checkCMD3id() {
        Log.e("1111", "checkCMD3id: " + cmd3IdStr);
        // Makes no request when the bin id is empty or the list has not been built yet. Only the
        // first type-2 entry is checked, with a case-insensitive substring test: bin id "AB12"
        // matches a path ".../x_ab12.png".
        if (TextUtils.isEmpty(cmd3IdStr)) return;
        if (nImages.getValue() == null) return;
        ChoiceWatchInfoShowBean choiceWatchInfoShowBeanCMD3 = null;
        for (int i = 0; i < nImages.getValue().size(); i++) {
            if (nImages.getValue().get(i).getType() == 2) {
                choiceWatchInfoShowBeanCMD3 = nImages.getValue().get(i);
                break;
            }
        }
        if (choiceWatchInfoShowBeanCMD3 != null && choiceWatchInfoShowBeanCMD3.getImgPath().toLowerCase().contains(cmd3IdStr.toLowerCase())) {
            //说明已经下载完成
        } else {
            Lg.d("zhouuserInfo1=");
            // The request and its handling both run on the IO scheduler; the image is saved as
            // moredefault/<title>.png under the fragment's default folder.
            V2HttpHelper.getV2HttpInterface()
                    .faceDetail(cmd3IdStr)
                    .subscribeOn(Schedulers.io())
                    .observeOn(Schedulers.io())
                    .subscribe(userInfoV2BaseHttpResponse -> {
                                Lg.d("zhouuserInfo1=" + userInfoV2BaseHttpResponse);
                                try {
                                    FaceDetailBean realResul = userInfoV2BaseHttpResponse.getResult();
                                    String moreDefaultDir = V2DialStoreSortedFragment.myDefaultFilePath + "moredefault" + File.separator;
                                    String facePath = moreDefaultDir + realResul.getTitle() + ".png";
                                    // Drops the detail when the title makes the path resolve
                                    // outside moredefault, e.g. a title beginning with "../".
                                    if (!isInsideFolder(moreDefaultDir, facePath)) {
                                        return;
                                    }
                                    DownloadFileUtil.execute(realResul.getImgUrl(), facePath,
                                            new OnDownLoadListener() {
                                                @Override
                                                public void onSuccess(File result) {
                                                    //更新当前的表盘数据
                                                    String path = V2DialStoreSortedFragment.myDefaultFilePath + "moredefault" + File.separator + realResul.getTitle() + ".png";
                                                    copyImageFile(path);
                                                    refreshImgs();
                                                }

                                                @Override
                                                public void onError(Throwable ex, boolean isOnCallback) {

                                                }
                                            }
                                    );
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            }
                            , throwable -> {
                                Lg.e(throwable.getMessage());
                            });
        }
    }

    /**
     * Canonical paths resolve "..", and the trailing separator keeps a folder "/a/more" from
     * accepting "/a/moredefault/x".
     */
    private static boolean isInsideFolder(String folder, String path) throws IOException {
        String base = new File(folder).getCanonicalPath() + File.separator;
        return new File(path).getCanonicalPath().startsWith(base);
    }

    /**
     * Makes sure the cache folder exists, and stops with the empty status when no device info has
     * been stored, because every path and key depends on its customer id.
     */
    public void configFromNet() {
        final File watchFileCache = FileUtil.getWatchFileCache(App.getInstance());
        if (watchFileCache == null || !watchFileCache.exists()) {
            if (watchFileCache != null) {
                //确保不报错
                watchFileCache.mkdirs();
            }
        }

        K6_DevInfoStruct dev_Info_Struct = (K6_DevInfoStruct) SharedPreferenceUtils.readObject(getApplication(), "SOFT_WARE_DEVINFO");
        if (dev_Info_Struct == null) {
            loadingMld.postValue(false);
            dataStatusLivedata.postValue(STATU_EMPTY);
            return;
        }
        // The customer id is switched first, and the static paths are rebuilt from it before
        // checkFilePath inspects them.
        customId = dev_Info_Struct.getCustomer_id();
        filePathDefault = obtFIlePathDefault();//三方专属表盘路径
        filePathMoreDefault = obtFilePathMoreDefault();//默认更多表盘路径

        checkFilePath();


        // Read after checkFilePath, so a wiped cache yields null here and every server entry is
        // treated as new.
        ArrayList<FaceConfigBean> listOld = (ArrayList<FaceConfigBean>) SharedPreferenceUtils.readObject(getApplication(), "NET_WATCH_FACE_INFO" + dev_Info_Struct.getCustomer_id());
        // Clears Glide's memory cache, so images rewritten at the same paths are loaded again.
        Glide.get(getApplication()).clearMemory();

        V2HttpHelper.getV2HttpInterface()
                .faceConfig(dev_Info_Struct.getCustomer_id(), "")
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .subscribe(new Consumer<V2BaseHttpResponse<List<FaceConfigBean>>>() {
                               @Override
                               public void accept(V2BaseHttpResponse<List<FaceConfigBean>> listV2BaseHttpResponse) throws Exception {
                                   Log.d("biaopan", "获取服务器数据成功...");
                                   final List<FaceConfigBean> myResult = listV2BaseHttpResponse.getResult();
                                   loadingMld.postValue(false);
                                   if (myResult != null) {
                                       if (myResult.size() == 0) {
                                           dataStatusLivedata.postValue(STATU_EMPTY);
                                           return;
                                       }
                                   } else {
                                       dataStatusLivedata.postValue(STATU_EMPTY);
                                       return;
                                   }

                                   ArrayList<Observable<Boolean>> observables = new ArrayList<>();
                                   boolean exist = false;
                                   // Entries are matched by id: old id 5 with updateTime 100
                                   // against new id 5 with updateTime 120 is downloaded again, and
                                   // an id 7 that is missing from the old list is downloaded as
                                   // new.
                                   for (FaceConfigBean f : myResult) {
                                       if (f.getType() == 1) {
                                           facetype = f.getType();
                                       }
                                       exist = false;
                                       if (listOld != null) {
                                           for (FaceConfigBean fl : listOld) {
                                               // An old list that repeats an id with an older
                                               // updateTime adds a download once for each repeat.
                                               if (f.getId() == fl.getId()) {
                                                   exist = true;
                                                   if (f.getUpdateTime() > fl.getUpdateTime()) {
                                                       //本地配置文件失效，做刷新操作
                                                       observables.add(createFileInfo(f));
                                                   }
                                               }
                                           }
                                       }
                                       if (!exist) {
                                           //如果原有的配置文件不存在这个ID，需要添加该图片到本地表盘列表中
                                           observables.add(createFileInfo(f));
                                       }
                                   }
                                   if (observables.size() > 0) {
                                       Observable[] obs = new Observable[observables.size()];
                                       for (int i = 0; i < observables.size(); i++) {
                                           obs[i] = observables.get(i);
                                       }
                                       // Each observable runs saveImg as soon as it is subscribed,
                                       // on this IO thread, so the downloads run one after another
                                       // and the merge completes after the last one.
                                       Observable.mergeArray(obs)
                                               .subscribe(new Observer() {
                                                   @Override
                                                   public void onSubscribe(Disposable d) {

                                                   }

                                                   @Override
                                                   public void onNext(Object o) {

                                                   }

                                                   // On failure the list is neither saved nor shown, so
                                                   // the next call compares against the old saved list
                                                   // again.
                                                   @Override
                                                   public void onError(Throwable e) {
                                                       loadingMld.postValue(false);
                                                   }

                                                   @Override
                                                   public void onComplete() {
                                                       // The list is saved only after every download has
                                                       // finished, so the next call compares against these
                                                       // updateTimes.
                                                       loadingMld.postValue(false);
                                                       SharedPreferenceUtils.saveObject(
                                                               getApplication(),
                                                               "NET_WATCH_FACE_INFO" + dev_Info_Struct.getCustomer_id(), myResult);
                                                       configImgs(dev_Info_Struct);
                                                   }
                                               });
                                   } else {
                                       loadingMld.postValue(false);
                                       SharedPreferenceUtils.saveObject(
                                               getApplication(),
                                               "NET_WATCH_FACE_INFO" + dev_Info_Struct.getCustomer_id(), myResult);
                                       configImgs(dev_Info_Struct);
                                   }
                               }

                           }
                        , new Consumer<Throwable>() {
                            @Override
                            public void accept(Throwable throwable) throws Exception {
                                // Even after a failed request, the previews already cached are
                                // still posted.
                                loadingMld.postValue(false);
                                dataStatusLivedata.postValue(STATU_ERROR);
                                configImgs(dev_Info_Struct);
                            }
                        });
        // Posted after subscribe returns; the request itself runs on the IO scheduler.
        loadingMld.postValue(true);
    }

    /**
     * The returned observable does nothing until it is subscribed, and then emits no items. An
     * editable entry writes its base image to watcheditdefault and a preview named by updateTime
     * to default/watchedit; any other entry writes to default/watch<showOrder>. An existing folder
     * is deleted and recreated first, so it holds only the newest image. A RuntimeException from
     * saveImg reaches the merged observer's onError.
     */
    private Observable<Boolean> createFileInfo(FaceConfigBean faceConfigBean) {
        return Observable.create(new ObservableOnSubscribe<Boolean>() {
            @Override
            public void subscribe(ObservableEmitter<Boolean> emitter) throws Exception {
                if (faceConfigBean.getEditable() == 1) {
                    //可以编辑的表盘 去下载到指定的文件下
                    File fileWatchEditDefault = new File(getWatchEditDefaultPath());
                    if (!fileWatchEditDefault.exists()) {
                        fileWatchEditDefault.mkdirs();
                        saveImg(faceConfigBean.getImgUrl(), fileWatchEditDefault.getAbsolutePath(), V2ModifyClockdialVM.fileDefaultName);
                    } else {
                        delFile(fileWatchEditDefault);
                        fileWatchEditDefault.mkdirs();
                        saveImg(faceConfigBean.getImgUrl(), fileWatchEditDefault.getAbsolutePath(), V2ModifyClockdialVM.fileDefaultName);
                    }

                    File fileDefault = new File(obtFIlePathDefault() + "watchedit" + File.separator);
                    if (fileDefault.exists()) {
                        delFile(fileDefault);
                        fileDefault.mkdirs();
                        saveImg(faceConfigBean.getImgUrl(), fileDefault.getAbsolutePath(), faceConfigBean.getUpdateTime() + "");

                    } else {
                        fileDefault.mkdirs();
                        saveImg(faceConfigBean.getImgUrl(), fileDefault.getAbsolutePath(), faceConfigBean.getUpdateTime() + "");
                    }
                } else {
                    //更多表盘
                    File fileDefault = new File(obtFIlePathDefault() + "watch" + faceConfigBean.getShowOrder() + File.separator);
                    if (fileDefault.exists()) {
                        delFile(fileDefault);
                        fileDefault.mkdirs();
                        saveImg(faceConfigBean.getImgUrl(), fileDefault.getAbsolutePath(), faceConfigBean.getUpdateTime() + "");

                    } else {
                        fileDefault.mkdirs();
                        saveImg(faceConfigBean.getImgUrl(), fileDefault.getAbsolutePath(), faceConfigBean.getUpdateTime() + "");
                    }
                }
                emitter.onComplete();

            }
        });

    }

    /**
     * Glide's downloadOnly(...).get() blocks until the file is loaded, so this must run off the
     * main thread. The stored model code picks the size: the listed codes get 280, code 85 gets
     * 360, and any other code gets 240.
     */
    private void saveImg(String url, String pathPlace, String fileName) {
        try {
            File sourceFile;
            int model = (Integer) SharedPreferenceUtils.readObject(App.getInstance(), "SOFT_WARE_MODEL");
            if (model == 82
                    || model == 83
                    || model == 84
                    || model == 86
                    || model == 88
                    || model == 90
                    || model == 91
                    || model == 92
                    || model == 93
                    || model == 95
                    || model == 96
                    || model == 97
                    || model == 98
                    || model == 101 || model == 100) {
                sourceFile = Glide.with(getApplication()).load(url).downloadOnly(280, 280).get();
            } else if (model == 85
            ) {
                sourceFile = Glide.with(getApplication()).load(url).downloadOnly(360, 360).get();
            } else {
                sourceFile = Glide.with(getApplication()).load(url).downloadOnly(240, 240).get();
            }
            // Adds ".png" unless the name already ends in "png", e.g. "1650" becomes "1650.png".
            if (!fileName.endsWith("png")) {
                //自动加后缀
                fileName = fileName + ".png";
            }
            copy(sourceFile, new File(pathPlace + File.separator + fileName));
        } catch (ExecutionException e) {
            e.printStackTrace();
            throw new RuntimeException(e);
        } catch (InterruptedException e) {
            e.printStackTrace();
        }
    }
}
