/*
 * Prepares the data behind the detail screen of one sport record: the route for the map, and heart
 * rate, stride, cadence and pace curves for MPAndroidChart line charts, each published as LiveData
 * for the view to observe. setDevMixSport is the entry point: it stores the record, picks which
 * charts to show, then queues the loaders on the main thread. Each loader falls back to a database
 * query when the caller passes no points. It then fills a reused LineConfig with the x-axis range
 * from setLineConfig and with the entries and statistics from a matching set*Datas method, and
 * publishes it. Every loader reads mMixSport, so the record must be set before any of them runs.
 */
package cn.dradanor.vm;

import android.app.Application;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import androidx.core.content.ContextCompat;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.MutableLiveData;

import ce.com.cenewbluesdk.uitl.Lg;

import cn.com.solsato.R;
import cn.ralravik.App;
import cn.ralravik.data.manager.DataManagerFactory;
import cn.ralravik.data.sql.entity.BaseData;
import cn.ralravik.data.sql.entity.DevMixSport;
import cn.ralravik.data.sql.entity.GpsPoint;
import cn.ralravik.data.sql.entity.GpsStepInfoPoint;
import cn.ralravik.data.sql.entity.HeartData;
import cn.ralravik.home.HeartEntry;
import cn.ralravik.util.SharedPreferenceUtils;
import cn.ralravik.util.UnitUtil;
import cn.dradanor.entity.GpsSportTypeConfigItem;
import cn.dradanor.entity.GpsStepInfoPointEntry;
import cn.dradanor.utils.GpsSportHelper.GpsSportTypeConfigUtils;
import cn.dradanor.utils.voice.SportAudio;

import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.formatter.IAxisValueFormatter;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;
import com.talsaro.v2.gps.map.loc.PointData;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;

/**
 * Extends AndroidViewModel so resources and the config singleton can be reached from the
 * Application; onCleared resets the shared SportAudio.
 */
public class V2GpsSportDetailVM extends AndroidViewModel {


    /**
     * Every loader reads this record's start and end times, so a loader called before
     * setDevMixSport throws NullPointerException on this field.
     */
    public DevMixSport mMixSport;
    /**
     * Chart configs are reused across loads: each loader takes the current value if there is one
     * and mutates it, so observers can receive the same instance again.
     */
    public MutableLiveData<LineConfig> mHeartLineConfig = new MutableLiveData<>();
    public MutableLiveData<LineConfig> mCadenceConfig = new MutableLiveData<>();
    public MutableLiveData<LineConfig> mStrideConfig = new MutableLiveData<>();
    public MutableLiveData<LineConfig> mPaceConfig = new MutableLiveData<>();
    public MutableLiveData<LineConfig> altitudeConfig = new MutableLiveData<>();
    /**
     * Bound to the main looper, so the posted load work, including its setValue calls, runs on the
     * UI thread.
     */
    private Handler mHandler = new Handler(Looper.getMainLooper());
    /**
     * Copied into each LineConfig.labelCount; it is separate from labelNum, which setLineConfig
     * derives from the duration.
     */
    int labelCountDault = 5;
    /**
     * Written with setValue, so it must be set from the main thread.
     */
    public MutableLiveData<List<PointData>> pointData = new MutableLiveData<>();
    /**
     * Tells the view which charts to show; each setShowSportType call replaces it.
     */
    public GpsSportTypeConfigItem.ShowChartConfigBean mShowSportType;
    /**
     * Per-kilometre pace points picked by setPaceDatas; published only when some reserveInt_2
     * count after the first point is above zero.
     */
    public MutableLiveData<List<GpsStepInfoPoint>> paceViewData = new MutableLiveData<>();

    /**
     * Keeps input order, with one PointData per GpsPoint; an empty list yields an empty list, and
     * a null list throws NullPointerException from the loop.
     */
    public static List<PointData> Gpspoit2PointData(List<GpsPoint> gpsPoints) {
        List<PointData> pointDataList = new ArrayList<>();
        for (GpsPoint point : gpsPoints) {
            pointDataList.add(point.getGpsPoint());
        }
        return pointDataList;
    }

    public V2GpsSportDetailVM(Application application) {
        super(application);
        // Initialises the config singleton with the Application so setShowSportType can read
        // configs later.
        GpsSportTypeConfigUtils.getInstance(application);//初始化资源
    }

