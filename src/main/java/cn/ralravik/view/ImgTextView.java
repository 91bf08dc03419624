/*
 * Resizes a TextView's compound drawables to one width and height read from XML attributes.
 */
package cn.ralravik.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.widget.TextView;

import cn.com.solsato.R;

//TextView增加drawable大小
public class ImgTextView extends TextView {

    //构造函数
    public ImgTextView(Context context) {
        this(context, null);
    }

    public ImgTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context, attrs);
    }

    //初始化界面
    private void initView(Context context, AttributeSet attrs) {
        final TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.ImgTextView);

        // Index 1 is the width and index 0 the height in the ImgTextView styleable; -1 marks an
        // attribute left unset.
        final int width = typedArray.getDimensionPixelSize(1, -1);
        final int height = typedArray.getDimensionPixelSize(0, -1);
        typedArray.recycle();

        // If either attribute is missing, the drawables keep their intrinsic bounds.
        if (width == -1 || height == -1) {
            return;
        }

        Drawable[] drawables = getCompoundDrawables();
        for (Drawable drawable : drawables) {
            if (drawable != null) {
                drawable.setBounds(0, 0, width, height);
            }
        }

        // setCompoundDrawables keeps the bounds just set, so each drawable shows at width ×
        // height.
        setCompoundDrawables(drawables[0], drawables[1], drawables[2], drawables[3]);
    }
}
