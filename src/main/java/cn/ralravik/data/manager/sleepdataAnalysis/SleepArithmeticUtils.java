/*
 * Turns per-interval wearable motion samples into sleep segments and a timed list of sleep states.
 * Each synchronized entry point first flags long static or status-4 stretches with the charging
 * bit. It then walks from the last index toward index 0, opening a segment when a window of
 * samples is quiet and closing it on a burst of activity, a charging sample or index 0. Closed
 * segments are split into states by sleepOneNapAnalysis and kept in gNapArray when at least 60
 * minutes long. napArrayAnalysis then picks, grows, trims and joins the night's segments, and the
 * singleton's fields carry samples and segments between these steps.
 */
package cn.ralravik.data.manager.sleepdataAnalysis;

import android.util.Log;

import ce.com.cenewbluesdk.entity.k6.SleepRawData;

import cn.ralravik.data.manager.DataManagerFactory;
import cn.ralravik.data.sql.entity.SleepData;
import cn.ralravik.util.L;
import cn.ralravik.util.SharedPreferenceUtils;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * One shared instance comes from getInstance. Its fields hold the working sample list and the
 * segments. Only getInstance and the two analysis entry points are synchronized, and getgNapArray
 * hands out the shared segment list without locking.
 */
public class SleepArithmeticUtils {

    public static final int SHORTEST_TIME = 4;
    /**
     * Appended to a yyyy-MM-dd date in sleepDataAnalysisNew. The leading space separates date and
     * time, so the result matches yyyy-MM-dd HH:mm:ss and marks 16:00 on that day as the end of a
     * 24-hour window.
     */
    public static final String SLEEP_CUT_OUT_TIME = " 16:00:00";
    public static final boolean SLEEP_TEST = false;

    /**
     * Parsed from the date argument at the start of each analysis run; the new entry point first
     * appends SLEEP_CUT_OUT_TIME.
     */
    Calendar curProcessDate;

    // 按小时选择配置档位
    private CESleepGSensorCfg app_sleep_gsensor_cfg_judge(int iCurTime) {
        // Maps an hour of day to one of four tiers. For example, hour 3 gives 3, hour 22 gives 2,
        // hour 8 gives 1 and hour 14 gives 0. A negative hour still falls into tier 3, and 24 or
        // more into tier 2.
        int iCurIndex = 0;

        if (iCurTime <= 6) {
            iCurIndex = 3;
        } else if (iCurTime >= 20) {
            iCurIndex = 2;
        }
        else if ((iCurTime > 6) && (iCurTime <= 9)) {
            iCurIndex = 1;
        }

        return new CESleepGSensorCfg(iCurIndex);
    }

    // 按小时选择配置档位
    private CESleepNapAnalysisCfg judgeSleepTimeStamp(int iCurTime) {
        // Uses the same tier boundaries as app_sleep_gsensor_cfg_judge (0-6, 20 and up, 7-9,
        // 10-19) but builds the segment-analysis config.
        int iCurIndex = 0;

        if (iCurTime <= 6) {
            iCurIndex = 3;
        } else if (iCurTime >= 20) {
            iCurIndex = 2;
        }
        else if ((iCurTime > 6) && (iCurTime <= 9)) {
            iCurIndex = 1;
        }

        return new CESleepNapAnalysisCfg(iCurIndex);
    }

    /**
     * Private, so getInstance is the only way to obtain an instance.
     */
    private SleepArithmeticUtils() {
    }


    private static SleepArithmeticUtils instance;

    /**
     * Lazily creates the single instance. It is synchronized so that two first calls on different
     * threads cannot each build one, and every caller then shares gSleepRawDataArray, gNapArray
     * and pCurNap.
     */
    public synchronized static SleepArithmeticUtils getInstance() {
        if (instance == null) {
            instance = new SleepArithmeticUtils();
        }
        return instance;
    }

    //x 轴连续数据
    private static final int ERROR_XAXISSAMEAVGDATA = 4;

    private static final int SB_MAX_STEP_NUM = 10;
    private static final int SE_MAX_STEP_NUM = 15;

    /**
     * Bit 0 of a sample's devStatus. findAllStaticNew ORs it in and findAllStatic writes it as the
     * whole value. The begin and end detectors and sleepOneNapAnalysis test it: a set bit ends a
     * segment or tags states with 0x10000.
     */
    private static final int DEV_CHARGIN_STATUS = 0x01;


    // 睡眠算法用的数据
    List<SleepRawData> gSleepRawDataArray;
    /**
     * Segment being built by sleepDataAnalysis. It is created only when null and replaced after
     * each completed segment, so a segment whose begin was found but whose end was not carries
     * over into the next call.
     */
    CENapDataStruct pCurNap;
    /**
     * Cleared at the start of each run and filled, in walk order, with segments of at least 60
     * minutes. napArrayAnalysis and getAllNapArraysis read it, and getgNapArray returns it
     * directly.
     */
    List<CENapDataStruct> gNapArray;


    /**
     * ORs iSleepState into the item's state, adds 0x10000 when the sample has the charging bit,
     * and stamps the item with the sample's start time. For example, state 0, iSleepState 8 and a
     * charging sample give 0x10008. The returned value becomes the caller's newstate, so later
     * samples compare their charging bit against it.
     */
    private int sleep_Add_2_State(CESleepStateStruct pSleepStateItem, int iSleepState, SleepRawData pCurRawDataItem) {

        pSleepStateItem.setSleepState(pSleepStateItem.getSleepState() | iSleepState);
        if ((pCurRawDataItem.getDevStatus() & DEV_CHARGIN_STATUS) != 0) {
            // 0x10000 为充电标志位
            pSleepStateItem.setSleepState(pSleepStateItem.getSleepState() | 0x10000);
        }

        // Read after both ORs, so the returned state includes the charging flag.
        int sleepState = pSleepStateItem.getSleepState();
        pSleepStateItem.setStartSec(pCurRawDataItem.getStartSecs());
        return sleepState;
    }

    /**
     * Returns the live field, which the next analysis run clears and refills.
     */
    public List<CENapDataStruct> getgNapArray() {
        return gNapArray;
    }


    /**
     * A run of sample indices. getSampNum treats begin and end as inclusive, so begin 3 and end 7
     * give 5 samples. The marking loops in findAllStaticNew and findAllStatic stop before end.
     */
    class TheSameUnit {
        int value;
        int begin, end;

        public int getSampNum() {
            return end - begin + 1;
        }
    }

    /**
     * Splits the list into runs whose xAxisSameAvgData stays less than ERROR_XAXISSAMEAVGDATA from
     * the run's first value, not from the previous sample. A run is recorded only once curEnd has
     * moved past curBegin, so single-sample runs are dropped. Example: averages 100, 102, 101, 110
     * at indices 0-3 yield one run [0,2] with value 100, and index 3 becomes the new reference of
     * 110.
     */
    public List<TheSameUnit> getStaticFromList(List<ce.com.cenewbluesdk.entity.k6.SleepRawData> dataList) {
        List<TheSameUnit> unitList = new ArrayList<>();
        // Sentinel meaning no reference value has been taken yet; the first sample with non-zero
        // x-axis counts replaces it.
        int curValue = 1000000;
        int curBegin = 0, curEnd = 0;
        int ix;
        for (ix = 0; ix < dataList.size(); ix++) {
            SleepRawData item = dataList.get(ix);

            // Zero counts close any open run and restart begin and end at this index. curValue is
            // kept, so the next sample is still compared with the old reference.
            if (item.getxAxisSameTotalNum() == 0 && item.getxAxisSameOnceMaxNum() == 0) {
                if (curEnd > curBegin) {
                    TheSameUnit unit = new TheSameUnit();
                    unit.begin = curBegin;
                    unit.end = curEnd;
                    unit.value = curValue;
                    unitList.add(unit);
                }
                curBegin = ix;
                curEnd = curBegin;
                continue;
            }
            if (curValue == 1000000) {  // 首次赋值
                curValue = item.getxAxisSameAvgData();
            } else if (Math.abs(curValue - item.getxAxisSameAvgData()) < ERROR_XAXISSAMEAVGDATA) {//无大波动
                // On the final element the run is emitted here with end = ix, since no later
                // sample will close it.
                if (ix == (dataList.size() - 1)) {//最后
                    TheSameUnit unit = new TheSameUnit();
                    unit.begin = curBegin;
                    unit.end = ix;
                    unit.value = curValue;
                    unitList.add(unit);
                }
                curEnd = ix;
                continue;
            } else {// 有大波动
                if (curEnd > curBegin) {
                    TheSameUnit unit = new TheSameUnit();
                    unit.begin = curBegin;
                    unit.end = curEnd;
                    unit.value = curValue;
                    unitList.add(unit);
                }
                curValue = item.getxAxisSameAvgData();
            }
            // Reached after taking a first value or a new reference after a jump. The run restarts
            // at ix while curEnd still points at an older index, so it is recorded only once a
            // later sample falls within tolerance.
            curBegin = ix;
        }
        return unitList;
    }


