/*
 * A media session callback that sends the current track title to the K6 device each time playback
 * metadata changes. The title goes out as a music-control packet, and only while the link reports
 * it is connected.
 */
package cn.ralravik.data.blue.blue_thread;

import android.media.MediaMetadata;
import android.media.session.MediaController;

import ce.com.cenewbluesdk.entity.k6.K6_DATA_TYPE_MUSIC_CONTROL;
import ce.com.cenewbluesdk.proxy.BleFactory;

public class MyMediaCallBack extends MediaController.Callback {

    @Override
    public void onMetadataChanged(MediaMetadata metadata) {
        if (metadata == null) return;

        String artist = metadata.getString(MediaMetadata.METADATA_KEY_ARTIST);
        String title = metadata.getString(MediaMetadata.METADATA_KEY_TITLE);
        // The update is dropped if there is no title or no connection; there is no queuing for
        // later.
        if (title != null && BleFactory.getInstance().getK6Proxy().isConnectOK()) {
            // getBytes() uses the platform default charset, which is UTF-8 on Android.
            K6_DATA_TYPE_MUSIC_CONTROL music_control = new K6_DATA_TYPE_MUSIC_CONTROL(
                    7,
                    title.getBytes());
            BleFactory.getInstance().getK6Proxy().getSendHelper().sendK6_DATA_TYPE_MUSIC_CONTROL(music_control);
        }


    }
}