    public void setDevMixSport(DevMixSport mMixSport, final List<GpsPoint> mGpsPointList, final List<GpsStepInfoPoint> mStepInfosList, final List<GpsStepInfoPoint> mPaceInfoList) {
        Lg.e("setDevMixSport:" + mMixSport);
        this.mMixSport = mMixSport;
        // Runs synchronously, so mShowSportType is set when this method returns, while the chart
        // data arrives later.
        setShowSportType(mMixSport.getSportType(), mMixSport.getReserveInt_1());
        // Posting defers the loads until the current main-thread message ends; the database
        // fallbacks inside them therefore also run on the main thread.
        mHandler.post(new Runnable() {
            @Override
            public void run() {
                //一系列取数据逻辑，loadMixSport**
                loadMixSportGpsPoints(mGpsPointList);//地图折线点
                // Heart data takes no caller list and is always queried from the database.
                loadMixSportHeartPoints();//心率折线点

                // One list feeds both the stride chart and the cadence chart.
                loadStepInfosPoints(mStepInfosList);//步频和步幅数据
                loadPaceInfoPoints(mPaceInfoList);//配速数据
            }
        });
    }


    /**
     * Called with the record's sport type and its reserveInt_1. A fresh bean is made each time, so
     * flags from an earlier call never carry over.
     */
    public void setShowSportType(int sportType, int isdev) {
        mShowSportType = new GpsSportTypeConfigItem.ShowChartConfigBean();

        // Only isdev equal to 1 reads the per-sport config; any other value takes the fixed
        // default below.
        if (isdev == 1) { //当内置算法的时候 从配置文件读取
            GpsSportTypeConfigItem configItem = GpsSportTypeConfigUtils.getInstance(getApplication()).getConfigs(sportType, isdev);
            mShowSportType = configItem.getShowChartConfig();
        } else {
            // Default: no map or cadence chart, heart chart on; the other flags keep the bean's
            // defaults.
            mShowSportType.showMap = false;
            mShowSportType.showHeart = true;
            mShowSportType.showCadence = false;
        }
    }

    /**
     * Output of one chart build: the x-axis range comes from setLineConfig, the entries and
     * statistics from a set*Datas method, and the spacing from the loader. The x values are
     * seconds since startTime.
     */
    public static class LineConfig<T extends BaseData> {
        public long startTime;//开始时间戳
        public long endTime;//结束时间戳
        public List<T> mydata;  //源数据
        public int labelNum;    //x轴标签数
        public int axisMinimum; //x轴最小值               0
        public int axisMaxmum;  //x轴最大值               有效值
        public long maxValue;   //数据的最大值            有效值
        public long minValue;   //数据的最小值            有效值
        public long avgValue;   //数据的平均值
        public int spaceBottom; //底部文字的高度
        public int spaceTop;    //顶部文字的高度
        public int labelCount;  //坐标标签数量             5
        public LineData mLineData;  //x轴的数据点           有效值
        public int yVals1size;    //x轴的数据点的个数      有效值
        public IAxisValueFormatter mIAxisValueFormatter;    //特殊需求  格式化y轴数据
        public int linecolor;//曲线颜色
        public int fade_shape;//渐变背景颜色
        /**
         * Set to true when there was no data and a single (0,0) placeholder entry was drawn
         * instead.
         */
        public boolean isEmpty = false;
        /**
         * Filled only by setHeartDatas; the LinkedHashMap keeps the zones in order from level 1 to
         * level 5.
         */
        public LinkedHashMap<String, Float> heartMap; //心率区间

        @Override
        public String toString() {
            return "LineConfig{" +
                    "startTime=" + startTime +
                    ", endTime=" + endTime +
                    ", mydata=" + mydata +
                    ", labelNum=" + labelNum +
                    ", axisMinimum=" + axisMinimum +
                    ", axisMaxmum=" + axisMaxmum +
                    ", maxValue=" + maxValue +
                    ", minValue=" + minValue +
                    ", avgValue=" + avgValue +
                    ", spaceBottom=" + spaceBottom +
                    ", spaceTop=" + spaceTop +
                    ", labelCount=" + labelCount +
                    ", mLineData=" + mLineData +
                    ", yVals1size=" + yVals1size +
                    ", mIAxisValueFormatter=" + mIAxisValueFormatter +
                    ", linecolor=" + linecolor +
                    ", fade_shape=" + fade_shape +
                    ", isEmpty=" + isEmpty +
                    ", heartMap=" + heartMap +
                    '}';
        }
    }

