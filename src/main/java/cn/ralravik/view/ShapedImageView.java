package cn.ralravik.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

import cn.com.solsato.R;

/**
 * ImageView clipped to a circle or a rounded rectangle (shape_mode 2 / 1), with an optional border.
 * Watch-face previews switch between the two with setShowCircle.
 */
public class ShapedImageView extends AppCompatImageView {

    public static final int SHAPE_MODE_ROUND_RECT = 1;
    public static final int SHAPE_MODE_CIRCLE = 2;

    private int mShapeMode = SHAPE_MODE_ROUND_RECT;
    private float mRadius;
    private int mStrokeColor;
    private float mStrokeWidth;

    private final Path mPath = new Path();
    private final RectF mRect = new RectF();
    private final Paint mStrokePaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public ShapedImageView(Context context) {
        this(context, null);
    }

    public ShapedImageView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ShapedImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.ShapedImageView);
        mShapeMode = ta.getInt(R.styleable.ShapedImageView_shape_mode, SHAPE_MODE_ROUND_RECT);
        mRadius = ta.getDimension(R.styleable.ShapedImageView_round_radius, 0);
        mStrokeColor = ta.getColor(R.styleable.ShapedImageView_stroke_color, 0);
        mStrokeWidth = ta.getDimension(R.styleable.ShapedImageView_stroke_width, 0);
        ta.recycle();
        mStrokePaint.setStyle(Paint.Style.STROKE);
    }

    /**
     * true: circle; false: rounded rectangle.
     */
    public void setShowCircle(boolean showCircle) {
        mShapeMode = showCircle ? SHAPE_MODE_CIRCLE : SHAPE_MODE_ROUND_RECT;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        mRect.set(0, 0, getWidth(), getHeight());
        mPath.reset();
        if (mShapeMode == SHAPE_MODE_CIRCLE) {
            mPath.addCircle(getWidth() / 2f, getHeight() / 2f, Math.min(getWidth(), getHeight()) / 2f, Path.Direction.CW);
        } else {
            mPath.addRoundRect(mRect, mRadius, mRadius, Path.Direction.CW);
        }
        canvas.save();
        canvas.clipPath(mPath);
        super.onDraw(canvas);
        canvas.restore();
        if (mStrokeWidth > 0) {
            mStrokePaint.setColor(mStrokeColor);
            mStrokePaint.setStrokeWidth(mStrokeWidth);
            canvas.drawPath(mPath, mStrokePaint);
        }
    }
}