    /**
     * Flags samples with the charging bit in two kinds of stretch. One is more than 15 consecutive
     * samples with noMotionTotalNum above 18 and xAxisSameTotalNum above 17. The other is more
     * than 1 consecutive sample whose devStatus is exactly 4. Marking happens after the scan, so
     * both counters see the original statuses. Marking ORs the bit in, so other status bits
     * survive, and the only output is the changed samples.
     */
    public void findAllStaticNew(List<SleepRawData> dataList) {
        List<TheSameUnit> unitList = new ArrayList<>();
        int staticCount = 0;

        int devMotionSpanCount = 0;
        int i;
        for (i = 0; i < dataList.size(); i++) {


            SleepRawData item = dataList.get(i);
            if ((item.getNoMotionTotalNum() > 18) && (item.getxAxisSameTotalNum() > 17)) {
                staticCount++;
            } else {
                if (staticCount > 15) {
                    TheSameUnit unit = new TheSameUnit();
                    // A stretch ended by sample i covers i - staticCount to i - 1. Setting end to
                    // i + 1 and begin to end - (staticCount + 1) marks that stretch plus sample i
                    // itself. Example: 17 static samples at 2-18 broken at 19 give begin 2 and end
                    // 20, so samples 2-19 are flagged.
                    unit.end = (i + 1);
                    unit.begin = unit.end - (staticCount + 1);
                    unitList.add(unit);
                }
                staticCount = 0;
            }
            if (item.getDevStatus() == 4) {
                devMotionSpanCount++;
            } else {
                if (devMotionSpanCount > 1) {
                    TheSameUnit unit = new TheSameUnit();
                    unit.end = (i + 1);
                    unit.begin = unit.end - (devMotionSpanCount + 1);
                    unitList.add(unit);
                }
                devMotionSpanCount = 0;
            }
        }
        // A stretch still open when the list ends is closed at the list size, here without an
        // extra sample. For example, size 40 with staticCount 16 flags samples 24-39.
        if (staticCount > 15) {//最后
            TheSameUnit unit = new TheSameUnit();
            unit.end = i;
            unit.begin = unit.end - staticCount;
            unitList.add(unit);
        }
        if (devMotionSpanCount > 1) {//最后
            TheSameUnit unit = new TheSameUnit();
            unit.end = i;
            unit.begin = unit.end - devMotionSpanCount;
            unitList.add(unit);
        }

        //设置充电标志
        for (TheSameUnit unit : unitList) {
            // end is exclusive here.
            for (i = unit.begin; i < unit.end; i++) {
                SleepRawData item = dataList.get(i);
                item.setDevStatus(item.getDevStatus() | DEV_CHARGIN_STATUS);
            }
        }
    }



    /**
     * Builds x-axis runs with getStaticFromList, drops those with end - begin below 4, and joins
     * runs whose indices touch. It keeps results with end - begin above 16 and sets the status of
     * samples begin to end - 1 to exactly DEV_CHARGIN_STATUS, replacing any other bits. It returns
     * the kept runs.
     */
    public List<TheSameUnit> findAllStatic(List<SleepRawData> dataList) {
        List<TheSameUnit> unitList = getStaticFromList(dataList);
        List<TheSameUnit> flagUnitList = new ArrayList<>();
        if (unitList != null && unitList.size() > 1) {
            TheSameUnit lastUnit = null;
            for (TheSameUnit unit : unitList) {
                // A short run also resets lastUnit, so the runs on either side of it are never
                // joined.
                if (unit.end - unit.begin < 4) {
                    lastUnit = null;
                    continue;
                }
                if (lastUnit == null) {
                    flagUnitList.add(unit);
                } else {
                    // Joining extends lastUnit in place. The joined run is already in
                    // flagUnitList, so it is not added again.
                    if (lastUnit.end == (unit.begin - 1)) {// 连着，合并
                        lastUnit.end = unit.end;
                        continue;
                    } else {
                        flagUnitList.add(unit);
                    }
                }
                lastUnit = unit;
            }
        } else if (unitList != null && unitList.size() > 0 && unitList.get(0).getSampNum() > 4) {
            flagUnitList.addAll(unitList);
        }
        List<TheSameUnit> wantedUnitList = new ArrayList<>();
        for (TheSameUnit unit : flagUnitList) {
            // Only runs spanning more than 16 index steps (at least 18 samples) are flagged.
            if (unit.end - unit.begin > 16) {
                wantedUnitList.add(unit);
            }
        }
        //设置充电标志
        for (TheSameUnit unit : wantedUnitList) {
            for (int i = unit.begin; i < unit.end; i++) {
                SleepRawData item = dataList.get(i);
                item.setDevStatus(DEV_CHARGIN_STATUS);
            }
        }
        return wantedUnitList;
    }


    /**
     * Returns true only if every sample in the window passes, and none may carry the charging bit.
     * The first sample needs walkOnceMaxSteps and stepsTotalNum below 20, slopeOnceMaxNum below
     * 20, slopeTotalNum below 50 and noMotionTotalNum above 12. Each later sample needs the same
     * step limits, slope limits of 15 and 40, and noMotionTotalNum above 14. An empty list returns
     * true, and a sample whose getters throw is logged and skipped without failing the window.
     */
    public boolean isSleepNewBeginST( List<SleepRawData> dataList) {
        boolean isStart = false;
        int metSleepNum = 0;
        for (SleepRawData item : dataList) {
            try {
                if ((item.getDevStatus() & DEV_CHARGIN_STATUS) == DEV_CHARGIN_STATUS) {
                    return isStart;
                }
                if (metSleepNum == 0) {
                    if ((item.getWalkOnceMaxSteps() >= 20) || (item.getStepsTotalNum() >= 20) ||
                            (item.getSlopeOnceMaxNum() >= 20) || (item.getSlopeTotalNum() >= 50) ||
                            (item.getNoMotionTotalNum() <= 12)) {
                        return isStart;
                    }

                    metSleepNum++;
                }else if(metSleepNum>0){
                    if ((item.getWalkOnceMaxSteps() >= 20) || (item.getStepsTotalNum() >= 20) ||
                            (item.getSlopeOnceMaxNum() >= 15) || (item.getSlopeTotalNum() >= 40) ||
                            (item.getNoMotionTotalNum() <= 14)) {
                        return isStart;
                    }
                    metSleepNum++;
                }


            } catch (Exception el) {
                el.printStackTrace();
            }
        }
        isStart = true;
        return isStart;
    }


