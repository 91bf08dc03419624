package cn.ralravik.view.roundprogressbtn;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.os.SystemClock;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;

import cn.com.solsato.R;

/**
 * Round press-and-hold button: an icon inside a ring. Holding it fills the ring clockwise over
 * maxSeconds; when full, the listener's onFinish runs. Releasing early empties the ring, calls
 * onCancle and counts as a normal click.
 */
public class RoundProgressBtn extends View {

    public interface OnProgressTouchListener {
        void onStart(RoundProgressBtn progressBtn);

        void onCancle(RoundProgressBtn progressBtn);

        void onFinish(RoundProgressBtn progressBtn);
    }

    private Drawable mImage;
    private int mMaxSeconds = 2;
    private int mReadColor = 0xFFF5A623;
    private int mReadColorBg = 0x33FFFFFF;

    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF mOval = new RectF();
    private final float mRingWidth;

    private static final long FRAME_MS = 16;

    private float mProgress;
    private long mPressStart;
    private boolean mFinished;
    private OnProgressTouchListener mListener;

    public RoundProgressBtn(Context context) {
        this(context, null);
    }

    public RoundProgressBtn(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RoundProgressBtn(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.RoundProgressBtn);
        mImage = ta.getDrawable(R.styleable.RoundProgressBtn_imgsrc);
        mMaxSeconds = ta.getInt(R.styleable.RoundProgressBtn_maxSeconds, mMaxSeconds);
        mReadColor = ta.getColor(R.styleable.RoundProgressBtn_readColor, mReadColor);
        mReadColorBg = ta.getColor(R.styleable.RoundProgressBtn_readColorbg, mReadColorBg);
        ta.recycle();
        mRingWidth = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 4, getResources().getDisplayMetrics());
        mPaint.setStyle(Paint.Style.STROKE);
        mPaint.setStrokeWidth(mRingWidth);
        setClickable(true);
    }

    public void setOnProgressTouchListener(OnProgressTouchListener listener) {
        mListener = listener;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float size = Math.min(getWidth(), getHeight());
        float left = (getWidth() - size) / 2 + mRingWidth / 2;
        float top = (getHeight() - size) / 2 + mRingWidth / 2;
        mOval.set(left, top, left + size - mRingWidth, top + size - mRingWidth);
        if (mImage != null) {
            int inset = (int) mRingWidth;
            mImage.setBounds((int) mOval.left + inset, (int) mOval.top + inset,
                    (int) mOval.right - inset, (int) mOval.bottom - inset);
            mImage.draw(canvas);
        }
        if (mProgress > 0) {
            mPaint.setColor(mReadColorBg);
            canvas.drawArc(mOval, 0, 360, false, mPaint);
            mPaint.setColor(mReadColor);
            canvas.drawArc(mOval, -90, 360 * mProgress, false, mPaint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!isEnabled()) {
            return false;
        }
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                startProgress();
                return true;
            case MotionEvent.ACTION_UP:
                if (!mFinished) {
                    cancelProgress();
                    performClick();
                }
                return true;
            case MotionEvent.ACTION_CANCEL:
                if (!mFinished) {
                    cancelProgress();
                }
                return true;
        }
        return true;
    }

    private void startProgress() {
        mFinished = false;
        mPressStart = SystemClock.uptimeMillis();
        if (mListener != null) {
            mListener.onStart(this);
        }
        removeCallbacks(mTick);
        post(mTick);
    }

    /**
     * Advances the ring from the time held, so it follows the clock even when system animations
     * are turned off.
     */
    private final Runnable mTick = new Runnable() {
        @Override
        public void run() {
            mProgress = (SystemClock.uptimeMillis() - mPressStart) / (mMaxSeconds * 1000f);
            if (mProgress < 1f) {
                invalidate();
                postDelayed(this, FRAME_MS);
                return;
            }
            mFinished = true;
            mProgress = 0;
            invalidate();
            if (mListener != null) {
                mListener.onFinish(RoundProgressBtn.this);
            }
        }
    };

    private void cancelProgress() {
        removeCallbacks(mTick);
        mProgress = 0;
        invalidate();
        if (mListener != null) {
            mListener.onCancle(this);
        }
    }
}
