/*
 * Helpers for reading bundled assets and copying files: they decode an asset image into a Bitmap,
 * list an asset folder, mirror an asset file or folder tree into a directory on disk, and copy one
 * file to another path. getFileFromAssetsFile() builds on putAssetsToSDCard() and relies on both
 * using the same target path, the directory plus the asset path. Each method catches its
 * exceptions and only prints them.
 */
package cn.dradanor.utils.watchprocesshelper;

import android.content.Context;
import android.content.res.AssetManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.text.TextUtils;
import android.util.Log;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

public class GetAssertFiles {

    /**
     * @param imageFile 图片的文件名
     */
    public static Bitmap getImageFromAssetsFile(Context context, String imageFile) {
        // Stays null if the asset cannot be opened; BitmapFactory also yields null for data it
        // cannot decode.
        Bitmap image = null;
        AssetManager am = context.getResources().getAssets();//获得assets资源管理器
        try {
            InputStream is = am.open(imageFile);//通过管理器打开文件并读取
            image = BitmapFactory.decodeStream(is);
            is.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
        return image;
    }

    /**
     * @param imageFile 图片的文件名
     */
    public static File getFileFromAssetsFile(Context context, String imageFile) {
        // Assets live inside the APK, so the asset is copied into the cache directory to give a
        // real file-system path.
        File mFile = new File(context.getCacheDir(), imageFile);
        // The returned File is cacheDir/imageFile, the same path putAssetsToSDCard() writes to; it
        // is returned even if the copy failed, so callers need to check exists().
        putAssetsToSDCard(context, imageFile, context.getCacheDir().getPath());
        return mFile;
    }

    /**
     * 获取某一目录下文件名称
     */
    public static String[] getfilesFromAssets(Context context, String imgdir) {

        AssetManager am = context.getAssets();
        String[] names = null;
        try {
            // Gives the names of the entries directly under imgdir, not their full paths.
            names = am.list(imgdir);
        } catch (IOException e) {
            e.printStackTrace();
        }


        for (String name : names) {

        }
        return names;
    }


    /**
     * @param assetsPath AssetManager的相对路径 如：file/Image/img1.txt
     * @param sdCardPath 是SD卡的绝对路径  如：data/data/com.example.assettest/txt
     */
    public static void putAssetsToSDCard(Context context, String assetsPath, String sdCardPath) {
        try {
            //获得路径下所有文件
            String[] names = context.getAssets().list(assetsPath);

            //没有子项说明assetsPath是一个文件
            if (names.length == 0) {

                // AssetManager.list() returns an empty array for a plain file, so this branch
                // copies a single asset.
                InputStream is = context.getAssets().open(assetsPath);
                int size = -1;
                byte[] buffer = new byte[1024];
                //目录不存在则创建
                int dirEnd = assetsPath.lastIndexOf('/');
                // Recreates the asset's folder part under sdCardPath: for assetsPath "a/b.png" and
                // sdCardPath "/cache" it makes "/cache/a"; a top-level name has lastIndexOf -1 and
                // needs no folder.
                if (dirEnd > 0 && !TextUtils.isEmpty(assetsPath.substring(0, dirEnd))) {
                    File outFile = new File(sdCardPath + File.separator + assetsPath.substring(0, dirEnd));
                    if (!outFile.exists()) {
                        outFile.mkdirs();
                    }
                }

                File file = new File(sdCardPath + File.separator + assetsPath);
                Log.d("zhou", " assetsPath.substring(assetsPath.lastIndexOf('/')" + assetsPath);

                // An existing target is left as it is, so a copy is made once and is not refreshed
                // from a changed asset.
                if (!file.exists()) {
                    file.createNewFile();
                    FileOutputStream fop = new FileOutputStream(file);
                    while ((size = is.read(buffer)) != -1) {
                        fop.write(buffer, 0, size);
                    }
                    fop.flush();
                    is.close();
                    fop.close();
                }
                return;
            } else {
                // Directory case: each child is copied with its path relative to the same
                // sdCardPath root, so the tree on disk mirrors the asset tree.
                File file = new File(sdCardPath);
                if (!file.exists()) {
                    file.mkdirs();
                }
                for (String path : names) {
                    putAssetsToSDCard(context, assetsPath + File.separator + path, sdCardPath);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();

        }
    }

    /**
     * Copies sourceFile byte for byte to newFile, creating the parent folders when newFile does
     * not exist yet; an existing target is overwritten, since FileOutputStream truncates it.
     */
    public static void copyFile(String sourceFile, String newFile) {
        try {
            FileInputStream inStream = new FileInputStream(sourceFile);
            File file = new File(newFile);
            if (!file.exists()) {
                file.getParentFile().mkdirs();
            }
            FileOutputStream fileOutputStream = new FileOutputStream(file);
            byte[] buffer = new byte[4096];
            int len = -1;
            while ((len = inStream.read(buffer)) != -1) {
                //使用InputString的read操作读取文件的内容到缓冲区
                fileOutputStream.write(buffer, 0, len);
            }
            fileOutputStream.close();
            inStream.close();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