    /**
     * Applies the same pass-every-sample test as isSleepNewBeginST with its own limits. It needs
     * walkOnceMaxSteps below 13 and stepsTotalNum below 20. slopeOnceMaxNum must be below 30 for
     * the first sample and below 20 after, and noMotionTotalNum above 12, then above 14. There is
     * no slopeTotalNum check, and an empty or null list fails in the outer try and returns false.
     */
    public boolean isSleepBegin(List<SleepRawData> dataList) {
        boolean isStart = false;
        try {

                int iCurSize = dataList.size();

                int iCurTime = dataList.get(0).getRawHour();

                CESleepGSensorCfg sleepalgstru;
                sleepalgstru = app_sleep_gsensor_cfg_judge(iCurTime);


                int metSleepNum = 0;
                for (SleepRawData item : dataList) {
                    try {
                        if ((item.getDevStatus() & DEV_CHARGIN_STATUS) == DEV_CHARGIN_STATUS) {
                            return isStart;
                        }
                        if (metSleepNum == 0) {
                            if ((item.getWalkOnceMaxSteps() >= 13) || (item.getStepsTotalNum() >= 20) ||
                                    (item.getSlopeOnceMaxNum() >= 30) ||
                                    (item.getNoMotionTotalNum() <= 12)) {
                                return isStart;
                            }

                            metSleepNum++;
                        }
                        else if (metSleepNum > 0) {
                            if ((item.getWalkOnceMaxSteps() >= 13) || (item.getStepsTotalNum() >= 20) ||
                                    (item.getSlopeOnceMaxNum() >= 20) ||
                                    (item.getNoMotionTotalNum() <= 14)) {
                                return isStart;
                            }

                            metSleepNum++;
                        }

                    } catch (Exception el) {
                        el.printStackTrace();
                    }

                }
                isStart = true;


        } catch (Exception e) {
            e.printStackTrace();
        }
        return isStart;
    }

    /**
     * Decides from one sample: true if walkOnceMaxSteps is above 30, stepsTotalNum above 60,
     * slopeTotalNum above 120, slopeOnceMaxNum above 40, or noMotionTotalNum below 4. For example,
     * a sample with 70 total steps ends the segment even if everything else is quiet.
     */
    public boolean isSleepNewEnd( SleepRawData entity) {

        boolean isEnd = true;
        if ((entity.getWalkOnceMaxSteps() > 30) || (entity.getStepsTotalNum() > 60) ||
                (entity.getSlopeTotalNum() > 120) || (entity.getSlopeOnceMaxNum() > 40) ||
                (entity.getNoMotionTotalNum() < 4)
                ) {
            L.e("samlee", "entity  time=" + entity.getStartSecsStr());
        } else {
            isEnd = false;
        }


        return isEnd;
    }

    //判断睡眠结束
    public boolean isSleepEnd(List<SleepRawData> dataList) {
        // Only the first sample decides, because the inner block breaks after it. The result is
        // true if that sample carries the charging bit or exceeds the same limits as
        // isSleepNewEnd. An empty list fails on get(0) and returns false.
        boolean isEnd = false;
        try {

            int iCurSize = dataList.size();
            int iCurTime = dataList.get(0).getRawHour();

            CESleepGSensorCfg sleepalgstru;
            sleepalgstru = app_sleep_gsensor_cfg_judge(iCurTime);
            {
                for (int i = 0; i < dataList.size(); i++) {
                    try {
                        SleepRawData item = dataList.get(i);
                        {
                            if (i == 0) {
                                if ((item.getDevStatus() & DEV_CHARGIN_STATUS) == DEV_CHARGIN_STATUS) {
                                    isEnd = true;
                                    break;
                                }
                            }

                            if ((item.getWalkOnceMaxSteps() > 30) || (item.getStepsTotalNum() > 60) ||
                                    (item.getSlopeTotalNum() > 120) || (item.getSlopeOnceMaxNum() > 40) ||
                                    (item.getNoMotionTotalNum() < 4)
                                    ) {
                                isEnd = true;

                            }

                            break;
                        }


                    } catch (Exception el) {
                        el.printStackTrace();
                    }

                    // Reached only after a caught exception, since the block above always breaks;
                    // a sample that fails to read therefore counts as an end.
                    isEnd = true;
                    continue;

                }

            }


        } catch (Exception e) {
            e.printStackTrace();
        }
        return isEnd;
    }


