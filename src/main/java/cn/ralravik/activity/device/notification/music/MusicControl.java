package cn.ralravik.activity.device.notification.music;

import android.app.Notification;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.KeyEvent;

import ce.com.cenewbluesdk.entity.k6.K6_DATA_TYPE_MUSIC_CONTROL;

import cn.ralravik.data.blue.K6BlueTools;
import cn.ralravik.util.SharedPreferenceUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * The music player the watch controls and the phone side of the watch's music page: which
 * installed apps count as players, the chosen one (kept as the music package name), the key
 * codes for the watch's music commands, and media-button broadcasts to the player.
 */
public class MusicControl {

    /**
     * Title of the song playing now. The watch asks for it with music command 7.
     */
    public static String MusicName;

    /**
     * Watch music commands other than 7 (song title), 8/9 (volume up/down) and 10 (volume level),
     * which BlueToothService handles itself. They use the same numbers as the play states the app
     * sends to the watch (1 playing, 2 paused), then previous and next.
     */
    public static final int CMD_PLAY = 1;
    public static final int CMD_PAUSE = 2;
    public static final int CMD_PREVIOUS = 3;
    public static final int CMD_NEXT = 4;

    /**
     * Players that take media-button broadcasts; every other player is driven through its media
     * session (see BlueToothService).
     */
    private static final String QQ_MUSIC = "com.tencent.qqmusic";
    private static final String JOOX = "com.tencent.ibg.joox";

    /**
     * Package names of known music players.
     */
    private static final List<String> MUSIC_APPS = Arrays.asList(
            QQ_MUSIC,
            JOOX,
            "com.netease.cloudmusic",
            "com.kugou.android",
            "cn.kuwo.player",
            "com.spotify.music",
            "com.google.android.apps.youtube.music",
            "com.google.android.music",
            "com.apple.android.music",
            "com.amazon.mp3",
            "deezer.android.app",
            "com.soundcloud.android",
            "com.pandora.android",
            "com.aspiro.tidal",
            "com.android.music",
            "com.android.mediacenter",
            "com.android.bbkmusic",
            "com.heytap.music",
            "com.oppo.music",
            "com.miui.player",
            "com.sec.android.app.music",
            "com.samsung.sec.android.MusicPlayer",
            "com.htc.music",
            "com.sonyericsson.music",
            "com.andrew.apollo",
            "com.rdio.android",
            "com.real.IMP",
            "com.nullsoft.winamp",
            "fm.last.android",
            "com.coolpad.music"
    );

    public static boolean isExistMusicApp(String packageName) {
        return packageName != null && MUSIC_APPS.contains(packageName);
    }

    /**
     * Players whose notifications carry no usable title: their song name is read from the media
     * session instead. These are all known players except the two driven by broadcasts.
     */
    public static boolean isNoSupportRemoteController(String packageName) {
        return isExistMusicApp(packageName) && !QQ_MUSIC.equals(packageName) && !JOOX.equals(packageName);
    }

    /**
     * Keeps the chosen player here and in the watch link's process, which reads it when the
     * watch sends a music command.
     */
    public static void saveMusicPkg(String packageName) {
        SharedPreferenceUtils.getInstance().setMusicPackageName(packageName);
        K6BlueTools.sendREQUEST_SEND_MUSIC_CONTROL(packageName);
    }

    /**
     * Launcher entries of the installed known players, in the order of MUSIC_APPS.
     */
    public static List<ResolveInfo> getMusicPlayers(Context context) {
        PackageManager packageManager = context.getPackageManager();
        List<ResolveInfo> players = new ArrayList<>();
        for (String packageName : MUSIC_APPS) {
            ResolveInfo info = getLauncherInfo(packageManager, packageName);
            if (info != null) {
                players.add(info);
            }
        }
        return players;
    }

