package cn.ralravik.ota;

/**
 * 支持固件升级
 * 新的固件升级提示
 */
public class OtaModel {
    // appversion
    public int versionCode;
    public String downloadUrl;
    public String updateDesc;
    public String version;
    public int type; // 非0 表示要更新 1 删除信息后表示要更新 0 表示最新的
    public int updateFlag; //是否需要升级
    public int size; // 文件大小
    public String limitAppVersion;

    /**
     * Values for apkDownloadStatus. FAILED is 0, so a new instance starts as failed.
     */
    public static final int STATUS_DOWNLOAD_FAILED = 0;  //下载失败
    public static final int STATUS_DOWNLOAD_OK = 1;      //下载完成
    public static final int STATUS_DOWNLOAD_ING = 2;     //下载中

    public int apkDownloadStatus;    //平台apk下载状态

    public boolean apkIsReady;

    public boolean needUpdate;

    public boolean isShowForeceDialog; //是否强制 true 为强制 false为不强制

    @Override
    public String toString() {
        // Lists only the fields that decide an update, not the URL or the description.
        return "updateFlag " + updateFlag + " limitAppVersion " + limitAppVersion + " version " + version + " type " + type;
    }
}
