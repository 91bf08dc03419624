package cn.ralravik.util;

import java.io.File;

import cn.ralravik.App;

public class StorageUtils {

    /**
     * A folder of the app's cache: the external cache when there is one, else the internal one.
     * The folder is created if needed.
     */
    public static File getCacheDir(String name) {
        File base = App.getInstance().getExternalCacheDir();
        if (base == null) {
            base = App.getInstance().getCacheDir();
        }
        File dir = new File(base, name);
        if (!dir.exists()) {
            dir.mkdirs();
        }
        return dir;
    }
}
