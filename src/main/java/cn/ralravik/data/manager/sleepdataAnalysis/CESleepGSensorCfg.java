/*
 * Holds the tuning for sleep detection from g-sensor data, with one preset per time-of-day slot
 * chosen by the int constructor. The constructor sets the raw thresholds directly and copies the
 * per-slot public static ratios into the private MIDDLE_* fields. The SB/SE/SS/SD methods then
 * turn those ratios into integer limits, scaled by the fetch interval and the no-motion duration.
 * The static presets are copied only at construction, so editing them later affects only
 * configurations built afterwards.
 */
package cn.ralravik.data.manager.sleepdataAnalysis;

import static cn.ralravik.data.manager.sleepdataAnalysis.SleepConstants.GSENSOR_CFG_DAY;
import static cn.ralravik.data.manager.sleepdataAnalysis.SleepConstants.GSENSOR_CFG_EVENING;
import static cn.ralravik.data.manager.sleepdataAnalysis.SleepConstants.GSENSOR_CFG_MORING;
import static cn.ralravik.data.manager.sleepdataAnalysis.SleepConstants.GSENSOR_CFG_NIGHT;

public class CESleepGSensorCfg {
	/**
	 * Static and shared by all instances; every branch of the int constructor resets it to 6, the
	 * same as this initializer.
	 */
	public static int BEGIN_SAMP_NUM = 6;
	public static int END_SAMP_NUM = 1;

	//- 白天
	public static double DAY_MIDDLE_SB_NOMOTION_RATIO = 0.6;	//醒睡，无运动占比
	public static double DAY_MIDDLE_SB_MAX_SLOPE_NUM = 5;			//醒睡，5分钟510 * 0.6/app上传的间隔时间 = 51 12.4
	public static double DAY_MIDDLE_SE_NOMOTION_RATIO = 0.5;	//睡醒，无运动占比
	public static double DAY_MIDDLE_SE_MAX_SLOPE_NUM = 8; 			//睡醒，5分钟
	
	//- 早晨
	public static double MORING_MIDDLE_SB_NOMOTION_RATIO = 0.6;	//醒睡，无运动占比
	public static double MORING_MIDDLE_SB_MAX_SLOPE_NUM = 5;		//醒睡，5分钟510 * 0.6/app上传的间隔时间 = 51 12.4
	public static double MORING_MIDDLE_SE_NOMOTION_RATIO = 0.5;//睡醒，无运动占比
	public static double MORING_MIDDLE_SE_MAX_SLOPE_NUM = 8; 		//睡醒，5分钟
	
	//- 晚上
	public static double EVENING_MIDDLE_SB_NOMOTION_RATIO = 0.8;	//醒睡，无运动占比
	/**
	 * SB_MAX_SLOPE_NUM multiplies this by the fetch interval: 2.5 * 5 = 12.5, truncated to 12.
	 */
	public static double EVENING_MIDDLE_SB_MAX_SLOPE_NUM = 2.5;		//醒睡，5分钟510 * 0.6/app上传的间隔时间 = 51 12.4
	public static double EVENING_MIDDLE_SE_NOMOTION_RATIO = 0.65;//睡醒，无运动占比
	public static double EVENING_MIDDLE_SE_MAX_SLOPE_NUM = 4; 		//睡醒，5分钟
	
	//- 夜里
	public static double NIGHT_MIDDLE_SB_NOMOTION_RATIO = 0.8;		//醒睡，无运动占比
	public static double NIGHT_MIDDLE_SB_MAX_SLOPE_NUM = 5;				//醒睡，5分钟510 * 0.6/app上传的间隔时间 = 51 12.4
	public static double NIGHT_MIDDLE_SE_NOMOTION_RATIO = 0.5;		//睡醒，无运动占比
	public static double NIGHT_MIDDLE_SE_MAX_SLOPE_NUM = 8; 			//睡醒，5分钟
	
