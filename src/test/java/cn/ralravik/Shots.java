package cn.ralravik;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;

/**
 * Picture tool, not a test: draws a screen's window into target/shots/NAME.png. A test class that
 * uses it runs with {@code @GraphicsMode(GraphicsMode.Mode.NATIVE)}.
 */
public final class Shots {

    private Shots() {
    }

    public static File save(Activity activity, String name) throws Exception {
        return save(activity.getWindow().getDecorView(), name);
    }

    public static File save(View view, String name) throws Exception {
        if (view.getWidth() == 0 || view.getHeight() == 0) {
            view.measure(View.MeasureSpec.makeMeasureSpec(360 * 2, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(720 * 2, View.MeasureSpec.AT_MOST));
            view.layout(0, 0, view.getMeasuredWidth(), view.getMeasuredHeight());
        }
        Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        File dir = new File("target/shots");
        dir.mkdirs();
        File file = new File(dir, name + ".png");
        try (OutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return file;
    }
}
