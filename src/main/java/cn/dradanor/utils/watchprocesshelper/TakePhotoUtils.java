/*
 * Lets an activity obtain a picture: after checking camera and storage permissions, it shows a
 * bottom sheet offering the camera or the gallery and launches the chosen app with
 * startActivityForResult. Results come back to the activity's onActivityResult under
 * REQUEST_CAMERA_CODE or REQUEST_LIST_CODE. The activity then passes the image Uri (getPhotoUri()
 * for the camera) to startPhotoCrop(), whose UCrop result arrives under UCrop's own request code.
 * Both the camera photo and the cropped output are written under the filePath directory given to
 * the constructor.
 */
package cn.dradanor.utils.watchprocesshelper;

import android.Manifest;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.provider.MediaStore;
import android.util.Log;
import android.view.Gravity;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;

import ce.com.cenewbluesdk.entity.K6DeviceHardwareInfoBean;

import cn.com.solsato.R;
import cn.ralravik.App;
import cn.ralravik.Equipment.EquipmentPresenter;
import cn.ralravik.util.SharedPreferenceUtils;

import com.kongzue.dialog.interfaces.OnMenuItemClickListener;
import com.yalantis.ucrop.UCrop;

import java.io.File;

public class TakePhotoUtils {

    public static final int REQUEST_CAMERA_CODE = 1021;
    public static final int REQUEST_LIST_CODE = 1022;
    AppCompatActivity context;
    String filePath;
    /**
     * filePath is a directory: the camera writes test.jpg into it, and crop output names are
     * resolved against it.
     */
    public TakePhotoUtils(AppCompatActivity context, String filePath) {
        this.context = context;
        this.filePath = filePath;
    }