    /**
     * 填入数据
     */
    private void setLineData(ArrayList<Entry> yVals1, LineConfig lineConfig) {
        // Wraps the entries into one filled line set whose colour and fill come from the resource
        // ids in lineConfig.linecolor and fade_shape, so callers must set those first. With no
        // entries the LineData holds zero sets and mLineData keeps its old value. Every set*Datas
        // method adds a placeholder entry first, so calls from them always replace it.
        ArrayList<ILineDataSet> dataSets = new ArrayList<>();
        if (yVals1.size() > 0) {
            LineDataSet set1 = new LineDataSet(yVals1, "");
            // Resources.getColor takes a colour resource id, so linecolor must hold an R.color id,
            // not an ARGB value.
            set1.setColors(new int[]{App.getInstance().getResources().getColor(lineConfig.linecolor)});
            set1.setHighLightColor(App.getInstance().getResources().getColor(R.color.red));
            set1.setDrawCircles(false);
            set1.setDrawFilled(true);
            set1.setFillDrawable(ContextCompat.getDrawable(App.getInstance(), lineConfig.fade_shape));
            dataSets.add(set1);
        }
        Log.d("zhou", "datasets = " + dataSets.size() + "yVals1" + yVals1.size());
        LineData data = new LineData(dataSets);
        data.setValueTextSize(10f);
        // Value labels on the points are hidden; only the axes show numbers.
        data.setDrawValues(false);
        if (yVals1.size() != 0) {
            lineConfig.mLineData = data;
        }
    }

    /**
     * Builds the pace chart and, on the side, the per-kilometre list for paceViewData.
     * reserveInt_2 is checked as a running count against thresholds of 1000, 2000 and so on. For
     * each threshold the loop tries to keep the point whose count lies closest to it.
     */
    private void setPaceDatas(final List<GpsStepInfoPoint> datas, LineConfig<GpsStepInfoPoint> lineConfig) {
        if (datas == null) return;
        ArrayList<Entry> yVals = new ArrayList<Entry>();

        final SimpleDateFormat sdf = new SimpleDateFormat("HH:mm");
        //初始化 Max Min
        float maxPace = 0;
        // min starts at the first value rather than 0, so a series of positive values can lower
        // it; max starts at 0.
        float minPace = datas != null && datas.size() > 0 ? datas.get(0).getPace() : 0;
        float sumPace = 0;
        //取每公里配速
        //找每一公里的最优配速
        int lastStep = 0;
        List<GpsStepInfoPoint> peisuList = new ArrayList();
        // step is the current threshold and dis is the gap between it and the best point so far.
        // While the gap shrinks, a new threshold appends a point, and each closer point then
        // replaces the last one.
        int step = 1000;
        int dis;
        // With two or fewer points the starting gap is 0, so no point can count as closer and
        // every point goes to the else branch.
        if (datas.size() > 2) {
            dis = Math.abs(datas.get(0).getReserveInt_2() - 1000);
        } else {
            dis = 0;
        }
        // Starts at index 1 because index 0 only seeds the gap. Example: counts 0, 400, 900 give a
        // gap of 1000; 400 brings it to 600 and is appended; 900 brings it to 100 and replaces the
        // 400 point.
        for (int i = 1; i < datas.size(); i++) {
            if (datas.get(i).getReserveInt_2() > lastStep) { //步数递增
                lastStep = datas.get(i).getReserveInt_2(); //总步数
            }
            if (dis > Math.abs(datas.get(i).getReserveInt_2() - step)) { //差距变小
                dis = Math.abs(datas.get(i).getReserveInt_2() - step); //更新差距
                if (step / 1000 > peisuList.size()) {
                    peisuList.add(datas.get(i)); //新的公里 添加
                } else if (peisuList.size() > 0) {
                    peisuList.remove(peisuList.size() - 1);
                    peisuList.add(datas.get(i));  //在已有的公里中找最优的配速
                }
            } else {

                // The gap stopped shrinking, so the current point is settled for this threshold.
                // The threshold then moves up by 1000, and the gap is measured again against the
                // new threshold.
                if (step / 1000 > peisuList.size()) {
                    peisuList.add(datas.get(i)); //新的公里
                } else if (peisuList.size() > 0) {
                    peisuList.remove(peisuList.size() - 1);
                    peisuList.add(datas.get(i)); //在已有的公里中找最优的配速
                }
                peisuList.add(datas.get(i)); //差距不再变小
                step = step + 1000;  //递增一公里
                dis = Math.abs(datas.get(i).getReserveInt_2() - step);
            }
        }
        // lastStep is the largest count seen from index 1 on; if none was above 0, the kilometre
        // list is not published. setValue needs the main thread.
        if (lastStep > 0) {
            paceViewData.setValue(peisuList);
        }
        // Every point is charted, not only the per-kilometre ones. getTime is in seconds here (it
        // is multiplied by 1000 for the label) while startTime is in milliseconds. For example,
        // time 1000125 with startTime 1000000000 gives x = 125.
        for (GpsStepInfoPoint data : datas) {
            float val = data.getPace();
            String label = sdf.format(new Date(data.getTime() * 1000L));
            yVals.add(new GpsStepInfoPointEntry((data.getTime() - lineConfig.startTime / 1000), val, label, 1));
            sumPace += val;

            if (val > maxPace) {
                maxPace = val;
            }
            if (val < minPace) {
                minPace = val;
            }
        }

        if (datas.size() != 0) {
            sumPace = sumPace / datas.size();//平均配速
        }
        // Empty input still yields one (0,0) entry so the chart has a line set, and isEmpty marks
        // the case.
        if (yVals.size() == 0) {
            yVals.add(new GpsStepInfoPointEntry(0, 0, "", 1));
            lineConfig.isEmpty = true;
        }

        lineConfig.fade_shape = R.drawable.fade_pace;
        lineConfig.linecolor = R.color.pace_line_color;
        setLineData(yVals, lineConfig);

        // The maximum is truncated and raised by one, so 4.3 becomes 5. If every value is 0 or
        // below, maxValue keeps whatever a reused config held.
        if (maxPace != 0) {
            lineConfig.maxValue = (long) (maxPace) + 1;
        }
        lineConfig.minValue = (long) (minPace);
        // avgValue truncates the mean, so 3.9 becomes 3.
        lineConfig.avgValue = (long) (sumPace);
        lineConfig.yVals1size = yVals.size();
        // Each y-axis value is shown as a pace string built by getPaceStrBySpeed.
        lineConfig.mIAxisValueFormatter = new IAxisValueFormatter() {
            @Override
            public String getFormattedValue(float value, AxisBase axis) {

                Log.d("zhou", "value = " + value);

                return getPaceStrBySpeed(value);
            }
        };
    }

