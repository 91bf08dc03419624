/*
 * Saves a running GPS sport session to shared preferences under fixed keys, reads it back into the
 * view model, and deletes it. A separate boolean flag, set with restore(boolean) and read with
 * hasResore(), records whether a session is waiting to be restored. showRestoreSportDialog reads
 * that flag at app start and lets the user either discard the saved session, which clears the flag
 * and the data, or open the sport screen to resume it. cacheData and restoreData both work through
 * the view model given to the constructor, while the static methods and deleteData touch only
 * preferences.
 */
package cn.dradanor.utils.GpsSportHelper.restorehelper;

import android.content.Context;
import android.util.Log;
import android.view.View;

import androidx.lifecycle.MutableLiveData;

import cn.com.solsato.R;
import cn.ralravik.data.sql.entity.DevMixSport;
import cn.ralravik.data.sql.entity.GpsStepInfoPoint;
import cn.ralravik.util.SharedPreferenceUtils;
import cn.dradanor.dialog.CustomDialog;
import cn.dradanor.entity.SportType;
import cn.dradanor.view.activity.V2BackGroundPermissionActivity;
import cn.dradanor.view.activity.V2GpsSportActivity;
import cn.dradanor.vm.V2GpsSportVM;

import com.talsaro.v2.gps.map.gpsutils.HhMmSs;
import com.talsaro.v2.gps.map.loc.PointData;

import java.io.Serializable;
import java.util.ArrayList;

public class GpsSportRestoreManager {
    /**
     * Key of the flag that says saved session data is waiting to be restored; deleteData does not
     * remove it.
     */
    public static final String HASE_SPORT= "HASE_SPORT";//用于启动app时，检测是否有数据需要恢复
    public static final String SPORT_TYPE ="GPS_SPORT_TYPE";//什么类型的运动
    public static final String SPORT_DEVMIXSPORT ="SPORT_DEVMIXSPORT";//实时数据
    public static final String SPORT_PACEINFOS ="SPORT_PACEINFOS";//配速
    public static final String SPORT_STEPINFOS ="SPORT_STEPINFOS";//步元素
    public static final String SPORT_DURATION = "SPORT_DURATION";
    public static final String SPORT_POINTLIST = "SPORT_POINTLIST";

    public MutableLiveData<DevMixSport> devMixSportMutableLiveData =  new MutableLiveData<>();
    public  MutableLiveData<HhMmSs> showTime = new MutableLiveData<HhMmSs>();
    public  MutableLiveData<ArrayList<PointData>> pointList = new MutableLiveData<>();//GPS对象数组
    public MutableLiveData<SportType> sportType = new MutableLiveData<>();
    ArrayList<GpsStepInfoPoint> paceInfos = new ArrayList<>();
    ArrayList<GpsStepInfoPoint> stepInfos = new ArrayList<>();

    V2GpsSportVM mV2GpsSportVM;

    public GpsSportRestoreManager(V2GpsSportVM v2GpsSportVM){
        mV2GpsSportVM =v2GpsSportVM;
    }
    public static void restore(boolean needRestore){
        // Stores only the flag; the session data itself is written by cacheData.
        SharedPreferenceUtils.getInstance().saveBooleanForKey(GpsSportRestoreManager.HASE_SPORT, needRestore);
    }
    public static boolean hasResore(){
        return SharedPreferenceUtils.getInstance().getBooleanFromKey(GpsSportRestoreManager.HASE_SPORT);
    }

