package cn.ralravik.activity.history_gps;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * Screenshots of the current screen for sharing: the activity's window drawn into a bitmap, and
 * bitmaps written to image files.
 */
public class ScreenShot {

    /**
     * Draws the whole window (decor view) of the activity into a new bitmap.
     */
    public static Bitmap takeScreenShot(Activity activity) {
        View view = activity.getWindow().getDecorView();
        Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        return bitmap;
    }

    /**
     * Writes the bitmap to the file (creating its folder) and recycles it when asked.
     *
     * @return true when the file was written
     */
    public static boolean save(Bitmap bitmap, File file, Bitmap.CompressFormat format, boolean recycle) {
        File dir = file.getParentFile();
        if (dir != null && !dir.exists()) {
            dir.mkdirs();
        }
        boolean saved = false;
        try (FileOutputStream out = new FileOutputStream(file)) {
            saved = bitmap.compress(format, 100, out);
        } catch (IOException e) {
            e.printStackTrace();
        }
        if (recycle && !bitmap.isRecycled()) {
            bitmap.recycle();
        }
        return saved;
    }

    /**
     * Takes a screenshot and saves it as a PNG in the app's external files folder.
     *
     * @return the path of the saved image
     */
    public static String shoot(Activity activity) {
        File file = new File(activity.getExternalFilesDir(null), "screenshot_" + System.currentTimeMillis() + ".png");
        save(takeScreenShot(activity), file, Bitmap.CompressFormat.PNG, true);
        return file.getAbsolutePath();
    }
}
