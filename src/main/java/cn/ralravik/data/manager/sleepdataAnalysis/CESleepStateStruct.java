/*
 * Describes one sleep state segment: its state flags, how long it lasts and when it starts, with a
 * formatted start string kept next to the start time. State values use the single-bit codes
 * 0x01–0x10 in the low byte, and flag bits above the low 16 bits, which isDropOff tests.
 */
package cn.ralravik.data.manager.sleepdataAnalysis;

import cn.ralravik.util.L;

import java.util.Calendar;

public class CESleepStateStruct {
	public static byte CE_SLEEP_TYPE_BEGIN = 0x01; //入睡
	public static byte CE_SLEEP_TYPE_WAKEUP = 0x02; //惊醒
	public static byte CE_SLEEP_TYPE_SHALLOW = 0x04; //浅眠
	public static byte CE_SLEEP_TYPE_DEEP = 0x08; //深睡眠
	public static byte CE_SLEEP_TYPE_END = 0x10; //醒转
	
	private int stateKeepmin;
	
	public int getStateKeepmin() {
		return stateKeepmin;
	}

	public void setStateKeepmin(int stateKeepmin) {
		this.stateKeepmin = stateKeepmin;
	}

	/* Sleep State
	 * 入睡 0x01
	 * 惊醒 0x02
	 * 浅眠 0x04
	 * 深睡 0x08
	 * 醒转 0x10
	 */ 
	private int sleepState;
	
	/**
	 * Kept apart from stateKeepmin; neither field is derived from the other.
	 */
	private long stateKeepSec;
	private long startTime;
	private long startSec;	
	private String startSecStr;

	public CESleepStateStruct() {
		super();
	}
	
	/**
	 * Treats startSec as epoch milliseconds and formats it in the default Calendar time zone to
	 * fill startSecStr.
	 */
	public CESleepStateStruct(int sleepState, int stateKeepSec, long startTime, int startSec) {
		super();
		this.sleepState = sleepState;
		this.stateKeepSec = stateKeepSec;
		this.startTime = startTime;
		this.startSec = startSec;
		
		Calendar c = Calendar.getInstance();  
		c.setTimeInMillis(startSec);  
		startSecStr = DateTimeUtil.getFormatDate(c.getTime(), "yyyy-MM-dd HH:mm:ss");
	}
	
	/**
	 * Builds a fresh Calendar on each call, so callers may change it without touching this object.
	 */
	public Calendar getCalendar(){
		Calendar c = Calendar.getInstance();  
		c.setTimeInMillis(startSec);
		return c;
	}

	
	public byte getRealSleepState(){
		// Only the low byte is compared, so higher flags are ignored; a combined value such as
		// 0x03, or any unknown code, falls through and returns 0, the same index as BEGIN.
		byte realSleepState = (byte)(this.sleepState & 0xFF);
		/* 入睡 0x01 
		 * 惊醒 0x02
		 * 浅眠 0x04
		 * 深睡 0x08
		 * 醒转 0x10*/
	
		if (realSleepState == CESleepStateStruct.CE_SLEEP_TYPE_BEGIN){
			return 0;
		}
		if (realSleepState == CESleepStateStruct.CE_SLEEP_TYPE_WAKEUP){
			return 1;
		}
		if (realSleepState == CESleepStateStruct.CE_SLEEP_TYPE_SHALLOW){
			return 2;
		}
		if (realSleepState == CESleepStateStruct.CE_SLEEP_TYPE_DEEP){
			return 3;
		}
		if (realSleepState == CESleepStateStruct.CE_SLEEP_TYPE_END){
			return 4;
		}
		
		return 0;
	}
	
	public boolean isDropOff(){
		// ~0xFFFF is 0xFFFF0000, so any bit in the high half counts: charging 0x00010000 returns
		// true, as does dropoff 0x00020000.
		int dropoff = this.getSleepState() & (~((int)0xFFFF)); 
		if (dropoff != 0){
			L.d("s", "s");
		}
		
		return (dropoff != 0);
	}
	
	public int getSleepState() {
		return sleepState;
	}

	public void setSleepState(int sleepState) {
		this.sleepState = sleepState;
	}

	public long getStateKeepSec() {
		return stateKeepSec;
	}

	public void setStateKeepSec(long stateKeepSec) {
		this.stateKeepSec = stateKeepSec;
	}

	public long getStartTime() {
		return startTime;
	}

	public void setStartTime(long startTime) {
		this.startTime = startTime;
	}

	public long getStartSec() {
		return startSec;
	}

	public void setStartSec(long startSec) {
		if (startSec == 1422801918000L){
			L.d("d", "jj");
		}
		// Recomputes startSecStr so it stays in step with startSec; setStartSecStr can still
		// overwrite it on its own.
		this.startSec = startSec;
		Calendar c = Calendar.getInstance();  
		c.setTimeInMillis(startSec);  
		startSecStr = DateTimeUtil.getFormatDate(c.getTime(), "yyyy-MM-dd HH:mm:ss");

	}

	public String getStartSecStr() {
		return startSecStr;
	}

	public void setStartSecStr(String startSecStr) {
		this.startSecStr = startSecStr;
	}

	@Override
	public String toString() {
		return "CESleepStateStruct [sleepState=" + sleepState
				+ ", stateKeepSec=" + stateKeepSec + ", startTime="
				+ startTime + ", startSec=" + startSec + ", startSecStr="
				+ startSecStr + "]";
	}
	
}
