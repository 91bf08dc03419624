package cn.ralravik.util;

import android.content.Context;
import android.os.Environment;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import cn.ralravik.App;

public class FileUtil {

    public static final int MEDIA_TYPE_IMAGE = 1;
    public static final int MEDIA_TYPE_VIDEO = 2;

    /**
     * Root of the app's files on the shared storage: its external files folder, or the internal
     * files folder when no external storage is mounted. The watch-face folders ("ApexBit/...")
     * and previews are made under it.
     */
    public static String getSDPath() {
        File dir = null;
        if (Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState())) {
            dir = App.getInstance().getExternalFilesDir(null);
        }
        if (dir == null) {
            dir = App.getInstance().getFilesDir();
        }
        return dir.getAbsolutePath();
    }

    /**
     * Folder of the downloaded watch faces ({@code <SD>/ApexBit/watchface}); it may not exist yet.
     */
    public static File getWatchFileCache(Context context) {
        return new File(getSDPath() + File.separator + "ApexBit" + File.separator + "watchface");
    }

    /**
     * New file for a photo (type 1, IMG_yyyyMMdd_HHmmss.jpg) or a video (type 2,
     * VID_yyyyMMdd_HHmmss.mp4) in the app's pictures folder. The file itself is not created;
     * null when the folder cannot be made or the type is unknown.
     */
    public static File getOutputMediaFile(Context context, int type) {
        File dir = context.getExternalFilesDir(Environment.DIRECTORY_PICTURES);
        if (dir == null) {
            dir = new File(context.getFilesDir(), Environment.DIRECTORY_PICTURES);
        }
        if (!dir.exists() && !dir.mkdirs()) {
            return null;
        }
        String timeStamp = new SimpleDateFormat("yyyyMMdd_HHmmss", Locale.US).format(new Date());
        if (type == MEDIA_TYPE_IMAGE) {
            return new File(dir, "IMG_" + timeStamp + ".jpg");
        } else if (type == MEDIA_TYPE_VIDEO) {
            return new File(dir, "VID_" + timeStamp + ".mp4");
        }
        return null;
    }

    /**
     * Replaces the file's content with the bytes.
     */
    public static void writeBytesToFile(byte[] bytes, File file) throws IOException {
        try (FileOutputStream out = new FileOutputStream(file, false)) {
            out.write(bytes);
            out.flush();
        }
    }
}