    /**
     * Returns false when permissions are missing; the request is then in flight, its answer
     * reaches onRequestPermissionsResult under REQUEST_CAMERA_FILE_PERMISSION_CODE, and open()
     * must be called again after a grant.
     */
    public boolean open() {
        if (!checkPermissions()){
            return false;
        }

        bottomMenuDialog(context,new String[]{context.getString(R.string.select_picture_photograph),context.getString(R.string.select_picture_select_from_album)},new OnMenuItemClickListener(){
            @Override
            public void onClick(String text, int index) {

                // Index 0 comes from the camera button; any other index opens the gallery.
                if(index==0){
                    tackPhoto();
                }else{
                    takePic();
                }

            }
        });
        return true;
    }
    public boolean checkPermissions() {
        boolean permisson =    checkPermission();
        if(!permisson){
            requestPermissions();
            return false;
        }
        return true;
    }
    /**
     * Shows a dialog pinned to the bottom of the window with camera, gallery and cancel buttons;
     * the first two report index 0 or 1 with empty text to the listener, and every button
     * dismisses the dialog.
     */
    public static void bottomMenuDialog(AppCompatActivity context, String[] strings, OnMenuItemClickListener onMenuItemClickListener) {

        Dialog dialog = new Dialog(context,R.style.DialogSlideAnim);
        dialog.getWindow().setGravity(Gravity.BOTTOM);
        dialog.setContentView(R.layout.fragment_get_img1);
        dialog.setCanceledOnTouchOutside(true);
        dialog.show();

        dialog.findViewById(R.id.camera_img).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onMenuItemClickListener.onClick("",0);
                dialog.dismiss();
            }
        });
        dialog.findViewById(R.id.select_img).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onMenuItemClickListener.onClick("",1);
                dialog.dismiss();
            }
        });
        dialog.findViewById(R.id.cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });

    }

    /**
     * Set by tackPhoto() so the caller can read it back once the camera returns, because with
     * EXTRA_OUTPUT the image is written to this Uri rather than returned in the result intent.
     */
    Uri photoUri;
    private void tackPhoto() {
        // A fixed name, so each capture overwrites the previous one.
        File photoFile = new File(getExternalCacheDir(),"test.jpg");
        if(!photoFile.getParentFile().exists()){
            photoFile.getParentFile().mkdirs();
        }
        if (Build.VERSION.SDK_INT >= 24) {
            photoUri = FileProvider.getUriForFile(context, "cn.com.ywatch.ydFileProvider", photoFile);
        } else {
            photoUri = Uri.fromFile(photoFile);
        }
        Intent intent = new Intent("android.media.action.IMAGE_CAPTURE");
        intent.putExtra(MediaStore.EXTRA_OUTPUT, photoUri);

        context.startActivityForResult(intent,REQUEST_CAMERA_CODE);
    }

    private void takePic() {
        Intent intent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        intent.setType("image/*");
        context.startActivityForResult(intent, REQUEST_LIST_CODE);
    }


    /**
     * Both CAMERA and WRITE_EXTERNAL_STORAGE must be granted, except that from API 33 the storage
     * check is skipped and only CAMERA decides.
     */
    private boolean checkPermission(){
        boolean cPermission = ContextCompat.checkSelfPermission(context, Manifest.permission.CAMERA)
                == PackageManager.PERMISSION_GRANTED;
        boolean wPermission = ContextCompat.checkSelfPermission(context, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                == PackageManager.PERMISSION_GRANTED;
        if(Build.VERSION.SDK_INT>=33){
            wPermission = true;
        }

        boolean permission = cPermission && wPermission ;
        return  permission;
    }

    public static final int REQUEST_CAMERA_FILE_PERMISSION_CODE = 10023;
    /**
     * Asks for both permissions even on API 33 and above, where only CAMERA is checked.
     */
    private void requestPermissions() {
        context.requestPermissions(new String[]{Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE }, REQUEST_CAMERA_FILE_PERMISSION_CODE);
    }
    private String getExternalCacheDir() {
        return filePath;
    }

    public Uri getPhotoUri() {
        return photoUri;
    }

    public static final String FILE_START = "selpic_";
    /**
     * Crops sourceUri into filePath/fileOutput with an aspect ratio chosen by the stored
     * SOFT_WARE_MODEL value; UCrop delivers the result to the activity's onActivityResult.
     */
    public void startPhotoCrop(Uri sourceUri, final String fileOutput) {

            File file = new File(getExternalCacheDir());
            if(!file.exists()){
                file.mkdirs();
            }

        // A missing SOFT_WARE_MODEL value falls through to the default branch.
        Integer storedModel=(Integer)SharedPreferenceUtils.readObject(App.getInstance(), "SOFT_WARE_MODEL");
        int model=storedModel!=null?storedModel:-1;
            UCrop.Options options = new UCrop.Options();


            //调节裁剪框的大小
            Uri imagefile = Uri.fromFile(new File(getExternalCacheDir(), fileOutput));
            // imagefile lies in the filePath directory, which is created above if missing, so
            // UCrop can write there.
            UCrop ucrop = UCrop.of(sourceUri, imagefile);
        Log.d("TakePhotoUtils", "startPhotoCrop: "+imagefile+" fileOutput: "+fileOutput);
            // The listed models crop at 1:1.2 and model 85 at 1:1.1; any other value, including
            // -1, uses the device screen shape or a square.
            switch (model){
                case 82:
                case 83:
                case 84:
                case 86:
                case 88:
                case 90:
                case 91:
                case 92:
                case 93:
                case 95:
                case 96:
                case 97:
                case 98:
                case 101:
                case 100:
                    ucrop.withAspectRatio(1, 1.2f);
                    break;
                case 85:
                    ucrop.withAspectRatio(1f, 1.1f);
                    break;
                default:
                    // A non-zero devicePlatform takes the ratio from the saved hardware info:
                    // width 240 and height 280 give 1 : 280/240, about 1 : 1.17; the float cast
                    // keeps the division from truncating to 1.
                    if (EquipmentPresenter.devicePlatform != 0) {
                        K6DeviceHardwareInfoBean hardwareInfoBean = (K6DeviceHardwareInfoBean) SharedPreferenceUtils.readObject(context, "EQUIPMENT_DATA_TYPE_HARDWARE_INFO");
                        int width = hardwareInfoBean.getWidth();
                        int highth = hardwareInfoBean.getHeight();
                        ucrop.withAspectRatio(1, highth / (float) width);
                    }else {
                        ucrop.withAspectRatio(1, 1);
                    }
                    break;

            }
            options.setAllowedGestures(3, 0, 3);

            options.setToolbarTitle(context.getString(R.string.prompt));

            options.setCropGridStrokeWidth(2);
            options.setCropFrameStrokeWidth(2);
            options.setMaxScaleMultiplier(3);
            // With the bottom controls hidden, gestures are the only way to adjust the crop.
            options.setHideBottomControls(true);
            options.setShowCropGrid(false);  //设置是否显示裁剪网格
            // Caps the size in pixels of the bitmap UCrop decodes from the source, limiting memory
            // use on large photos.
            options.setMaxBitmapSize(800);
            options.setShowCropFrame(true);
            options.setToolbarWidgetColor(Color.parseColor("#ffffff")); //设置按钮上的字体颜色
            options.setDimmedLayerColor(Color.parseColor("#AA000000"));  //设置周围遮罩的颜色
            options.setToolbarColor(Color.parseColor("#000000"));//设置标题栏颜色
            options.setStatusBarColor(Color.parseColor("#000000"));  //设置状态栏颜色
            options.setCropGridColor(Color.YELLOW);  //设置网格线颜色
            options.setCropFrameColor(Color.YELLOW); //设置裁剪框边框颜色

            // The options must be attached before start(), which launches the crop screen from the
            // activity.
            ucrop.withOptions(options);
            ucrop.start(context);

    }
}
