/*
 * Holds the limits for joining naps, chosen by g-sensor slot: every slot allows 50 steps between
 * naps, while day and morning allow a 5-minute gap and evening and night allow 30 minutes. An
 * unknown slot id leaves both limits at 0.
 */
package cn.ralravik.data.manager.sleepdataAnalysis;

import static cn.ralravik.data.manager.sleepdataAnalysis.SleepConstants.GSENSOR_CFG_DAY;
import static cn.ralravik.data.manager.sleepdataAnalysis.SleepConstants.GSENSOR_CFG_EVENING;
import static cn.ralravik.data.manager.sleepdataAnalysis.SleepConstants.GSENSOR_CFG_MORING;
import static cn.ralravik.data.manager.sleepdataAnalysis.SleepConstants.GSENSOR_CFG_NIGHT;

public class CESleepNapAnalysisCfg {
	private int maxStepsBetweenNap;
	
	private int maxMinDurationBetweenNap;
	
	/**
	 * There is no no-arg constructor, so each instance gets its limits from a slot id and can only
	 * be changed afterwards through the setters.
	 */
	public CESleepNapAnalysisCfg(int gsensorEnum) {
		if (gsensorEnum == GSENSOR_CFG_DAY){ //白天
			maxStepsBetweenNap = 50;
			maxMinDurationBetweenNap = 5;
		} else if(gsensorEnum == GSENSOR_CFG_MORING){
			maxStepsBetweenNap = 50;
			maxMinDurationBetweenNap = 5;
		}else if(gsensorEnum == GSENSOR_CFG_EVENING){
			maxStepsBetweenNap = 50;
			maxMinDurationBetweenNap = 30;
		}else if(gsensorEnum == GSENSOR_CFG_NIGHT){
			maxStepsBetweenNap = 50;
			maxMinDurationBetweenNap = 30;
		}
	}
	
	public int getMaxStepsBetweenNap() {
		return maxStepsBetweenNap;
	}

	public void setMaxStepsBetweenNap(int maxStepsBetweenNap) {
		this.maxStepsBetweenNap = maxStepsBetweenNap;
	}

	public int getMaxMinDurationBetweenNap() {
		return maxMinDurationBetweenNap;
	}

	public void setMaxMinDurationBetweenNap(int maxMinDurationBetweenNap) {
		this.maxMinDurationBetweenNap = maxMinDurationBetweenNap;
	}

	
}
