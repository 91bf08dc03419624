/*
 * Three-bar signal indicator: it inflates a layout with three bar views and enables zero to three
 * of them according to an accuracy value.
 */
package cn.ralravik.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import cn.com.solsato.R;

public class GPSSignLevelView extends LinearLayout {

    View  level1,  level2,  level3;
    public GPSSignLevelView(Context context) {
        this(context, null);
    }
    public GPSSignLevelView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public GPSSignLevelView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        View view = LayoutInflater.from(context).inflate(R.layout.view_gps_sign_level, null);
        this.addView(view, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));

        level1 = view.findViewById(R.id.level_1);
        level2 = view.findViewById(R.id.level_2);
        level3 = view.findViewById(R.id.level_3);
    }

    /**
     * The last computed bar count, from 0 to 3.
     */
    int level;
    /**
     * Smaller values give more bars: negative gives none, above 163 gives one, 49 to 163 gives
     * two, 0 to 48 gives three; accuracy 100 enables the first two.
     */
    public void setLevel(int accuracy){
        if(accuracy < 0)  level = 0;
        else if(accuracy > 163) level = 1;
        else if(accuracy> 48) level = 2;
        else level = 3;

        switch (level) {
            case 0:
                show(false, false, false);
                break;
            case 1:
                show(true, false, false);
                break;
            case 2:
                show(true, true, false);
                break;
            case 3:
                show(true, true, true);
                break;
        }
    }

    /**
     * Bars are never hidden; only their enabled flag changes.
     */
    private void show(boolean level1, boolean level2, boolean level3){
        this.level1.setEnabled(level1);
        this.level2.setEnabled(level2);
        this.level3.setEnabled(level3);
    }
}
