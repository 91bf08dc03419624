/*
 * Hosts a running GPS workout, tying together the sport view model, its state object iGSState, a
 * bound GpsSportService and two fragments that show a timer or a map. onCreate sets up the map
 * library and starts the view model and state object; onStart starts and binds the service. When
 * the service connects, the view model sets up its notification and background location, and the
 * state object is started. The view model's uiAction values drive the screen: 4 ends the sport, 5
 * switches to the map and -1 to the timer. onDestroy takes these pieces down again, and Back is
 * ignored.
 */
package cn.dradanor.view.activity;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.Bundle;
import android.os.Handler;
import android.os.IBinder;
import android.os.PersistableBundle;
import android.util.Log;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import ce.com.cenewbluesdk.uitl.Lg;

import cn.com.solsato.R;
import cn.com.solsato.databinding.V2ActivityGpsSportBinding;
import cn.ralravik.App;
import cn.ralravik.util.SharedPreferenceUtils;
import cn.dradanor.entity.SportType;
import cn.dradanor.live.LocationService;
import cn.dradanor.utils.GpsSportHelper.GSState;
import cn.dradanor.utils.GpsSportHelper.GpsSportService;
import cn.dradanor.utils.SystemGpsUtils;
import cn.dradanor.utils.monitor_restore_processes_helper.MRManager;
import cn.dradanor.view.activity.base.BaseActivity;
import cn.dradanor.view.fragment.V2GpsSportDetailMapFragment;
import cn.dradanor.view.fragment.V2GpsSportDetailTimerFragment;
import cn.dradanor.vm.V2GpsSportVM;

import com.fanjun.keeplive.KeepLive;
import com.fanjun.keeplive.config.ForegroundNotification;
import com.fanjun.keeplive.config.ForegroundNotificationClickListener;
import com.fanjun.keeplive.config.KeepLiveService;
import com.talsaro.v2.gps.GPSMapInitUtils;
import com.talsaro.v2.gps.map.gpsutils.CountryCheck;

public class V2GpsSportActivity extends BaseActivity<V2GpsSportVM, V2ActivityGpsSportBinding> {
    /**
     * These strings are the intent extra keys used by the launch helpers below.
     */
    public static String SPORT_TYPE = "sportType";
    public static String START_TIME = "startTime";
    public static String TOTAL_TIME = "totalTime";
    public static String SPORT_STATE = "sportState";
    public static String SPORT_ISRSTORE = "SPORT_ISRSTORE";


    /**
     * Set only when the service connects, and cleared in onDestroy.
     */
    GpsSportService mService;
    /**
     * Set right after bindService is called in onStart, and cleared once onDestroy unbinds.
     */
    boolean mBound;
    int step;
    /**
     * Keeps the LocationService intent from startLiveService so onDestroy can stop that service.
     */
    Intent mSerIntent;

    /**
     * Starts a new sport with its type, start time, total time and state, without any task flag.
     */
    public static void startMyActivity(Context context, SportType sportType, int startTime, int totalTime, int sportState) {
        Intent intent = new Intent(context, V2GpsSportActivity.class);
        intent.putExtra(SPORT_TYPE, sportType);
        intent.putExtra(START_TIME, startTime);
        intent.putExtra(TOTAL_TIME, totalTime);
        intent.putExtra(SPORT_STATE, sportState);
        context.startActivity(intent);
    }

    /**
     * Launches with only the restore flag set, so the view model works from its restored data
     * rather than fresh sport arguments.
     */
    public static void restoreMyActivity(Context context) {
        Intent intent = new Intent(context, V2GpsSportActivity.class);
        intent.putExtra(SPORT_ISRSTORE, true);
        context.startActivity(intent);
    }

    public V2GpsSportVM getViewModel() {
        return viewModel;
    }

    /**
     * Calling create on the application factory builds a new view model instance directly instead
     * of fetching one from the activity's ViewModelStore.
     */
    @Override
    protected V2GpsSportVM onObtainVM() {

        ViewModelProvider.AndroidViewModelFactory mFactory;

        mFactory = ViewModelProvider.AndroidViewModelFactory.getInstance(App.getInstance());

        return mFactory.create(V2GpsSportVM.class);

    }

