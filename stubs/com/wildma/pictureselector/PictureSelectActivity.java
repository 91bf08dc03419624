// Part of the PictureSelector stand-in: an activity with no view of its own. It starts the system
// image picker (ACTION_PICK on MediaStore images), copies the picked picture into the app's cache
// (cut to its centre square when asked) so that callers get a plain file path, and returns it as a
// PictureBean under "picture_result". Cancel or an unreadable picture gives RESULT_CANCELED.
package com.wildma.pictureselector;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.util.Log;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public class PictureSelectActivity extends Activity {
    static final String EXTRA_CROPPED = "cropped";
    private static final int REQUEST_PICK = 0x5a1;
    private static final String TAG = "PictureSelector";

    private boolean cropped;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        cropped = getIntent().getBooleanExtra(EXTRA_CROPPED, false);
        if (savedInstanceState == null) {
            Intent pick = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
            pick.setType("image/*");
            startActivityForResult(pick, REQUEST_PICK);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode != REQUEST_PICK) return;
        Uri uri = data == null ? null : data.getData();
        if (resultCode != RESULT_OK || uri == null) {
            setResult(RESULT_CANCELED);
            finish();
            return;
        }
        try {
            File file = copyToCache(uri);
            if (cropped) {
                cropCentreSquare(file);
            }
            Intent result = new Intent();
            result.putExtra(PictureSelector.PICTURE_RESULT, new PictureBean(file.getAbsolutePath(), uri, cropped));
            setResult(RESULT_OK, result);
        } catch (IOException e) {
            Log.e(TAG, "cannot read the picked picture " + uri, e);
            setResult(RESULT_CANCELED);
        }
        finish();
    }

    private File copyToCache(Uri uri) throws IOException {
        File dir = new File(getExternalCacheDir() != null ? getExternalCacheDir() : getCacheDir(), "picture_selector");
        if (!dir.exists() && !dir.mkdirs()) {
            throw new IOException("cannot create " + dir);
        }
        File file = new File(dir, "picture_" + System.currentTimeMillis() + ".jpg");
        try (InputStream in = getContentResolver().openInputStream(uri); OutputStream out = new FileOutputStream(file)) {
            if (in == null) throw new IOException("no stream for " + uri);
            byte[] buffer = new byte[8192];
            int n;
            while ((n = in.read(buffer)) != -1) {
                out.write(buffer, 0, n);
            }
        }
        return file;
    }

    private static void cropCentreSquare(File file) throws IOException {
        Bitmap source = BitmapFactory.decodeFile(file.getAbsolutePath());
        if (source == null) throw new IOException("not a picture: " + file);
        int side = Math.min(source.getWidth(), source.getHeight());
        Bitmap square = Bitmap.createBitmap(source, (source.getWidth() - side) / 2, (source.getHeight() - side) / 2, side, side);
        try (OutputStream out = new FileOutputStream(file)) {
            square.compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
    }
}
