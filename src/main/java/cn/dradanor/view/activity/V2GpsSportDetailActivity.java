/*
 * Shows the detail screen for one recorded GPS sport session: summary numbers, a map track, heart
 * rate, pace, cadence and stride line charts, and a heart-zone pie chart. The session and its
 * optional point and step lists arrive as intent extras and are handed to the view model, which
 * publishes chart configs and point lists through LiveData that this activity observes and
 * renders. onCreate sets up the map library, layout, view model input and observers in that order.
 * A share action snapshots the map into a static background, captures the screen to a PNG, and
 * opens a system chooser.
 */
package cn.dradanor.view.activity;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.core.content.FileProvider;
import androidx.lifecycle.Observer;

import cn.com.solsato.R;
import cn.com.solsato.databinding.V2ActivityGpsSportDetailBinding;
import cn.ralravik.App;
import cn.ralravik.activity.history_gps.ScreenShot;
import cn.ralravik.data.sql.entity.DevMixSport;
import cn.ralravik.data.sql.entity.GpsStepInfoPoint;
import cn.ralravik.util.SharedPreferenceUtils;
import cn.ralravik.util.SpannableStringHelper;
import cn.ralravik.util.SportTypeUtils;
import cn.ralravik.util.TimeUtil;
import cn.ralravik.util.UnitUtil;
import cn.ralravik.util.Utils;
import cn.dradanor.entity.GpsSportTypeConfigItem;
import cn.dradanor.utils.GpsSportHelper.GpsSportTypeConfigUtils;
import cn.dradanor.utils.V2SystemUtils;
import cn.dradanor.view.activity.base.BaseActivity;
import cn.dradanor.vm.V2GpsSportDetailVM;

import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.charts.PieChart;
import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.PieData;
import com.github.mikephil.charting.data.PieDataSet;
import com.github.mikephil.charting.data.PieEntry;
import com.github.mikephil.charting.formatter.IAxisValueFormatter;
import com.github.mikephil.charting.formatter.PercentFormatter;
import com.github.mikephil.charting.listener.ChartTouchListener;
import com.github.mikephil.charting.listener.OnChartGestureListener;
import com.gyf.barlibrary.ImmersionBar;
import com.talsaro.v2.gps.GPSMapInitUtils;
import com.talsaro.v2.gps.map.IMapWrapper;
import com.talsaro.v2.gps.map.MapDrawHelper;
import com.talsaro.v2.gps.map.MapFragment;
import com.talsaro.v2.gps.map.MapLayout;
import com.talsaro.v2.gps.map.gpsutils.CountryCheck;
import com.talsaro.v2.gps.map.loc.PointData;