    /**
     * Analyses the 24 hours ending at 16:00 on dateStr and returns merged states, or null when
     * there are none. It mirrors sleepDataAnalysis but uses isSleepNewBeginST and a local segment
     * instead of pCurNap, and it does not store a SleepData record.
     */
    public synchronized ArrayList<CESleepStateStruct> sleepDataAnalysisNew(String dateStr, List<SleepRawData> rawDataList) {


        curProcessDate = DateTimeUtil.getCalendar(dateStr + SLEEP_CUT_OUT_TIME, "yyyy-MM-dd HH:mm:ss");
        long end = curProcessDate.getTimeInMillis();
        // getStartSecs is compared with these millisecond values, so the window runs from 16:00
        // the day before to 16:00 on dateStr, both ends inclusive.
        long begin = end - 60 * 60 * 24 * 1000;

        List<SleepRawData> dataList = new ArrayList<>();
        for (SleepRawData item : rawDataList) {
            if (item.getStartSecs() >= begin && item.getStartSecs() <= end) {
                dataList.add(item);
            }
        }

        // The filtered copy replaces the shared sample list, so later index-based reads by
        // sleepOneNapAnalysis and napArrayAnalysis refer to this list.
        gSleepRawDataArray = dataList;


        List<SleepRawData> spanList = new ArrayList<>();
        List<SleepRawData> endList = new ArrayList<>();

        if (gNapArray == null) {
            gNapArray = new ArrayList<>();
        }
        gNapArray.clear();

        L.e("GNA", gNapArray.toString());

        L.e("GSRDA", gSleepRawDataArray.size() + "");

        int residueLen = gSleepRawDataArray.size();

        int gCurIndex = 0;
        // Must run before the walk, because the charging bits it sets end segments and block begin
        // windows.
        findAllStaticNew(gSleepRawDataArray);

        CENapDataStruct napObjOfTmp = new CENapDataStruct();
        // 从最后一条数据往前遍历
        while (gCurIndex < residueLen) {

            int lastIndex = residueLen - 1;
            // gCurIndex counts samples consumed from the end, so the walk runs from the last index
            // toward 0. For example, 100 samples and gCurIndex 10 give curPos 89. A segment's
            // begin position is therefore larger than its end position.
            int curPos = lastIndex - gCurIndex;
            SleepRawData objSrd;
            objSrd = gSleepRawDataArray.get(curPos);
            int iCurTime = objSrd.getRawHour();

            CESleepGSensorCfg sleepalgstru;
            sleepalgstru = app_sleep_gsensor_cfg_judge(iCurTime);

            if (napObjOfTmp.getNapBeginFlag() != 1) {
                int curSpanIndex;
                spanList.clear();

                // Stops looking for a begin once no more than BEGIN_SAMP_NUM samples lie beyond
                // curPos, which keeps the window below from running past index 0.
                if ((gSleepRawDataArray.size() - gCurIndex - 1) <= CESleepGSensorCfg.BEGIN_SAMP_NUM) {
                    break;
                }

                // The window starts at curPos and takes BEGIN_SAMP_NUM samples toward index 0.
                for (curSpanIndex = gCurIndex; curSpanIndex < (gCurIndex + CESleepGSensorCfg.BEGIN_SAMP_NUM); curSpanIndex++) {
                    spanList.add(gSleepRawDataArray.get(lastIndex - curSpanIndex));
                }


                if (isSleepNewBeginST(spanList)) {
                    napObjOfTmp.setNapBeginFlag(1);
                    napObjOfTmp.setBeginRawDataPos(curPos);
                    napObjOfTmp.setStartSec(objSrd.getStartSecs());
                    napObjOfTmp.setStartSecString(objSrd.getStartSecsStr());

                    // Together with the increment at the loop end, a begin skips the whole window
                    // plus one more sample.
                    gCurIndex += CESleepGSensorCfg.BEGIN_SAMP_NUM;
                }
            } else {
                endList.clear();

                // While samples remain beyond curPos and this one is not charging, only an
                // activity burst ends the segment. Otherwise the else branch ends it at curPos,
                // when index 0 is reached or the sample is charging.
                if ((gSleepRawDataArray.size() - gCurIndex - 1) > 0 && (objSrd.getDevStatus() & DEV_CHARGIN_STATUS) == 0) {

                    if (isSleepNewEnd(gSleepRawDataArray.get(curPos))) {
                        SleepRawData endItem;
                        // The end is placed END_SAMP_NUM - 1 samples past the triggering one,
                        // toward index 0. gCurIndex advances by the same amount, so the end
                        // position and endItem refer to the same index.
                        endItem = gSleepRawDataArray.get(lastIndex - (CESleepGSensorCfg.END_SAMP_NUM + gCurIndex - 1));

                        gCurIndex += CESleepGSensorCfg.END_SAMP_NUM - 1;
                        napObjOfTmp.setEndRawDataPos(lastIndex - gCurIndex);


                        // If that sample is charging, the end moves one index back toward the
                        // begin side, to the sample walked just before it. endItem is switched
                        // only when the new index is below size - 1, but the position is set
                        // either way.
                        if ((endItem.getDevStatus() & DEV_CHARGIN_STATUS) != 0) {
                            int endPos = gSleepRawDataArray.indexOf(endItem);
                            endPos += 1;
                            if (endPos < gSleepRawDataArray.size() - 1)
                                endItem = gSleepRawDataArray.get(endPos);
                            napObjOfTmp.setEndRawDataPos(endPos);
                        }
                        napObjOfTmp.setNapEndFlag(1);
                        napObjOfTmp.setEndSec(endItem.getStartSecs());
                        napObjOfTmp.setEndSecString(endItem.getStartSecsStr());

                        // Whole minutes between the millisecond start values; for example, a
                        // 95-minute span gives 95, and isNapCorrect drops anything under 60.
                        long ldIntervalSec = napObjOfTmp.getEndSec() - napObjOfTmp.getStartSec();
                        napObjOfTmp.setSleepTotalMin((int) (ldIntervalSec / 1000 / 60));

                        // Needs the final begin and end positions, since it walks the shared
                        // samples between them.
                        sleepOneNapAnalysis(napObjOfTmp);

                        if (isNapCorrect(napObjOfTmp)) {
                            gNapArray.add(napObjOfTmp);
                        }
                        napObjOfTmp = new CENapDataStruct();
                    }
                } else {
                    // end
                    napObjOfTmp.setEndRawDataPos(curPos);

                    // A charging sample ends the segment one index back toward its begin, as in
                    // the branch above.
                    if (((objSrd.getDevStatus()) & DEV_CHARGIN_STATUS) != 0) {
                        int endPos = gSleepRawDataArray.indexOf(objSrd);
                        endPos += 1;
                        if (endPos < gSleepRawDataArray.size() - 1)
                            objSrd = gSleepRawDataArray.get(endPos);
                        napObjOfTmp.setEndRawDataPos(endPos);
                    }

                    napObjOfTmp.setNapEndFlag(1);
                    napObjOfTmp.setEndSec(objSrd.getStartSecs());
                    napObjOfTmp.setEndSecString(objSrd.getStartSecsStr());


                    long ldIntervalSec = napObjOfTmp.getEndSec() - napObjOfTmp.getStartSec();
                    napObjOfTmp.setSleepTotalMin((int) (ldIntervalSec / 1000 / 60));

                    sleepOneNapAnalysis(napObjOfTmp);

                    if (isNapCorrect(napObjOfTmp)) {
                        gNapArray.add(napObjOfTmp);
                    }
                    napObjOfTmp = new CENapDataStruct();
                }
            }

            gCurIndex++;
        }


        printNapArr();
        // An empty result here, for example too little total sleep, leads to the null return
        // below.
        ArrayList<CESleepStateStruct> list = napArrayAnalysis();


        // Expands each state into timed entries. Middle entries move one minute later and last
        // until the next entry's original start. The first and last keep one minute, and the last
        // also moves one minute later. After the first entry, a state-2 entry covers the gap to
        // the second. Example: 1 at t, 4 at t+30 min and 16 at t+90 min become 1 (1 min), 2 (30
        // min from t+1), 4 (60 min from t+31) and 16 (1 min at t+91).
        ArrayList<CESleepStateStruct> listNew = new ArrayList<CESleepStateStruct>();
        for (int i = 0; i < list.size(); i++) {
            CESleepStateStruct sleepStateStruct = list.get(i);
            CESleepStateStruct sleepStateStruct_begin = new CESleepStateStruct();
            sleepStateStruct_begin.setStartSec(sleepStateStruct.getStartSec());
            sleepStateStruct_begin.setStateKeepmin(sleepStateStruct.getStateKeepmin());
            sleepStateStruct_begin.setStateKeepSec(sleepStateStruct.getStateKeepSec());
            sleepStateStruct_begin.setSleepState(sleepStateStruct.getSleepState());
            sleepStateStruct_begin.setStartTime(sleepStateStruct.getStartTime());
            sleepStateStruct_begin.setStartSecStr(sleepStateStruct.getStartSecStr());
            if (i < list.size() - 1 && i != 0) {
                long timesec = list.get(i).getStartSec();
                int min = (int) ((list.get(i + 1).getStartSec() - timesec) / 1000 / 60);
                // The duration uses the unshifted start, which is why timesec is read before the
                // shift. The next entry's start is still original because that entry is processed
                // later.
                sleepStateStruct.setStartSec(timesec + (1000L * 60));
                sleepStateStruct.setStateKeepmin(min);
            } else {
                if (i != 0) {
                    sleepStateStruct.setStartSec(list.get(i).getStartSec() + (1000L * 60));
                }
                sleepStateStruct.setStateKeepmin(1);
            }
            listNew.add(sleepStateStruct);
            if (i == 0) {
                long timesec = sleepStateStruct_begin.getStartSec();
                int min = (int) ((list.get(i + 1).getStartSec() - timesec) / 1000 / 60);
                sleepStateStruct_begin.setStartSec(timesec + (1000 * 60));
                sleepStateStruct_begin.setStateKeepmin(min);
                sleepStateStruct_begin.setSleepState(2);
                listNew.add(sleepStateStruct_begin);
            }
        }
        // Joins neighbouring entries with the same state value, including flag bits, summing their
        // minutes and keeping the first one's start. For example, 4 for 60 min followed by 4 for
        // 15 min becomes one 75-minute entry.
        ArrayList<CESleepStateStruct> listNew2 = new ArrayList<CESleepStateStruct>();
        for (int i = 0; i < listNew.size(); i++) {
            if (i > 0) {
                int lastIndex = listNew2.size() - 1;
                CESleepStateStruct sleepStateStruct = listNew2.get(lastIndex);
                CESleepStateStruct sleepStateStruct1 = listNew.get(i);
                if (sleepStateStruct.getSleepState() != sleepStateStruct1.getSleepState()) {
                    listNew2.add(sleepStateStruct1);
                } else {
                    sleepStateStruct.setStateKeepmin(sleepStateStruct.getStateKeepmin() + sleepStateStruct1.getStateKeepmin());
                    listNew2.remove(lastIndex);
                    listNew2.add(sleepStateStruct);
                }
            } else {
                listNew2.add(listNew.get(i));
            }

        }
        if (listNew2.size() == 0) {
            L.e("SleepData", "睡眠数据为空!");
            return null;
        }
        return listNew2;
    }


