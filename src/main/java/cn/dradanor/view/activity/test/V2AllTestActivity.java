/*
 * Test menu screen whose buttons open the camera or the music test screen. takephoto asks
 * requesttakePhotoPermission first and starts CameraActivity only when that returns true. When any
 * of the three checked permissions is missing, a request dialog appears instead and nothing opens,
 * so the user must tap again after granting. updatetest has an empty body.
 */
package cn.dradanor.view.activity.test;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.View;

import cn.com.solsato.R;
import cn.ralravik.activity.device.CameraActivity;

public class V2AllTestActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.v2_activity_all_test);
    }

    //更新
    public void updatetest(View view) {


    }

    //拍照
    public void takephoto(View view) {

        if (requesttakePhotoPermission()) {
            //开启拍照界面
            Intent intent = new Intent(V2AllTestActivity.this, CameraActivity.class);
            startActivity(intent);
        }
    }

    /**
     * Returns true only when camera, write-storage and read-storage are all granted. Otherwise it
     * requests those three plus CALL_PHONE under request code 5 and returns false at once, before
     * the user answers.
     */
    public boolean requesttakePhotoPermission() {//请求拍照权限
        if (checkSelfPermission(android.Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED
                || checkSelfPermission(android.Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED
                || checkSelfPermission(android.Manifest.permission.READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED
        ) {
            requestPermissions(new String[]{Manifest.permission.CAMERA, Manifest.permission.CALL_PHONE, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE}, 5);
            return false;
        } else {
            return true;
        }
    }

    //音乐测试
    public void musictest(View view) {
        Intent intent = new Intent(V2AllTestActivity.this, V2MusicTestActivity.class);
        startActivity(intent);
    }
}
