/*
 * Plays a looping sound with vibration to help locate the phone, or stops it, depending on
 * controlState; callers set the state and then run the object. Starting posts the playback 300 ms
 * later on a Handler, so run needs a thread with a Looper. While ringing, the music stream is
 * forced to its maximum. The earlier level is kept in dufMusicVolume, which the stop branch writes
 * back. The player, vibrator and saved volume are shared between start and stop calls.
 */
package cn.ralravik.activity.device.notification.music;

import android.content.Context;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.os.Handler;
import android.os.Vibrator;

import ce.com.cenewbluesdk.uitl.Lg;

import cn.com.solsato.R;
import cn.ralravik.App;
import cn.ralravik.util.L;

public class FindPhoneControl implements Runnable {
	private MediaPlayer mp;
	/**
	 * 1 starts the alert; any other value stops it.
	 */
	private int controlState;
	private Vibrator vib = (Vibrator) App.getInstance().getSystemService(Context.VIBRATOR_SERVICE);
	AudioManager audioManager;

	public FindPhoneControl() {
		this.audioManager  =  (AudioManager) App.getInstance().getApplicationContext().getSystemService(Context.AUDIO_SERVICE);
		this.dufMusicVolume = 0;
		if(this.audioManager != null){
			this.dufMusicVolume = this.audioManager.getStreamVolume(AudioManager.STREAM_MUSIC);
		}
	}



	public void setControlState(int controlState) {
		this.controlState = controlState;
	}

	public int getControlState() {
		return controlState;
	}

	/**
	 * Music stream level to restore on stop; first read at construction and refreshed before each
	 * raise to maximum.
	 */
	private int dufMusicVolume = 0;

	private void abandonAudioFocus() {
		if (this.audioManager != null) {
			this.audioManager.abandonAudioFocus(null);
		}
	}

	@Override
	public void run() {
		if (controlState == 1) {
			try {
				// Returns early while the sound is already playing, so a repeated start does not
				// create a second player.
				if (mp != null && mp.isPlaying())
					return;
			} catch (Exception e) {

			}
			createMediaPlayer();
			Handler handle = new Handler();
			handle.postDelayed(new Runnable() {

				@Override
				public void run() {
					audioManager.requestAudioFocus(null, AudioManager.STREAM_MUSIC, AudioManager.AUDIOFOCUS_GAIN_TRANSIENT);
					// Waits 2 s, vibrates 1 s, waits 2 s, vibrates 1 s; repeat index 1 loops from
					// the first vibration until cancel.
					vib.vibrate(new long[] { 2000, 1000, 2000, 1000 }, 1);
					try {
						if (mp == null) {
							createMediaPlayer();
						}
						mp.start();
					} catch (Exception e) {
						Lg.e("KK", "查找手机播放声音失败 " + e);
					}
					// Both branches store the current stream level before it is forced to maximum.
					// When the saved level equals the maximum and the stream is also at maximum,
					// the saved value already equals the current one.
					if (dufMusicVolume != audioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC)) {
						dufMusicVolume = audioManager.getStreamVolume(AudioManager.STREAM_MUSIC);
					} else if (audioManager.getStreamVolume(AudioManager.STREAM_MUSIC) < audioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC)) {
						dufMusicVolume = audioManager.getStreamVolume(AudioManager.STREAM_MUSIC);
					}
					audioManager.setStreamVolume(AudioManager.STREAM_MUSIC, audioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC), 0);
				}
			}, 300);
		} else {
			vib.cancel();
			try {
				// A saved level equal to the maximum needs no restore, so only the current level
				// is re-read; otherwise the saved level is written back.
				if (dufMusicVolume == audioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC)) {
					dufMusicVolume = audioManager.getStreamVolume(AudioManager.STREAM_MUSIC);
				} else {
					audioManager.setStreamVolume(AudioManager.STREAM_MUSIC, dufMusicVolume, 0);
				}
				// Any exception from here on is swallowed, including a null mp when stop runs
				// without a prior start; the volume restore above has already happened by then.
				mp.stop();
				mp.release();
				abandonAudioFocus();
			} catch (Exception e) {

			}
		}
		L.d("liu", "发现手机" + controlState);
	}

	private void createMediaPlayer() {
		try {
			// MediaPlayer.create returns null on failure, and the exception that follows is
			// swallowed, leaving mp null; the delayed start task then tries once more.
			mp = MediaPlayer.create(App.getInstance().getApplicationContext(), R.raw.aaaa);
			mp.setVolume(1.0f, 1.0f);
			mp.setLooping(true);
		} catch (Exception e) {

		}
	}
}