    /**
     * Analyses the whole given list with no time window and keeps segments in gNapArray. It then
     * builds and hands off a SleepData record through getRealSleepData and always returns 0. Begin
     * windows use isSleepBegin, and an unfinished segment stays in pCurNap between calls.
     */
    public synchronized int sleepDataAnalysis(String dateStr, List<SleepRawData> rawDataList) {

        curProcessDate = DateTimeUtil.getCalendar(dateStr, "yyyy-MM-dd");
        // The caller's list itself becomes the shared sample list, so findAllStaticNew below sets
        // charging bits on those same sample objects.
        gSleepRawDataArray = rawDataList;

        List<SleepRawData> spanList = new ArrayList<>();
        List<SleepRawData> endList = new ArrayList<>();

        if (gNapArray == null) {
            gNapArray = new ArrayList<>();
        }
        gNapArray.clear();

        int gCurIndex = 0;

        int residueLen = gSleepRawDataArray.size();
        findAllStaticNew(gSleepRawDataArray);


        if (pCurNap == null) {
            pCurNap = new CENapDataStruct();
        }

        // 从最后一条数据往前遍历
        while (gCurIndex < residueLen) {

            int lastIndex = residueLen - 1;
            int curPos = lastIndex - gCurIndex;
            SleepRawData objSrd;
            objSrd = gSleepRawDataArray.get(curPos);
            int iCurTime = objSrd.getRawHour();
            CESleepGSensorCfg sleepalgstru;
            sleepalgstru = app_sleep_gsensor_cfg_judge(iCurTime);

            if (pCurNap.getNapBeginFlag() != 1) {
                int curSpanIndex;
                spanList.clear();

                // Same stopping rule as in sleepDataAnalysisNew: the begin window needs more than
                // BEGIN_SAMP_NUM samples beyond curPos.
                if ((gSleepRawDataArray.size() - gCurIndex - 1) <= CESleepGSensorCfg.BEGIN_SAMP_NUM) {
                    break;
                }

                for (curSpanIndex = gCurIndex; curSpanIndex < (gCurIndex + CESleepGSensorCfg.BEGIN_SAMP_NUM); curSpanIndex++) {
                    spanList.add(gSleepRawDataArray.get(lastIndex - curSpanIndex));

                }

                if (isSleepBegin(spanList))//开始
                {
                    pCurNap.setNapBeginFlag(1);
                    pCurNap.setBeginRawDataPos(curPos);
                    pCurNap.setStartSec(objSrd.getStartSecs());
                    pCurNap.setStartSecString(objSrd.getStartSecsStr());
                    gCurIndex += CESleepGSensorCfg.BEGIN_SAMP_NUM;
                }

            } else {

                endList.clear();

                // Same end rules as in sleepDataAnalysisNew: an activity burst while samples
                // remain, or index 0 or a charging sample in the else branch.
                if ((gSleepRawDataArray.size() - gCurIndex - 1) > 0 && (objSrd.getDevStatus() & DEV_CHARGIN_STATUS) == 0) {


                    if (isSleepNewEnd(gSleepRawDataArray.get(curPos))) {
                        SleepRawData endItem;
                        // Places the end END_SAMP_NUM - 1 samples past the trigger toward index 0
                        // and keeps gCurIndex in step with it.
                        endItem = gSleepRawDataArray.get(lastIndex - (CESleepGSensorCfg.END_SAMP_NUM + gCurIndex - 1));


                        gCurIndex += CESleepGSensorCfg.END_SAMP_NUM - 1;
                        pCurNap.setEndRawDataPos(lastIndex - gCurIndex);

                        if ((endItem.getDevStatus() & DEV_CHARGIN_STATUS) != 0) {
                            int endPos = gSleepRawDataArray.indexOf(endItem);
                            endPos += 1;
                            if (endPos < gSleepRawDataArray.size() - 1)
                                endItem = gSleepRawDataArray.get(endPos);
                            pCurNap.setEndRawDataPos(endPos);
                        }

                        pCurNap.setNapEndFlag(1);
                        pCurNap.setEndSec(endItem.getStartSecs());
                        pCurNap.setEndSecString(endItem.getStartSecsStr());

                        long ldIntervalSec = pCurNap.getEndSec() - pCurNap.getStartSec();
                        pCurNap.setSleepTotalMin((int) (ldIntervalSec / 1000 / 60));

                        sleepOneNapAnalysis(pCurNap);

                        if (isNapCorrect(pCurNap)) {
                            gNapArray.add(pCurNap);
                        }
                        // A fresh object, so the kept segment in gNapArray is not modified by the
                        // rest of the walk.
                        pCurNap = new CENapDataStruct();
                    }
                } else {
                    // end
                    pCurNap.setEndRawDataPos(curPos);

                    if ((objSrd.getDevStatus() & DEV_CHARGIN_STATUS) != 0) {
                        int endPos = gSleepRawDataArray.indexOf(objSrd);
                        endPos += 1;
                        if (endPos < gSleepRawDataArray.size() - 1)
                            objSrd = gSleepRawDataArray.get(endPos);
                        pCurNap.setEndRawDataPos(endPos);
                    }
                    pCurNap.setNapEndFlag(1);
                    pCurNap.setEndSec(objSrd.getStartSecs());
                    pCurNap.setEndSecString(objSrd.getStartSecsStr());


                    long ldIntervalSec = pCurNap.getEndSec() - pCurNap.getStartSec();
                    pCurNap.setSleepTotalMin((int) (ldIntervalSec / 1000 / 60));

                    sleepOneNapAnalysis(pCurNap);

                    if (isNapCorrect(pCurNap)) {
                        gNapArray.add(pCurNap);
                    }
                    pCurNap = new CENapDataStruct();
                }
            }
            gCurIndex++;
        }

        printNapArr();

        // Runs napArrayAnalysis on the segments found and stores the result as a SleepData record.
        getRealSleepData(dateStr);

        return 0;
    }

    /**
     * Keeps a segment only if it spans at least 60 whole minutes; 59 is rejected and 60 accepted.
     */
    private boolean isNapCorrect(CENapDataStruct pCurNap) {
        L.e("samlee","pCurNap.getSleepTotalMin()="+pCurNap.getSleepTotalMin());
        if (pCurNap.getSleepTotalMin() < 60) {
            return false;
        }
        return true;
    }

    /**
     * Totals the joined states into a SleepData record for the stored user and device, then passes
     * it to the sleep data manager; nothing is stored when napArrayAnalysis returns no states.
     * Each entry's minutes run to the next entry's start and are credited to the earlier entry's
     * state, so the last entry's own span is never counted.
     */
    private void getRealSleepData(String dateString) {

        List<CESleepStateStruct> list = napArrayAnalysis();
        L.e("alexmorgan",list.toString());
        if(list.size()==0){
            L.e("alexmorgan","睡眠数据不为空:");
            L.e("alexmorgan",list.toString());
            return;
        }
        SleepData sleepData = new SleepData();
        sleepData.setUserId(""+ SharedPreferenceUtils.getInstance().getUserId());
        sleepData.setUploadTime(0L);
        int deepTime = 0;
        int shallowTime = 0;
        long startTime = 0;
        int startTimeStamp = 0;
        long endTime = 0;
        int allSleepTime = 0;
        int lightTime = 0;

        JSONArray jsonArray = new JSONArray();
        CESleepStateStruct sleepStateStruct_tmp = null;
        // Example: BEGIN at t, DEEP at t+20 min and END at t+80 min give 20 shallow minutes, 60
        // deep minutes, endTime (t+80 min)/1000 and 80 minutes of total sleep.
        for (CESleepStateStruct sleepStateStruct : list) {
            if(sleepStateStruct_tmp==null){
                startTime = sleepStateStruct.getStartSec();
                startTimeStamp = (int) (sleepStateStruct.getStartSec() / 1000);
                sleepStateStruct_tmp = sleepStateStruct;
                continue;
            }
            // States are matched by exact value, so an entry equal to none of the four constants
            // adds no minutes but still gets a JSON item.
            int type = sleepStateStruct_tmp.getSleepState();
            int stateKeepMin = (int) ((sleepStateStruct.getStartSec()-sleepStateStruct_tmp.getStartSec()) / 1000 / 60);
            if (type == CESleepStateStruct.CE_SLEEP_TYPE_BEGIN) {
                shallowTime += stateKeepMin;
            } else if (type == CESleepStateStruct.CE_SLEEP_TYPE_END) {
                endTime = (sleepStateStruct.getStartSec() / 1000);
                allSleepTime = (int) ((sleepStateStruct.getStartSec() - startTime) / 1000 / 60);
            } else if (type == CESleepStateStruct.CE_SLEEP_TYPE_SHALLOW) {
                shallowTime += stateKeepMin;
            } else if (type == CESleepStateStruct.CE_SLEEP_TYPE_DEEP) {
                deepTime += stateKeepMin;
            }

            // End time and total are also taken when the current entry is the end state, so a
            // trailing end entry is recorded even though its own span is not counted.
            if (sleepStateStruct.getSleepState() == CESleepStateStruct.CE_SLEEP_TYPE_END) {
                endTime = (sleepStateStruct.getStartSec() / 1000);
                allSleepTime = (int) ((sleepStateStruct.getStartSec() - startTime) / 1000 / 60);
            }

            JSONObject item = new JSONObject();
            try {
                // Each pair adds an object keyed by the earlier state's integer value; a
                // JSONException only skips that item.
                item.put("" + type, stateKeepMin);
                jsonArray.put(item);
            } catch (JSONException e) {
            }

            sleepStateStruct_tmp = sleepStateStruct;
        }
        sleepData.setDeepTime(deepTime);
        // lightTime is never changed above, so the light time stored equals the shallow total.
        sleepData.setLightTime(shallowTime+lightTime);
        sleepData.setStartTime(startTime / 1000);
        sleepData.setEndTime(endTime);
        sleepData.setSleepTime(allSleepTime);
        sleepData.setSleepDetail(jsonArray.toString());
        // The sleep day is the given date parsed as yyyy-MM-dd, in seconds; start and end times
        // are stored in seconds too.
        sleepData.setSleepDay(DateTimeUtil.getFormatDate(dateString,"yyyy-MM-dd").getTime() /1000);
        sleepData.setDevId(SharedPreferenceUtils.getInstance().getBlueAddress());
        DataManagerFactory.getInstance().getSleepDataManager().handleBlueSleepData(sleepData);
    }


