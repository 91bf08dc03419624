/*
 * Holds one nap's result: its begin and end times, the raw-buffer positions it spans, minute
 * totals for each sleep stage and a list of CESleepStateStruct segments. startSec and endSec feed
 * getStartCalendar and getEndCalendar, and isSameDay compares the two calendars, while
 * getDropOffTime and getArrStr walk the segment list. Every field is set only through the
 * constructor or the setters, and none is derived from another. So arrayNum, the minute totals and
 * the two time strings do not follow changes to the list or the times.
 */
package cn.ralravik.data.manager.sleepdataAnalysis;

import java.util.Calendar;
import java.util.Iterator;
import java.util.List;

/**
 * 小憩数据结构体
 */
public class CENapDataStruct{
    private int napStatus;          //小憩后状态
    private int napBeginFlag;       //小憩开始标志
    private int napEndFlag;         //小憩结束标志
    private long startSec;         //开始时间
    private long endSec;           //结束时间
    private int beginRawDataPos;    //小憩在缓存数据中起始的位置
    private int endRawDataPos;      //小憩在缓存数据中结束的位置
    private int sleepTotalMin;      //总睡眠时间
    private int sleepPrepareMin;    //睡眠准备时间
    private int sleepAwakeMin;      //清醒时间
    private int sleepShallowMin;    //浅睡时间
    private int sleepDeepMin;       //深睡时间
    private int arrayNum;           //阶段数组个数
    private String startSecString;
    private String endSecString;
    /**
     * The list is stored by reference, so the constructor, the getter and addPsleepStateArrayItem
     * all share the caller's list; it may be null, which the methods below handle separately.
     */
    private List<CESleepStateStruct> pSleepStateArray;

    public CENapDataStruct(){
    }

    public CENapDataStruct(int napStatus, int napBeginFlag, int napEndFlag,
                           long startSec, long endSec, int beginRawDataPos,
                           int endRawDataPos, int sleepTotalMin, int sleepPrepareMin,
                           int sleepAwakeMin, int sleepShallowMin, int sleepDeepMin,
                           int arrayNum, String startSecString, String endSecString,
                           List<CESleepStateStruct> pSleepStateArray) {
        this.napStatus = napStatus;
        this.napBeginFlag = napBeginFlag;
        this.napEndFlag = napEndFlag;
        this.startSec = startSec;
        this.endSec = endSec;
        this.beginRawDataPos = beginRawDataPos;
        this.endRawDataPos = endRawDataPos;
        this.sleepTotalMin = sleepTotalMin;
        this.sleepPrepareMin = sleepPrepareMin;
        this.sleepAwakeMin = sleepAwakeMin;
        this.sleepShallowMin = sleepShallowMin;
        this.sleepDeepMin = sleepDeepMin;
        this.arrayNum = arrayNum;
        this.startSecString = startSecString;
        this.endSecString = endSecString;
        this.pSleepStateArray = pSleepStateArray;
    }

    public Calendar getStartCalendar(){
        // startSec is passed to setTimeInMillis, so it is read as epoch milliseconds; e.g. 60000
        // means one minute after the epoch, shown in the default time zone.
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(startSec);
        return calendar;
    }

    public Calendar getEndCalendar(){
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(endSec);
        return calendar;
    }

    /**
     * 当开始日期和结束日期为同一天时, 返回true
     */
    public boolean isSameDay(){
        Calendar calendar1 = getStartCalendar();
        Calendar calendar2 = getEndCalendar();
        // Compares year, month and day of month in the default time zone, so a nap from 23:50 to
        // 00:10 returns false even though it lasts only twenty minutes.
        return calendar1.get(Calendar.YEAR)==calendar2.get(Calendar.YEAR)
                && calendar1.get(Calendar.MONTH)==calendar2.get(Calendar.MONTH)
                && calendar1.get(Calendar.DATE)==calendar2.get(Calendar.DATE);
    }

    /**
     * 返回中途脱落的时间之和
     */
    public long getDropOffTime(){
        // A null list yields 0, the same result as a list with no drop-off segments.
        if(pSleepStateArray==null)
            return 0;
        long sec = 0;
        // Only segments whose isDropOff is true count; e.g. segments of 60, 120 and 30 with the
        // first and last flagged give 90.
        for(CESleepStateStruct stateStruct : pSleepStateArray){
            if(!stateStruct.isDropOff())
                continue;
            sec += stateStruct.getStateKeepSec();
        }
        return sec;
    }

    public int getNapStatus() {
        return napStatus;
    }