	//SB = 醒到睡
	/* 参数1:无运动时间超过这个时间才计入SB_***，SBES_*** */
	private double MIDDLE_SB_NOMOTION_RATIO = 0.6;
	/* 参数2 */
	private double MIDDLE_SB_MAX_SLOPE_NUM = 5;
	//SE = 睡到醒
	private double MIDDLE_SE_NOMOTION_RATIO = 0.5;
	/**
	 * These keep their initializers after the no-arg constructor, or when the slot id matches no
	 * branch.
	 */
	private double MIDDLE_SE_MAX_SLOPE_NUM = 8; 				//5分钟

	//SS = 睡中醒
	private double MIDDLE_SS_NOMOTION_RATIO = 0.7;  //睡中醒，无运动占比
	private double MIDDLE_SS_MAX_SLOPE_NUM = 2;  		//睡中醒 5分钟510 * 0.6/app上传的间隔时间 = 51 12.4

	//SD = 深睡与浅睡切换
	private double MIDDLE_SD_NOMOTION_RATIO = 0.9;
	/**
	 * The SS and SD pairs have no static presets; each branch of the int constructor overwrites
	 * all four with literal values.
	 */
	private double MIDDLE_SD_MAX_SLOPE_NUM = 0.6;
	
	//- 白天
	private int stepArithmeticYDayMin = 1500;
	//- 早晨
	private int stepArithmeticYMoringMin = 2000;
	//- 晚上
	private int stepArithmeticYEveningMin = 2000;
	//- 夜里
	private int stepArithmeticYNightMin = 2500;
	
	/**
	 * g-sensor 配置编号
	 * @see SleepConstants 0-白天，1-早晨，2-晚上，3-夜里
	 */ 
	private int cfgIndex;
	/**
	 * 检测到下劈时的最小变化率
	 */
	private int slopeThreshold;
	
	/**
	 * 检测到下劈的最小持续数量，即key值小于最小变化率的数量
	 */
	private int slopeDuration;
	
	/**
	 * nomotion 的门限值，即:key值小于该门限值判断为没有运动
	 */
	private int noMotionThreshold;
	
	/**
	 * 认定为no motion的时间段，单位是分钟
	 */
	private int noMotionDuration;
	
	/**
	 * 一次fetch gsensor 数据的时间长度，单位为分钟
	 */
	private int rcdMinInterval;
	
	/**
	 * 汇报slope的时候有一个防抖动缓存队列，在缓存时间长度内没有其他slope出现，就认定是一次真正的off，
	 * 该时间的单位为：秒 
	 */
	private int slopeDebounceSec; 		//防抖，滤震机制的耗时
	
	/**
	 * Leaves rcdMinInterval and noMotionDuration at 0, so every derived SB/SE/SS/SD method returns
	 * 0 until the setters are called.
	 */
	public CESleepGSensorCfg(){
	
	}
	