    /**
     * Concatenates the state lists of every kept segment in gNapArray order, without
     * napArrayAnalysis's selection or joining.
     */
    private List<CESleepStateStruct> getAllNapArraysis() {
        List<CESleepStateStruct> list = new ArrayList<>();
        for (CENapDataStruct napDataStruct : gNapArray) {
            list.addAll(napDataStruct.getpSleepStateArray());
        }
        return list;
    }

    /**
     * Builds the night's state list. It is empty if the kept segments total under 180 minutes or
     * none touch the night. Otherwise it selects night segments, grows the group to its
     * neighbours, trims the outer edges and joins the state lists. Example: segments of 70 and 100
     * minutes total 170 and yield an empty list.
     */
    private ArrayList<CESleepStateStruct> napArrayAnalysis() {
        ArrayList<CESleepStateStruct> list = new ArrayList<>();
        ArrayList<CENapDataStruct> napDataStructArrayList = new ArrayList<>();
        int allsleepTiem = 0;
        for (CENapDataStruct napDataStruct : gNapArray) {
            allsleepTiem +=napDataStruct.getSleepTotalMin();
        }
        if(allsleepTiem<180){
            return list;
        }


        int startIndex = -1;
        int endIndex = -1;
        for (int i = 0; i < gNapArray.size(); i++) {
            CENapDataStruct obj = gNapArray.get(i);
            int hourOfEndObj = obj.getEndCalendar().get(Calendar.HOUR_OF_DAY);
            int hourOfBeginObj = obj.getStartCalendar().get(Calendar.HOUR_OF_DAY);
            Log.w("rd60", "beginH " + hourOfBeginObj + " endH " + hourOfEndObj + " napStart: " + obj.getStartSecString() + " napEnd: " + obj.getEndSecString());
            // A segment counts as night if it begins or ends between 00:00 and 07:59, or if it
            // ends at 08:00 or later while isSameDay() returns false. Only matching segments are
            // collected, but the first and last matching indices bound the growth below.
            if ((hourOfEndObj >= 0 && hourOfEndObj <= 7) || (hourOfBeginObj >= 0 && hourOfBeginObj <= 7) || (hourOfEndObj > 7 && !obj.isSameDay())) {

                napDataStructArrayList.add(obj);
                if(startIndex==-1){
                    startIndex = i;
                }
                endIndex = i;
            }
        }
        if (startIndex == -1||endIndex==-1) {
            return list;
        }
        // 向左扩展
        while (startIndex > 0) {
            // Growth to the left stops when the current edge segment has napStatus 1, or when the
            // gap to its neighbour is 20 minutes or more or holds 80 or more steps. For example, a
            // 15-minute gap with 50 steps adds the neighbour, and a 25-minute gap stops growth.
            // Added segments go to the front to keep index order.
            int leftIndex = startIndex - 1;
            if (leftIndex < 0) {
                break;
            }
            CENapDataStruct centerObj = gNapArray.get(startIndex);
            CENapDataStruct leftObj = gNapArray.get(leftIndex);
            if (centerObj.getNapStatus() == 1) {
                break;
            }
            // Start and end values are in milliseconds, so dividing by 1000 gives the gap in
            // seconds that is compared with 20 * 60.
            long secTime = (centerObj.getStartSec()-leftObj.getEndSec())/1000;
            int interlSteps = getStepsFromRawDataByDate(leftObj.getEndSecString(), centerObj.getStartSecString());
            Log.w("rd60", "centerObj.getNapStatus() " + centerObj.getNapStatus() + " secTime " + secTime + " interlSteps: " + interlSteps);
            if (interlSteps >= 80 || secTime >= 20 * 60) {
                break;
            }
            startIndex = leftIndex;
            napDataStructArrayList.add(0,leftObj);
        }

        //向右扩展
        while (endIndex + 1 < gNapArray.size()) {
            // Growth to the right uses the same gap and step limits, but it stops on the
            // candidate's napStatus of 1 rather than the edge segment's.
            int rightIndex = endIndex + 1;
            CENapDataStruct centerObj = gNapArray.get(endIndex);
            CENapDataStruct rightObj = gNapArray.get(rightIndex);
            if (rightObj.getNapStatus() == 1) {
                break;
            }
            long secTime = (rightObj.getStartSec()-centerObj.getEndSec())/1000;
            int interlSteps = getStepsFromRawDataByDate(centerObj.getEndSecString(), rightObj.getStartSecString());
            Log.w("rd60", "rightObj.getNapStatus() " + rightObj.getNapStatus() + " secTime " + secTime + " interlSteps: " + interlSteps);
            if (interlSteps >= 80 || secTime >= 20 * 60) {
                break;
            }

            endIndex = rightIndex;
            napDataStructArrayList.add(rightObj);
        }


        // The list is non-empty here because at least one night segment was found.
        CENapDataStruct firstNapObject = napDataStructArrayList.get(0);
        CENapDataStruct lastNapObject = napDataStructArrayList.get(napDataStructArrayList.size() - 1);
        int firstBeginPos = firstNapObject.getBeginRawDataPos();
        int lastEndPos = lastNapObject.getEndRawDataPos();

        // 修正begin和end
        int lastBeginCount = 0;
        // Trims the first segment's begin, walking from its begin toward its end. Once more than 2
        // consecutive samples with devStatus at least 4 and xAxisSameAvgData below 999 are
        // followed by one that is not, the begin moves to that sample and the minutes and states
        // are rebuilt. The search gives up at a non-matching sample after more than 11 samples.
        // Example: begin 500, with 500-498 matching and 497 not, moves the begin to 497.
        int lastBeginCoverCount = 0;
        for(int i=firstBeginPos;i>=firstNapObject.getEndRawDataPos();i--){
            SleepRawData sleepRawData = gSleepRawDataArray.get(i);

            lastBeginCount++;
            if(sleepRawData.getDevStatus()>=4 && sleepRawData.getxAxisSameAvgData()<999){
                lastBeginCoverCount++;
            }else{
                if(lastBeginCoverCount>2){
                    firstNapObject.setBeginRawDataPos(i);
                    firstNapObject.setStartSec(sleepRawData.getStartSecs());
                    firstNapObject.setStartSecString(sleepRawData.getStartSecsStr());
                    firstNapObject.setSleepTotalMin((int)( (firstNapObject.getEndSec()-firstNapObject.getStartSec())/1000/60));
                    sleepOneNapAnalysis(firstNapObject);
                    break;
                }
                if(lastBeginCount>11){
                    break;
                }
                lastBeginCoverCount=0;
            }
        }

        // Trims the last segment's end by the same rule, walking from its end toward its begin.
        // When the first and last segment are the same object, both trims apply to it.
        int beginCount = 0;
        int beginCoverCount = 0;
        for(int i=lastEndPos;i<=lastNapObject.getBeginRawDataPos();i++){
            SleepRawData sleepRawData = gSleepRawDataArray.get(i);

            beginCount++;
            if(sleepRawData.getDevStatus()>=4 && sleepRawData.getxAxisSameAvgData()<999){
                beginCoverCount++;
            }else{
                if(beginCoverCount>2){
                    lastNapObject.setEndRawDataPos(i);
                    lastNapObject.setEndSec(sleepRawData.getStartSecs());
                    lastNapObject.setEndSecString(sleepRawData.getStartSecsStr());
                    lastNapObject.setSleepTotalMin((int)( (lastNapObject.getEndSec()-lastNapObject.getStartSec())/1000/60));
                    sleepOneNapAnalysis(lastNapObject);

                    break;
                }
                if(beginCount>11){
                    break;
                }
                beginCoverCount=0;
            }
        }



        // 拼接状态
        for (int index = 0; index < napDataStructArrayList.size(); index++) {
            // For each neighbouring pair less than 30 minutes apart, the left segment's last entry
            // takes the gap in milliseconds as its keep value, and the right segment's first entry
            // is removed. For example, a left end at t and a right start at t+10 min give 600000,
            // which is under 1800000, so the pair is joined.
            if (index > 0) {
                CENapDataStruct napLeft = napDataStructArrayList.get(index - 1);
                CENapDataStruct napRight = napDataStructArrayList.get(index);
                long passSecTime = napRight.getStartSec() - napLeft.getEndSec();
                if (passSecTime < 30 * 60 * 1000) {
                    // 间隔不足30分钟，则把前一段的最后状态改为清醒
                    CESleepStateStruct lastStateStuct = napLeft.getpSleepStateArray().get(napLeft.getpSleepStateArray().size() - 1);
                    lastStateStuct.setSleepState(CESleepStateStruct.CE_SLEEP_TYPE_WAKEUP);
                    lastStateStuct.setStateKeepSec(passSecTime);

                    // This edits the segments' own state lists in gNapArray, and each entry point
                    // calls napArrayAnalysis once after filling it.
                    napRight.getpSleepStateArray().remove(0);
                }
            }
        }


        // A failure while collecting returns the states gathered so far.
        try {
            for (CENapDataStruct napDataStruct : napDataStructArrayList) {
                list.addAll(napDataStruct.getpSleepStateArray());
            }
        } catch (Exception e) {
            return list;
        }


        return list;
    }


