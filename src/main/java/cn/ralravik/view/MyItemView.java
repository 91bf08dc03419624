/*
 * Builds a settings-style row inside a FrameLayout: the constructor inflates view_my_item, caches
 * its child views in findViews, then applies any XML attributes from the MyIntemViewStyle
 * styleable. Setters later change the texts, the update flag, the right arrow and the colour
 * scheme on those cached views.
 */
package cn.ralravik.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import cn.com.solsato.R;

public class MyItemView extends FrameLayout{
    TextView title, content, subTitle;
    String titleStr, contentStr, subTitleStr;
    ImageView icon, ivRight, iv_updateflag;
    int iconRes;
    FrameLayout rootView;

    public MyItemView(Context context) {
        this(context, null);
    }

    public MyItemView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }
    public void setTitle(String content) {
        title.setText(content);
    }
    public void setContent(String content) {
        this.content.setText(content);
    }
    public void setSubTitle(String content) {
        // Looks the view up again if the cached field is null, then makes it visible.
        if (null == subTitle) {
            subTitle = findViewById(R.id.subTitle);
        }
        subTitle.setVisibility(View.VISIBLE);
        subTitle.setText(content);
    }

    public void showUpdateFlag(boolean isShow) {
        // Returns quietly when the inflated layout has no such view.
        if (null == iv_updateflag) {
            return;
        }
        if (isShow) {
            iv_updateflag.setVisibility(View.VISIBLE);
        } else {
            iv_updateflag.setVisibility(View.GONE);
        }
    }
    public void whiteBg(){
        // Recolours the root and all three texts; subTitle and content share one colour.
        findViewById(R.id.rootView).setBackgroundColor(getResources().getColor(R.color.ota_progressback));
        title.setTextColor(getResources().getColor(R.color.color_0C0C0C));
        subTitle.setTextColor(getResources().getColor(R.color.color_66000000));
        content.setTextColor(getResources().getColor(R.color.color_66000000));

    }

    public MyItemView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Inflating with a null parent drops the layout root's layout_ attributes; addView then
        // gives it FrameLayout's default match-parent params.
        addView(LayoutInflater.from(getContext()).inflate(R.layout.view_my_item, null));
        // Must come before the attribute loop, which writes straight into these views.
        findViews();

        TypedArray ta = getContext().obtainStyledAttributes(attrs, R.styleable.MyIntemViewStyle);
        // getIndexCount counts only the attributes set in XML, so unset ones leave the layout's
        // defaults.
        int n = ta.getIndexCount();
        // 如果有使用R.styleable中有声明过的属性就走这里
        for (int i = 0; i < n; i++) {
            int attr = ta.getIndex(i);
            // The cases switch on raw styleable indices rather than R.styleable constants.
            switch (attr) {
                // 接着我们就针对各个自定义属性进行逻辑处理了
                case 1://标题颜色
                    // One colour applies to both title and content, with black as the fallback.
                    int color = ta.getColor(attr, getResources().getColor(R.color.black));
                    title.setTextColor(color);
                    content.setTextColor(color);
                    break;
                case 2://图片Icon
                    int resourceId = ta.getResourceId(attr, R.mipmap.ic_launcher);
                    // ic_launcher is the fallback, so a value that is not a resource, or
                    // ic_launcher itself, hides the icon.
                    if (resourceId==R.mipmap.ic_launcher){
                        icon.setVisibility(GONE);
                    }else {
                        Drawable drawable = getResources().getDrawable(ta.getResourceId(attr, R.mipmap.ic_launcher));
                        icon.setImageDrawable(drawable);
                    }
                    break;
                case 5://标题
                    String text = ta.getString(attr);
                    title.setText(text);
                    break;
                case 3:
                    String textContent = ta.getString(attr);
                    // An empty value keeps the layout's own content text.
                    if (!TextUtils.isEmpty(textContent)){
                        content.setText(textContent);
                    }
                    break;
                case 4:
                    // The local subTitle shadows the field, so this.subTitle names the view; an
                    // empty value hides it.
                    String subTitle = ta.getString(attr);
                    if (TextUtils.isEmpty(subTitle)){
                        this.subTitle.setVisibility(GONE);
                    }else {
                        this.subTitle.setVisibility(View.VISIBLE);
                        this.subTitle.setText(subTitle);
                    }
                    break;
                case 0://背景颜色
                    int rootViewBg = ta.getColor(attr, getResources().getColor(R.color.colorSurface));
                    rootView.setBackgroundColor(rootViewBg);
                    break;
            }
        }
        ta.recycle();

    }

    private void findViews() {
        title = (TextView) findViewById(R.id.title);
        icon = (ImageView) findViewById(R.id.icon);
        subTitle = (TextView) findViewById(R.id.subTitle);
        content = (TextView) findViewById(R.id.content);
        iv_updateflag = (ImageView) findViewById(R.id.iv_updateflag);
        rootView = (FrameLayout) findViewById(R.id.rootView);
        ivRight = findViewById(R.id.ivRight);
    }

    /**
     * 是否显示最右边的图标箭头
     * @param show true 显示,false 隐藏
     */
    public void setRightArrorVisible(boolean show){
        // INVISIBLE keeps the arrow's space, so the row's layout does not shift.
        ivRight.setVisibility(show?View.VISIBLE:View.INVISIBLE);
    }
}
