/*
 * Declares a contract for drawing tracks and dots on a map, moving the camera, showing the device
 * location and taking snapshots. It also declares lifecycle calls that implementations pass on to
 * the map view. The nested AMapWrapper base keeps the loaded flag and the load callback that
 * implementations share. It builds zoom on top of the abstract newLatLngZoom and newLatLngBounds.
 */
package com.talsaro.v2.gps.map;

import android.graphics.Bitmap;
import android.location.Location;
import android.os.Bundle;

import com.talsaro.v2.gps.map.loc.PointData;

import java.util.List;

public interface IMapWrapper {

    enum DotType {
        START,
        END,
        MIDDLE,
    }

    interface MapLoadedCallback{
        void onMapLoadedCallback();
    }
    /**
     * AMapWrapper stores one callback, so setting a new one replaces the old one.
     */
    void setOnMapLoadedCallback(MapLoadedCallback callback);

    interface SnapshotCallback{

        void onSnapshotReady(Bitmap snapshot);

    }
    boolean isLoaded();
    void snapshot(IMapWrapper.SnapshotCallback callback);

    /**
     * 定位数据更新
     * @param loc
     */
    void setMyLocationData(Location loc);

    /**
     * 配置定位
     * @param show
     * @param follow
     */
    void setMyLocationConfig(boolean show, boolean follow) ;

    /**
     * 删除地图已有的一切内容
     */
    void clear();

    /**
     * 设置是否允许用户操作
     * @param all
     */
    void setAllGesturesEnabled(boolean all);

    /**
     * 切换地图类型
     */
    void changeMapType();

    /**
     * 缩放地图
     * @param point
     * @param zoom
     * @param anim
     */
    void newLatLngZoom(PointData point, int zoom, boolean anim);

    /**
     * 根据点范围缩放地图
     * @param locs
     * @param anim
     */
    void newLatLngBounds(List<PointData> locs, boolean anim);

    /**
     * 可以标识多个点 zoom的作用 单个点
     * @param data
     * @param anim
     */
    void zoom(List<PointData> data, boolean anim) ;

    /**
     * 绘制渐变线 colors分配给各点其展示颜色
     * @param colors
     * @param data
     * @return
     */
    List<Object> drawLine(List<Integer> colors, List<PointData> data);

    /**
     * 绘制单色线
     * @param color
     * @param data
     * @return
     */
    List<Object> drawLine(int color, List<PointData> data);

    /**
     * 绘制点
     * @param data
     * @param type
     * @return
     */
    List<Object> drawDot(PointData data, DotType type);

    /**
     * Lifecycle calls that implementations forward to the underlying map view.
     */
    void onCreate(Bundle savedInstanceState);
    void onResume();
    void onPause();
    void onDestroy();
    void onLowMemory();
    void onSaveInstanceState(Bundle b);




    /**
     * Subclasses have to set mLoaded and call mMapLoadedCallback themselves when their map reports
     * that it has loaded, as GaodeMapWrapper does in onMapLoaded.
     */
    abstract class AMapWrapper implements IMapWrapper {
        protected MapLoadedCallback mMapLoadedCallback;
        /**
         * Starts false, so zoom returns without moving the camera until a subclass marks the map
         * as loaded.
         */
        protected boolean mLoaded = false ;

        public void setOnMapLoadedCallback(MapLoadedCallback callback) {
            mMapLoadedCallback = callback ;
        }

        @Override
        public boolean isLoaded(){
            return  mLoaded;
        }

        @Override
        public void zoom(List<PointData> data, boolean anim) {
            if(!isLoaded() )
                return ;
            // Zero points return without a move. One point zooms to it with Integer.MAX_VALUE,
            // which implementations read as the map's maximum zoom. Two or more points fit the
            // camera to their bounds; for example, a three-point track goes through
            // newLatLngBounds.
            int size = data.size();
            switch (size) {
                case 0:
                    return;
                case 1:
                    newLatLngZoom(data.get(0), Integer.MAX_VALUE, anim);
                    break;

                default:
                    newLatLngBounds(data, anim);

            }
        }
    }



}