	/**
	 * An id outside 0–3 matches no branch, leaving all int fields at 0 and cfgIndex at 0, the same
	 * value as the day slot.
	 */
	public CESleepGSensorCfg(int gsensorEnum) {
		if (gsensorEnum == GSENSOR_CFG_DAY){ //白天
			this.cfgIndex = gsensorEnum;
			this.slopeThreshold = 10;
			this.slopeDuration = 1;
			this.noMotionThreshold = 25;
			this.noMotionDuration = 14;
			this.rcdMinInterval = 5;
			this.slopeDebounceSec = 1;
			
			this.MIDDLE_SB_NOMOTION_RATIO = DAY_MIDDLE_SB_NOMOTION_RATIO;
			this.MIDDLE_SB_MAX_SLOPE_NUM = DAY_MIDDLE_SB_MAX_SLOPE_NUM;
			this.MIDDLE_SE_NOMOTION_RATIO = DAY_MIDDLE_SE_NOMOTION_RATIO;
			this.MIDDLE_SE_MAX_SLOPE_NUM = DAY_MIDDLE_SE_MAX_SLOPE_NUM;
			
			this.MIDDLE_SS_NOMOTION_RATIO = 0.8;
			this.MIDDLE_SS_MAX_SLOPE_NUM = 2;
			
			this.MIDDLE_SD_NOMOTION_RATIO = 0.85;
			this.MIDDLE_SD_MAX_SLOPE_NUM = 0.5;
			
			// Writes the static field, so building any configuration changes the value seen by
			// every other instance.
			BEGIN_SAMP_NUM = 6;
		} else if(gsensorEnum == GSENSOR_CFG_MORING){
			this.cfgIndex = gsensorEnum;
			this.slopeThreshold = 15;
			this.slopeDuration = 1;
			this.noMotionThreshold = 35;
			this.noMotionDuration = 14;
			this.rcdMinInterval = 5;
			this.slopeDebounceSec = 2;
			
			this.MIDDLE_SB_NOMOTION_RATIO = MORING_MIDDLE_SB_NOMOTION_RATIO;
			this.MIDDLE_SB_MAX_SLOPE_NUM = MORING_MIDDLE_SB_MAX_SLOPE_NUM;
			this.MIDDLE_SE_NOMOTION_RATIO = MORING_MIDDLE_SE_NOMOTION_RATIO;
			this.MIDDLE_SE_MAX_SLOPE_NUM = MORING_MIDDLE_SE_MAX_SLOPE_NUM;
			
			this.MIDDLE_SS_NOMOTION_RATIO = 0.8;
			this.MIDDLE_SS_MAX_SLOPE_NUM = 2;

			this.MIDDLE_SD_NOMOTION_RATIO = 0.85;
			this.MIDDLE_SD_MAX_SLOPE_NUM = 0.5;
			
			BEGIN_SAMP_NUM = 6;
		}else if(gsensorEnum == GSENSOR_CFG_EVENING){
			this.cfgIndex = gsensorEnum;
			this.slopeThreshold = 15;
			this.slopeDuration = 1;
			this.noMotionThreshold = 35;
			this.noMotionDuration = 14;
			this.rcdMinInterval = 5;
			this.slopeDebounceSec = 2;
			
			this.MIDDLE_SB_NOMOTION_RATIO = EVENING_MIDDLE_SB_NOMOTION_RATIO;
			this.MIDDLE_SB_MAX_SLOPE_NUM = EVENING_MIDDLE_SB_MAX_SLOPE_NUM;
			this.MIDDLE_SE_NOMOTION_RATIO = EVENING_MIDDLE_SE_NOMOTION_RATIO;
			this.MIDDLE_SE_MAX_SLOPE_NUM = EVENING_MIDDLE_SE_MAX_SLOPE_NUM;
			
			this.MIDDLE_SS_NOMOTION_RATIO = 0.8;
			this.MIDDLE_SS_MAX_SLOPE_NUM = 1.5;

			this.MIDDLE_SD_NOMOTION_RATIO = 0.85;
			this.MIDDLE_SD_MAX_SLOPE_NUM = 0.5;
			
			BEGIN_SAMP_NUM = 6;
		}else if(gsensorEnum == GSENSOR_CFG_NIGHT){
			this.cfgIndex = gsensorEnum;
			this.slopeThreshold = 50;
			this.slopeDuration = 0;
			this.noMotionThreshold = 50;
			this.noMotionDuration = 14;
			this.rcdMinInterval = 5;
			this.slopeDebounceSec = 3;
			
			this.MIDDLE_SB_NOMOTION_RATIO = NIGHT_MIDDLE_SB_NOMOTION_RATIO;
			this.MIDDLE_SB_MAX_SLOPE_NUM = NIGHT_MIDDLE_SB_MAX_SLOPE_NUM;
			this.MIDDLE_SE_NOMOTION_RATIO = NIGHT_MIDDLE_SE_NOMOTION_RATIO;
			this.MIDDLE_SE_MAX_SLOPE_NUM = NIGHT_MIDDLE_SE_MAX_SLOPE_NUM;
			
			this.MIDDLE_SS_NOMOTION_RATIO = 0.8;
			this.MIDDLE_SS_MAX_SLOPE_NUM = 2;

			this.MIDDLE_SD_NOMOTION_RATIO = 0.85;
			this.MIDDLE_SD_MAX_SLOPE_NUM = 0.5;
			
			BEGIN_SAMP_NUM = 6;
		}
	}
	
