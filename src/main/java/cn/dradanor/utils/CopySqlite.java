/*
 * Copies one fixed SQLite database file from the app's databases directory into an "alexdata"
 * folder on external storage, creating the folder when needed. A missing source file makes it copy
 * nothing, and every exception is printed rather than thrown.
 */
package cn.dradanor.utils;

import android.os.Environment;
import android.util.Log;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.InputStream;

public class CopySqlite {
    static String DATABASE_NAME = "startWist_sport.db";
    /**
     * The path has no leading slash, so java.io.File resolves it against the process working
     * directory.
     */
    public static String oldPath = "data/data/" + "cn.com.ywatch" + "/databases/"
            + DATABASE_NAME;
    /**
     * These paths are computed once, when the class is loaded.
     */
    public static String newPathdir = Environment.getExternalStorageDirectory() + File.separator + "alexdata";
    public static String newPath = Environment.getExternalStorageDirectory() + File.separator + "alexdata" + File.separator + DATABASE_NAME;

    public static void copyFile() {
        try {
            Log.d("alex", oldPath);
            Log.d("alex", newPath);
            File file = new File(oldPath);
            File dir = new File(newPathdir);
            if (!dir.exists()) {
                dir.mkdirs();
            }
            // 文件存在时
            if (file.exists()) {
                InputStream inStream = new FileInputStream(oldPath); // 读入原文件
                // An existing file at newPath is overwritten.
                FileOutputStream fs = new FileOutputStream(newPath);
                byte[] buffer = new byte[1444];
                int length;
                // Each write copies only the bytes just read, so a final 1000-byte chunk writes
                // 1000 bytes, and read returning -1 ends the loop.
                while ((length = inStream.read(buffer)) != -1) {
                    fs.write(buffer, 0, length);
                }
                inStream.close();
                fs.close();
            }
        } catch (Exception e) {
            System.out.println("复制单个文件操作出错");
            e.printStackTrace();
        }
    }
}
