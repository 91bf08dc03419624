/*
 * Shows a watch-face preview: a cover image plus a time block with optional rows above and below
 * it, placed and colored from a ModifyWatchInfo. The constructor inflates one of two layouts and
 * caches their child views. cmd2WatchInfo turns a device K6_DATA_TYPE_WATCH_FACE_INFO_CMD2 into a
 * ModifyWatchInfo and passes it to display. display positions the time block by gravity, fills the
 * rows from V2ModifyClockdialVM lookups, applies the text color and sets the cover image.
 */
package cn.ralravik.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.net.Uri;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import ce.com.cenewbluesdk.entity.k6.K6_DATA_TYPE_WATCH_FACE_INFO_CMD2;
import ce.com.cenewbluesdk.uitl.Lg;

import cn.com.solsato.R;
import cn.ralravik.App;
import cn.ralravik.Equipment.EquipmentPresenter;
import cn.ralravik.util.SharedPreferenceUtils;
import cn.dradanor.entity.ClockDialOtherData;
import cn.dradanor.entity.ModifyWatchInfo;
import cn.dradanor.vm.V2ModifyClockdialVM;

import com.nostra13.universalimageloader.core.ImageLoader;

import java.io.File;

public class MyWatchCustomView extends LinearLayout {

    ImageLoader glideImageLoader;

    LinearLayout llDisplayinfo;
    TextView tvTimeAbove,tvTimeBelow;
    TextView tvTime;
    ShapedImageView ivWatch;
    LinearLayout llAbove,llBelow;
    View viewBelow,viewAbove;

    public MyWatchCustomView(Context context){
        this(context, null);
    }

    public MyWatchCustomView(Context context, AttributeSet attrs){
        this(context, attrs, 0);
    }

    public MyWatchCustomView(Context context, AttributeSet attrs, int defStyle){
        super(context, attrs, defStyle);
        LayoutInflater factory = LayoutInflater.from(context);
        // The first attribute of MyWatchCustomViewStyle picks the layout: 0, also the default when
        // unset, selects view_watch_custom_face, and any other value selects
        // view_watch_custom_face1.
        TypedArray mTypedArray = getContext().obtainStyledAttributes(attrs, R.styleable.MyWatchCustomViewStyle);
        int mStyleFlag = mTypedArray.getInt(0, 0);
        View layout = mStyleFlag==0?factory.inflate(R.layout.view_watch_custom_face, null):factory.inflate(R.layout.view_watch_custom_face1, null);
        // Once the layout is added, the findViewById calls below search inside it, so both layouts
        // need these ids for the fields to be non-null.
        addView(layout, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));