    @Override
    protected void onRestart() {
        super.onRestart();
        MRManager.getInstance().doWorkOnce();
    }

    private void startLiveService() {

        mSerIntent = new Intent(App.getInstance(), LocationService.class);
        startService(mSerIntent);

    }

    /**
     * FLAG_ACTIVITY_NEW_TASK allows a start from a context that is not an activity.
     */
    public static void startMyActivity(Context context, SportType sportType) {
        Intent intent = new Intent(context, V2GpsSportActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

        intent.putExtra(SPORT_TYPE, sportType);
        context.startActivity(intent);
    }

    /**
     * Starts the keep-alive library in ENERGY mode with a foreground notification; its click
     * listener and service callbacks do nothing.
     */
    private void startKeepLive() {
        ForegroundNotification foregroundNotification = new ForegroundNotification("测试", "描述", R.mipmap.ic_launcher_logo, new ForegroundNotificationClickListener() {
            @Override
            public void foregroundNotificationClick(Context context, Intent intent) {

            }
        });

        KeepLive.startWork(App.getInstance(), KeepLive.RunMode.ENERGY, foregroundNotification, new KeepLiveService() {
            @Override
            public void onWorking() {

            }

            @Override
            public void onStop() {

            }
        });
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Users detected in China get the app's configured map type, and everyone else gets map
        // type 1.
        if (CountryCheck.isUserInChina(getApplicationContext())) {
            GPSMapInitUtils.init(App.getInstance().getMapType(),App.getInstance(), V2GpsSportActivity.class);
        } else {
            GPSMapInitUtils.init(1,App.getInstance(), V2GpsSportActivity.class);
        }
        setContentView(R.layout.v2_activity_gps_sport);
        if (viewModel == null) {
            finish();
            return;
        }

        // Both branches run the same steps. The only difference is that initData is told whether
        // the activity is being recreated from saved state.
        if (savedInstanceState == null) {
            viewModel.initData(getIntent(), false);
            viewModel.initGSState();
            viewModel.start();
            // Without a state object the sport cannot run, so the screen closes before any
            // observer is registered.
            if(viewModel.iGSState==null){
                finish();
                return;
            }
            viewModel.iGSState.onCreate();
        } else {
            viewModel.initData(getIntent(), true);
            viewModel.initGSState();
            viewModel.start();
            if(viewModel.iGSState==null){
                finish();
                return;
            }
            viewModel.iGSState.onCreate();
        }



        viewModel.uiAction.observe(this, new Observer<Integer>() {
            @Override
            public void onChanged(Integer integer) {
                Lg.e("dbg","type="+(integer==4));

                // Value 4 ends the sport. If the distance is enough, a loading view shows for 3000
                // ms, then the screen closes and opens the detail page with the sport type name
                // and the mixed sport data. The distance is checked again inside the delayed task.
                // A short distance closes at once with no detail page.
                if (integer == 4) {
                    if (viewModel.isDistanceEnough()) {
                        showLoading(getResources().getString(R.string.loading_text));
                        handler.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                try {
                                    finish();
                                    if (viewModel.isDistanceEnough()) {
                                        V2GpsSportDetailActivity.start(V2GpsSportActivity.this, viewModel.sportType.getValue().name, viewModel.devMixSportMutableLiveData.getValue());
                                    }
                                }catch (Exception e){
                                    e.printStackTrace();
                                }


                            }
                        }, 3 * 1000);
                    } else {
                        finish();
                    }

                }
                // The map is shown only for sports whose state object has GPS_ACTION; -1 always
                // returns to the timer.
                if (integer == 5) {
                    if (viewModel.iGSState.hasSport(GSState.GPS_ACTION)) {
                        switchFragment(getV2GpsSportDetailMapFragment()).commitAllowingStateLoss();
                    }

                } else if (integer == -1) {
                    switchFragment(getV2GpsSportDetailTimerFragment()).commitAllowingStateLoss();


                }
            }
        });
        // The preference flag is cleared before the dialog opens, so the background-permission
        // prompt appears at most once until that preference is set again.
        viewModel.showBackgroundPermissionDialog.observe(this, aBoolean -> {
            if (aBoolean == null) {
                return;
            }
            if (aBoolean && SharedPreferenceUtils.getInstance().getGPSShowSettingBackgroundPermission()) {
                SharedPreferenceUtils.getInstance().setGPSShowSettingBackgroundPermission(false);
                SystemGpsUtils.showOpenBackgroundPermissionDialog(V2GpsSportActivity.this, R.string.background_permission_gps_tips_dialog_content);
            }
        });


    }

    /**
     * Created when the activity is constructed; it runs the delayed close-and-open-detail step.
     */
    Handler handler = new Handler();


    @Override
    protected void onStart() {
        super.onStart();
        // The service is started before it is bound, so unbinding alone does not end it; onDestroy
        // stops it explicitly.
        GpsSportService.startService(2);
        bindGpsService(V2GpsSportActivity.this, conn);
        mBound = true;


    }


    /**
     * BIND_AUTO_CREATE creates the service if it is not running yet. The result of bindService is
     * not checked.
     */
    private void bindGpsService(AppCompatActivity activity, ServiceConnection conn) {
        Intent serviceIntent = new Intent(activity, GpsSportService.class);
        activity.bindService(serviceIntent, conn, Context.BIND_AUTO_CREATE);
    }

    /**
     * Before state is saved, the view model stores its data and the state object is stopped.
     */
    @Override
    public void onSaveInstanceState(@NonNull Bundle outState, @Nullable PersistableBundle outPersistentState) {
        Log.d("dbg", "onSaveInstanceState");

        if (viewModel != null) {

            viewModel.restoreData();
            if(viewModel.iGSState!=null){
                viewModel.iGSState.stop();
            }

        }
        super.onSaveInstanceState(outState, outPersistentState);
    }

    @Override
    protected void onRestoreInstanceState(@NonNull Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
        Log.d("dbg", "onRestoreInstanceState");
    }

    /**
     * The view model stores its data every time the screen leaves the foreground.
     */
    @Override
    protected void onStop() {
        super.onStop();
        viewModel.restoreData();

    }


    /**
     * Each resume shows the timer fragment, and the keep-screen-on flag follows the user's GPS
     * screen-on setting.
     */
    @Override
    protected void onResume() {
        super.onResume();
        switchFragment(getV2GpsSportDetailTimerFragment()).commitAllowingStateLoss();

        if (SharedPreferenceUtils.getInstance().getGPSSettingScreenOn()) {
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        } else {
            getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        }
    }

    /**
     * With map type 1, fragments are dropped while paused; the next onResume adds the timer
     * fragment back.
     */
    @Override
    protected void onPause() {
        super.onPause();
        if(App.getInstance().getMapType()== 1) {
            removeAllFragment();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        Log.d("dbg", "ondestory");

        // Notification teardown happens only if a connection came up; unbinding happens whenever
        // onStart bound. stopForeground is called before the service is stopped.
        if (mService != null) {
            if (viewModel != null) {
                if (viewModel.mNotificationApiCompat != null) {
                    viewModel.mNotificationApiCompat.stopForeground(mService);
                    viewModel.mNotificationApiCompat.cancle(2002);

                }
            }

            GpsSportService.stopService(mService);
        } else if (mBound) {
            // The service was bound but never connected, so it is stopped by intent instead of
            // through the service object.
            stopService(new Intent(this, GpsSportService.class));
        }
        if (mBound) {
            unbindService(conn);
            mBound = false;
        }

        mService = null;
        // The state object is shut down after the service is released.
        if(viewModel!=null&&viewModel.iGSState!=null){
            viewModel.iGSState.onDestroy();
        }

        if (mSerIntent != null) {
            stopService(mSerIntent);
            mSerIntent = null;
        }
        if(App.getInstance().getMapType()== 1) {
            removeAllFragment();
        }
    }

    /**
     * Only fragments that are attached are removed, since the getters return new, unattached
     * instances when no tagged fragment exists. The commit is skipped once the fragment manager is
     * destroyed.
     */
    protected void removeAllFragment() {
        FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
        if (getV2GpsSportDetailMapFragment().isAdded() && !getV2GpsSportDetailMapFragment().isDetached()) {
            fragmentTransaction.remove(getV2GpsSportDetailMapFragment());
        }
        if (getV2GpsSportDetailTimerFragment().isAdded() && !getV2GpsSportDetailTimerFragment().isDetached()) {
            fragmentTransaction.remove(getV2GpsSportDetailTimerFragment());
        }
        if (getSupportFragmentManager() != null && !getSupportFragmentManager().isDestroyed()) {
            fragmentTransaction.commit();
        }


    }

    /**
     * The lookup uses the class-name tag that switchFragment adds, so it finds the instance
     * already in the container and avoids adding a duplicate.
     */
    private V2GpsSportDetailTimerFragment getV2GpsSportDetailTimerFragment() {
        V2GpsSportDetailTimerFragment currentFragment = (V2GpsSportDetailTimerFragment) getSupportFragmentManager().findFragmentByTag(V2GpsSportDetailTimerFragment.class.getName());
        if (currentFragment == null) {
            currentFragment = new V2GpsSportDetailTimerFragment();
        }
        return currentFragment;
    }

    private V2GpsSportDetailMapFragment getV2GpsSportDetailMapFragment() {
        V2GpsSportDetailMapFragment currentFragment = (V2GpsSportDetailMapFragment) getSupportFragmentManager().findFragmentByTag(V2GpsSportDetailMapFragment.class.getName());
        if (currentFragment == null) {
            currentFragment = new V2GpsSportDetailMapFragment();
        }
        return currentFragment;
    }

    /**
     * The fragment switchFragment last showed, which the next switch hides.
     */
    Fragment currentFragment;
    /**
     * The binder is cast to GpsSportService.MyBinder, so it must come from that service in this
     * process. On connect the activity keeps the service, and the view model sets up the
     * notification and background location before the state object starts. A disconnect leaves
     * mService unchanged.
     */
    ServiceConnection conn = new ServiceConnection() {


        @Override
        public void onServiceConnected(ComponentName name, IBinder service) {
            GpsSportService.MyBinder binder = (GpsSportService.MyBinder) service;
            GpsSportService mService = binder.getService();
            V2GpsSportActivity.this.mService = mService;
            viewModel.initNotification(mService);
            viewModel.enableBackgroundLocation();
            Lg.e("dbg","service conn");
            viewModel.iGSState.start();

        }

        @Override
        public void onServiceDisconnected(ComponentName name) {

        }
    };

    private void endKeepLive() {


    }

    /**
     * Hides the last shown fragment and adds or shows the target. For example, with the timer
     * showing and value 5 arriving, the timer is hidden and the map is added under its class-name
     * tag. The transaction is returned uncommitted, and callers use commitAllowingStateLoss so a
     * switch after state is saved does not throw.
     */
    private FragmentTransaction switchFragment(Fragment targetFragment) {
        FragmentTransaction mFragmentTransaction = getSupportFragmentManager().beginTransaction();

        if (!targetFragment.isAdded()) {
            //不存在就把所有显示的隐藏，再添加进去
            if (currentFragment != null) {
                mFragmentTransaction.hide(currentFragment);
            }

            mFragmentTransaction.add(R.id.fragment_container, targetFragment, targetFragment.getClass().getName());
        } else {
            //存在就隐藏正在显示的，再显示目标的
            if (currentFragment != null) {
                mFragmentTransaction.hide(currentFragment);
            }
            mFragmentTransaction.show(targetFragment);
        }
        currentFragment = targetFragment;
        return mFragmentTransaction;
    }

    /**
     * Back is ignored while a sport screen is open; it ends only through the sport's own flow.
     */
    @Override
    public void onBackPressed() {

    }

    @Override
    public void onPointerCaptureChanged(boolean hasCapture) {

    }


}