    /**
     * Converts the value with UnitUtil.m_s2pace and formats the result with getPaceByTime; a zero
     * result gives an empty label.
     */
    public static String getPaceStrBySpeed(float value) {
        int paceNum = UnitUtil.m_s2pace(value);
        if (paceNum == 0) {
            return "";
        } else {
            return UnitUtil.getPaceByTime(paceNum);
        }
    }

    /**
     * Same shape as setPaceDatas without the per-kilometre pass. Stride is multiplied by 100, so
     * 0.85 plots as 85.
     */
    private void setStrideDatas(final List<GpsStepInfoPoint> datas, LineConfig<GpsStepInfoPoint> lineConfig) {
        if (datas == null) return;
        ArrayList<Entry> yVals = new ArrayList<Entry>();

        final SimpleDateFormat sdf = new SimpleDateFormat("HH:mm");
        //初始化 Max Min
        float maxStepNum = 0;
        float minStepNum = datas != null && datas.size() > 0 ? datas.get(0).getStride() * 100 : 0;
        float sumStepNum = 0;
        float val;

        for (GpsStepInfoPoint data : datas) {
            val = data.getStride() * 100;
            String label = sdf.format(new Date(data.getTime() * 1000L));
            yVals.add(new GpsStepInfoPointEntry((data.getTime() - lineConfig.startTime / 1000), val, label, 1));
            sumStepNum += val;
            if (val > maxStepNum) {
                maxStepNum = val;
            }
            if (val < minStepNum) {
                minStepNum = val;
            }
        }

        if (datas.size() != 0) {
            sumStepNum = sumStepNum / datas.size();//平均步幅
        }
        if (yVals.size() == 0) {
            yVals.add(new GpsStepInfoPointEntry(0, 0, "", 1));
            lineConfig.isEmpty = true;
        }

        lineConfig.fade_shape = R.drawable.fade_stride;
        lineConfig.linecolor = R.color.stride_line_color;
        setLineData(yVals, lineConfig);

        if (maxStepNum != 0) {
            lineConfig.maxValue = (long) (maxStepNum) + 1;
        }
        lineConfig.minValue = (long) (minStepNum);
        lineConfig.avgValue = (long) (sumStepNum);
        // Zero gets an empty label so the base of the axis stays blank; other values go through
        // num2StringHastwonum.
        lineConfig.mIAxisValueFormatter = new IAxisValueFormatter() {
            @Override
            public String getFormattedValue(float value, AxisBase axis) {

                if (value == 0) {
                    return "";
                }
                return UnitUtil.num2StringHastwonum(value);
            }
        };
        lineConfig.yVals1size = yVals.size();
    }

