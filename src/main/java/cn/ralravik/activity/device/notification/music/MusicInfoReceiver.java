/*
 * Receives track-change broadcasts from a fixed list of music-player actions and reads album,
 * track and artist extras from each one. Overriding createIntentFilter means
 * BaseBroadcastReceiver.register subscribes it to every action in the list.
 */
package cn.ralravik.activity.device.notification.music;

import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

public class MusicInfoReceiver extends BaseBroadcastReceiver {

    /**
     * Action names sent when the playing track changes; one entry ends in metadatachanged rather
     * than metachanged. Supporting another player means adding its action here.
     */
    private static final String[] ACTION_ARRAY_META_CHANGED = new String[]{
            "com.android.music.metachanged",
            "com.amazon.mp3.metachanged",
            "com.andrew.apollo.metachanged",
            "com.htc.music.metachanged",
            "com.miui.player.metachanged",
            "com.rdio.android.metachanged",
            "com.real.IMP.metachanged",
            "com.samsung.sec.android.MusicPlayer" +
                    ".metachanged",
            "com.sec.android.app.music" +
                    ".metachanged",
            "com.sonyericsson.music" +
                    ".metachanged",
            "fm.last.android.metachanged",
            "com.nullsoft.winamp.metachanged",
            "com.spotify.music.metadatachanged",
            "com.coolpad.music.metachanged"
    };

    @Override
    public IntentFilter createIntentFilter() {
        IntentFilter filter = new IntentFilter();
        // The filter then matches any intent whose action equals one of these entries.
        for (String filtrone : ACTION_ARRAY_META_CHANGED) {
            filter.addAction(filtrone);
        }
        return filter;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        // the extras are read with their fallback keys, but not used further
        String album = intent.getStringExtra("album");
        // Keys are tried in order: the lower-case name, then the upper-case name, and the prefixed
        // key only when both are null.
        if ((album == null ? intent.getStringExtra("ALBUM_NAME") : album) == null) {
            intent.getStringExtra("com.amazon.mp3.album");
        }
        String track = intent.getStringExtra("track");
        if ((track == null ? intent.getStringExtra("TRACK_NAME") : track) == null) {
            intent.getStringExtra("com.amazon.mp3.artist");
        }
        String artist = intent.getStringExtra("artist");
        if ((artist == null ? intent.getStringExtra("ARTIST_NAME") : artist) == null) {
            intent.getStringExtra("com.amazon.mp3.artist");
        }
    }

}
