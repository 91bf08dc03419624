/*
 * Plays a queue of voice prompts stored as app assets, one after another, through one shared
 * instance. play() drops any queue in progress, loads the new items and calls playNext().
 * playNext() opens the asset at curPlayIndex in a fresh MediaPlayer and prepares it
 * asynchronously. onPrepared() starts it and records its start time and duration, and
 * onCompletion() either schedules the next item through the handler or clears everything with
 * reset(). setContext() must run before any play call, since it supplies the AssetManager and the
 * lan value that several prompt methods use.
 */
package cn.dradanor.utils.voice;

import android.content.Context;
import android.content.res.AssetFileDescriptor;
import android.content.res.AssetManager;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.os.Handler;

import cn.ralravik.util.SharedPreferenceUtils;
import cn.dradanor.utils.V2SystemUtils;

import java.util.ArrayList;
import java.util.List;

public class SportAudio implements MediaPlayer.OnCompletionListener ,MediaPlayer.OnPreparedListener{

    /**
     * Created lazily by the first instance() call; every caller then shares the same queue, player
     * and handler.
     */
    private static SportAudio instance = null;
    private Context context;
    public static SportAudio instance(){
        if(instance==null){
            instance = new SportAudio();
        }
        return instance;
    }
    private List<AudioItem> audioIdList = new ArrayList<>();
    private  MediaPlayer mediaPlayer = null;
    /**
     * Index into audioIdList of the item that is playing or about to play; set back to 0 whenever
     * the queue is cleared.
     */
    private int curPlayIndex = 0;
    private boolean isPlayIng;
    private AssetManager assetManager = null;

    /**
     * Must be called before any play method: it supplies the AssetManager that playNext() opens
     * files with, and sets lan to 1 when V2SystemUtils.isChina() is true, else 0.
     */
    public void setContext(Context context) {
        this.context = context;
        assetManager = context.getAssets();
        lan = V2SystemUtils.isChina()?1:0;
    }
    @Override
    public void onCompletion(MediaPlayer mp) {

        // More items remain, so the next one is scheduled rather than started at once.
        if(curPlayIndex < audioIdList.size()-1){

            // If the player reports completion before its reported duration has passed, the gap is
            // waited out: with curDuaration 3000 ms and 2500 ms elapsed, the next item starts
            // after 500 ms; with 3200 ms elapsed, it starts at once.
            long duaration = System.currentTimeMillis() - startTimeMs;
            long delaydurarion = curDuaration>duaration?curDuaration-duaration:0;
            delaydurarion = delaydurarion<0?0:delaydurarion;
            // Advanced before posting, so playNext() picks up the following item.
            curPlayIndex++;
            handler.postDelayed(delayPlayRunnable,delaydurarion);

        }else{
            // The last item finished: release the player and empty the queue.
            reset();
        }

    }

    /**
     * Stops and releases the current player, cancels a pending next item and empties the queue, so
     * the next play() starts from index 0; with no player it only clears the queue state.
     */
    public void reset() {

        if(mediaPlayer!=null){
            mediaPlayer.reset();
            mediaPlayer.release();
            mediaPlayer = null;

        }
        // Without this, a delayPlayRunnable still queued could call playNext() again after the
        // queue was replaced.
        handler.removeCallbacks(delayPlayRunnable);
        this.curDuaration = 0;
        this.startTimeMs = 0;
        audioIdList.clear();
        curPlayIndex = 0;
    }

    private int curDuaration = 0;
    private long startTimeMs = 0;
    @Override
    public void onPrepared(MediaPlayer mp) {
        // Only the current player is started; a callback from a player that playNext() has already
        // replaced is ignored.
        if(mp==mediaPlayer){
            startTimeMs = System.currentTimeMillis();
            // Duration in milliseconds, compared later with elapsed wall-clock time in
            // onCompletion().
            curDuaration = mediaPlayer.getDuration();
            mediaPlayer.start();
        }
    }

    int lan ;
    /**
     * The no-argument Handler binds to the Looper of the thread that creates the singleton, so
     * instance() must first run on a thread with a Looper; delayed items then play on that thread.
     */
    private Handler handler = new Handler();
    private Runnable delayPlayRunnable = new Runnable(){
        @Override
        public void run() {
            playNext();
        }
    };

    // Restores the music stream volume to previousVolume
    private Runnable resetVolumeRunnable = new Runnable(){
        @Override
        public void run() {
            ((AudioManager) context.getSystemService(Context.AUDIO_SERVICE))
                    .setStreamVolume(AudioManager.STREAM_MUSIC, previousVolume, 0);
        }
    };
    int previousVolume = 0;