    /**
     * Running totals per heart-rate zone; leve1 is the highest zone.
     */
    private static class HeartLevel {
        public float leve1 = 0;
        public float leve2 = 0;
        public float leve3 = 0;
        public float leve4 = 0;
        public float leve5 = 0;
    }

    /**
     * Adds 10 to one zone per sample, so the totals are ten times the sample counts: three samples
     * at 160 make leve2 equal 30. The zones are 173 and up, 154 to 172, 134 to 153, and 115 to
     * 133. Everything below 115, including 0, falls into leve5.
     */
    private void setHeartLevel(int heart, HeartLevel level) {
        if (heart >= 173) {
            level.leve1 += 10;
        } else if (heart >= 154 && heart <= 172) {
            level.leve2 += 10;
        } else if (heart >= 134 && heart <= 153) {
            level.leve3 += 10;
        } else if (heart >= 115 && heart <= 133) {
            level.leve4 += 10;
        } else {
            level.leve5 += 10;
        }
    }

    /**
     * @param datas      原始数据
     * @param lineConfig 折线图配置文件 输出
     */

    private void setHeartDatas(final List<HeartData> datas, LineConfig<HeartData> lineConfig) {

        // Unlike the step-based series, HeartData times are in milliseconds: the label formats
        // them directly, and x divides both the sample time and startTime by 1000 before
        // subtracting.
        if (datas == null) return;
        ArrayList<Entry> yVals = new ArrayList<Entry>();


        final SimpleDateFormat sdf = new SimpleDateFormat("HH:mm");
        //初始化 Max Min
        float maxHeartNum = 0;
        float minHeartNum = datas != null && datas.size() > 0 ? datas.get(0).getHeartNumber() : 0;
        float sumHeartNum = 0;
        float val;
        // The zone totals are gathered in the same pass as the min, max and sum.
        HeartLevel heartLevel = new HeartLevel();
        for (HeartData data : datas) {
            val = data.getHeartNumber();
            String label = sdf.format(new Date(data.getStartTime()));
            yVals.add(new HeartEntry(data.getStartTime() / 1000 - lineConfig.startTime / 1000, val, label, 1));
            sumHeartNum += val;
            if (val > maxHeartNum) {
                maxHeartNum = val;
            }
            if (val < minHeartNum) {
                minHeartNum = val;
            }
            setHeartLevel((int) val, heartLevel);
            Log.d("zhouheart", "heart=" + val + " yVals1" + (data.getStartTime() / 1000 - lineConfig.startTime / 1000));
        }
        // Zone names come from string resources, so the keys follow the app's language.
        LinkedHashMap<String, Float> heartLeve = new LinkedHashMap<>();
        heartLeve.put(getApplication().getResources().getString(R.string.heart_level_1), heartLevel.leve1);
        heartLeve.put(getApplication().getResources().getString(R.string.heart_level_2), heartLevel.leve2);
        heartLeve.put(getApplication().getResources().getString(R.string.heart_level_3), heartLevel.leve3);
        heartLeve.put(getApplication().getResources().getString(R.string.heart_level_4), heartLevel.leve4);
        heartLeve.put(getApplication().getResources().getString(R.string.heart_level_5), heartLevel.leve5);
        lineConfig.heartMap = heartLeve;
        if (datas.size() != 0) {
            sumHeartNum = sumHeartNum / datas.size();//平均心率
        }
        if (yVals.size() == 0) {
            yVals.add(new HeartEntry(0, 0, "", 1));
            lineConfig.isEmpty = true;
        }

        lineConfig.fade_shape = R.drawable.fade_red;
        lineConfig.linecolor = R.color.heart_line_color;
        setLineData(yVals, lineConfig);

        if (maxHeartNum != 0) {
            lineConfig.maxValue = (long) (maxHeartNum) + 1;
        }
        lineConfig.minValue = (long) (minHeartNum);
        lineConfig.avgValue = (long) (sumHeartNum);
        lineConfig.yVals1size = yVals.size();
        lineConfig.mIAxisValueFormatter = new IAxisValueFormatter() {
            @Override
            public String getFormattedValue(float value, AxisBase axis) {
                if (value == 0) {
                    return "";
                }
                return UnitUtil.num2StringHastwonum(value);

            }
        };
    }

    /**
     * @param datas      原始数据
     * @param lineConfig 折线图配置文件 输出
     */

