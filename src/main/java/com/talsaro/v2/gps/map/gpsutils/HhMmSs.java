/*
 * A stopwatch that keeps banked milliseconds in duration, plus the current run measured from
 * startTime. The Handler constructor starts a Timer that fires every second from now on and posts
 * callbacks to the handler's thread. It posts timePerSecond on every tick and timeUpdate with the
 * formatted hh:mm:ss only while running. start and pause switch the running state, and clear ends
 * the ticks for good.
 */
package com.talsaro.v2.gps.map.gpsutils;

import android.os.Handler;

import java.util.Timer;
import java.util.TimerTask;

public class HhMmSs {
	private long duration;
	private long startTime;
	private TimeCallback mCallback;

	private Handler mHandler;
	Timer timer;
	private Runnable perSecondRunnable = new Runnable() {
		@Override
		public void run() {
			if(mCallback!=null)mCallback.timePerSecond();
		}
	};
	private Runnable countRunnable = new Runnable() {
		@Override
		public void run() {
			if (mCallback != null) {
				mCallback.timeUpdate(HhMmSs.this, HhMmSs.this.toString());
			}
		}
	};
	
	private boolean isStarted=false;

	/**
	 * duration is taken in milliseconds, the same unit that pause adds to it.
	 */
	public HhMmSs(Handler handler, int duration) {
		this.mHandler=handler;
		this.duration = duration;
		this.startTime = 0;
		timer = new Timer();
		timer.schedule(new TimerTask() {
			@Override
			public void run() {
				synchronized (HhMmSs.this) {
					// clear sets mHandler to null under the same lock, so a tick racing with clear
					// posts nothing.
					if (mHandler == null) return;
					if(isStarted)mHandler.post(countRunnable);
					mHandler.post(perSecondRunnable);
				}
			}

		}, 0, 1000);
	}
	
	public HhMmSs() {
	}
	
	public void setDuration(int duration) {
		this.duration = duration;
	}

	public synchronized void start() {
		if (!isStarted) {
			startTime = System.currentTimeMillis();
			isStarted = true;
		}
	}

	public void pause() {
		if (isStarted) {
			duration += (System.currentTimeMillis() - startTime); // 此次计时从上次暂停后算起
			isStarted = false;
		}
	}

	public synchronized void clear() {
		if(isStarted) pause();
		if (timer != null) {
			timer.cancel();
		}
		if(mHandler!=null){
			mHandler.removeCallbacksAndMessages(null);
		}
		mHandler=null;
	}

	public void setCallback(TimeCallback callback) {
		this.mCallback = callback;
		// The current text is delivered at once, so a new listener does not wait for the next
		// tick.
		if (this.mCallback != null) {
			this.mCallback.timeUpdate(this, this.toString());
		}
	}

	/**
	 * Seconds counted so far: the running stretch since startTime only while started.
	 */
	public int getCurrentTime() {
		return (int) (((isStarted ? System.currentTimeMillis() - startTime : 0) + duration) / 1000);
	}

	public int getS() {
		// startTime stays 0 until the first start, so an unstarted watch reads 0 even when a
		// duration was given. For example, 5000 ms banked and 2500 ms running gives
		// (2500+5000)/1000 = 7, which toString shows as 00:00:07.
		if (startTime == 0)
			return 0;
		return (int) (isStarted ? ((System.currentTimeMillis() - startTime + duration) / 1000)
				: (duration / 1000));
	}

	@Override
	public String toString() {
		int[] hms = TimeUtil.s2hms(getS());
		return String.format("%02d:%02d:%02d", hms[0], hms[1], hms[2]);
	}

	/**
	 * @function 该类的监听对象，用时刻接收该秒表的当前时间。
	 */
	public interface TimeCallback {
		/**
		 * @function 时间更新时调用，
		 * @param hhmmss
		 *            :当前时间（时/分/秒）
		 **/
		public void timeUpdate(HhMmSs thiz, String hhmmss);
		/**
		 * 每秒调用一次
		 */
		public void timePerSecond();
	}
}
