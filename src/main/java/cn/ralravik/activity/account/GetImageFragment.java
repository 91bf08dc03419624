/*
 * Shows a bottom sheet that gets an image from the camera or the gallery and hands the result to
 * the host activity as a file. show() adds the fragment over the whole window under a named
 * back-stack entry, and onClick starts the camera or picker activity. onActivityResult turns the
 * result into a Uri. With needCrop it sends that Uri to a square crop, then roundImg clips the
 * crop to a circle; without it, GetImgAsyncTask downsamples and compresses the image into a cache
 * file. Both paths end in callbackActivity, which calls the host and then close() pops the entry.
 * onDestroyView cancels pending work and fires the static dismissListener.
 */
package cn.ralravik.activity.account;

import android.animation.ObjectAnimator;
import android.app.Activity;
import android.app.Fragment;
import android.app.FragmentManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.hardware.Camera;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.FileProvider;

import cn.com.solsato.R;
import cn.ralravik.App;
import cn.ralravik.listener.OnDialogDismissListener;
import cn.ralravik.util.StorageUtils;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.util.Random;

public class GetImageFragment extends Fragment  implements View.OnClickListener {

    /**
     * Request codes that onActivityResult uses to tell the camera, picker and crop results apart.
     */
    private static final int CODE_CAMERA = 11;
    private static final int CODE_SELECT = 12;
    private static final int CODE_CROP = 13;
    private RelativeLayout root_view;

    /**
     * Temporary files that must outlive the round trip to another activity, because
     * onActivityResult reads them after the camera or crop app has written to them.
     */
    private File cameraImg, cropImg;
    private boolean needCrop=false;
    /**
     * close() pops by the literal "GetImgFragment", so that string must stay equal to this name.
     */
    private static final String BACK_STACK_NAME = "GetImgFragment";
    private GetImgAsyncTask mGetImgAsyncTask;
    private ProgressBar mProgressBar;
    /**
     * Static, so it is shared by all instances, and the listener from the most recent show() call
     * is the one fired on dismiss.
     */
    private static OnDialogDismissListener dismissListener;
    private View container;
    private  int TAKE_PHOTO_REQUEST_CODE=1111;

    /**
     * Entry point: puts the crop flag and cancel-text color into the arguments bundle, so they can
     * be read back in onCreateView.
     */
    public static void show(Activity activity,boolean needCrop, int cancleTextColor, OnDialogDismissListener onDialogDismissListener) {
        dismissListener = onDialogDismissListener;
        // Gives the window's decor view a known id so the fragment can be added straight into it
        // and cover the whole window, including over the activity's own layout.
        activity.getWindow().getDecorView().setId(R.id.decor_view);
        Bundle args = new Bundle();
        args.putBoolean("needCrop",needCrop);
        args.putInt("cancleTextColor",cancleTextColor);
        // The four animators cover enter, exit, pop-enter and pop-exit, so the sheet slides the
        // same way when added and when popped.
        activity.getFragmentManager().beginTransaction()
                .setCustomAnimations(R.animator.from_the_bottom_up,R.animator.from_top_to_bottom,R.animator.from_the_bottom_up,R.animator.from_top_to_bottom)
                .add(R.id.decor_view, Fragment.instantiate(activity,
                        GetImageFragment.class.getName(), args))
                .addToBackStack(BACK_STACK_NAME).commit();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_get_img, container, false);
        view.findViewById(R.id.camera_img).setOnClickListener(this);
        view.findViewById(R.id.select_img).setOnClickListener(this);
        mProgressBar = view.findViewById(R.id.progress);
        TextView cancel = view.findViewById(R.id.cancel);
        cancel.setOnClickListener(this);

        root_view = view.findViewById(R.id.root_view);
        root_view.setOnClickListener(this);

        this.container = view.findViewById(R.id.container);

        // Without arguments, needCrop keeps its default of false and the cancel text keeps its
        // layout color.
        if(getArguments()!=null){
            needCrop = getArguments().getBoolean("needCrop");
            cancel.setTextColor(getArguments().getInt("cancleTextColor"));
        }