    private void setCadenceDatas(final List<GpsStepInfoPoint> datas, LineConfig<GpsStepInfoPoint> lineConfig) {
        // Cadence is multiplied by 60, so 2.5 plots as 150; otherwise the build matches
        // setStrideDatas.
        if (datas == null) return;
        ArrayList<Entry> yVals = new ArrayList<Entry>();
        final SimpleDateFormat sdf = new SimpleDateFormat("HH:mm");
        float maxSteps = 0;
        float minSteps = datas.size() > 0 ? datas.get(0).getCadence() * 60 : 0;
        float sumSteps = 0;
        float val;
        for (GpsStepInfoPoint data : datas) {
            val = data.getCadence() * 60;
            String label = sdf.format(new Date(data.getTime() * 1000));
            yVals.add(new GpsStepInfoPointEntry((data.getTime() - lineConfig.startTime / 1000), val, label, 1));
            sumSteps += val;
            if (val > maxSteps) {
                maxSteps = val;
            }
            if (val < minSteps) {
                minSteps = val;
            }
            Log.d("zhoucandence", "candence=" + val + " yVals1" + (data.getTime() - lineConfig.startTime / 1000) + " min=" + minSteps);

        }
        Log.d("zhoucandence", "datas=" + datas);
        Log.d("zhoucandence", " result yVals1=" + yVals.size() + "max=" + maxSteps + " min=" + minSteps);
        if (datas.size() != 0) {
            sumSteps = sumSteps / datas.size();//平均步频
        }
        if (yVals.size() == 0) {
            yVals.add(new GpsStepInfoPointEntry(0, 0, "", 1));
            lineConfig.isEmpty = true;
        }

        lineConfig.fade_shape = R.drawable.fade_cadence;
        lineConfig.linecolor = R.color.cadence_line_color;
        setLineData(yVals, lineConfig);

        Log.d("zhoucandence", " result yVals1 2=" + yVals.size());

        if (maxSteps != 0) {
            lineConfig.maxValue = (long) (maxSteps) + 1;
        }
        lineConfig.minValue = (long) (minSteps);
        lineConfig.avgValue = (long) (sumSteps);
        lineConfig.yVals1size = yVals.size();
        lineConfig.mIAxisValueFormatter = new IAxisValueFormatter() {

            @Override
            public String getFormattedValue(float value, AxisBase axis) {
                if (value == 0) {
                    return "";
                }
                return UnitUtil.num2StringHastwonum(value);
            }
        };
    }

    /**
     * Uses the caller's pace list when it has entries. Otherwise it queries stored points by user
     * id, the record's start and end in seconds, and kind "2"; the step loader uses kind "1".
     */
    public void loadPaceInfoPoints(List<GpsStepInfoPoint> paceInfoList) {

        if (paceInfoList == null || paceInfoList.size() == 0) {
            paceInfoList = (List<GpsStepInfoPoint>) DataManagerFactory.getInstance().getGpsStepInfoPointManager().getDataList(new String[]{
                    SharedPreferenceUtils.getInstance().getUserId() + "",
                    mMixSport.getStartTime() / 1000 + "",
                    mMixSport.getEndTime() / 1000 + "",
                    "2",
            });
        }
        List<GpsStepInfoPoint> mPaceList = paceInfoList;

        LineConfig mlinePaceConfig = mPaceConfig.getValue() != null ? mPaceConfig.getValue() : new LineConfig<GpsStepInfoPoint>();
        // Times are cut to whole seconds, so 12345678 ms becomes 12345000. They must be set before
        // setPaceDatas, which measures x from startTime.
        mlinePaceConfig.startTime = mMixSport.getStartTime() / 1000 * 1000;
        mlinePaceConfig.endTime = mMixSport.getEndTime() / 1000 * 1000;
        setLineConfig(mMixSport.getStartTime() / 1000 * 1000, mMixSport.getEndTime() / 1000 * 1000, mlinePaceConfig);
        setPaceDatas(mPaceList, mlinePaceConfig);
        // Spacing and label count are applied after the data build; postValue delivers the config
        // to observers on the main thread later.
        mlinePaceConfig.spaceBottom = 50;
        mlinePaceConfig.spaceTop = 50;
        mlinePaceConfig.labelCount = labelCountDault;
        mPaceConfig.postValue(mlinePaceConfig);

        Lg.e("原始配速信息:" + mPaceList);
        Lg.e("配速lineConfig信息:" + mlinePaceConfig);

    }