import java.io.File;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class V2GpsSportDetailActivity extends BaseActivity<V2GpsSportDetailVM, V2ActivityGpsSportDetailBinding> implements View.OnClickListener {
    /**
     * Intent extra keys: start() fills only the title and sport, while setMixFromIntent also reads
     * the points, step info and pace info keys, which come back null unless a caller puts them.
     */
    public static final String SIGN_DEV_TITLE = "SIGN_DEV_TITLE";
    public static final String SIGN_DEV_MIX = "SIGN_DEV_MIX";
    public static final String GPS_POINTS = "GPS_POINTS";
    public static final String GPS_STEP_INFO = "GPS_STEP_INFO";
    public static final String GPS_PACE_INFO = "GPS_PACE_INFO";

    /**
     * Eight slice colours for the heart pie chart; setPieChartData also uses the first entries, by
     * position, to tint the zone circle icons so each icon matches its slice.
     */
    public static final int[] PIE_COLORS = {
            Color.rgb(181, 194, 202), Color.rgb(129, 216, 200), Color.rgb(241, 214, 145),
            Color.rgb(108, 176, 223), Color.rgb(195, 221, 155), Color.rgb(251, 215, 191),
            Color.rgb(237, 189, 189), Color.rgb(172, 217, 243)};


    private ImageView mIbBack;

    /**
     * Map objects stay null until initMap finds at least one point; onRightBtnClickMy checks
     * mMapWrapper for null and falls back to sharing without a snapshot.
     */
    MapFragment mMapFragment;
    IMapWrapper mMapWrapper;
    MapDrawHelper mMapDrawHelper;
    MapLayout mapLayout;
    public static final String TEMPLATE_HH_MM = "HH:mm";
    /**
     * Copied from the most recently configured line chart in initLineChart, so after several
     * charts load they hold the last chart's range.
     */
    private long endTime, startTime;
    private int xLabelNum;

    /**
     * Starts the screen with a title and session only; the point, step and pace extras are not
     * added here.
     */
    public static void start(Context context, String title, DevMixSport mixSport) {
        Intent intent = new Intent(context, V2GpsSportDetailActivity.class);
        intent.putExtra(SIGN_DEV_TITLE, title);
        intent.putExtra(SIGN_DEV_MIX, mixSport);
        context.startActivity(intent);
    }

    private TextView mTvType;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The map library is set up before setContentView inflates the layout that holds the map
        // fragment; users detected in China get the app's chosen map type, and everyone else gets
        // the fixed type 1.
        if (CountryCheck.isUserInChina(getApplicationContext()))
            GPSMapInitUtils.init(App.getInstance().getMapType(), App.getInstance(), V2GpsSportActivity.class);
        else
            GPSMapInitUtils.init(1, App.getInstance(), V2GpsSportActivity.class);
        setContentView(R.layout.v2_activity_gps_sport_detail);
        mIbBack = (ImageView) findViewById(R.id.ib_back);
        mIbBack.setOnClickListener(this);
        mTvType = (TextView) findViewById(R.id.tv_type);
        // Must run before refresh and initMap, because it fills viewModel.mMixSport and the point
        // LiveData that both read.
        setMixFromIntent();
        initImmersionBar();
        initMap();
        // LiveData delivers values only once the activity is started, so these callbacks run after
        // onCreate has finished, including heartTextTitleView, whose arrays setHeartDatas needs
        // for the pie legend.
        viewModel.mHeartLineConfig.observe(this, new Observer<V2GpsSportDetailVM.LineConfig>() {
            @Override
            public void onChanged(V2GpsSportDetailVM.LineConfig lineConfig) {
                if (lineConfig != null) {
                    initLineChart(bindingView.homeLineChart, lineConfig, HEART_CONFIG);
                    setHeartDatas(lineConfig);
                }
            }
        });
        viewModel.mCadenceConfig.observe(this, new Observer<V2GpsSportDetailVM.LineConfig>() {
            @Override
            public void onChanged(V2GpsSportDetailVM.LineConfig lineConfig) {
                if (lineConfig != null) {
                    initLineChart(bindingView.cadenceLineChart, lineConfig, STEPFREG_CONFIG);
                    setCadenceDatas(lineConfig);
                }
            }
        });
        viewModel.mStrideConfig.observe(this, new Observer<V2GpsSportDetailVM.LineConfig>() {
            @Override
            public void onChanged(V2GpsSportDetailVM.LineConfig lineConfig) {
                if (lineConfig != null) {
                    initLineChart(bindingView.strideLineChart, lineConfig, STEPStride_CONFIG);
                    setStrideDatas(lineConfig);
                }
            }
        });
        viewModel.mPaceConfig.observe(this, new Observer<V2GpsSportDetailVM.LineConfig>() {
            @Override
            public void onChanged(V2GpsSportDetailVM.LineConfig lineConfig) {
                if (lineConfig != null) {
                    initLineChart(bindingView.paceLineChart, lineConfig, PACE_CONFIG);
                    setPaceDatas(lineConfig);
                }
            }
        });

        // Hides the pace strip when there are no step points; otherwise it plots them across the
        // session's start to end time.
        viewModel.paceViewData.observe(this, new Observer<List<GpsStepInfoPoint>>() {
            @Override
            public void onChanged(List<GpsStepInfoPoint> gpsStepInfoPoints) {
                if (gpsStepInfoPoints == null || gpsStepInfoPoints.size() == 0) {
                    bindingView.gpsPaceView.setVisibility(View.GONE);
                } else {
                    bindingView.gpsPaceView.setDatas(gpsStepInfoPoints, viewModel.mMixSport.getStartTime(), viewModel.mMixSport.getEndTime());
                }
            }
        });
        // initMap already ran once in onCreate, but it is called again whenever points arrive, so
        // a late point list still shows the map and schedules the track draw.
        viewModel.pointData.observe(this, new Observer<List<PointData>>() {
            @Override
            public void onChanged(List<PointData> pointData) {
                if (pointData != null) {
                    initMap();
                }

            }
        });
        refresh();
        initUnit();
        initEmptyText();
        heartTextTitleView();
    }


    /**
     * Fills the three five-slot arrays by zone position, so slot n of the titles, duration texts
     * and circle icons all refer to the same heart zone in setPieChartData.
     */
    private void heartTextTitleView() {
        textTitle[0] = bindingView.tvTitleLevel1;
        textTitle[1] = bindingView.tvTitleLevel2;
        textTitle[2] = bindingView.tvTitleLevel3;
        textTitle[3] = bindingView.tvTitleLevel4;
        textTitle[4] = bindingView.tvTitleLevel5;

        textTimeLevel[0] = bindingView.tvResultLevel1;
        textTimeLevel[1] = bindingView.tvResultLevel2;
        textTimeLevel[2] = bindingView.tvResultLevel3;
        textTimeLevel[3] = bindingView.tvResultLevel4;
        textTimeLevel[4] = bindingView.tvResultLevel5;

        levelImage[0] = bindingView.ivCicleBgLevel1;
        levelImage[1] = bindingView.ivCicleBgLevel2;
        levelImage[2] = bindingView.ivCicleBgLevel3;
        levelImage[3] = bindingView.ivCicleBgLevel4;
        levelImage[4] = bindingView.ivCicleBgLevel5;
    }

    private void initEmptyText() {
        bindingView.tvHeartNoData.setText(R.string.gps_detail_no_data);
        bindingView.tvStrideNoData.setText(R.string.gps_detail_no_data);
        bindingView.tvPaceNoData.setText(R.string.gps_detail_no_data);
        bindingView.tvCadenceNoData.setText(R.string.gps_detail_no_data);

    }

    /**
     * Pace unit follows the saved length-unit setting: 0 gives minutes per km, and any other value
     * gives minutes per mile.
     */
    private void initUnit() {
        bindingView.tvHeartRateUnit.setText("(" + getString(R.string.Comment_Bpm) + ")");
        bindingView.tvStrideUnit.setText("(" + getString(R.string.stride_unit) + ")");
        bindingView.tvCadenceUnit.setText("(" + getString(R.string.liu_steps) + "/" + getString(R.string.Comment_Minute) + ")");
        String unit = SharedPreferenceUtils.getInstance().isLengthUnit() == 0 ? getString(R.string.CE_unit_km) : getString(R.string.CE_unitMile);
        bindingView.tvPaceUnit.setText("(" + getString(R.string.Comment_Minute) + "/" + unit + ")");
    }


    /**
     * Entry point for sharing, also re-entered with a null view after storage permission is
     * granted. On Android 6 and later it stops and waits for onRequestPermissionsResult if the
     * permissions are missing. When the map is visible it swaps the live map for a bitmap snapshot
     * before capturing the screen.
     */
    public void onRightBtnClickMy(View view) {


        if (V2SystemUtils.systemAbove6() && !requestExternalStoragePermission()) {
            return;
        }

        showLoading();
        if (bindingView.mapLayout.getVisibility() == View.VISIBLE) {
            if (mMapWrapper == null) share();
            else
                mMapWrapper.snapshot(new IMapWrapper.SnapshotCallback() {
                    @Override
                    public void onSnapshotReady(Bitmap bitmap) {
                        bindingView.mapLayout.setVisibility(View.GONE);
                        bindingView.mapViewBg.setVisibility(View.VISIBLE);
                        bindingView.mapViewBg.setBackground(new BitmapDrawable(getResources(), bitmap));
                        // post defers share until the view has been laid out with the bitmap
                        // background, so the capture includes the static map image.
                        bindingView.mapViewBg.post(new Runnable() {
                            @Override
                            public void run() {
                                share();
                            }
                        });
                    }
                });

        } else {
            share();
        }
        // Runs right after the snapshot request is issued, before the snapshot callback; share
        // also dismisses the loading indicator when it runs.
        dismissLoading();
    }

    private void share() {

        dismissLoading();
        shareBitmap();
    }

    /**
     * Captures the whole screen, writes it as a PNG named by the current millisecond time, and
     * offers it through a chooser. Any failure while saving or sharing is printed and swallowed,
     * so the user sees no chooser.
     */
    public void shareBitmap() {
        Bitmap bitmap = ScreenShot.takeScreenShot(this);

        try {
            String path;
            File file;
            Uri uri;
            // Above Android 10 the file goes to the app-specific external folder. Below that it
            // goes to a subfolder of shared external storage and is exposed through FileProvider
            // from API 24, because older releases accept a plain file URI.
            if (Build.VERSION.SDK_INT > Build.VERSION_CODES.Q) {
                path = getExternalFilesDir(null) + "/" + System.currentTimeMillis() + ".png";
                file = new File(path);

                ScreenShot.save(bitmap, file, Bitmap.CompressFormat.PNG, false);
                uri = getFileProvider(this, file);
            } else {
                path = Environment.getExternalStorageDirectory() + "/SongGuo/" + System.currentTimeMillis() + ".png";
                file = new File(path);
                ScreenShot.save(bitmap, file, Bitmap.CompressFormat.PNG, false);
                if (Build.VERSION.SDK_INT >= 24) {
                    uri = getFileProvider(this, file);
                } else {
                    uri = Uri.fromFile(new File(path));
                }
            }

            Intent intentShareFile = new Intent(Intent.ACTION_SEND);

            intentShareFile.setType("image/*");
            intentShareFile.putExtra(Intent.EXTRA_STREAM, uri);

            Intent chooserIntent = Intent.createChooser(intentShareFile, "Share File");

            List<ResolveInfo> resInfoList = getPackageManager()
                    .queryIntentActivities(chooserIntent, PackageManager.MATCH_DEFAULT_ONLY);

            // Each app that can receive the chooser intent gets read and write access to the
            // content URI, since a FileProvider URI is not readable by other apps without a grant.
            for (ResolveInfo resolveInfo : resInfoList) {
                String packageName = resolveInfo.activityInfo.packageName;
                grantUriPermission(packageName, uri, Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
            }
            startActivity(chooserIntent);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * The authority is the app package name plus a fixed suffix, and it must match the provider
     * declared in the manifest or getUriForFile throws. The URI is also granted read access for
     * one fixed external package.
     */
    public static Uri getFileProvider(Context context, File file) {
        String authority = context.getPackageName() + ".ydFileProvider";
        Uri uriForFile = FileProvider.getUriForFile(context, authority, file);
        context.grantUriPermission("com.tencent.mm", uriForFile, Intent.FLAG_GRANT_READ_URI_PERMISSION);
        return uriForFile;
    }

    /**
     * Returns true only when both read and write storage permissions are held; otherwise it
     * requests both with request code 3 and returns false, so the caller aborts and the result
     * callback resumes the flow.
     */
    private boolean requestExternalStoragePermission() {

        if (checkSelfPermission(Manifest.permission.READ_EXTERNAL_STORAGE)
                == PackageManager.PERMISSION_GRANTED
                && checkSelfPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                == PackageManager.PERMISSION_GRANTED) {

            return true;
        } else {
            requestPermissions(new String[]{Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE}, 3);

            return false;
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Retries sharing only when both requested permissions came back granted, checking the
        // array length before each index.
        if (requestCode == 3) {
            if (grantResults.length > 0
                    && grantResults[0] == PackageManager.PERMISSION_GRANTED && grantResults.length > 1
                    && grantResults[1] == PackageManager.PERMISSION_GRANTED) {
                Log.e("qob", "coarse location permission granted");
                onRightBtnClickMy(null);
            } else {
                Log.e("qob", "coarse location permission not granted");
            }
        }
    }

    /**
     * Sets summary visibility by sport type code in stages, and later stages override earlier
     * ones. Types 10, 11 and 14 hide the distance row but keep steps. The other grouped types hide
     * steps and cadence. Types outside the group consult SportTypeUtils only when getReserveInt_1
     * is 0. Then types 2, 4 and 6 force pace, cadence and steps visible again, and types 2, 3, 4
     * and 6 force the distance text visible.
     */
    private void refresh() {
        DevMixSport devMixSport = viewModel.mMixSport;
        bindingView.tvStartTime.setText(TimeUtil.areaDateTimeFormat(devMixSport.getStartTime()));
        if (devMixSport.getSportType() == 2
                || devMixSport.getSportType() == 3
                || devMixSport.getSportType() == 6
                || devMixSport.getSportType() == 9
                || devMixSport.getSportType() == 10
                || devMixSport.getSportType() == 11
                || devMixSport.getSportType() == 12
                || devMixSport.getSportType() == 14) {
            bindingView.length.setVisibility(View.INVISIBLE);
            bindingView.gpsSummaryView.setPaceVisibility(View.INVISIBLE);

            if (devMixSport.getSportType() == 10
                    || devMixSport.getSportType() == 11
                    || devMixSport.getSportType() == 14) {
                bindingView.rlLength.setVisibility(View.GONE);
                bindingView.gpsSummaryView.setStepVisibility(View.VISIBLE);
                bindingView.gpsSummaryView.settvStepFrequencyVisibility(View.INVISIBLE);

            } else {
                bindingView.gpsSummaryView.setStepVisibility(View.INVISIBLE);
                bindingView.gpsSummaryView.settvStepFrequencyVisibility(View.INVISIBLE);

            }

        } else {
            bindingView.length.setVisibility(View.VISIBLE);

            bindingView.gpsSummaryView.setStepVisibility(View.VISIBLE);
            bindingView.gpsSummaryView.settvStepFrequencyVisibility(View.VISIBLE);

            if (devMixSport.getReserveInt_1() == 0) {
                if (!SportTypeUtils.isShowStep(devMixSport.getSportType())) {
                    bindingView.gpsSummaryView.setStepVisibility(View.GONE);
                    bindingView.gpsSummaryView.settvStepFrequencyVisibility(View.GONE);
                    bindingView.gpsSummaryView.setPaceVisibility(View.GONE);

                }
                if (!SportTypeUtils.isShowDistance(devMixSport.getSportType())) {
                    bindingView.gpsSummaryView.setPaceVisibility(View.GONE);
                    bindingView.rlLength.setVisibility(View.GONE);

                }
            }
        }
        if (devMixSport.getSportType() == 2
                || devMixSport.getSportType() == 4
                || devMixSport.getSportType() == 6) {
            bindingView.gpsSummaryView.setPaceVisibility(View.VISIBLE);
            bindingView.gpsSummaryView.settvStepFrequencyVisibility(View.VISIBLE);
            bindingView.gpsSummaryView.setStepVisibility(View.VISIBLE);
        }
        if (devMixSport.getSportType() == 2
                || devMixSport.getSportType() == 3
                || devMixSport.getSportType() == 4
                || devMixSport.getSportType() == 6) {
            bindingView.length.setVisibility(View.VISIBLE);
        }
        bindingView.length.setText(new SpannableStringHelper.Builder()
                .content(TimeUtil.tranStr(UnitUtil.getDistance(devMixSport.getDistance()))).unit(UnitUtil.getDistanceUnit()).unitRelateSize(0.3f).create());
        bindingView.gpsSummaryView.setStep(devMixSport.getCount() + "");
        // Cadence is computed only for a positive step count. Example: 3000 steps over 1,800,000
        // ms gives 1800 s, or 30 min, so 3000 / 30 = 100 steps per minute.
        if (devMixSport.getCount() > 0) {
            Log.d("trace", "devMixSport.getCount()=" + devMixSport.getCount() + " time=" + (int) (devMixSport.getEndTime() - devMixSport.getStartTime()) / 1000);
            bindingView.gpsSummaryView.setStepFrequency(((int) (devMixSport.getCount() / ((devMixSport.getEndTime() - devMixSport.getStartTime()) / 1000f / 60f))) + "");
        }
        // Speed is multiplied by 3.6, the metres-per-second to km/h factor, before being turned
        // into an average pace string.
        bindingView.gpsSummaryView.setPace(UnitUtil.km_h2Avgpace((float) (devMixSport.getSpeed() * 3.6)));

        // The millisecond duration is cast to int before dividing by 1000, so a 1,800,000 ms
        // session shows as 1800 seconds.
        bindingView.gpsSummaryView.setTime(TimeUtil.getSleepFromTime((int) (devMixSport.getEndTime() - devMixSport.getStartTime()) / 1000));
        bindingView.gpsSummaryView.setCalurio(new SpannableStringHelper.Builder().content(TimeUtil.tranK2(devMixSport.getCalorie())).unit(getResources().getString(R.string.Comment_CalorieBig)).unitRelateSize(0.3f).create());
        // Without a show-type config from the view model, the four chart sections keep their
        // layout-defined visibility.
        if (viewModel.mShowSportType == null) return;
        if (viewModel.mShowSportType.showHeart) {
            bindingView.rlHeartView.setVisibility(View.VISIBLE);
        } else {
            bindingView.rlHeartView.setVisibility(View.GONE);
        }
        if (viewModel.mShowSportType.showPace) {
            bindingView.rlPaceView.setVisibility(View.VISIBLE);
        } else {
            bindingView.rlPaceView.setVisibility(View.GONE);
        }
        if (viewModel.mShowSportType.showCadence) {
            bindingView.rlCadenceView.setVisibility(View.VISIBLE);
        } else {
            bindingView.rlCadenceView.setVisibility(View.GONE);
        }

        if (viewModel.mShowSportType.showStride) {
            bindingView.rlStrideView.setVisibility(View.VISIBLE);
        } else {
            bindingView.rlStrideView.setVisibility(View.GONE);
        }
    }

    /**
     * Passes all extras to the view model, then reads the session back from it to set up the
     * summary view and title. The configured length row visibility applies only when
     * getReserveInt_1 is non-zero; when it is zero, refresh decides through SportTypeUtils
     * instead.
     */
    private void setMixFromIntent() {
        viewModel.setDevMixSport((DevMixSport) (getIntent().getSerializableExtra(SIGN_DEV_MIX)),
                (List) getIntent().getSerializableExtra(GPS_POINTS),
                (List) getIntent().getSerializableExtra(GPS_STEP_INFO),
                (List) getIntent().getSerializableExtra(GPS_PACE_INFO));

        bindingView.gpsSummaryView.configSummaryDisplay(GpsSportTypeConfigUtils.getInstance(getApplication()).getConfigs(viewModel.mMixSport.getSportType(), viewModel.mMixSport.getReserveInt_1()));

        GpsSportTypeConfigItem content = GpsSportTypeConfigUtils.getInstance(getApplication()).getTestInterfaceDisplay(viewModel.mMixSport.getSportType());
        content.getShowChartConfig();

        DevMixSport devMixSport = viewModel.mMixSport;
        boolean hasLength = GpsSportTypeConfigItem.hasConfig("length", content.getTestInterfaceDisplay());
        if (viewModel.mMixSport.getReserveInt_1() != 0) {
            bindingView.rlLength.setVisibility(hasLength ? View.VISIBLE : View.GONE);
        }
        mTvType.setText(getIntent().getStringExtra(SIGN_DEV_TITLE));
    }

    /**
     * With no points the map is hidden and none of the map fields are set. Otherwise it binds the
     * map fragment's wrapper and a draw helper, links the map layout to the page's scroll view,
     * and waits for the map-loaded callback to fit and draw the track.
     */
    private void initMap() {
        //点为空的情况
        if (viewModel.pointData.getValue() == null || viewModel.pointData.getValue().size() == 0) {
            bindingView.mapLayout.setVisibility(View.GONE);
            return;
        }
        Log.d("trace", "....initMap=");
        bindingView.mapLayout.setVisibility(View.VISIBLE);
        mMapFragment = (MapFragment) getSupportFragmentManager().findFragmentById(R.id.map_fragment);
        mMapWrapper = mMapFragment.getMapWrapper();
        mMapDrawHelper = new MapDrawHelper(mMapWrapper);
        mapLayout = (MapLayout) bindingView.getRoot().findViewById(R.id.map_layout);

        mMapWrapper.setAllGesturesEnabled(true);
        mapLayout.setScrollView((ScrollView) findViewById(R.id.scroll_view));
        mapLayout.setOnTouchMoveListener(new MapLayout.OnTouchMoveListener() {
            @Override
            public void onMove(float distanceX, float distanceY) {

            }
        });
        mMapWrapper.setOnMapLoadedCallback(new IMapWrapper.MapLoadedCallback() {
            @Override
            public void onMapLoadedCallback() {


                // Zooms to fit all points, then draws the track through mHandler one second later.
                // removeMessages first keeps a repeated load callback, or a second initMap, from
                // queuing duplicate draws.
                if (mMapWrapper != null && viewModel.pointData.getValue() != null) {
                    mHandler.removeMessages(1);
                    mMapWrapper.zoom(viewModel.pointData.getValue(), true);
                    mHandler.sendEmptyMessageDelayed(1, 1000);
                    Log.d("trace", "points=" + viewModel.pointData.getValue().toString());
                }
            }
        });

    }

    /**
     * Clears minutes and seconds, leaving milliseconds, and then adds num hours. Example:
     * 10:37:15.250 with num 2 gives 12:00:00.250.
     */
    public long getTime(long data, int num) {
        Calendar mCalendar = Calendar.getInstance();
        mCalendar.setTimeInMillis(data);
        mCalendar.set(Calendar.MINUTE, 0);
        mCalendar.set(Calendar.SECOND, 0);
        mCalendar.add(Calendar.HOUR_OF_DAY, num);
        return mCalendar.getTimeInMillis();
    }

    /**
     * Counts the hours touched from start to end inclusive by hour of day only. Example: 09:50 to
     * 11:10 gives 11 - 9 + 1 = 3. A span that crosses midnight yields a smaller or negative count.
     */
    public int getLabCount(long startTime, long endTime) {
        Calendar start = Calendar.getInstance();
        Calendar end = Calendar.getInstance();
        start.setTimeInMillis(startTime);
        end.setTimeInMillis(endTime);
        return end.get(Calendar.HOUR_OF_DAY) - start.get(Calendar.HOUR_OF_DAY) + 1;
    }

    /**
     * Applies the shared look to one line chart. Touch, drag and scaling are all disabled, so the
     * charts only display data. The y range comes from the config, except for heart rate, which
     * widens it around the observed values. The x axis runs in seconds and its labels are
     * formatted as hours and minutes. type must be one of the constants defined near the end of
     * the class; only HEART_CONFIG changes behaviour.
     */
    private void initLineChart(LineChart mLineChart, V2GpsSportDetailVM.LineConfig lineConfig, int type) {

        mLineChart.setOnChartGestureListener(new OnChartGestureListener() {
            @Override
            public void onChartGestureStart(MotionEvent me, ChartTouchListener.ChartGesture lastPerformedGesture) {

            }

            @Override
            public void onChartGestureEnd(MotionEvent me, ChartTouchListener.ChartGesture lastPerformedGesture) {
                // Clears any highlighted point when a gesture ends, so no marker stays on screen.
                mLineChart.highlightValues(null);
            }

            @Override
            public void onChartLongPressed(MotionEvent me) {

            }

            @Override
            public void onChartDoubleTapped(MotionEvent me) {

            }

            @Override
            public void onChartSingleTapped(MotionEvent me) {

            }

            @Override
            public void onChartFling(MotionEvent me1, MotionEvent me2, float velocityX, float velocityY) {

            }

            @Override
            public void onChartScale(MotionEvent me, float scaleX, float scaleY) {

            }

            @Override
            public void onChartTranslate(MotionEvent me, float dX, float dY) {

            }
        });
        mLineChart.setNoDataText(getString(R.string.gps_detail_no_data));
        mLineChart.setNoDataTextColor(Color.WHITE);
        mLineChart.setDrawGridBackground(false);


        mLineChart.setTouchEnabled(false);
        mLineChart.setDragEnabled(false);
        mLineChart.setScaleMinima(1f, 0f);
        mLineChart.setScaleEnabled(false);
        mLineChart.setScaleXEnabled(false);
        mLineChart.setScaleYEnabled(false);
        mLineChart.setAutoScaleMinMaxEnabled(false);
        mLineChart.setPivotX(1);

        mLineChart.setPinchZoom(true);

        // The nearly transparent background keeps the chart visually blank while still drawing a
        // real background colour.
        mLineChart.setBackgroundColor(Color.parseColor("#01000000"));

        mLineChart.setDrawGridBackground(false);
        mLineChart.getLegend().setEnabled(false);
        mLineChart.getAxisRight().setEnabled(false);
        mLineChart.setBorderColor(Color.parseColor("#00000000"));
        mLineChart.setDrawBorders(false);
        mLineChart.getViewPortHandler().setMaximumScaleX(4);
        Description description = mLineChart.getDescription();
        description.setEnabled(false);

        Legend l = mLineChart.getLegend();
        l.setForm(Legend.LegendForm.EMPTY);
        l.setEnabled(true);

        YAxis leftAxis = mLineChart.getAxisLeft();

        leftAxis.setTextColor(getResources().getColor(R.color.gps_line_color));

        leftAxis.setAxisLineColor(getResources().getColor(R.color.transparence));

        leftAxis.setGridColor(getResources().getColor(R.color.gps_line_color));

        leftAxis.setDrawGridLines(true);
        leftAxis.enableGridDashedLine(5.0f, 20.0f, 0); // 设置虚线
        if (type == HEART_CONFIG) {
            float minRaw = lineConfig.minValue;
            float maxRaw = lineConfig.maxValue;

            // 动态计算实际范围
            float dynamicMin = Math.max(0, minRaw - 40);
            float dynamicMax = Math.min(200, 60 + maxRaw); // 上限最高200

            Log.d("heart",
                    "minValue: " + minRaw + " maxValue: " + maxRaw +
                            " dynamicMin: " + dynamicMin + "  dynamicMax: " + dynamicMax
            );

            // 设置左坐标轴范围
            leftAxis.setAxisMinimum(dynamicMin);
            leftAxis.setAxisMaximum(dynamicMax);
        } else {
            leftAxis.setAxisMinimum(lineConfig.minValue);
            leftAxis.setAxisMaximum(lineConfig.maxValue);
        }
        leftAxis.setSpaceBottom(lineConfig.spaceBottom);
        leftAxis.setSpaceTop(lineConfig.spaceTop);
        leftAxis.setLabelCount(lineConfig.labelCount);

        if (lineConfig != null) {
            leftAxis.setValueFormatter(lineConfig.mIAxisValueFormatter);
        } else {
            leftAxis.setValueFormatter(new IAxisValueFormatter() {
                @Override
                public String getFormattedValue(float value, AxisBase axis) {
                    int tempValue = (int) value;
                    if (tempValue == 0) return "";
                    return tempValue + "";
                }
            });
        }


        XAxis xAxis = mLineChart.getXAxis();
        xAxis.setTextColor(getResources().getColor(R.color.gps_line_color));
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        xAxis.setAxisLineColor(getResources().getColor(R.color.gps_line_color));
        xAxis.setAxisLineWidth(1f);
        xAxis.setDrawGridLines(false);
        xAxis.setGranularity(Utils.dp2px(1));

        startTime = lineConfig.startTime;
        endTime = lineConfig.endTime;


        xAxis.setAxisMinimum(lineConfig.axisMinimum);
        xAxis.setAxisMaximum(lineConfig.axisMaxmum);
        // Forcing the label count spreads labels evenly from axisMinimum to axisMaximum, not on
        // rounded values.
        xAxis.setLabelCount(lineConfig.labelNum, true);
        Log.d("trace", "startTime=" + startTime + " endTime=" + endTime);

        xAxis.setValueFormatter(new IAxisValueFormatter() {
            @Override
            public String getFormattedValue(float value, AxisBase axis) {

                // x values are seconds, truncated to int and shown as hour:minute text.
                return TimeUtil.s2hmStr((int) value);

            }
        });

    }

    /**
     * Average and maximum pace are shown only when positive and are converted from speed to a pace
     * string by the view model. The empty flag toggles the no-data text, but the chart data is set
     * either way.
     */
    private void setPaceDatas(V2GpsSportDetailVM.LineConfig<GpsStepInfoPoint> lineConfig) {

        if (lineConfig.avgValue > 0) {
            bindingView.tvAvgPaceNum.setText(getString(R.string.Comment_Average) + ":" + V2GpsSportDetailVM.getPaceStrBySpeed(lineConfig.avgValue));
        }
        if (lineConfig.maxValue > 0) {
            bindingView.tvMaxPaceNum.setText(getString(R.string.gps_sport_detail_max) + ":" + V2GpsSportDetailVM.getPaceStrBySpeed(lineConfig.maxValue));
        }
        if (lineConfig.isEmpty) {
            bindingView.tvPaceNoData.setVisibility(View.VISIBLE);
        } else {
            bindingView.tvPaceNoData.setVisibility(View.GONE);
        }
        bindingView.paceLineChart.setData(lineConfig.mLineData);
        // Scrolls the viewport so the x position equal to the series size is visible, which shows
        // the end of the series.
        bindingView.paceLineChart.moveViewToX(lineConfig.yVals1size);//移动到最后
        bindingView.paceLineChart.invalidate();

    }

    /**
     * The maximum is written only when the average is also positive, so a session with a zero
     * average leaves both texts unchanged.
     */
    private void setStrideDatas(V2GpsSportDetailVM.LineConfig<GpsStepInfoPoint> lineConfig) {
        if (lineConfig.avgValue > 0) {
            bindingView.tvAvgStrideNum.setText(getString(R.string.Comment_Average) + ":" + lineConfig.avgValue);
            if (lineConfig.maxValue > 0) {
                bindingView.tvMaxStrideNum.setText(getString(R.string.gps_sport_detail_max) + ":" + lineConfig.maxValue);
            }
        }
        if (lineConfig.isEmpty) {
            bindingView.tvStrideNoData.setVisibility(View.VISIBLE);
        } else {
            bindingView.tvStrideNoData.setVisibility(View.GONE);
        }
        bindingView.strideLineChart.setData(lineConfig.mLineData);
        bindingView.strideLineChart.moveViewToX(lineConfig.yVals1size);//移动到最后
        bindingView.strideLineChart.invalidate();
    }

    /**
     * Same pattern as stride: the texts update only for a positive average, and the no-data text
     * follows the config's empty flag.
     */
    private void setCadenceDatas(V2GpsSportDetailVM.LineConfig<GpsStepInfoPoint> lineConfig) {
        if (lineConfig.avgValue > 0) {
            bindingView.tvAvgCadenceNum.setText(getString(R.string.Comment_Average) + ":" + lineConfig.avgValue);
            if (lineConfig.maxValue > 0) {
                bindingView.tvMaxCadenceNum.setText(getString(R.string.gps_sport_detail_max) + ":" + lineConfig.maxValue);
            }
        }
        if (lineConfig.isEmpty) {
            bindingView.tvCadenceNoData.setVisibility(View.VISIBLE);
        } else {
            bindingView.tvCadenceNoData.setVisibility(View.GONE);
        }

        Log.d("tracecandence", "lineData=" + lineConfig.mLineData.getDataSetCount());
        bindingView.cadenceLineChart.setData(lineConfig.mLineData);
        bindingView.cadenceLineChart.moveViewToX(lineConfig.yVals1size);//移动到最后
        // 刷新显示
        bindingView.cadenceLineChart.invalidate();
    }

    /**
     * A positive average updates both the heart section and the summary view's heart value. The
     * heart chart's data and scroll position are set, and then the zone map fills the pie chart.
     */
    private void setHeartDatas(V2GpsSportDetailVM.LineConfig<GpsStepInfoPoint> lineConfig) {

        if (lineConfig.avgValue > 0) {
            bindingView.tvAvgHeartNum.setText(getString(R.string.Comment_Average) + ":" + lineConfig.avgValue);
            bindingView.gpsSummaryView.setHeart("" + (lineConfig.avgValue == 0 ? "--" : lineConfig.avgValue + "") + "");
            if (lineConfig.maxValue > 0) {
                bindingView.tvMaxHeartNum.setText(getString(R.string.gps_sport_detail_max) + ":" + lineConfig.maxValue);
            }
        }

        if (lineConfig.isEmpty) {
            bindingView.tvHeartNoData.setVisibility(View.VISIBLE);
        } else {
            bindingView.tvHeartNoData.setVisibility(View.GONE);

        }
        bindingView.homeLineChart.setData(lineConfig.mLineData);
        bindingView.homeLineChart.moveViewToX(lineConfig.yVals1size);//移动到最后
        // 刷新显示
        bindingView.homeLineChart.invalidate();
        setPieChart(lineConfig.heartMap);
    }

    private void setPieChart(LinkedHashMap<String, Float> map) {
        //饼状图
        setPieChart(bindingView.heartPieChart, map, getString(R.string.heart_circle_text), false);

    }

    /**
     * Percent values are enabled, slice labels are hidden, the hole is 60 percent of the radius
     * and the start angle is rotated by 120 degrees. The legend is shown only when asked, with the
     * heart section passing false. Data is set last, after the styling.
     */
    public void setPieChart(PieChart mChart, Map<String, Float> pieValues, String centerText, boolean showLegend) {
        //设置饼状图基本属性
        mChart.setUsePercentValues(true);
        mChart.getDescription().setEnabled(false);
        mChart.setCenterText(centerText);
        mChart.setCenterTextColor(getResources().getColor(R.color.gps_line_color));
        mChart.setDrawSliceText(false);
        mChart.setHoleColor(getResources().getColor(R.color.transparence));
        mChart.setHoleRadius(60f);
        mChart.setTransparentCircleRadius(60f);
        mChart.setCenterTextSize(15);
        mChart.setRotationAngle(120);
        //设置图标的图例属性
        Legend legend = mChart.getLegend();
        if (showLegend) {
            legend.setEnabled(true);
            legend.setHorizontalAlignment(Legend.LegendHorizontalAlignment.RIGHT);
            legend.setVerticalAlignment(Legend.LegendVerticalAlignment.CENTER);
            legend.setOrientation(Legend.LegendOrientation.HORIZONTAL);

            legend.setDrawInside(false);
            legend.setDirection(Legend.LegendDirection.LEFT_TO_RIGHT);
        } else {
            legend.setEnabled(false);
        }
        //设置饼状图数据
        setPieChartData(mChart, pieValues);
    }

    /**
     * Filled by heartTextTitleView and indexed by zone position in setPieChartData.
     */
    public TextView[] textTitle = new TextView[5];
    public TextView[] textTimeLevel = new TextView[5];
    public ImageView[] levelImage = new ImageView[5];

    /**
     * Iterates the map in its own order, so with a LinkedHashMap the zones keep insertion order,
     * and slot n's label, duration and icon colour match slice n. The map must hold at most five
     * entries, the size of the label arrays. Each value is treated as seconds and shown through
     * s2mStr.
     */
    private void setPieChartData(PieChart mChart, Map<String, Float> pieValues) {
        List<PieEntry> entries = new ArrayList<>();
        int flag = 0;
        for (Iterator<Map.Entry<String, Float>> it = pieValues.entrySet().iterator(); it.hasNext(); ) {
            Map.Entry<String, Float> entry = it.next();
            entries.add(new PieEntry(Float.valueOf(entry.getValue().toString()), entry.getKey().toString()));
            textTitle[flag].setText(entry.getKey().toString());
            levelImage[flag].setColorFilter(PIE_COLORS[flag]);
            float pro = entry.getValue();
            textTimeLevel[flag].setText(TimeUtil.s2mStr((int) pro));
            flag++;
        }

        PieDataSet pieDataSet = new PieDataSet(entries, "");
        pieDataSet.setSelectionShift(5f);
        //设置piedataset颜色
        pieDataSet.setColors(PIE_COLORS);
        pieDataSet.setValueLinePart1OffsetPercentage(80.f);
        pieDataSet.setValueLinePart1Length(0.3f);//调整线1长度
        pieDataSet.setValueLinePart2Length(0.4f);//调整线2长度
        //设置连接线的颜色
        pieDataSet.setValueLineColor(Color.BLUE);
        //设置展示位置
        pieDataSet.setYValuePosition(PieDataSet.ValuePosition.INSIDE_SLICE);
        //设置数据
        PieData pieData = new PieData(pieDataSet);
        // Slice values are converted to percentages, but their text colour is transparent, so no
        // numbers are drawn on the slices and the zone texts carry the details.
        pieData.setValueFormatter(new PercentFormatter());//转换为百分比样式
        //设置字体颜色
        pieData.setValueTextColor(Color.TRANSPARENT);

        mChart.setData(pieData);
        //撤销所有的亮点
        mChart.highlightValues(null);
        //更新视图
        mChart.invalidate();

    }


    /**
     * Applies the immersive status bar with light icons and uses rootView as the title bar that
     * the library offsets below the status bar.
     */
    public void initImmersionBar() {
        //设置共同沉浸式样式
        ImmersionBar.with(this)
                .statusBarDarkFont(false)
                .titleBar(bindingView.rootView)
                .init();
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.ib_back) {
            onBackPressed();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    /**
     * Chart type codes passed to initLineChart as its type argument: 0 heart, 1 pace, 2 cadence, 3
     * stride.
     */
    final int HEART_CONFIG = 0;
    final int PACE_CONFIG = HEART_CONFIG + 1;
    final int STEPFREG_CONFIG = PACE_CONFIG + 1;
    final int STEPStride_CONFIG = STEPFREG_CONFIG + 1;


    /**
     * Runs on the main thread because it draws on the map. Message 1 is queued only by the
     * map-loaded callback, and at that point mMapDrawHelper has already been created by initMap.
     */
    Handler mHandler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (msg.what == 1) {
                // Draws the current point list with the session's getReserveInt_1 value as the
                // last argument.
                mMapDrawHelper.draw(viewModel.pointData.getValue(), 2, false, viewModel.mMixSport.getReserveInt_1());
            }
        }
    };

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Drops any pending delayed draw, so the track is not drawn after the activity and its map
        // are destroyed.
        mHandler.removeMessages(1);

    }


}
