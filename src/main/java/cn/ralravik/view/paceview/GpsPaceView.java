package cn.ralravik.view.paceview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;

import cn.com.solsato.databinding.ItemGpsPaceViewBinding;
import cn.dradanor.vm.V2GpsSportDetailVM;
import cn.ralravik.data.sql.entity.GpsStepInfoPoint;

import java.util.List;
import java.util.Locale;

/**
 * Per-kilometre pace table of a workout: one item_gps_pace_view row per point, showing the
 * kilometre number, the pace at that point, the time since the start, and a bar as long as the
 * point's speed relative to the fastest kilometre.
 */
public class GpsPaceView extends LinearLayout {

    public GpsPaceView(Context context) {
        this(context, null);
    }

    public GpsPaceView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public GpsPaceView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setOrientation(VERTICAL);
    }

    /**
     * @param points    one point per kilometre; getPace() is a speed in m/s, getTime() in seconds
     * @param startTime workout start in milliseconds
     * @param endTime   workout end in milliseconds; times are capped at the workout's length
     */
    public void setDatas(List<GpsStepInfoPoint> points, long startTime, long endTime) {
        removeAllViews();
        float maxSpeed = 0;
        for (GpsStepInfoPoint point : points) {
            maxSpeed = Math.max(maxSpeed, point.getPace());
        }
        LayoutInflater inflater = LayoutInflater.from(getContext());
        long total = Math.max(0, (endTime - startTime) / 1000);
        for (int i = 0; i < points.size(); i++) {
            GpsStepInfoPoint point = points.get(i);
            ItemGpsPaceViewBinding row = ItemGpsPaceViewBinding.inflate(inflater, this, true);
            row.tvDistance.setText(String.valueOf(i + 1));
            row.tvPace.setText(V2GpsSportDetailVM.getPaceStrBySpeed(point.getPace()));
            long seconds = Math.max(0, Math.min(total, point.getTime() - startTime / 1000));
            row.tvTime.setText(String.format(Locale.US, "%02d:%02d:%02d", seconds / 3600, seconds / 60 % 60, seconds % 60));
            row.progress.setMax(100);
            row.progress.setProgress(maxSpeed > 0 ? (int) (point.getPace() * 100 / maxSpeed) : 0);
        }
    }
}