    public void loadStepInfosPoints(List<GpsStepInfoPoint> stepInfoList) {


        if (stepInfoList == null || stepInfoList.size() == 0) {
            stepInfoList = (List<GpsStepInfoPoint>) DataManagerFactory.getInstance().getGpsStepInfoPointManager().getDataList(new String[]{
                    SharedPreferenceUtils.getInstance().getUserId() + "",
                    mMixSport.getStartTime() / 1000 + "",
                    mMixSport.getEndTime() / 1000 + "",
                    "1",
            });
        }
        List<GpsStepInfoPoint> myStrideDatas = stepInfoList;


        // Stride and cadence each use their own reused config but read the same list, so their x
        // axes line up.
        LineConfig myStrideLineConfig = mStrideConfig.getValue() != null ? mStrideConfig.getValue() : new LineConfig<GpsStepInfoPoint>();
        myStrideLineConfig.startTime = mMixSport.getStartTime() / 1000 * 1000;
        myStrideLineConfig.endTime = mMixSport.getEndTime() / 1000 * 1000;
        setLineConfig(mMixSport.getStartTime() / 1000 * 1000, mMixSport.getEndTime() / 1000 * 1000, myStrideLineConfig);
        setStrideDatas(myStrideDatas, myStrideLineConfig);
        myStrideLineConfig.spaceBottom = 20;
        myStrideLineConfig.spaceTop = 20;
        myStrideLineConfig.labelCount = labelCountDault;
        mStrideConfig.postValue(myStrideLineConfig);


        LineConfig myCandenceLineConfig = mCadenceConfig.getValue() != null ? mCadenceConfig.getValue() : new LineConfig<GpsStepInfoPoint>();
        myCandenceLineConfig.startTime = mMixSport.getStartTime() / 1000 * 1000;
        myCandenceLineConfig.endTime = mMixSport.getEndTime() / 1000 * 1000;
        setLineConfig(mMixSport.getStartTime() / 1000 * 1000, mMixSport.getEndTime() / 1000 * 1000, myCandenceLineConfig);
        myCandenceLineConfig.mydata = myStrideDatas;
        setCadenceDatas(myStrideDatas, myCandenceLineConfig);
        myCandenceLineConfig.spaceBottom = 10;
        myCandenceLineConfig.spaceTop = 20;
        myCandenceLineConfig.labelCount = labelCountDault;
        mCadenceConfig.postValue(myCandenceLineConfig);
        Lg.e("原始步频信息:" + myStrideDatas);
        Lg.e("步频lineConfig信息:" + myCandenceLineConfig);

    }

    /**
     * Always reads heart data from the database. Unlike the other queries, this one passes the
     * record times in milliseconds, uses the current time when the end is 0, and filters by the
     * stored device address from getBlueAddress.
     */
    public void loadMixSportHeartPoints() {

        List<HeartData> mMixSportHeartDatas = new ArrayList<>();
        List<HeartData> heartDatas = (List<HeartData>) DataManagerFactory.getInstance().getHeartDataManager().getDataList(new String[]{
                SharedPreferenceUtils.getInstance().getUserId() + "",
                mMixSport.getStartTime() + "",
                (mMixSport.getEndTime() == 0 ? System.currentTimeMillis() : mMixSport.getEndTime()) + "",
                "1",
                SharedPreferenceUtils.getInstance().getBlueAddress()
        });

        // Copying into a new list makes mydata a separate list from the one the manager returned.
        mMixSportHeartDatas.addAll(heartDatas);
        LineConfig mlineHeartConfig = mHeartLineConfig.getValue() != null ? mHeartLineConfig.getValue() : new LineConfig<HeartData>();
        mlineHeartConfig.startTime = mMixSport.getStartTime() / 1000 * 1000;//去掉毫秒部分
        mlineHeartConfig.endTime = mMixSport.getEndTime() / 1000 * 1000;
        setLineConfig(mMixSport.getStartTime() / 1000 * 1000, mMixSport.getEndTime() / 1000 * 1000, mlineHeartConfig);
        mlineHeartConfig.mydata = mMixSportHeartDatas;
        setHeartDatas(mMixSportHeartDatas, mlineHeartConfig);
        mlineHeartConfig.spaceBottom = 10;
        mlineHeartConfig.spaceTop = 20;
        mlineHeartConfig.labelCount = labelCountDault;
        mHeartLineConfig.postValue(mlineHeartConfig);

        Lg.e("原始心率开始时间戳:" + mMixSport.getStartTime() + " 结束时间：" + mMixSport.getEndTime() + " 计算的平均心率：" + mlineHeartConfig.avgValue + " 手表给的平均心率：" + mMixSport.getAvgHeart());
        Lg.e("原始心率信息:" + mMixSportHeartDatas);
        Lg.e("心率lineConfig信息:" + mlineHeartConfig);
    }