    //判断是否包含充电
    private boolean containsCharge(CENapDataStruct napDataStruct) {
        List<CESleepStateStruct> list = napDataStruct.getpSleepStateArray();
        // True if any sample whose start string lies, by string order, between the segment's start
        // and end strings has a devStatus exactly equal to DEV_CHARGIN_STATUS. A sample with other
        // bits set as well does not count.
        for (SleepRawData sleepRawData : gSleepRawDataArray) {
            if (napDataStruct.getStartSecString().compareTo(sleepRawData.getStartSecsStr())<=0 && napDataStruct.getEndSecString().compareTo(sleepRawData.getStartSecsStr())>=0) {
                if (sleepRawData.getDevStatus() == DEV_CHARGIN_STATUS) {
                    return true;
                }
            }
        }
        return false;
    }


    /**
     * Sums stepsTotalNum over samples whose start string lies between the two bounds, inclusive,
     * by string order, and a null bound gives 0. Example: three samples in range with 10, 0 and 25
     * steps give 35.
     */
    private int getStepsFromRawDataByDate(String startSecsStr,String endSecsStr){
        int ret = 0;
        if(startSecsStr==null || endSecsStr==null){
            return ret;
        }
        for (SleepRawData sleepRawData : gSleepRawDataArray) {
            if (startSecsStr.compareTo(sleepRawData.getStartSecsStr())<=0 && endSecsStr.compareTo(sleepRawData.getStartSecsStr())>=0) {
                ret += sleepRawData.getStepsTotalNum();
            }
        }
        return ret;
    }


    /**
     * Logs every kept segment after a walk, before napArrayAnalysis trims or joins them.
     */
    private void printNapArr() {
        for (CENapDataStruct obj : gNapArray) {
            L.e("rd95","printNapArr: "+obj.toString());
        }
    }


