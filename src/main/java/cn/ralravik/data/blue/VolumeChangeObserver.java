/*
 * Watches the system media volume and reports each change to the watch as a percentage. The
 * constructor captures the AudioManager and the stream maximum; that maximum goes into a static
 * field that getVolumeNum divides by. registerReceiver attaches a nested receiver for volume
 * broadcasts, and unregisterReceiver detaches it. Between those calls, each music-stream change is
 * read back, scaled to 0–100 and sent through BleFactory as a one-byte music-control packet.
 * adjustVolume steps the phone's own volume.
 */
package cn.ralravik.data.blue;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.media.AudioManager;
import android.os.Build;

import ce.com.cenewbluesdk.entity.k6.K6_DATA_TYPE_MUSIC_CONTROL;
import ce.com.cenewbluesdk.proxy.BleFactory;
import ce.com.cenewbluesdk.proxy.CEDevQueue;
import ce.com.cenewbluesdk.uitl.Lg;

import java.lang.ref.WeakReference;

public class VolumeChangeObserver {
    private Context mContext;

    private static final String VOLUME_CHANGED_ACTION = "android.media.VOLUME_CHANGED_ACTION";
    private static final String EXTRA_VOLUME_STREAM_TYPE = "android.media.EXTRA_VOLUME_STREAM_TYPE";
    private VolumeBroadcastReceiver mVolumeBroadcastReceiver;

    private boolean mRegistered = false;

    private VolumeChangeListener mVolumeChangeListener;

    private AudioManager mAudioManager;
    /**
     * Static, so the most recently built observer sets the scale for every caller of getVolumeNum.
     * It stays 0 until a constructor runs.
     */
    private static int max;
    private int current;

    public VolumeChangeObserver(Context context) {
        mContext = context;
        mAudioManager = (AudioManager) context.getApplicationContext().getSystemService(Context.AUDIO_SERVICE) ;

        max = getMaxMusicVolume();
        current = getCurrentMusicVolume();
        Lg.e("volume", "max=" + max + " current=" + current);
    }

    /**
     * 1 升调 0 不做什么 -1降调
     */
    public void adjustVolume(int dir){
        Lg.e("volume", "adjustVolume=" + dir);
        // dir is passed straight through as the AudioManager direction (ADJUST_RAISE 1,
        // ADJUST_SAME 0, ADJUST_LOWER -1). Flag 1 is FLAG_SHOW_UI, so the system volume panel
        // appears.
        mAudioManager.adjustStreamVolume(AudioManager.STREAM_MUSIC, dir, 1  );
    }

    public int getCurrentMusicVolume() {
        try {
            // 3 is AudioManager.STREAM_MUSIC. -1 means no volume could be read, and volumeAction
            // drops such readings.
            return mAudioManager != null ? mAudioManager.getStreamVolume(3) : -1;
        } catch (Exception e) {
            return -1;
        }
    }

    public int getMaxMusicVolume() {
        try {
            // Falls back to 15 when the manager is missing or throws, which keeps a non-zero
            // divisor for getVolumeNum.
            return mAudioManager != null ? mAudioManager.getStreamMaxVolume(3) : 15;
        } catch (Exception e) {
            return 15;
        }
    }

    public VolumeChangeListener getVolumeChangeListener() {
        return mVolumeChangeListener;
    }

    public void setVolumeChangeListener(VolumeChangeListener listener) {
        mVolumeChangeListener = listener;
    }

    /**
     * 注册广播
     */
    public void registerReceiver() {
        mVolumeBroadcastReceiver = new VolumeBroadcastReceiver(this);
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction(VOLUME_CHANGED_ACTION);
        // 2 is the value of Context.RECEIVER_EXPORTED. API 34 and later use the overload that
        // takes this flag; older releases use the two-argument form.
        int RECEIVER_EXPORTED = 2;
        if(Build.VERSION.SDK_INT>=34){
            mContext.registerReceiver(mVolumeBroadcastReceiver, intentFilter,RECEIVER_EXPORTED);
        }else{
            mContext.registerReceiver(mVolumeBroadcastReceiver, intentFilter);
        }

        mRegistered = true;
    }

    /**
     * 注销广播
     */
    public void unregisterReceiver() {
        // The listener and flag are cleared only after unregistering succeeds; if it throws, the
        // observer still counts as registered.
        if (mRegistered) {
            try {
                mContext.unregisterReceiver(mVolumeBroadcastReceiver);
                mVolumeChangeListener = null;
                mRegistered = false;
            } catch (Exception e) {

                e.printStackTrace();
            }
        }
    }

    /**
     * 音量变化的广播接收器，需要动态注册
     */
    private static class VolumeBroadcastReceiver extends BroadcastReceiver {

        /**
         * A weak reference, so the registered receiver does not keep the observer alive; once the
         * observer is collected, broadcasts are ignored.
         */
        private WeakReference<VolumeChangeObserver> mObserverWeakReference;

        public VolumeBroadcastReceiver(VolumeChangeObserver volumeChangeObserver) {
            mObserverWeakReference = new WeakReference<VolumeChangeObserver>(volumeChangeObserver);
        }

        @Override
        public void onReceive(Context context, Intent intent) {
            Lg.e("volume", "data5 媒体音量改变通知");
            // Changes are ignored while CEDevQueue.devData is set and its data type is 0x0b or, in
            // the next check, 0x6b. With no devData the change is handled.
            if(CEDevQueue.devData != null && (CEDevQueue.devData == null || CEDevQueue.devData.getDataType() == 0x0b)) {
                Lg.e("volume", "data5 媒体音量改变通知不执行");
                return;
            }
            if(CEDevQueue.devData != null && (CEDevQueue.devData == null || CEDevQueue.devData.getDataType() == 0x6b)) {
                return;
            }

            Lg.e("volume", "data5 媒体音量改变通知执行");
            volumeAction(context, intent);
        }

        private void volumeAction(Context context, Intent intent) {
            if (VOLUME_CHANGED_ACTION.equals(intent.getAction())
                    && intent.getIntExtra(EXTRA_VOLUME_STREAM_TYPE, -1) == AudioManager.STREAM_MUSIC) {
                VolumeChangeObserver volumeChangeObserver = mObserverWeakReference.get();
                if (null == volumeChangeObserver) {
                    return;
                }
                int volume = volumeChangeObserver.getCurrentMusicVolume(); // 系统音量变化后导致会回调该接口
                Lg.e("volume", "volume=" + volume);
                if (volume < 0) {
                    return;
                }
                // Example: max 15 and volume 7 give 7*100/15 = 46, which fits in the single byte
                // below.
                int volumeNum = getVolumeNum(volume);

                byte[] data = new byte[1];
                data[0] = (byte)(volumeNum & 0xff);
                Lg.e("volume", "volume=" + getVolumeNum(volume));
                // Control type 10 carries the volume percentage, while MusicBroadcastReceiver uses
                // type 7 for the track name.
                K6_DATA_TYPE_MUSIC_CONTROL musicControl = new K6_DATA_TYPE_MUSIC_CONTROL(10, data);
                BleFactory.getInstance().getK6Proxy().getSendHelper().sendK6_DATA_TYPE_MUSIC_CONTROL(musicControl);
            }
        }


    }

    public static int getVolumeNum(int volume){

        // Integer division truncates: with max 15, volume 15 maps to 100 and volume 1 maps to 6.
        return volume*100/max  ;
    }

    public interface VolumeChangeListener {
        /**
         * 音量变化通知
         *
         * @param volume 当前音量
         */
        void onVolumeChanged(int volume);
    }
}
