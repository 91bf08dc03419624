/*
 * Shared int codes for the sleep analysis: single-bit sleep states, invalid-state markers,
 * g-sensor slot ids and nap outcomes.
 */
package cn.ralravik.data.manager.sleepdataAnalysis;

public class SleepConstants {
    // State definitions
    public static final int SLEEP_STATE_BEGIN = 0x01; //入睡
    public static final int SLEEP_STATE_AWAKE = 0x02;
    public static final int SLEEP_STATE_SHALLOW = 0x04; //浅眠
    public static final int SLEEP_STATE_DEEP = 0x08; //深睡眠
    public static final int SLEEP_STATE_END = 0x10; //醒转
    
    /**
     * Valid states stay within the low 16 bits, up to 0x8000, while the invalid markers sit above
     * them; this is the boundary CESleepStateStruct.isDropOff checks.
     */
    public static final int SLEEP_STATE_VALID_MAX = 0x00008000; //睡眠的state只可能有16中
    public static final int SLEEP_STATE_INVALID_CHARGING = 0x00010000; //充电充起来的
    public static final int SLEEP_STATE_INVALID_DROPOFF = 0x00020000; //长时间不在状态
    /**
     * 0x80000000 is the sign bit, so as an int this value is negative.
     */
    public static final int SLEEP_STATE_INVALID_MAX = 0x80000000; 
    
    // GSENSOR TYPE Min
    public static final int GSENSOR_CFG_DAY = 0; //白天
    public static final int GSENSOR_CFG_MORING = 1; //早晨
    public static final int GSENSOR_CFG_EVENING = 2; //晚上
    public static final int GSENSOR_CFG_NIGHT = 3; //夜间
    /**
     * Slot ids 0–3 select presets in CESleepGSensorCfg and CESleepNapAnalysisCfg; GSENSOR_CFG_MAX
     * is their count, not a slot.
     */
    public static final int GSENSOR_CFG_MAX = 4; //Count
     
    //Nap StateDef
    public static final int NAP_STATUS_VALID = 0; //睡眠状态
    public static final int NAP_STATUS_INVALID_SHORT = 1; //时间太短了～～
    public static final int NAP_STATUS_INVALID_CHARGING = 2; //充电充起来的 
    public static final int NAP_STATUS_INVALID_NOTWARING = 3; //未佩戴
    public static final int NAP_STATUS_INVALID_MAX = 4;
    
    //device status
    public static final int DEV_STATUS_CHARGING = 1;
}