    /**
     * All writes share one try block, so an exception stops the remaining writes while the earlier
     * ones stay stored. Duration is written last: if showTime holds no value, the resulting
     * exception is caught and only the duration is skipped.
     */
    public void cacheData() {
        try {
            cache(GpsSportRestoreManager.SPORT_TYPE, mV2GpsSportVM.sportType.getValue());

            cache(GpsSportRestoreManager.SPORT_DEVMIXSPORT, mV2GpsSportVM.devMixSportMutableLiveData.getValue());
            cache(GpsSportRestoreManager.SPORT_PACEINFOS, mV2GpsSportVM.getPaceInfos());
            cache(GpsSportRestoreManager.SPORT_STEPINFOS, mV2GpsSportVM.getStepInfos());
            cache(GpsSportRestoreManager.SPORT_POINTLIST, mV2GpsSportVM.pointList.getValue());
            // The value from getS() is scaled by 1000 before storing, so 75 is saved as 75000.
            cache(GpsSportRestoreManager.SPORT_DURATION,new Integer(mV2GpsSportVM.showTime.getValue().getS()*1000));
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    public void cache(String key, Serializable obj){
        // A null value is not written, so whatever was stored earlier under that key stays in
        // place.
        if(obj != null) {
            SharedPreferenceUtils.getInstance().saveObject(null, key, obj);
        }
    }

    /**
     * Each key is read and applied on its own, and a missing key leaves the view model's current
     * value unchanged. The casts expect the types cacheData wrote, so any other stored type would
     * throw ClassCastException. setValue on LiveData must be called on the main thread.
     */
    public void restoreData() {
        Object type = SharedPreferenceUtils.getInstance().readObject(null,GpsSportRestoreManager.SPORT_TYPE);
        if(type != null){
            mV2GpsSportVM.sportType.setValue((SportType) type);
        }

        Object devMixSport = SharedPreferenceUtils.getInstance().readObject(null,GpsSportRestoreManager.SPORT_DEVMIXSPORT);
        if(devMixSport != null){
            mV2GpsSportVM.devMixSportMutableLiveData.setValue((DevMixSport) devMixSport);
        }

        Object paceInfos = SharedPreferenceUtils.getInstance().readObject(null,GpsSportRestoreManager.SPORT_PACEINFOS);
        if(paceInfos != null){
            mV2GpsSportVM.setPaceInfos((ArrayList<GpsStepInfoPoint>) paceInfos);
        }

        Object stepInfos = SharedPreferenceUtils.getInstance().readObject(null,GpsSportRestoreManager.SPORT_STEPINFOS);
        if(stepInfos != null){
            mV2GpsSportVM.setStepInfos((ArrayList<GpsStepInfoPoint>) stepInfos);
        }
        Object pointlist = SharedPreferenceUtils.getInstance().readObject(null,GpsSportRestoreManager.SPORT_POINTLIST);
        if(pointlist != null){
            mV2GpsSportVM.pointList.setValue((ArrayList<PointData>) pointlist);
        }

        Object duration = SharedPreferenceUtils.getInstance().readObject(null,GpsSportRestoreManager.SPORT_DURATION);
        if(duration != null){
            // This is the scaled number that cacheData stored, not the raw value from getS().
            mV2GpsSportVM.duration = (Integer) duration;
        }
        Log.d("devtrace","gps restore = "+mV2GpsSportVM.getPaceInfos().toString());
        Log.d("devtrace","gps restore = "+mV2GpsSportVM.getStepInfos().toString());
        Log.d("devtrace","gps restore = "+mV2GpsSportVM.devMixSportMutableLiveData.getValue());
        Log.d("devtrace","gps restore = "+mV2GpsSportVM.pointList.getValue());
        Log.d("devtrace","gps restore = "+mV2GpsSportVM.duration);
    }

    /**
     * Removes the six session keys but not the HASE_SPORT flag, which callers clear separately
     * with restore(false).
     */
    public void deleteData() {
        SharedPreferenceUtils.getInstance().delete(GpsSportRestoreManager.SPORT_TYPE);
        SharedPreferenceUtils.getInstance().delete(GpsSportRestoreManager.SPORT_DEVMIXSPORT);
        SharedPreferenceUtils.getInstance().delete(GpsSportRestoreManager.SPORT_PACEINFOS);
        SharedPreferenceUtils.getInstance().delete(GpsSportRestoreManager.SPORT_STEPINFOS);
        SharedPreferenceUtils.getInstance().delete(GpsSportRestoreManager.SPORT_POINTLIST);
        SharedPreferenceUtils.getInstance().delete(GpsSportRestoreManager.SPORT_DURATION);
    }

    public Object getData(String key) {
        return SharedPreferenceUtils.getInstance().readObject(null,key);
    }

    /**
     * Does nothing unless the restore flag is set. The left button's label depends on whether the
     * background-permission prompt is still pending.
     */
    public static void showRestoreSportDialog(final Context context){
        if(!hasResore())return;
        final CustomDialog dialog = new CustomDialog(context);
        if(SharedPreferenceUtils.getInstance().getGPSShowSettingBackgroundPermission())
            dialog.setText(context.getResources().getString(R.string.gps_sport_restore_sport_dialog_title),
                    context.getResources().getString(R.string.gps_sport_restore_sport_dialog),
                    context.getResources().getString(R.string.background_permission_tips_dialog),
                    context.getResources().getString(R.string.Comment_sure));
        else
            dialog.setText(context.getResources().getString(R.string.gps_sport_restore_sport_dialog_title),
                    context.getResources().getString(R.string.gps_sport_restore_sport_dialog),
                    context.getResources().getString(R.string.select_picture_cancel),
                    context.getResources().getString(R.string.Comment_sure));
        // Not cancelable, so the user must pick one of the two buttons.
        dialog.setCancelable(false);
        dialog.setOnLeftBtnListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
                //删除数据
                GpsSportRestoreManager temp = new GpsSportRestoreManager(null);
                GpsSportRestoreManager.restore(false);
                temp.deleteData();
                //检测是否需要提示后台权限设置
                if(SharedPreferenceUtils.getInstance().getGPSShowSettingBackgroundPermission()) {
                    // The preference is cleared before the permission screen opens, so this prompt
                    // appears at most once.
                    SharedPreferenceUtils.getInstance().setGPSShowSettingBackgroundPermission(false);
                    V2BackGroundPermissionActivity.start(context, R.string.background_permission_text_content_for_gpssport);
                }
            }
        });
        dialog.setOnRightBtnListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The flag and cached data are left in place here for the sport screen to read
                // when it restores the session.
                dialog.dismiss();
                //恢复活动，跳转到gps运动页面
                V2GpsSportActivity.restoreMyActivity(context);
            }
        });
        dialog.show();
    }
}
