/*
 * Marks where a heart-rate value falls among five bands by showing one of five images from an
 * inflated layout, or none for zero. The constructor only looks the images up; setProgress makes
 * every visibility change. A value outside the five bands leaves the markers as they were.
 */
package cn.ralravik.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import cn.com.solsato.R;

public class HeartRateProgressView extends LinearLayout {

    /**
     * Markers for bands 0 to 4 in order; setProgress shows at most one at a time.
     */
    ImageView ivLoca, ivLoca1, ivLoca2, ivLoca3, ivLoca4;

    public HeartRateProgressView(Context context) {
        this(context, null);
    }

    public HeartRateProgressView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public HeartRateProgressView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        LayoutInflater mInflater = LayoutInflater.from(context);

        View other = mInflater.inflate(R.layout.view_heart_rate_progress, null);
        LayoutParams layoutParams1 = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
        addView(other, layoutParams1);

        ivLoca = (ImageView) other.findViewById(R.id.iv_loca);
        ivLoca1 = (ImageView) other.findViewById(R.id.iv_loca1);
        ivLoca2 = (ImageView) other.findViewById(R.id.iv_loca2);
        ivLoca3 = (ImageView) other.findViewById(R.id.iv_loca3);
        ivLoca4 = (ImageView) other.findViewById(R.id.iv_loca4);

    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        // Adds nothing to LinearLayout's own layout pass.
        super.onLayout(changed, l, t, r, b);
    }

    /**
     * 设置当前进度
     *
     * @param progress
     */
    public void setProgress(int progress) {
        // Zero means no reading, so every marker is hidden and the band switch is skipped.
        if (progress == 0) {
            ivLoca.setVisibility(View.INVISIBLE);
            ivLoca1.setVisibility(View.INVISIBLE);
            ivLoca2.setVisibility(View.INVISIBLE);
            ivLoca3.setVisibility(View.INVISIBLE);
            ivLoca4.setVisibility(View.INVISIBLE);
            return;
        }

        // Bands are 36 wide starting at 40: 40–75 gives 0, 76–111 gives 1, 112–147 gives 2,
        // 148–183 gives 3 and 184–219 gives 4. Integer division truncates toward zero, so 5–39
        // also give 0. Values 1–4, negatives, and 220 and up give -1 or less, or 5 and more; these
        // match no case and leave the markers unchanged.
        switch ((progress - 40)/36) {
            case 0:
                ivLoca.setVisibility(View.VISIBLE);
                ivLoca1.setVisibility(View.INVISIBLE);
                ivLoca2.setVisibility(View.INVISIBLE);
                ivLoca3.setVisibility(View.INVISIBLE);
                ivLoca4.setVisibility(View.INVISIBLE);
                break;

            case 1:
                ivLoca.setVisibility(View.INVISIBLE);
                ivLoca1.setVisibility(View.VISIBLE);
                ivLoca2.setVisibility(View.INVISIBLE);
                ivLoca3.setVisibility(View.INVISIBLE);
                ivLoca4.setVisibility(View.INVISIBLE);
                break;
            case 2:
                ivLoca.setVisibility(View.INVISIBLE);
                ivLoca1.setVisibility(View.INVISIBLE);
                ivLoca2.setVisibility(View.VISIBLE);
                ivLoca3.setVisibility(View.INVISIBLE);
                ivLoca4.setVisibility(View.INVISIBLE);
                break;
            case 3:
                ivLoca.setVisibility(View.INVISIBLE);
                ivLoca1.setVisibility(View.INVISIBLE);
                ivLoca2.setVisibility(View.INVISIBLE);
                ivLoca3.setVisibility(View.VISIBLE);
                ivLoca4.setVisibility(View.INVISIBLE);
                break;

            case 4:
                ivLoca.setVisibility(View.INVISIBLE);
                ivLoca1.setVisibility(View.INVISIBLE);
                ivLoca2.setVisibility(View.INVISIBLE);
                ivLoca3.setVisibility(View.INVISIBLE);
                ivLoca4.setVisibility(View.VISIBLE);
                break;
        }

    }

}
