/*
 * Appends timestamped text lines to one file under the app's external-files log folder. An init
 * call must come first to set the static file, named either by the caller or by today's date as
 * yyyy-MM-dd; until then writeFile drops every line. Each write opens the file in append mode,
 * adds one line of the form time -----> message ending in CRLF, and closes it. I/O errors are
 * printed and swallowed.
 */
package cn.dradanor.utils;

import android.content.Context;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;

public class SaveLog {
    private static File dir;
    public static String FileName = "a01";
    public SaveLog() {
        super();
    }

    public static void init(Context context,String name){
        FileName = name;
        try {

            dir = new File(context.getExternalFilesDir("log"),FileName+".txt");
            // createNewFile makes an empty file only if none exists, so initializing again with
            // the same name keeps earlier lines.
            if(!dir.exists()){
                dir.createNewFile();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    public static void init(Context context){
        FileName = createFileName();
        try {

            dir = new File(context.getExternalFilesDir("log"),FileName+".txt");
            if(!dir.exists()){
                dir.createNewFile();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void writeFile(String log) {
        String l = logTime()+" -----> "+log;
        try {
            if (dir != null){
                FileOutputStream fouts=new FileOutputStream(dir, true);
                fouts.write((l + "\r\n").getBytes());
                fouts.close();
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
    }
    public static String logTime(){
        Date d = new Date();
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd hh:mm:ss:SSSS");
        return sdf.format(d);
    }

    private static String createFileName(){
        Date date = new Date();
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
        return  sdf.format(date);
    }

}