    public void setNapStatus(int napStatus) {
        this.napStatus = napStatus;
    }

    public int getNapBeginFlag() {
        return napBeginFlag;
    }

    public void setNapBeginFlag(int napBeginFlag) {
        this.napBeginFlag = napBeginFlag;
    }

    public int getNapEndFlag() {
        return napEndFlag;
    }

    public void setNapEndFlag(int napEndFlag) {
        this.napEndFlag = napEndFlag;
    }

    public long getStartSec() {
        return startSec;
    }

    public void setStartSec(long startSec) {
        this.startSec = startSec;
    }

    public long getEndSec() {
        return endSec;
    }

    public void setEndSec(long endSec) {
        this.endSec = endSec;
    }

    public int getBeginRawDataPos() {
        return beginRawDataPos;
    }

    public void setBeginRawDataPos(int beginRawDataPos) {
        this.beginRawDataPos = beginRawDataPos;
    }

    public int getEndRawDataPos() {
        return endRawDataPos;
    }

    public void setEndRawDataPos(int endRawDataPos) {
        this.endRawDataPos = endRawDataPos;
    }

    public int getSleepTotalMin() {
        return sleepTotalMin;
    }

    public void setSleepTotalMin(int sleepTotalMin) {
        this.sleepTotalMin = sleepTotalMin;
    }

    public int getSleepPrepareMin() {
        return sleepPrepareMin;
    }

    public void setSleepPrepareMin(int sleepPrepareMin) {
        this.sleepPrepareMin = sleepPrepareMin;
    }

    public int getSleepAwakeMin() {
        return sleepAwakeMin;
    }

    public void setSleepAwakeMin(int sleepAwakeMin) {
        this.sleepAwakeMin = sleepAwakeMin;
    }

    public int getSleepShallowMin() {
        return sleepShallowMin;
    }

    public void setSleepShallowMin(int sleepShallowMin) {
        this.sleepShallowMin = sleepShallowMin;
    }

    public int getSleepDeepMin() {
        return sleepDeepMin;
    }

    public void setSleepDeepMin(int sleepDeepMin) {
        this.sleepDeepMin = sleepDeepMin;
    }

    public int getArrayNum() {
        return arrayNum;
    }

    public void setArrayNum(int arrayNum) {
        this.arrayNum = arrayNum;
    }

    public String getStartSecString() {
        return startSecString;
    }

    public void setStartSecString(String startSecString) {
        this.startSecString = startSecString;
    }

    public String getEndSecString() {
        return endSecString;
    }

    public void setEndSecString(String endSecString) {
        this.endSecString = endSecString;
    }

    public List<CESleepStateStruct> getpSleepStateArray() {
        return pSleepStateArray;
    }

    public void setpSleepStateArray(List<CESleepStateStruct> pSleepStateArray) {
        this.pSleepStateArray = pSleepStateArray;
    }

    public void addPsleepStateArrayItem(CESleepStateStruct CESleepStateStructEntity){
        // With no list set, the item is silently dropped, so the constructor or
        // setpSleepStateArray must supply a list first; arrayNum is not changed either way.
        if(pSleepStateArray != null)
            pSleepStateArray.add(CESleepStateStructEntity);
    }

    @Override
    public String toString() {
        return "CENapDataStruct [napStatus=" + napStatus + ", napBeginFlag="
                + napBeginFlag + ", napEndFlag=" + napEndFlag + ", startSec="
                + startSec + ", endSec=" + endSec + ", beginRawDataPos="
                + beginRawDataPos + ",\r\n endRawDataPos=" + endRawDataPos
                + ", sleepTotalMin=" + sleepTotalMin + ", sleepPrepareMin="
                + sleepPrepareMin + ", sleepAwakeMin=" + sleepAwakeMin
                + ", sleepShallowMin=" + sleepShallowMin + ", sleepDeepMin="
                + sleepDeepMin + ", arrayNum=" + arrayNum + ", startSecString="
                + startSecString + ", endSecString=" + endSecString
                + ", pSleepStateArray=" + getArrStr() + "]";
    }

    public String getArrStr(){
        if(pSleepStateArray==null)
            return null;
        // Starts with CRLF and adds each segment's toString followed by CRLF, so an empty list
        // gives just "\r\n" and two segments give three line breaks.
        Iterator<CESleepStateStruct> iterator = pSleepStateArray.iterator();
        String str = "\r\n";
        while(iterator.hasNext()){
            str += iterator.next().toString()+"\r\n";
        }
        return str;
    }
}
