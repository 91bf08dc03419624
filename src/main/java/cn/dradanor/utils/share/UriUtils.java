package cn.dradanor.utils.share;

import android.content.Context;
import android.net.Uri;
import android.os.Build;

import androidx.core.content.FileProvider;

import java.io.File;

public class UriUtils {

    public static Uri getUriFromFile(Context context,String filePath){
        // A path to a missing file yields null, so callers must check for it before sharing.
        if (!new File(filePath).exists()){
            return null;
        }

        // Below API 24 a file Uri is built from the path. From 24 on a file Uri may not leave the
        // app, so a content Uri comes from the FileProvider, and that authority must match the
        // provider declared in the manifest.
        if (Build.VERSION.SDK_INT< Build.VERSION_CODES.N){
            return Uri.fromFile(new File(filePath));
        }
        return FileProvider.getUriForFile(context,"cn.com.ywatch.ydFileProvider",new File(filePath));
    }

}
