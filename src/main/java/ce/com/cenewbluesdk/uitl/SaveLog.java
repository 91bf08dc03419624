/*
 * Appends timestamped lines of text to a per-day log file in the app's external "log" directory.
 * init must run first: it names the file "SDK_" plus today's yyyy-MM-dd date, creates it if absent
 * and keeps it in logFile. writeFile then adds a line only when the PRINT_PARAMS flag is set and
 * logFile is not null.
 */
package ce.com.cenewbluesdk.uitl;

import android.content.Context;

import ce.com.cenewbluesdk.uitl.fileprint.PRINT_PARAMS;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * 用于数据的调试、将数据写入文件,便于观察日志
 *
 */

public class SaveLog {


    /**
     * init overwrites this value, so the initial value is used only before init.
     */
    public static String FileName ="a01";
    private static  String logPath;
    private static File logFile;

    private static String currentDate() {
        Date date = new Date();
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd");
        return simpleDateFormat.format(date);
    }

    public static void init(Context context){
        FileName="SDK_"+currentDate();
        try {
            //会创建到sdcard/Android/data/file_examples/files/ ->path由该函数的参数决定 或者是空 或者是files
            logFile =new File(context.getExternalFilesDir("log"),FileName+".txt" );
            if (!logFile.exists()) {
                logFile.createNewFile();
            }
            logPath=logFile.getAbsolutePath();
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    public static String logTime() {
        Date date = new Date();
        // "hh" is the 12-hour clock hour.
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd hh:mm:ss:SSSS");
        return simpleDateFormat.format(date);
    }


    /**
     * 将字符串写入到文本文件中（基于简单字符串）
     * @param content
     */
    public static  void writeFile(String content) {
        if (!PRINT_PARAMS.IS_SAVE_SLEEP_DATA) {
            return;
        }
        String log = logTime() + " ----->" + " " + content;
        content = log;
        try {
            if(logFile != null) {
                // The true argument opens the file in append mode, so earlier lines are kept; each
                // call opens and closes its own stream.
                FileOutputStream fos = new FileOutputStream(logFile, true);
                fos.write((content + "\r\n").getBytes());
                fos.close();
            }

        } catch (IOException e) {
            e.printStackTrace();
        }
    }


    public static  void writeFile(String tag , String content) {

    }


    public static void writeFile2(String content) {
    }

}