        glideImageLoader = ImageLoader.getInstance();
        llDisplayinfo = (LinearLayout)findViewById(R.id.ll_displayinfo);
        tvTimeAbove = (TextView)findViewById(R.id.tv_time_above);
        tvTimeBelow = (TextView)findViewById(R.id.tv_time_below);
        tvTime = (TextView)findViewById(R.id.tv_time);
        ivWatch = (ShapedImageView)findViewById(R.id.iv_watch);
        llAbove = (LinearLayout)findViewById(R.id.ll_above);
        llBelow = (LinearLayout)findViewById(R.id.ll_below);
        viewBelow = findViewById(R.id.view_below);
        viewAbove = findViewById(R.id.view_above);
    }

    public ShapedImageView getWatchFace()
    {
        return ivWatch;
    }

    public void cmd2WatchInfo( K6_DATA_TYPE_WATCH_FACE_INFO_CMD2 watchInfo){
        if(watchInfo==null)
            return;
        ModifyWatchInfo info = new ModifyWatchInfo();
        info.setTime_pos(watchInfo.getTime_pos());
        info.setTime_down(watchInfo.getTime_down());
        info.setTime_up(watchInfo.getTime_up());
        // Only the position, the above and below codes and the color are copied; the color passes
        // through V2ModifyClockdialVM.colorWithBGR565Value before display uses it.
        info.setColor(V2ModifyClockdialVM.colorWithBGR565Value(watchInfo.getColor()));
        display(info);
    }

    public void display(ModifyWatchInfo modifyWatchInfo){
        Lg.e("modifyWatchInfo = " + modifyWatchInfo);
        if(modifyWatchInfo == null)
            return;

        if (llDisplayinfo == null)
            return;

        // The cast needs llDisplayinfo's parent to be a FrameLayout; only gravity is changed
        // before the params are set back.
        FrameLayout.LayoutParams layoutparams = (FrameLayout.LayoutParams) llDisplayinfo.getLayoutParams();
        //左上:51 右上:53 左下:83 右下:85 上中:49 下中:81

        int mSwVersion = (int) SharedPreferenceUtils.readObject(App.getInstance(), "SOFT_WARE_MODEL");

        // The stored SOFT_WARE_MODEL value is unboxed to int, so the preference must hold an
        // Integer. The listed model values, or any nonzero devicePlatform, allow all six
        // positions; a Time_pos outside 0..5 then leaves the gravity from the layout untouched.
        if(mSwVersion == 82 ||
                mSwVersion == 86||
                mSwVersion == 90||
                mSwVersion == 91||
                mSwVersion == 92||
                mSwVersion == 95||
                mSwVersion == 93||
                mSwVersion == 96 ||
                mSwVersion == 97 ||
                mSwVersion == 98 ||
                mSwVersion == 101||
                mSwVersion == 100||
                EquipmentPresenter.devicePlatform != 0 ){       //支持六个位置
            if(modifyWatchInfo.getTime_pos()==0)
                layoutparams.gravity = 49;      //上中
            else if(modifyWatchInfo.getTime_pos()==1)
                layoutparams.gravity = 81;      //下中
            else if(modifyWatchInfo.getTime_pos()==2)
                layoutparams.gravity = 51;      //左上
            else if(modifyWatchInfo.getTime_pos()==3)
                layoutparams.gravity = 53;      //右上
            else if(modifyWatchInfo.getTime_pos()==4)
                layoutparams.gravity = 83;      //左下
            else if(modifyWatchInfo.getTime_pos()==5)
                layoutparams.gravity = 85;      //右下
        }else{  //只支持上中和下中
            // Here any Time_pos other than 0, including 2..5, falls to the bottom-center position.
            if(modifyWatchInfo.getTime_pos()==0)
                layoutparams.gravity = 49;      //上中
            else
                layoutparams.gravity = 81;      //下中
        }

        llDisplayinfo.setLayoutParams(layoutparams);

        // A code of 0 hides the row with INVISIBLE, so it keeps its space and the time block does
        // not shift.
        if(modifyWatchInfo.getTime_up()==0) {
            llAbove.setVisibility(View.INVISIBLE);
            viewAbove.setVisibility(View.INVISIBLE);
        }
        else{
            llAbove.setVisibility(View.VISIBLE);
            viewAbove.setVisibility(View.VISIBLE);
            // A null lookup leaves the row visible with its previous text and icon; an entry whose
            // getBitmap is 0 shows the text with the icon removed entirely (GONE).
            ClockDialOtherData bean = V2ModifyClockdialVM.beanofDatas(modifyWatchInfo.getTime_up(), V2ModifyClockdialVM.ABOVE_TIMES);
            if(bean!=null){
                tvTimeAbove.setText(bean.getShowInWatch());
                if(bean.getBitmap()==0){
                    viewAbove.setVisibility(View.GONE);
                }
                else {
                    viewAbove.setBackgroundResource(bean.getBitmap());
                }
            }
        }

        // Unlike the upper branch, this one toggles tvTimeBelow rather than llBelow.
        if(modifyWatchInfo.getTime_down()==0) {
            tvTimeBelow.setVisibility(View.INVISIBLE);
            viewBelow.setVisibility(View.INVISIBLE);
        }
        else{
            tvTimeBelow.setVisibility(View.VISIBLE);
            viewBelow.setVisibility(View.VISIBLE);
            ClockDialOtherData bean = V2ModifyClockdialVM.beanofDatas(modifyWatchInfo.getTime_down(), V2ModifyClockdialVM.BELOW_TIMES);
            // As in the upper branch, the lookup result is null-checked here.
            if(bean!=null){
                tvTimeBelow.setText(bean.getShowInWatch());
                if(bean.getBitmap()==0){
                    viewBelow.setVisibility(View.GONE);
                }
                else{
                    viewBelow.setVisibility(View.VISIBLE);
                    viewBelow.setBackgroundResource(bean.getBitmap());
                }
            }
        }
        //这里设置 文字颜色
        if(modifyWatchInfo.getColor()!=0)
        {
            // A color of 0 keeps the text colors from the previous call or the layout; otherwise
            // all three time labels get the same color.
            tvTimeBelow.setTextColor(modifyWatchInfo.getColor());
            tvTime.setTextColor(modifyWatchInfo.getColor());
            tvTimeAbove.setTextColor(modifyWatchInfo.getColor());
        }

        //封面设置
        if(!TextUtils.isEmpty(modifyWatchInfo.getFilePath())){
            // The cover is loaded from a local path turned into a file URI; an empty path keeps
            // the current image.
            ivWatch.setImageURI(Uri.fromFile(new File(modifyWatchInfo.getFilePath())));
        }
    }

}