    /**
     * The chosen player when it is still installed, otherwise the first installed known player,
     * or null when there is none.
     */
    public static ResolveInfo getPrefMusicPlayer(Context context) {
        String saved = SharedPreferenceUtils.getInstance().getMusicPackageName();
        if (!TextUtils.isEmpty(saved)) {
            ResolveInfo info = getLauncherInfo(context.getPackageManager(), saved);
            if (info != null) {
                return info;
            }
        }
        List<ResolveInfo> players = getMusicPlayers(context);
        return players.isEmpty() ? null : players.get(0);
    }

    private static ResolveInfo getLauncherInfo(PackageManager packageManager, String packageName) {
        Intent intent = new Intent(Intent.ACTION_MAIN);
        intent.addCategory(Intent.CATEGORY_LAUNCHER);
        intent.setPackage(packageName);
        List<ResolveInfo> list = packageManager.queryIntentActivities(intent, 0);
        return list == null || list.isEmpty() ? null : list.get(0);
    }

    /**
     * Media key for a watch music command, or KEYCODE_UNKNOWN for a command that has none.
     */
    public static int getKeyCodeByCmd(int cmd) {
        switch (cmd) {
            case CMD_PLAY:
                return KeyEvent.KEYCODE_MEDIA_PLAY;
            case CMD_PAUSE:
                return KeyEvent.KEYCODE_MEDIA_PAUSE;
            case CMD_PREVIOUS:
                return KeyEvent.KEYCODE_MEDIA_PREVIOUS;
            case CMD_NEXT:
                return KeyEvent.KEYCODE_MEDIA_NEXT;
            default:
                return KeyEvent.KEYCODE_UNKNOWN;
        }
    }

    /**
     * Presses and releases the media key keyCode on the chosen player through media-button
     * broadcasts (to every receiver when no player is chosen).
     */
    public static void sendMusicControlBroadcastFortest(Context context, int keyCode) {
        String packageName = SharedPreferenceUtils.getInstance().getMusicPackageName();
        long eventTime = SystemClock.uptimeMillis();
        sendMediaButton(context, packageName, new KeyEvent(eventTime, eventTime, KeyEvent.ACTION_DOWN, keyCode, 0));
        sendMediaButton(context, packageName, new KeyEvent(eventTime, eventTime, KeyEvent.ACTION_UP, keyCode, 0));
    }

    private static void sendMediaButton(Context context, String packageName, KeyEvent keyEvent) {
        Intent intent = new Intent(Intent.ACTION_MEDIA_BUTTON);
        intent.putExtra(Intent.EXTRA_KEY_EVENT, keyEvent);
        if (!TextUtils.isEmpty(packageName)) {
            intent.setPackage(packageName);
        }
        context.sendOrderedBroadcast(intent, null);
    }

    /**
     * Brings the chosen player up, so that it has a media session to take the command.
     */
    public static void openMusicApplication(Context context) {
        String packageName = SharedPreferenceUtils.getInstance().getMusicPackageName();
        if (TextUtils.isEmpty(packageName)) {
            return;
        }
        Intent intent = context.getPackageManager().getLaunchIntentForPackage(packageName);
        if (intent == null) {
            return;
        }
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    /**
     * For a notification of a known player: sends its title (a new song) to the watch as music
     * command 7 and returns true, so it is not pushed as a message. Other notifications return
     * false.
     */
    public static boolean handlerMusicState(Notification notification, String packageName) {
        if (!isExistMusicApp(packageName)) {
            return false;
        }
        CharSequence title = notification.extras == null ? null : notification.extras.getCharSequence(Notification.EXTRA_TITLE);
        if (TextUtils.isEmpty(title) && notification.tickerText != null) {
            title = notification.tickerText;
        }
        if (!TextUtils.isEmpty(title) && !title.toString().equals(MusicName)) {
            MusicName = title.toString();
            K6BlueTools.SEND_DATA_TYPE_MUSIC_CONTROL(new K6_DATA_TYPE_MUSIC_CONTROL(7, MusicName.getBytes()));
        }
        return true;
    }
}