        // Slides the sheet container up from 200 px below its place to 0 over 500 ms.
        ObjectAnimator.ofFloat(this.container,"translationY",new float[]{200,0}).setDuration(500).start();
        return view;
    }


    /**
     * Runs when close() pops the entry or the back key is pressed; cancelling here stops a running
     * decode from calling back into a fragment that no longer has a view.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        ObjectAnimator.ofFloat(this.container,"translationY",new float[]{0,this.container.getHeight()}).setDuration(500).start();
        if (mGetImgAsyncTask != null) {
            mGetImgAsyncTask.cancel(true);
        }
        // Fires on every teardown, whether an image was delivered or the user cancelled.
        if(dismissListener!=null){
            dismissListener.onDismiss();
        }

    }

    /**
     * Tapping the dimmed root_view outside the sheet closes it the same way as the cancel button.
     */
    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.camera_img) {
            // isCameraAvailable opens and releases the camera; if that fails, a toast is shown and
            // no file is created.
            if(!isCameraAvailable()){
                Log.e("qob", "isCameraAvailable " +isCameraAvailable());
                Toast.makeText(getActivity(), R.string.CELINK_CAMERA, Toast.LENGTH_SHORT).show();
                return;
            }
            try {
                // Makes an empty, uniquely named file in external storage so the camera app has a
                // fixed place to write the photo; the millisecond timestamp keeps names apart.
                cameraImg = new File(Environment.getExternalStorageDirectory()
                        , "temp"+System.currentTimeMillis() + ".jpg");
                // 删除
                if (cameraImg.exists()) {
                    cameraImg.delete();
                }
                cameraImg.createNewFile();

                if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.N) {
                    doTakePhotoIn7();
                } else {
                    Uri uri = Uri.fromFile(cameraImg);
                    // 指定开启系统相机的Action
                    Intent intent = new Intent("android.media.action.IMAGE_CAPTURE");
                    intent.putExtra(MediaStore.EXTRA_OUTPUT, uri);
                    startActivityForResult(intent, CODE_CAMERA);
                }

            } catch (Exception e) {
                e.printStackTrace();
                Toast.makeText(getActivity(), R.string.CELINK_CAMERA, Toast.LENGTH_SHORT).show();
            }
        } else if (v.getId() == R.id.select_img) {
            Intent intent = new Intent(Intent.ACTION_PICK,
                    MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
            intent.setType("image/*");
            startActivityForResult(intent, CODE_SELECT);
           // Hides the sheet while the picker is open; a later close() or successful callback
           // removes the fragment.
           root_view.setVisibility(View.GONE);
        } else if (v.getId() == R.id.root_view) {
           close();
        } else if (v.getId() == R.id.cancel) {
            close();
        }
    }


    /**
     * Same camera request as the pre-7.0 branch, but with a FileProvider Uri for cameraImg so the
     * camera app can be granted access.
     */
    private void doTakePhotoIn7() { //android 7.0适配
        Uri contentUri = FileProvider.getUriForFile(getActivity(),"cn.com.ywatch.ydFileProvider", cameraImg);
        Log.e("doTakePhotoIn7", "contentUri: "+contentUri+" cameraImg "+cameraImg.getAbsolutePath() );
        Intent intent = new Intent("android.media.action.IMAGE_CAPTURE");
       // Read and write grants are needed because the camera app writes into a Uri owned by this
       // app's provider.
       intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
        intent.putExtra(MediaStore.EXTRA_OUTPUT, contentUri);
        startActivityForResult(intent, CODE_CAMERA);
    }

    /**
     * Any result other than -1 (Activity.RESULT_OK), such as the user backing out of the camera,
     * picker or crop, closes the sheet at once.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        Log.e("qob", "onActivityResult: "+requestCode+" ; "+resultCode+" ; "+data+" -1" );
        if (resultCode != -1) {
            close();
            return;
        }
        switch (requestCode) {
            case CODE_CAMERA:
            case CODE_SELECT:
                Uri uri = null;
                try {
                    if (requestCode == CODE_CAMERA) {
                        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.N) {

                            // The photo Uri is rebuilt from cameraImg rather than read from data,
                            // since the camera writes to EXTRA_OUTPUT and may return no data
                            // Intent.
                            uri = FileProvider.getUriForFile(getActivity(),"cn.com.ywatch.ydFileProvider", cameraImg);
                        }else{
                            uri = Uri
                                    .fromFile(cameraImg);
                        }

                    } else {
                        if (data != null && data.getData() != null) {

                            // The picked content Uri is turned into a file path by
                            // GetImagePath.getPath, and on API 24+ that file is shared again
                            // through the FileProvider for the crop app.
                            File file =  new File(GetImagePath.getPath(getActivity(),data.getData()));

                            if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.N) {
                                // Falls back to the application object when the fragment is
                                // already detached and getActivity() is null.
                                Context context = getActivity()!=null?getActivity(): App.getInstance();
                                uri = FileProvider.getUriForFile(context,"cn.com.ywatch.ydFileProvider", file);
                            }else{
                                uri = data.getData();
                            }

                        }

                    }
                } catch (NullPointerException e) {
                    // A null path or file from the steps above leaves uri null, so nothing further
                    // happens and the sheet stays as it is.
                    uri = null;
                }
                if (uri != null) {
                    if (needCrop ) {
                        try {
                            cropImgUri(uri);
                        } catch (Exception e) {
                            e.printStackTrace();
                            Log.e("qob", "捕获 cropImgUri 异常");
                        }
                    } else {
                        // Without cropping, the image is decoded and compressed off the main
                        // thread; the task is kept so onDestroyView can cancel it.
                        mGetImgAsyncTask = new GetImgAsyncTask();
                        mGetImgAsyncTask.execute(uri);
                    }
                }
                break;
            // The crop app has written its output into cropImg through EXTRA_OUTPUT; it is clipped
            // to a circle before delivery.
            case CODE_CROP:
                callbackActivity(roundImg(cropImg));
                break;
        }

    }

    /**
     * Does nothing for a null file or a host without GetImgInterface, leaving the sheet open. The
     * host must also implement OnIconChangedListener, since it is cast to it without a check, and
     * IconChanged runs before onGetImg.
     */
    private void callbackActivity(File file) {
        if (getActivity() instanceof GetImgInterface) {
            if (file != null) {
                ((OnIconChangedListener)getActivity()).IconChanged();
                ((GetImgInterface) getActivity()).onGetImg(file);
                close();
            }
        }
    }

    /**
     * Copies the chosen image into the app's image cache as a downsampled, size-capped JPEG,
     * showing the progress bar while it runs.
     */
    private class GetImgAsyncTask extends AsyncTask<Uri, Integer, File> {

        @Override
        protected void onPreExecute() {
            mProgressBar.setVisibility(View.VISIBLE);
        }

        @Override
        protected File doInBackground(Uri... params) {
            Uri uri = params[0];
            InputStream is = null;
            try {
                // Returns null without reading when external storage is not mounted, or when the
                // cache directory cannot be created.
                if (Environment.MEDIA_MOUNTED.equals(Environment
                        .getExternalStorageState())) {
                    File file = newFile();
                    if (!file.getParentFile().exists()) {
                        boolean result = file.getParentFile().mkdirs();
                        if (!result) return null;
                    }
                    is = getActivity().getContentResolver().openInputStream(uri);

                    ByteArrayOutputStream baos = new ByteArrayOutputStream();
                    byte[] buffer = new byte[1024];
                    int len;
                    // Reads the whole stream into memory in 1 KB chunks, checking for cancellation
                    // after each read so a cancelled task stops early and returns null.
                    while ((len = is.read(buffer)) != -1) {
                        if (isCancelled()) {
                            byte[] abc = baos.toByteArray();
                            System.out.println("已取消：" + abc.length);
                            return null;
                        }
                        baos.write(buffer, 0, len);
                    }
                    byte[] buf = baos.toByteArray();
                    BitmapFactory.Options options = new BitmapFactory.Options();
                    // First pass reads only the dimensions so a sample size can be chosen before
                    // the full bitmap is allocated.
                    options.inJustDecodeBounds = true;
                    BitmapFactory.decodeByteArray(buf, 0, buf.length, options);
                    int oHeight = options.outHeight;
                    int oWidth = options.outWidth;
                    // Keeps the longer side near 800 px: a 4000x3000 image gives max(3, 5) = 5,
                    // while a 600x400 image gives 0, which decodes at full size.
                    options.inSampleSize = Math.max(oHeight / 800, oWidth / 800);
                    options.inJustDecodeBounds = false;
                    Bitmap bitmap = BitmapFactory.decodeByteArray(buf, 0, buf.length, options);
                    System.out.println(oHeight + ";" + oWidth);
                    System.out.println(bitmap.getHeight() + ";" + bitmap.getWidth());
                    // Always JPEG, so bitmap2File also caps the output near 50 KB.
                    return bitmap2File(bitmap, file, Bitmap.CompressFormat.JPEG);
                }


            } catch (Exception e) {
                e.printStackTrace();
            } finally {
                if (is != null) {
                    try {
                        is.close();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
            }

            return null;
        }

        /**
         * Runs only when the task was not cancelled; a null file is passed on and ignored by
         * callbackActivity, so the sheet stays open with the progress bar hidden.
         */
        @Override
        protected void onPostExecute(File file) {
            mProgressBar.setVisibility(View.GONE);
            callbackActivity(file);
        }

        /**
         * Runs instead of onPostExecute after cancel(true), so no file reaches the host.
         */
        @Override
        protected void onCancelled(File file) {
            super.onCancelled(file);
            System.out.println("中断~~");
        }
    }

    /**
     * Asks an external crop activity for a 1:1 crop scaled to 200x200 and written into a new empty
     * temp file; its result comes back as CODE_CROP.
     */
    private void cropImgUri(Uri uri) {
        Log.e("qob", "cropImgUri "+uri );
        cropImg = new File(Environment.getExternalStorageDirectory()
                ,"temp"+System.currentTimeMillis() + ".jpg");
        // 删除
        if (cropImg.exists()) {
            cropImg.delete();
        }
        try {
            cropImg.createNewFile();
        } catch (IOException e) {
            e.printStackTrace();
        }
        Intent intent = new Intent("com.android.camera.action.CROP");
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
        intent.setDataAndType(uri, "image/*");
        intent.putExtra("crop", "true");
        intent.putExtra("aspectX", 1);
        intent.putExtra("aspectY", 1);
        intent.putExtra("outputX", 200);// 输出图片大小 。
        intent.putExtra("outputY", 200);
        intent.putExtra("scale", true);
        // With return-data false the cropped image is not sent back in the Intent extras; it is
        // read from cropImg instead.
        intent.putExtra("return-data", false);

        intent.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(cropImg));
        intent.putExtra("outputFormat", Bitmap.CompressFormat.JPEG.toString());
        startActivityForResult(intent, CODE_CROP);
    }

    /**
     * Names the cache file with 16 random capital letters, so repeated picks write separate files.
     */
    private File newFile() {
        return new File(StorageUtils.getCacheDir("img"), getRandom16()+ ".jpg");
    }

    /**
     * Pops inclusively back to the entry show() added, which triggers onDestroyView; any
     * exception, such as when there is no fragment manager after detach, is ignored.
     */
    private void close() {
        try {
            getFragmentManager().popBackStack("GetImgFragment", FragmentManager.POP_BACK_STACK_INCLUSIVE);
        }catch (Exception e){

        }

    }


    /**
     * Each character is a code from 65 to 90, which are the ASCII capitals 'A' to 'Z'.
     */
    private String getRandom16() {
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < 16; i++) {
            int key = randomRange(65, 90);
            sb.append((char) key);
        }
        return sb.toString();
    }

    /**
     * Both bounds are inclusive: nextInt(90 + 1 - 65) yields 0..25, and adding 65 gives 65..90.
     */
    public static int randomRange(int n1, int n2) {
        return new Random().nextInt(n2 + 1 - n1) + n1;
    }

    public interface GetImgInterface {
        void onGetImg(File file);
    }

    /**
     * PNG is written at quality 100, and quality does not change PNG size. The file is returned
     * from the success path and also after the catch blocks, so a non-null file comes back even if
     * writing failed.
     */
    public static java.io.File bitmap2File(android.graphics.Bitmap bitmap, java.io.File file, android.graphics.Bitmap.CompressFormat format) {
        java.io.FileOutputStream fos = null;
        try {
            fos = new java.io.FileOutputStream(file);
            if (format == Bitmap.CompressFormat.PNG) {
                bitmap.compress(format, 100, fos);
            } else {
                ByteArrayOutputStream baos = new ByteArrayOutputStream();
                int q = 100;
                // Lowers JPEG quality by 2 from 100 until the output is at most 50 KB; if even
                // quality 2 is larger, q drops to 0, the loop ends, and the quality-2 bytes are
                // written.
                do {
                    baos.reset();
                    bitmap.compress(format, q, baos);
                } while (baos.size() > 50 * 1024 && (q = q - 2) > 0);
                System.out.println("q= " + q);
                fos.write(baos.toByteArray());
            }

            return file;
        } catch (java.io.FileNotFoundException e) {
            e.printStackTrace();
        } catch (java.io.IOException e) {
            e.printStackTrace();
        } finally {
            if (fos != null) {
                try {
                    fos.close();
                } catch (java.io.IOException e) {
                    e.printStackTrace();
                }
            }
        }
        return file;
    }

    /**
     * 转换圆形图片
     */
    private File roundImg(File bmp) {
        // A null file gives null, so callbackActivity delivers nothing; a file that cannot be
        // decoded is returned unchanged.
        if (bmp == null) {
            return null;
        }
        Bitmap bitmap = BitmapFactory.decodeFile(bmp.toString());

        if (bitmap == null) {
            return bmp;
        }
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();

        // ARGB_8888 keeps an alpha channel, so pixels outside the circle can stay transparent.
        Bitmap output = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(output);

        final Paint paint = new Paint();
        paint.setAntiAlias(true);
        paint.setColor(0xff434343);

        canvas.drawARGB(0, 0, 0, 0);
        // The radius is the mean of the half-width and half-height: a 200x200 crop gives a circle
        // of radius 100, exactly inscribed.
        canvas.drawCircle(width / 2, height / 2, (width + height) / 4, paint);
        // SRC_IN keeps the photo's pixels only where the circle was drawn, so everything outside
        // it stays transparent.
        paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_IN));
        canvas.drawBitmap(bitmap, 0, 0, paint);

        // Writes over the crop file in PNG, which keeps the transparency that JPEG would lose.
        return bitmap2File(output, bmp, Bitmap.CompressFormat.PNG);
    }


    /**
     * Tests the camera by opening it and writing its own parameters back; any exception from open
     * or the parameter calls means unavailable.
     */
    public boolean isCameraAvailable() {

        boolean available = true;
        Camera mCamera=null;
        try {
            mCamera = Camera.open();
            Camera.Parameters mParameters;
            mParameters= mCamera.getParameters();//获取各项参数
            mCamera.setParameters(mParameters); //恢复后的参数
        } catch (Exception e) {
            available = false;
            e.printStackTrace();
        }
        // The camera is released whenever it was opened, so the camera app can open it next.
        if (null!=mCamera){
            mCamera.release();
        }
        return available;
    }

    /**
     * Called on the host just before onGetImg when an image is delivered.
     */
    public interface OnIconChangedListener{
        void IconChanged();
    }
}