    /**
     * When no list is passed, falls back to the GPS points stored for the record's span in seconds
     * and the stored device address, then converts them for the map. Because of setValue this must
     * run on the main thread, which the post in setDevMixSport provides.
     */
    public void loadMixSportGpsPoints(List<GpsPoint> mGpsPointList) {

        if (mGpsPointList == null || mGpsPointList.size() == 0) {
            mGpsPointList = DataManagerFactory.getInstance().getGpsDataManager().getGpsPoints(
                    SharedPreferenceUtils.getInstance().getUserId() + "",
                    mMixSport.getStartTime() / 1000,
                    mMixSport.getEndTime() / 1000,
                    SharedPreferenceUtils.getInstance().getBlueAddress());
            Log.d("loadMixSportGpsPoints", "startTime: " + mMixSport.getStartTime() + " endTime: " + mMixSport.getEndTime());
        }
        List<PointData> pointData = Gpspoit2PointData(mGpsPointList);
        this.pointData.setValue(pointData);
        Lg.e("原始gps信息:" + mGpsPointList);
    }


    /**
     * Builds an altitude series the same way as the others: in metres when isLengthUnit() returns
     * 0, otherwise in feet through m2ft. It sets no colour, fill or formatter, so linecolor and
     * fade_shape must already hold resource ids before setLineData runs.
     */
    public void setAltitudeDatas(final List<GpsPoint> datas, LineConfig<GpsPoint> lineConfig) {
        if (datas == null) return;
        ArrayList<Entry> yVals = new ArrayList<Entry>();

        final SimpleDateFormat sdf = new SimpleDateFormat("HH:mm");
        //初始化 Max Min
        float maxAltitude = 0;
        float minAltitude = 0;
        float sumAltitude = 0;

        for (GpsPoint data : datas) {
            float val;
            if (SharedPreferenceUtils.getInstance().isLengthUnit() == 0) {
                val = data.getAltitude();
            } else {
                val = UnitUtil.m2ft(data.getAltitude());
            }

            String label = sdf.format(new Date(data.getCurTime() * 1000L));
            yVals.add(new GpsStepInfoPointEntry((data.getCurTime() - lineConfig.startTime / 1000), val, label, 1));
            sumAltitude += val;
            if (val > maxAltitude) {
                maxAltitude = val;
            }
            // A minimum of 0 counts as unset, so the first value always replaces it: 12, 8, 15
            // give 12, then 8.
            if (val < minAltitude || minAltitude == 0) {
                minAltitude = val;
            }
        }

        if (datas.size() != 0) {
            sumAltitude = sumAltitude / datas.size();//平均海拔
        }
        if (yVals.size() == 0) {
            yVals.add(new GpsStepInfoPointEntry(0, 0, "", 1));
            lineConfig.isEmpty = true;
        }

        setLineData(yVals, lineConfig);

        if (maxAltitude != 0) {
            lineConfig.maxValue = (long) (maxAltitude) + 1;
        }
        lineConfig.minValue = (long) (minAltitude);
        lineConfig.avgValue = (long) (sumAltitude);
        lineConfig.yVals1size = yVals.size();
    }


    /**
     * 根据运动时长计算x轴的范围和标签数
     *
     * @param lineConfig 输出
     */
    public void setLineConfig(long startTime, long endTime, LineConfig lineConfig) {
        // Works in whole seconds. labelnum is the number of x labels, and axisMaxmum is the last x
        // second.
        long min = startTime / 1000;
        int spantime = (int) (endTime / 1000 - min);
        int minutes = spantime / 60;
        int spantime2 = minutes + 1;//多一个
        int labelnum;

        // For runs of up to six minutes, two minutes are added and one is taken off below. So 5
        // min 30 s (330 s, minutes 5) gives 7 labels and an axis ending at 360 s.
        if (spantime <= 6 * 60) {//6分钟
            minutes += 2;
            labelnum = minutes;
        } else if (spantime2 % 5 > spantime2 % 6) {
            minutes = (spantime2 / 5 + 1) * 5;
            labelnum = 6;
        } else {
            minutes = (spantime2 / 6 + 1) * 6;
            labelnum = 7;
        }
        lineConfig.axisMinimum = 0;//x轴最小值
        // The decrement takes back the extra minute before the axis end is converted to seconds.
        minutes--;
        lineConfig.axisMaxmum = minutes * 60;//x轴最大值
        lineConfig.labelNum = labelnum;
    }


    @Override
    protected void onCleared() {
        // Clearing this ViewModel also resets the shared SportAudio instance.
        super.onCleared();
        SportAudio.instance().reset();
    }
}