    /**
     * Tears down any previous player and starts preparing the item at curPlayIndex; an index past
     * the end leaves no player, which ends playback.
     */
    private void playNext() {
        // Drops a pending delayed call, so the same item is not started twice when playNext() is
        // called directly.
        handler.removeCallbacks(delayPlayRunnable);
        if(mediaPlayer!=null){
            mediaPlayer.reset();
            mediaPlayer.release();
            mediaPlayer = null;
            curDuaration = 0;
            startTimeMs = 0;
        }

        AudioItem audioItem = curPlayIndex<audioIdList.size()?audioIdList.get(curPlayIndex):null;
        if(audioItem==null)return;
        mediaPlayer = new MediaPlayer();
        mediaPlayer.setOnCompletionListener(this);
        mediaPlayer.setOnPreparedListener(this);

        // toPlayAbleId() gives the asset path that is opened below.
        String id = audioItem.toPlayAbleId();
        try {

            AssetFileDescriptor fd = assetManager.openFd(id);
            // The offset and declared length select this asset's bytes inside the APK file that
            // the descriptor points to.
            mediaPlayer.setDataSource(fd.getFileDescriptor(), fd.getStartOffset(), fd.getDeclaredLength());
            // Preparation is asynchronous; playback begins in onPrepared().
            mediaPlayer.prepareAsync();

        } catch (Exception e) {
            // The error is only logged; with no prepared player, no completion callback arrives
            // for this item, so later items in the queue are not reached.
            e.printStackTrace();
        }
    }

    /**
     * Replaces whatever is playing: reset() discards the old queue before the new items are copied
     * in and the first is started.
     */
    public void play(List<AudioItem> audioId) {
        reset();
        audioIdList.addAll(audioId);
        playNext();

    }

    /**
     * Each play_* prompt method wraps one named clip, built by AudioItem.buildOne with the
     * caller's gender and areaType, in a one-item queue and plays it, interrupting any current
     * prompt.
     */
    public void play_in_the_persistence_will_amount_to_mark(int gender, int areaType) {
        List<AudioItem> audioIds = new ArrayList<>();

        audioIds.add(AudioItem.buildOne("in_the_persistence_will_amount_to_mark",gender,areaType));
        play(audioIds);
    }

    public void play_the_the_rhythm_of_this_is_you_want_to_fly(int gender, int areaType) {
        List<AudioItem> audioIds = new ArrayList<>();

        audioIds.add(AudioItem.buildOne("the_rhythm_of_this_is_you_want_to_fly",gender,areaType));

        play(audioIds);
    }


    public void play_target_is_close_to(int gender, int areaType) {
        List<AudioItem> audioIds = new ArrayList<>();

        audioIds.add(AudioItem.buildOne("target_is_close_to",gender,areaType));
        play(audioIds);
    }



    public void play_you_are_slow(int gender, int areaType) {
        List<AudioItem> audioIds = new ArrayList<>();

        audioIds.add(AudioItem.buildOne("you_are_slow",gender,areaType));
        play(audioIds);
    }

    public void play_you_run_have_legs_ah_is_going_to_catch_up_with_the_bolt(int gender, int areaType) {

        List<AudioItem> audioIds = new ArrayList<>();
        audioIds.add(AudioItem.buildOne("you_run_have_legs_ah_is_going_to_catch_up_with_the_bolt",gender,areaType));
        play(audioIds);

    }

    public void play_activity_gps_signal_miss(int gender, int areaType) {

        List<AudioItem> audioIds = new ArrayList<>();
        audioIds.add(AudioItem.buildOne("activity_gps_signal_miss",gender,areaType));
        play(audioIds);

    }

    public void play_activity_gps_signal_resume(int gender, int areaType) {

        List<AudioItem> audioIds = new ArrayList<>();
        audioIds.add(AudioItem.buildOne("activity_gps_signal_resume",gender,areaType));
        play(audioIds);

    }

    /**
     * Always passes 1 as the gender argument and lan from setContext(), and is not gated by the
     * speech setting.
     */
    public void takePhoto() {
        List<AudioItem> audioIds = new ArrayList<>();
        audioIds.add(AudioItem.buildOne("take_photo",1,lan));
        play(audioIds);
    }

    /**
     * When the GPS speech setting is off, it returns before play(), so a prompt that is already
     * playing continues untouched.
     */
    public void play_stop_sport() {
        if(!SharedPreferenceUtils.getInstance().getGPSSettingSpeech()){
            return;
        }
        List<AudioItem> audioIds = new ArrayList<>();
        audioIds.add(AudioItem.buildOne("activity_stop",1,lan));
        play(audioIds);
    }

    public void play_start_sport() {
        if(!SharedPreferenceUtils.getInstance().getGPSSettingSpeech()){
            return;
        }
        List<AudioItem> audioIds = new ArrayList<>();
        audioIds.add(AudioItem.buildOne("activity_started",1,lan));
        play(audioIds);
    }

    /**
     * value is passed straight to buildOne as the clip name.
     */
    public void play_number_sport(String value) {
        if(!SharedPreferenceUtils.getInstance().getGPSSettingSpeech()){
            return;
        }

        List<AudioItem> audioIds = new ArrayList<>();
        audioIds.add(AudioItem.buildOne(value,1,lan));

        play(audioIds);
    }

    public void play_continue_sport() {
        if(!SharedPreferenceUtils.getInstance().getGPSSettingSpeech()){
            return;
        }
        List<AudioItem> audioIds = new ArrayList<>();
        audioIds.add(AudioItem.buildOne("activity_resumed",1,lan));
        play(audioIds);
    }

    public void play_pause_sport() {
        if(!SharedPreferenceUtils.getInstance().getGPSSettingSpeech()){
            return;
        }
        List<AudioItem> audioIds = new ArrayList<>();
        audioIds.add(AudioItem.buildOne("activity_paused",1,lan));
        play(audioIds);
    }
}
