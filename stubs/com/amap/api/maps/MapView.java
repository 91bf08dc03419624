// Stand-in for AMap's MapView: a plain View that draws its AMap's polylines and markers over a flat
// background, projected in Web Mercator around the camera target (tilt and bearing are not drawn).
// The map counts as loaded after its first layout with a size; the camera survives
// onSaveInstanceState/onCreate.
package com.amap.api.maps;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.util.SparseArray;
import android.widget.FrameLayout;

import com.amap.api.maps.model.CameraPosition;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.Polyline;

import java.util.Collections;
import java.util.List;

public class MapView extends FrameLayout {
    private static final String KEY_CAMERA = "amap_stand_in_camera";
    private static final int NORMAL_BACKGROUND = 0xFFF2EFE9;
    private static final int SATELLITE_BACKGROUND = 0xFF33402F;

    private final AMap map;
    private final Paint linePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint dotPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final SparseArray<Drawable> icons = new SparseArray<>();
    private boolean loaded;

    public MapView(Context context, AMapOptions options) {
        super(context);
        setWillNotDraw(false);
        map = new AMap(this, options != null ? options : new AMapOptions());
        linePaint.setStyle(Paint.Style.STROKE);
        linePaint.setStrokeCap(Paint.Cap.ROUND);
        linePaint.setStrokeJoin(Paint.Join.ROUND);
        dotPaint.setStyle(Paint.Style.FILL);
    }

    public AMap getMap() {
        return map;
    }

    public void onCreate(Bundle savedInstanceState) {
        if (savedInstanceState == null) return;
        double[] c = savedInstanceState.getDoubleArray(KEY_CAMERA);
        if (c != null && c.length == 5) {
            map.restoreCamera(new CameraPosition(new LatLng(c[0], c[1]), (float) c[2], (float) c[3], (float) c[4]));
        }
    }

    /** Nothing to resume or pause: the plain map has no tiles to load and no sensors. */
    public void onResume() {
    }

    public void onPause() {
    }

    public void onDestroy() {
        map.clear();
        map.onMapLoadedListener = null;
        icons.clear();
    }

    public void onLowMemory() {
        icons.clear();
    }

    public void onSaveInstanceState(Bundle outState) {
        CameraPosition c = map.getCameraPosition();
        outState.putDoubleArray(KEY_CAMERA, new double[]{c.target.latitude, c.target.longitude, c.zoom, c.tilt, c.bearing});
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        if (!loaded && right - left > 0 && bottom - top > 0) {
            loaded = true;
            post(() -> {
                AMap.OnMapLoadedListener l = map.onMapLoadedListener;
                if (l != null) l.onMapLoaded();
            });
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        render(canvas, getWidth(), getHeight());
    }

    void screenShot(AMap.OnMapScreenShotListener listener) {
        Bitmap bitmap = Bitmap.createBitmap(Math.max(1, getWidth()), Math.max(1, getHeight()), Bitmap.Config.ARGB_8888);
        render(new Canvas(bitmap), bitmap.getWidth(), bitmap.getHeight());
        post(() -> {
            listener.onMapScreenShot(bitmap);
            listener.onMapScreenShot(bitmap, 1);
        });
    }

    private void render(Canvas canvas, int width, int height) {
        canvas.drawColor(map.getMapType() == AMap.MAP_TYPE_SATELLITE ? SATELLITE_BACKGROUND : NORMAL_BACKGROUND);
        CameraPosition camera = map.getCameraPosition();
        double world = MapProjection.worldSize(camera.zoom);
        double cx = MapProjection.x(camera.target.longitude) * world - width / 2.0;
        double cy = MapProjection.y(camera.target.latitude) * world - height / 2.0;

        List<Polyline> lines = map.polylines();
        Collections.sort(lines, (a, b) -> Float.compare(a.getZIndex(), b.getZIndex()));
        for (Polyline line : lines) {
            List<LatLng> pts = line.getPoints();
            linePaint.setStrokeWidth(line.getWidth());
            for (int i = 0; i + 1 < pts.size(); i++) {
                LatLng a = pts.get(i);
                LatLng b = pts.get(i + 1);
                linePaint.setColor(line.getSegmentColor(i));
                canvas.drawLine(
                        (float) (MapProjection.x(a.longitude) * world - cx), (float) (MapProjection.y(a.latitude) * world - cy),
                        (float) (MapProjection.x(b.longitude) * world - cx), (float) (MapProjection.y(b.latitude) * world - cy),
                        linePaint);
            }
        }

        for (Marker marker : map.getMapScreenMarkers()) {
            LatLng p = marker.getPosition();
            if (p == null) continue;
            float x = (float) (MapProjection.x(p.longitude) * world - cx);
            float y = (float) (MapProjection.y(p.latitude) * world - cy);
            Drawable icon = icon(marker.getIcon() == null ? 0 : marker.getIcon().getResourceId());
            if (icon == null) {
                dotPaint.setColor(Color.RED);
                canvas.drawCircle(x, y, 12, dotPaint);
                continue;
            }
            int w = Math.max(1, icon.getIntrinsicWidth());
            int h = Math.max(1, icon.getIntrinsicHeight());
            int left = Math.round(x - w * marker.getAnchorU());
            int top = Math.round(y - h * marker.getAnchorV());
            icon.setBounds(left, top, left + w, top + h);
            icon.draw(canvas);
        }
    }

    private Drawable icon(int resId) {
        if (resId == 0) return null;
        Drawable d = icons.get(resId);
        if (d == null) {
            d = getContext().getDrawable(resId);
            icons.put(resId, d);
        }
        return d;
    }
}