    /**
     * 单段睡眠分析：从 begin 位置向 end 位置递减遍历原始数据，生成状态列表。
     */
    private int sleepOneNapAnalysis(CENapDataStruct pCurNap) {

        // Rebuilds the segment's state list by walking from its begin position down to its end
        // position. The begin sample opens an entry with state 1 and the end sample one with state
        // 16, each lasting getRcdMinInterval() * 60. Between them, samples are buffered three at a
        // time, and the next sample is classified from the buffer's averages. The current entry is
        // extended when the state and charging flag match newstate; otherwise a new entry is
        // opened.
        int bRawDataPos = pCurNap.getBeginRawDataPos();
        int newstate = 0;
        long stillStartSecs = 0;
        long stillEndSecs = 0;
        int stillCount = 0;
        int stillAlarmFlag = 0;
        int dataCount = 0;
        int firstStillCount = 0;
        List<SleepRawData> judgeRawData = new ArrayList<SleepRawData>();
        pCurNap.setpSleepStateArray(new ArrayList<CESleepStateStruct>());
        CESleepStateStruct pSleepStateItem = new CESleepStateStruct();
        pCurNap.addPsleepStateArrayItem(pSleepStateItem);
        // begin is the larger index because segments are found walking toward 0; if begin were
        // below end, only the initial empty entry would remain.
        while (bRawDataPos >= pCurNap.getEndRawDataPos()) {
            SleepRawData pCurRawDataItem = gSleepRawDataArray.get(bRawDataPos);
            // Each sample picks its config tier from its own hour, so limits can change
            // mid-segment at 00:00, 07:00, 10:00 or 20:00.
            CESleepGSensorCfg sleepalgstru = app_sleep_gsensor_cfg_judge(pCurRawDataItem.getRawHour());
            if (bRawDataPos == pCurNap.getBeginRawDataPos()) {//第一笔
                newstate = sleep_Add_2_State(pSleepStateItem, 1, pCurRawDataItem);
                pSleepStateItem.setStateKeepSec(pSleepStateItem.getStateKeepSec() + sleepalgstru.getRcdMinInterval() * 60);
            } else if (bRawDataPos == pCurNap.getEndRawDataPos()) {//结束
                pSleepStateItem = new CESleepStateStruct();
                pCurNap.addPsleepStateArrayItem(pSleepStateItem);
                sleep_Add_2_State(pSleepStateItem, 16, pCurRawDataItem);
                pSleepStateItem.setStateKeepSec(pSleepStateItem.getStateKeepSec() + sleepalgstru.getRcdMinInterval() * 60);
            } else {
                int SD_MAX_SLOPE_NUM = sleepalgstru.SD_MAX_SLOPE_NUM();
                int SS_MAX_SLOPE_NUM = sleepalgstru.SS_MAX_SLOPE_NUM();

                int avgStepPerWalkTime = 0;
                if (pCurRawDataItem.getWalkTimes() > 0) {
                    avgStepPerWalkTime = pCurRawDataItem.getStepsTotalNum() / pCurRawDataItem.getWalkTimes();
                } else
                    avgStepPerWalkTime = pCurRawDataItem.getStepsTotalNum();

                if (judgeRawData.size() < 3) {
                    // 先攒够 3 条数据再判断，期间不清空
                    judgeRawData.add(pCurRawDataItem);
                    bRawDataPos--;
                    continue;
                } else {
                    // The sample that arrives when the buffer is full is not added to it. Its own
                    // charging bit and x-axis counts are used with the averages of the three
                    // buffered samples, so one sample in four decides a state.
                    dataCount = judgeRawData.size();

                    int NoMotionAvg = 0, NoSlopeAvg = 0, stepAvg = 0;

                    for (SleepRawData judgeObjRaw : judgeRawData) {
                        NoMotionAvg += judgeObjRaw.getNoMotionTotalNum();
                        NoSlopeAvg += judgeObjRaw.getSlopeTotalNum();
                        stepAvg += judgeObjRaw.getStepsTotalNum();
                    }
                    // Integer averages; for example, noMotion totals 20, 19 and 17 give 56 / 3 =
                    // 18.
                    NoMotionAvg /= dataCount;
                    NoSlopeAvg /= dataCount;
                    stepAvg /= dataCount;

                    boolean isCharging = (pCurRawDataItem.getDevStatus() & DEV_CHARGIN_STATUS) != 0;

                    // Three bands are tried in order. State 8 needs averages above
                    // SD_NOMOTION_RATIO, below SD_MAX_SLOPE_NUM and fewer than 2 steps. State 4
                    // needs the SS limits and fewer than 10 steps, and anything else is state 2.
                    if (NoMotionAvg > sleepalgstru.SD_NOMOTION_RATIO() && NoSlopeAvg < SD_MAX_SLOPE_NUM && stepAvg < 2) {
                        if (firstStillCount == 0) {
                            firstStillCount = bRawDataPos;//静止
                        }
                        // A sample counts as still when xAxisSameTotalNum reaches 80% of interval
                        // seconds divided by (noMotionDuration + 1) and xAxisSameOnceMaxNum
                        // reaches 80% of that total, all in integer arithmetic. Example: interval
                        // 5 and noMotionDuration 9 give 300 / 10 * 8 / 10 = 24, so a total of 25
                        // with a longest run of at least 20 qualifies.
                        if (pCurRawDataItem.getxAxisSameTotalNum() >= ((sleepalgstru.getRcdMinInterval() * 60 / (sleepalgstru.getNoMotionDuration() + 1)) * 8 / 10) && pCurRawDataItem.getxAxisSameOnceMaxNum() >= ((pCurRawDataItem.getxAxisSameTotalNum() * 8) / 10)) {
                            if (stillCount == 0)//第一次静止
                                stillStartSecs = pCurRawDataItem.getStartSecs();
                            stillAlarmFlag = 0;
                            stillCount++;
                        } else {
                            // A still run of more than 2 samples that ends here raises
                            // stillAlarmFlag, and its end is set just before this sample's start.
                            if (stillCount > 2) //静止结束
                            {
                                stillEndSecs = pCurRawDataItem.getStartSecs() - 1;
                                stillAlarmFlag = 1;
                            } else {
                                stillAlarmFlag = 0;
                            }
                            stillCount = 0;
                        }
                        // While no still run has just ended, a state-8 sample extends the current
                        // state-8 entry if its charging bit matches the one recorded in newstate.
                        if ((newstate & 8) != 0
                                && isCharging == ((newstate & 0x10000) != 0)
                                && stillAlarmFlag == 0) {
                            pSleepStateItem.setStateKeepSec(pSleepStateItem.getStateKeepSec() + sleepalgstru.getRcdMinInterval() * 60);
                        } else if (stillAlarmFlag == 1) //静止结束
                        {
                            // A finished still run becomes its own 0x20008 entry, state 8 plus the
                            // 0x20000 marker. The current entry is cut at the run's start, and the
                            // new one spans the run. newstate is not updated, so the next
                            // comparison uses the previous sleep_Add_2_State result. If the run
                            // starts exactly at the current entry's start, that entry is only
                            // marked with 0x20000.
                            if (stillStartSecs > pSleepStateItem.getStartSec()) {
                                pSleepStateItem.setStateKeepSec(stillStartSecs - pSleepStateItem.getStartSec());
                                pSleepStateItem = new CESleepStateStruct();
                                pCurNap.addPsleepStateArrayItem(pSleepStateItem);
                                pSleepStateItem.setSleepState(0x20008);
                                if (isCharging) {
                                    pSleepStateItem.setSleepState(pSleepStateItem.getSleepState() | 0x10000);
                                }
                                pSleepStateItem.setStartSec(stillStartSecs);
                                pSleepStateItem.setStateKeepSec(pSleepStateItem.getStateKeepSec() + stillEndSecs - stillStartSecs);
                            } else if (stillStartSecs == pSleepStateItem.getStartSec()) {
                                pSleepStateItem.setSleepState(pSleepStateItem.getSleepState() | 0x20000);
                            }
                            stillCount = 0;

                        } else {
                            // Opening a state-8 entry here resets newstate, so following state-8
                            // samples extend it.
                            pSleepStateItem = new CESleepStateStruct();
                            pCurNap.addPsleepStateArrayItem(pSleepStateItem);
                            newstate = sleep_Add_2_State(pSleepStateItem, 8, pCurRawDataItem);
                            pSleepStateItem.setStateKeepSec(pSleepStateItem.getStateKeepSec() + sleepalgstru.getRcdMinInterval() * 60);

                        }
                    } else if (NoMotionAvg > sleepalgstru.SS_NOMOTION_RATIO() && NoSlopeAvg < SS_MAX_SLOPE_NUM && stepAvg < 10) {
                        // Leaving state 8 after more than 4 still samples marks the state-8 entry
                        // with 0x20000 before any new entry is opened.
                        if ((newstate & 8) != 0 && stillCount > 4) {
                            pSleepStateItem.setSleepState(pSleepStateItem.getSleepState() | 0x20000);
                        }
                        if ((newstate & 4) != 0
                                && isCharging == ((newstate & 0x10000) != 0)) {
                            pSleepStateItem.setStateKeepSec(pSleepStateItem.getStateKeepSec() + sleepalgstru.getRcdMinInterval() * 60);

                        } else {
                            // Leaving state 8 after more than 2 still samples also marks it and
                            // resets the still count, so the same run is not reported again.
                            if ((newstate & 8) != 0 && stillCount > 2) {
                                stillEndSecs = pCurRawDataItem.getStartSecs() - 1;
                                pSleepStateItem.setSleepState(pSleepStateItem.getSleepState() | 0x20000);
                                stillCount = 0;
                            }
                            pSleepStateItem = new CESleepStateStruct();
                            pCurNap.addPsleepStateArrayItem(pSleepStateItem);
                            newstate = sleep_Add_2_State(pSleepStateItem, 4, pCurRawDataItem);
                            pSleepStateItem.setStateKeepSec(pSleepStateItem.getStateKeepSec() + sleepalgstru.getRcdMinInterval() * 60);
                        }
                    } else {
                        // Same marking as in the state-4 branch when leaving state 8 after a still
                        // run.
                        if ((newstate & 8) != 0 && stillCount > 2) {
                            stillEndSecs = pCurRawDataItem.getStartSecs() - 1;
                            pSleepStateItem.setSleepState(pSleepStateItem.getSleepState() | 0x20000);
                            stillCount = 0;
                        }

                        if ((newstate & 2) != 0
                                && isCharging == ((newstate & 0x10000) != 0)) {
                            pSleepStateItem.setStateKeepSec(pSleepStateItem.getStateKeepSec() + sleepalgstru.getRcdMinInterval() * 60);
                        } else {
                            pSleepStateItem = new CESleepStateStruct();
                            pCurNap.addPsleepStateArrayItem(pSleepStateItem);
                            // This branch tests bit 2 and stores bit 2, so later awake samples
                            // extend this entry while the charging bit matches.
                            newstate = sleep_Add_2_State(pSleepStateItem, 2, pCurRawDataItem);
                            pSleepStateItem.setStateKeepSec(pSleepStateItem.getStateKeepSec() + sleepalgstru.getRcdMinInterval() * 60);
                        }
                    }
                }
            }
            // The buffer is emptied after every classified, begin or end sample, and the buffering
            // branch skips this with continue.
            bRawDataPos--;
            judgeRawData.clear();
        }

        // Always 0; the result is the state list stored on the segment.
        return 0;
    }


    /**
     * Always returns false without using its argument.
     */
    private boolean judgeNapContainDropOffStateAndProcessNap(CENapDataStruct pNaroject) {
        return false;
    }

}
