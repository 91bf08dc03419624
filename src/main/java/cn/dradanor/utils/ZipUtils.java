/*
 * Extracts a zip archive into one flat directory and builds a zip from a file or folder tree.
 * unzipFile keeps only the last path segment of each entry. zipFolder names the entries relative
 * to the source's parent directory and delegates the walk to the recursive zipFiles.
 */
package cn.dradanor.utils;

import android.util.Log;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;
import java.util.zip.ZipOutputStream;

public class ZipUtils {
    private static final String TAG = "ZipUtils";

    /**
     * @param zipFilePath    需要解压的文件
     * @param targetPath   解压到的路径
     */
    public static void unzipFile(String zipFilePath, String targetPath) {
        try {
            Log.i(TAG, "开始解压的文件： " + zipFilePath
                    + "\n解压的目标路径：" + targetPath);
            File destDir = new File(targetPath);
            // Creates the target directory and any missing parents before extraction.
            if (!destDir.exists()) {
                destDir.mkdirs();
            }
            FileInputStream fis = new FileInputStream(zipFilePath);
            ZipInputStream zis = new ZipInputStream(fis);
            ZipEntry entry = zis.getNextEntry();

            // One 1 MiB buffer is reused for every entry.
            byte data[] = new byte[1048576];
            while (entry != null) {
                Log.i(TAG, "解压文件 入口 1： " + entry);
                if (!entry.isDirectory()) {

                    String zipEntryName = entry.getName();
                    Log.i(TAG, "解压文件 原来 文件的位置： " + zipEntryName);
                    // Directory parts are dropped, so "a/b/c.txt" lands at targetPath/c.txt.
                    // Entries with the same base name overwrite each other, and the later one
                    // wins.
                    zipEntryName = zipEntryName.substring(zipEntryName.lastIndexOf("/")+1);
                    Log.i(TAG, "解压文件 的名字： " + zipEntryName);
                    File aFile = new File(targetPath + File.separator + zipEntryName);
                    aFile.createNewFile();
                    // The stream truncates an existing file, so the output holds only this entry's
                    // bytes.
                    FileOutputStream fos = new FileOutputStream(aFile);
                    int len = 0;
                    // read returns -1 at the end of the current entry, which ends the copy before
                    // the next getNextEntry.
                    while ((len = zis.read(data)) > 0) {
                        fos.write(data, 0, len);
                    }
                    fos.close();
                }
                // 读取下一个zip文件
                entry = zis.getNextEntry();
                Log.i(TAG, "解压文件 入口 2： " + entry);
            }
            zis.close();
            Log.i(TAG, "解压完成");
        } catch (Exception e) {
            // Any failure is printed, and the method returns normally with whatever was already
            // written.
            e.printStackTrace();
        }
    }

    /**
     * @param srcFilePath 需要压缩的文件或文件夹
     * @param disFilePath 输出的压缩文件路径
     * @return 是否成功
     * @throws Exception
     */
    public static boolean zipFolder(String srcFilePath, String disFilePath) throws Exception {
        // Example: a source of /sdcard/logs yields entries such as "logs/a.txt", so the archive
        // root keeps the folder's own name.
        try {
            //创建ZIP
            ZipOutputStream outZip = new ZipOutputStream(new FileOutputStream(disFilePath));
            //创建文件
            File file = new File(srcFilePath);
            //压缩
            zipFiles(file.getParent() + File.separator, file.getName(), outZip);
            //完成和关闭
            outZip.finish();
            outZip.close();
            return true;
        } catch (Exception e) {
            e.printStackTrace();
            // Exceptions are caught here and turned into false, so the declared throws clause does
            // not fire from inside this body.
            return false;
        }
    }

    private static void zipFiles(String folderPath, String filePath, ZipOutputStream zipOut) throws Exception {
        if (zipOut == null) {
            return;
        }

        File file = new File(folderPath + filePath);
        //判断是不是文件
        if (file.isFile()) {
            // The entry name is the path relative to folderPath, built up by the recursion.
            ZipEntry zipEntry = new ZipEntry(filePath);
            FileInputStream inputStream = new FileInputStream(file);
            //放入压缩包
            zipOut.putNextEntry(zipEntry);
            //读取文件
            int len;
            byte[] buffer = new byte[4096];
            //写入文件
            while ((len = inputStream.read(buffer)) != -1) {
                zipOut.write(buffer, 0, len);
            }
            inputStream.close();
            zipOut.closeEntry();
        } else {
            //文件夹
            String fileList[] = file.list();
            //没有子文件和压缩
            if (fileList.length <= 0) {
                //空的文件夹的处理
                zipOut.putNextEntry(new ZipEntry(filePath + File.separator));
                //没有文件，不需要，文件夹直接关闭
                zipOut.closeEntry();
            }
            //子文件和递归
            for (int i = 0; i < fileList.length; i++) {
                // Recursion appends each child to the relative path. If list returns null because
                // the path is missing or unreadable, the exception it causes ends in zipFolder
                // returning false.
                zipFiles(folderPath, filePath + File.separator + fileList[i], zipOut);
            }
        }

    }
}
