/*
 * Groups a title, an icon and an intent as one record with public fields and no behavior.
 */
package cn.ralravik.entity;

import android.content.Intent;
import android.graphics.drawable.Drawable;

public class CropOption {
    public CharSequence title;
    public Drawable icon;
    public Intent appIntent;
}
