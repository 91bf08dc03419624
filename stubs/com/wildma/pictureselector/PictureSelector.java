// Stand-in for wildma PictureSelector: selectPicture opens PictureSelectActivity, which starts the
// system image picker; the caller's onActivityResult(requestCode, RESULT_OK, data) then finds a
// PictureBean under PICTURE_RESULT ("picture_result").
package com.wildma.pictureselector;

import android.app.Activity;
import android.content.Intent;

public class PictureSelector {
    public static final String PICTURE_RESULT = "picture_result";

    private final Activity activity;
    private final int requestCode;

    private PictureSelector(Activity activity, int requestCode) {
        this.activity = activity;
        this.requestCode = requestCode;
    }

    public static PictureSelector create(Activity activity, int requestCode) {
        return new PictureSelector(activity, requestCode);
    }

    /** cropped: the picture is cut to its centre square before it is returned. */
    public void selectPicture(boolean cropped) {
        Intent intent = new Intent(activity, PictureSelectActivity.class);
        intent.putExtra(PictureSelectActivity.EXTRA_CROPPED, cropped);
        activity.startActivityForResult(intent, requestCode);
    }
}