	//SB = 醒到睡
	//参数1
	public int SB_NOMOTION_RATIO(){
		// The interval in seconds is divided by noMotionDuration + 1 in int arithmetic before the
		// ratio is applied: with a 5-minute interval and duration 14, 300 / 15 = 20, and the day
		// ratio 0.6 gives 12. A noMotionDuration of -1 makes the divisor zero and throws
		// ArithmeticException.
		return (int)(this.getRcdMinInterval() * 60 / (this.getNoMotionDuration() + 1) * MIDDLE_SB_NOMOTION_RATIO);
	}
	//参数2
	public int SB_MAX_SLOPE_NUM(){
		// Day preset: 5 * 5 = 25.
		return (int)(MIDDLE_SB_MAX_SLOPE_NUM * this.getRcdMinInterval());
	}
	
	//SE = 睡到醒
	//参数1
	public int SE_NOMOTION_RATIO(){
		// Same formula as SB_NOMOTION_RATIO; the day preset gives 20 * 0.5 = 10.
		return (int) (this.getRcdMinInterval() * 60 / (this.getNoMotionDuration() + 1) * MIDDLE_SE_NOMOTION_RATIO);
	}
	//参数2
	public int SE_MAX_SLOPE_NUM(){
		// Day preset: 8 * 5 = 40, against 25 for SB.
		return (int)(MIDDLE_SE_MAX_SLOPE_NUM * this.getRcdMinInterval());
	}
	
	//SS = 睡中醒
	//参数1
	public int SS_NOMOTION_RATIO(){
		// Each known-slot constructor sets the ratio to 0.8, giving 20 * 0.8 = 16 with the preset
		// interval and duration.
		return (int) (this.getRcdMinInterval() * 60 / (this.getNoMotionDuration() + 1) * MIDDLE_SS_NOMOTION_RATIO);
	}
	//参数2
	public int SS_MAX_SLOPE_NUM(){
		// Evening uses 1.5, so 5 * 1.5 = 7.5 truncates to 7; the other slots give 10.
		return (int) (this.getRcdMinInterval() * MIDDLE_SS_MAX_SLOPE_NUM);
	}
		
	//SD = 深睡到浅睡
	//参数1
	public int SD_NOMOTION_RATIO(){
		return (int) (this.getRcdMinInterval() * 60 / (this.getNoMotionDuration() + 1) * MIDDLE_SD_NOMOTION_RATIO);
	}
	//参数2
	public int SD_MAX_SLOPE_NUM(){
		// With 0.5 and a 5-minute interval, 2.5 truncates to 2.
		return (int) (this.getRcdMinInterval() * MIDDLE_SD_MAX_SLOPE_NUM);
	}
	
	public int getCfgIndex() {
		return cfgIndex;
	}

	/**
	 * Changes only the stored index; the thresholds and ratios the constructor chose stay as they
	 * were.
	 */
	public void setCfgIndex(int cfgIndex) {
		this.cfgIndex = cfgIndex;
	}

	public int getSlopeThreshold() {
		return slopeThreshold;
	}

	public void setSlopeThreshold(int slopeThreshold) {
		this.slopeThreshold = slopeThreshold;
	}

	public int getSlopeDuration() {
		return slopeDuration;
	}

	public void setSlopeDuration(int slopeDuration) {
		this.slopeDuration = slopeDuration;
	}

	public int getNoMotionThreshold() {
		return noMotionThreshold;
	}

	public void setNoMotionThreshold(int noMotionThreshold) {
		this.noMotionThreshold = noMotionThreshold;
	}

	public int getNoMotionDuration() {
		return noMotionDuration;
	}

	public void setNoMotionDuration(int noMotionDuration) {
		this.noMotionDuration = noMotionDuration;
	}

	public int getRcdMinInterval() {
		return rcdMinInterval;
	}

	/**
	 * Each derived SB/SE/SS/SD method reads this on every call, so changing it rescales all of
	 * them at once.
	 */
	public void setRcdMinInterval(int rcdMinInterval) {
		this.rcdMinInterval = rcdMinInterval;
	}

	public int getSlopeDebounceSec() {
		return slopeDebounceSec;
	}

	public void setSlopeDebounceSec(int slopeDebounceSec) {
		this.slopeDebounceSec = slopeDebounceSec;
	}
	

}
