/*
 * Listens to posted notifications and active media sessions and forwards them to a device through
 * the K6 proxy from BleFactory. onNotificationPosted passes each notification through switch,
 * lock-screen and per-package filters, then hands it to RXJavaUtils.backProcessor. Its subscribe
 * step checks the saved package list, and its onNext step picks a message type, extracts a name
 * and content, and sends or stores a K6_MessageNoticeStruct. onCreate builds the static playInfo
 * and registers one shared MediaController.Callback on every active session, so metadata and play
 * state reach sendMusicChangeMsg and sendMusicState, which skip repeats using lastTitle and
 * lastPlayState. playNext, playPrevious and playOrPause act on that same session list, and
 * onDestroy detaches everything through unregister().
 */
package cn.ralravik;

import android.app.Notification;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.media.AudioManager;
import android.media.MediaMetadata;
import android.media.session.MediaController;
import android.media.session.MediaSessionManager;
import android.media.session.PlaybackState;
import android.os.Handler;
import android.os.IBinder;
import android.os.SystemClock;
import android.service.notification.NotificationListenerService;
import android.service.notification.StatusBarNotification;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;

import ce.com.cenewbluesdk.entity.K6DeviceHardwareInfoBean;
import ce.com.cenewbluesdk.entity.k6.K6_DATA_TYPE_MUSIC_CONTROL;
import ce.com.cenewbluesdk.entity.k6.K6_MessageNoticeStruct;
import ce.com.cenewbluesdk.proxy.BleFactory;
import ce.com.cenewbluesdk.proxy.CEConnectUtilForAndroid5;
import ce.com.cenewbluesdk.uitl.Lg;

import cn.ralravik.activity.device.notification.music.MusicControl;
import cn.ralravik.listener.OnRxJavaBackProcessorListenter;
import cn.ralravik.util.SharedPreferenceUtils;
import cn.ralravik.util.TimeUtil;
import cn.ralravik.util.UriSharedPreferenceUtils;
import cn.dradanor.entity.PlayInfo;
import cn.dradanor.utils.LockScreenUtils;
import cn.dradanor.utils.RXJavaUtils;

import io.reactivex.ObservableEmitter;

import java.util.List;

public class NtfCollector extends NotificationListenerService {
    /**
     * Static, so the session callbacks and other classes share one instance; each onCreate
     * replaces it, and the callbacks write title, durations, speed and play state into it.
     */
    public static PlayInfo playInfo;
    private static String TAG = "NtfCollector";
    /**
     * Set in onCreate; onNotificationPosted passes it to RXJavaUtils.backProcessor and
     * BleFactory.getInstance as the context, so it must be assigned before notifications arrive.
     */
    public static  NtfCollector ntfCollector;
    /**
     * Read once in onCreate; when non-null with platform 1, sendMusicChangeMsg sends no track
     * names.
     */
    K6DeviceHardwareInfoBean hardwareBean;
    /**
     * Last title actually sent to the device; it starts empty so the first non-empty title is
     * never treated as a repeat.
     */
    String lastTitle="";
    /**
     * Last play state actually sent; -1 differs from the states 1, 2 and 3 set in the session
     * callbacks, so the first state always goes out.
     */
    int lastPlayState=-1;
    /**
     * Sessions the shared callback is registered on; replaced on each session change and read by
     * the playback controls and unregister().
     */
    private List<MediaController> mActiveSessions;
    /**
     * Extras segment holding the last LINE message id, used to drop a repeated post of the same
     * message.
     */
    String lastLineMsgId = null;
    /**
     * Created in onCreate, so it is bound to the looper of the thread running onCreate.
     */
    public Handler handler;
    //上次推送微信来电的时间
    long lastPushWechatCallTime = 0;
    long lastSendPlayInfoTimeStamp = 0;

    @Override
    public void onCreate() {
        super.onCreate();
        // Created before initMediaSessionManager registers the session callbacks that write into
        // it.
        playInfo = new PlayInfo();
        initMediaSessionManager();
        ntfCollector = this;

        handler = new Handler();
        //设备信息
        hardwareBean = (K6DeviceHardwareInfoBean) SharedPreferenceUtils.readObject(getApplicationContext(), "EQUIPMENT_DATA_TYPE_HARDWARE_INFO");
    }

    /**
     * 发送音乐名字到手环
     */
    public void sendMusicChangeMsg(String musicName) {
        // One fixed title literal is dropped before any other check, so it never replaces
        // MusicControl.MusicName.
        if ("网易云音乐正在播放".equals(musicName)) {
            return;
        }

        // The same title as the last one sent is dropped; an empty lastTitle lets any title
        // through.
        if (!TextUtils.isEmpty(lastTitle) && lastTitle.equals(musicName)) {
            return;
        }

        // MusicControl.MusicName is updated before the empty check and the platform check, so it
        // holds the latest title even when nothing is sent.
        MusicControl.MusicName = musicName;
        Lg.e(TAG, "sendMusicChangeMsg=" + musicName);
        if (TextUtils.isEmpty(MusicControl.MusicName)) return;//空的不发送
        if (hardwareBean != null && hardwareBean.getPlatform() == 1) {
            return;//该平台不在这里发送歌名
        }
        // lastTitle only changes after the connection check passes, so a title seen while
        // disconnected is not marked as sent: "A" while disconnected, then "A" again while
        // connected, goes out the second time.
        if (BleFactory.getInstance().getK6Proxy().isConnectOK()) {
            lastTitle = musicName;
            // The command code is 7 and the payload is the title encoded by getBytes() with the
            // platform default charset.
            K6_DATA_TYPE_MUSIC_CONTROL music = new K6_DATA_TYPE_MUSIC_CONTROL(7,
                    musicName.getBytes());
            BleFactory.getInstance().getK6Proxy().getSendHelper().sendK6_DATA_TYPE_MUSIC_CONTROL(music);
        }
    }

    /**
     * 设置音乐播放的状态
     */
    public void sendMusicState(int play) {
        // Repeats are dropped before the connection check; lastPlayState only moves when
        // connected, so a state dropped while disconnected is sent on the next call with that
        // value.
        if(play==lastPlayState)return;
        Log.d(TAG, " 发送音乐播放状态：" + play + "  设备iD: -1");

        if (BleFactory.getInstance().getK6Proxy().isConnectOK()) {
            lastPlayState=play;
            // The state value is both the command code and the single payload byte; the byte cast
            // keeps its low 8 bits, which leaves the values 1, 2 and 3 set by the session
            // callbacks unchanged.
            byte[] d = new byte[1];
            d[0] = (byte) play;
            K6_DATA_TYPE_MUSIC_CONTROL music = new K6_DATA_TYPE_MUSIC_CONTROL(play, d);
            BleFactory.getInstance().getK6Proxy().getSendHelper().sendK6_DATA_TYPE_MUSIC_CONTROL(music);
        }
    }

    /**
     * Send the provided key event to the AudioService.
     * 发送音乐控制命令
     *
     * @param keyEvent
     */
    private void dispatchMediaKeyToAudioService(KeyEvent keyEvent) {
        // getSystemService can return null, hence the check; any exception from
        // dispatchMediaKeyEvent is printed and not rethrown.
        AudioManager audioService =
                (AudioManager) getSystemService(Context.AUDIO_SERVICE);

        if (audioService != null) {
            try {
                audioService.dispatchMediaKeyEvent(keyEvent);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public ComponentName startService(Intent service) {
        // Only logs, then delegates to the normal startService.
        Lg.e("tarting Notification service");
        return super.startService(service);
    }

    /**
     * 监听手机推送的消息
     *
     * @param sbn sbn
     */
    @Override
    public void onNotificationPosted(StatusBarNotification sbn) {
        if (sbn == null) {
            return;
        }
        // isMasterSwitchOn needs the setting to be exactly 1; any other value stops all
        // forwarding, including the music title path below.
        if (!isMasterSwitchOn()) { // 1. 是否打开了消息推送的开关，如果没有打开，则直接返回
            return;
        }


        Log.e(TAG, "onNotificationPosted sbn : \n" + sbn.toString());
        // Notifications whose group key contains "g:group_key_mms" are dropped unless
        // CEConnectUtilForAndroid5.offScreen is true.
        if (!CEConnectUtilForAndroid5.offScreen && sbn.getGroupKey() != null && sbn.getGroupKey().contains("g:group_key_mms")) {
            return;
        }

        // 2. 文字来信提醒开关是否打开
        if (UriSharedPreferenceUtils.isSupportWristOnNotify()) {
            // 获取仅锁屏开关的状态，判断是否要发送
            boolean onlyLockScreenSwitch = (UriSharedPreferenceUtils.getOnlyLockScreenSwitch() == 1);
            // When isSupportWristOnNotify is false the lock state is never checked, so
            // notifications go out whether or not the screen is locked.
            Log.e(TAG, "仅锁屏开关: " + onlyLockScreenSwitch);
            if (onlyLockScreenSwitch) { // 判断是否打开了仅锁屏

                if (!LockScreenUtils.INSTANCE.isDeviceLocked(this)) { // 处于解锁状态，不发送
                    return;
                }
            }
        }


        // packageName is captured by the anonymous processor below. In the next check a WHATSAPP
        // notification is dropped only when its actions array exists and has fewer than two
        // entries; a null actions array lets it through.
        String packageName = sbn.getPackageName();
        /**操作少于2个的WhatsApp通知不推送*/
        if (sbn.getNotification() != null && sbn.getNotification().actions != null && sbn.getNotification().actions.length < 2 && packageName.equals(K6_MessageNoticeStruct.WHATSAPP)) {
            return;
        }

        Notification notification = sbn.getNotification();

        // A package whose name contains "telecom" is dropped here only when it carries no actions;
        // with actions it goes on to the message path.
        if (packageName.contains("telecom") && notification.actions==null) {
            Log.e(TAG, "packageName.contains(telecom) 未接来电重复消息" );
            return;
        }

        Log.e(TAG, "onNotificationPosted \n" + packageName + "\n notification:" + notification.toString());
        /**如果是音乐测监听*/
        if (MusicControl.isNoSupportRemoteController(packageName)) {
            // Packages that MusicControl.isNoSupportRemoteController reports are handled only by
            // reading session titles; they never reach the message path.
            musicNameWithMediaSessionManager();
            return;
        }

        // subscribe works out whether the posting package is enabled and emits that flag; onNext
        // receives it and does all later filtering, mapping and sending. If subscribe throws, the
        // exception is printed and no flag is emitted, so nothing is sent.
        RXJavaUtils.backProcessor(ntfCollector, new OnRxJavaBackProcessorListenter<Boolean>() {
            @Override
            public void subscribe(ObservableEmitter<Boolean> e) {
                try {
                    //应用消息推送相关
                    //================消息推送相关开始===============================

                    /**============2.App消息推送开关 ================*/
                    String appMsgJsonString = UriSharedPreferenceUtils.getAppDevicePushMessage();
                    Log.e(TAG, "appMsgJsonString: \n" + appMsgJsonString);

                    // 是否开启了对应的开关
                    boolean isOpenApp = false;
                    // 为空时按空字符串处理
                    if (appMsgJsonString == null) {
                        appMsgJsonString = "";
                    }
                    // split takes a regex, so the pipe is escaped; a null setting becomes "" and
                    // yields one empty entry, which is skipped, leaving isOpenApp false.
                    String[] pkg = appMsgJsonString.split("\\|");
                    for (String mPack : pkg) {
                        // Matching is by substring: with "com.a|com.x" and package "com.x.lite",
                        // the second entry matches and the flag is true.
                        if (!TextUtils.isEmpty(mPack) && packageName.contains(mPack)) {
                            isOpenApp = true;
                            break;
                        }
                    }

                    Log.e(TAG, "isOpenApp: " + isOpenApp);
                    e.onNext(isOpenApp);
                } catch (Exception e1) {
                    e1.printStackTrace();
                }
            }

            @Override
            public void onNext(Boolean isOpenApp) {
                try {
                    /**选择推送*/
                    if (!isOpenApp) {//没有打开app消息推送开关，在这里根据包名判断选择性推送应用消息
                        Log.e(TAG, "未选中对应应用消息推送 "+packageName);
                        try {
                            // A disabled package still triggers reConnectWithNtf; an
                            // IllegalStateException from BleFactory is logged and the notification
                            // is dropped.
                            BleFactory.getInstance(ntfCollector).getK6Proxy().reConnectWithNtf();
                        } catch (IllegalStateException e) {
                            Log.e(TAG, "IllegalStateException "+packageName);
                        }
                        return;
                    }
                    Log.e(TAG, "notification.flags :" + notification.flags);
                    Log.e(TAG, "(notification.flags & 2) :" + (notification.flags & 2));
                    // Ongoing notifications, FLAG_ONGOING_EVENT being the bit 2 logged above, pass
                    // only for a WHATSAPP call-category post or a WEIXIN post outside the
                    // one-second window; any other ongoing notification triggers a reconnect and
                    // is dropped.
                    if (((notification.flags & Notification.FLAG_ONGOING_EVENT) != 0)) {
                        if (packageName.equals(K6_MessageNoticeStruct.WHATSAPP) && !TextUtils.isEmpty(notification.category) && Notification.CATEGORY_CALL.equals(notification.category)) {
                            // WhatsApp来电，继续推送
                        } else if (packageName.equals(K6_MessageNoticeStruct.WEIXIN) ) {
                            /**这个地方有一个过滤，因为微信可能回调两次，我只发送一次*/
                            if (SystemClock.uptimeMillis() - lastPushWechatCallTime < 1000) {
                                // The timestamp is refreshed even when the post is dropped, so the
                                // window slides: posts at 0, 600 and 1300 ms send only the first,
                                // since each later gap (600, then 700) is under 1000 ms.
                                lastPushWechatCallTime = SystemClock.uptimeMillis();
                                return;
                            }
                            lastPushWechatCallTime = SystemClock.uptimeMillis();
                        } else {
                            Log.e(TAG, "return的消息   notification =" + (notification.flags & Notification.FLAG_ONGOING_EVENT));
                            BleFactory.getInstance(ntfCollector).getK6Proxy().reConnectWithNtf();
                            return;
                        }
                    }
                    // This one package is never forwarded; it only triggers a reconnect.
                    if (packageName.equalsIgnoreCase("cn.com.ywatch")) {
                        BleFactory.getInstance(ntfCollector).getK6Proxy().reConnectWithNtf();
                        return;
                    } else if (MusicControl.isExistMusicApp(packageName)) {
                        Log.e("NtfCollector", "为true表示是音乐播放器");
                        BleFactory.getInstance(ntfCollector).getK6Proxy().reConnectWithNtf();
                        // Music players produce no message; when connected, their ticker text, if
                        // present, goes to sendMusicChangeMsg as a track name.
                        if (BleFactory.getInstance().getK6Proxy().isConnectOK()) {
                            Log.d("RemoteController", "onClientMetadataUpdate=" + notification.tickerText);
                            if (notification.tickerText != null) {
                                sendMusicChangeMsg(notification.tickerText.toString());
                            }
                        }
                        return;
                    }

                    // Default type when no branch below matches. Branches are tested top to bottom
                    // and the first match wins, so exact package constants are checked before the
                    // substring rules for mail, SMS and phone packages.
                    int type = 16;

                    if (K6_MessageNoticeStruct.WEIXIN.equals(packageName)) {
                        type = 4;
                    } else if (K6_MessageNoticeStruct.FACEBOOK.equals(packageName)) {
                        type = 6;
                    } else if (K6_MessageNoticeStruct.FACEBOOK_ORCA.equals(packageName)) {
                        type = 21;
                    } else if (K6_MessageNoticeStruct.TWITTER.equals(packageName)) {
                        type = 7;
                    } else if (K6_MessageNoticeStruct.QQ.equals(packageName)) {
                        type = 3;
                    } else if (K6_MessageNoticeStruct.Gmail.equals(packageName) || K6_MessageNoticeStruct.Gmail.equals(packageName)) {
                        type = 15;
                    } else if (K6_MessageNoticeStruct.INSTAGRAM1.equals(packageName)) {
                        type = 18;
                    } else if (K6_MessageNoticeStruct.OUTLOOK.equals(packageName)) {
                        type = 19;
                    } else if (K6_MessageNoticeStruct.TELEGRAM.equals(packageName)) {
                        type = 20;
                    } else if (K6_MessageNoticeStruct.MESSAGE.equals(packageName)) {
                        type = 21;
                    } else if (K6_MessageNoticeStruct.YOUTUBE.equals(packageName)) {
                        type = 22;
                    } else if (K6_MessageNoticeStruct.SNAPCHAT.equals(packageName)) {
                        type = 23;
                    } else if (K6_MessageNoticeStruct.SKYPE1.equals(packageName)) {
                        type = 9;
                    } else if (K6_MessageNoticeStruct.WHATSAPP.equals(packageName)) {
                        type = 8;
                    } else if (packageName.endsWith("mail") || "com.corp21cn.mail189".equals(packageName)) {//Email信息
                        type = 5;
                    } else if (K6_MessageNoticeStruct.SKYPE.equals(packageName) || K6_MessageNoticeStruct.SKYPE_CN.equals(packageName)) {
                        type = 9;
                    } else if (K6_MessageNoticeStruct.LINKEDIN.equals(packageName)) {
                        type = 10;
                    } else if (K6_MessageNoticeStruct.LINE.equals(packageName)) {
                        type = 11;
                    } else if (packageName.contains("mms") || packageName.contains("sms") || packageName.contains("messaging")) {
                        type = 2;
                    } else if (packageName.contains("dialer")
                            || packageName.contains("contacts")
                            || packageName.contains("caller")
                            ) {
                        // Dialer, contacts, caller and telecom packages all map to 24, the type
                        // that the missed-call switch gates further down.
                        type = 24;
                    } else if (packageName.contains("telecom")) {
                        type = 24;
                    } else if (K6_MessageNoticeStruct.WEWORK.equals(packageName)) {
                        type = 25;
                    } else if (K6_MessageNoticeStruct.LARK.equals(packageName)) {
                        type = 26;
                    } else if (K6_MessageNoticeStruct.RIMET.equals(packageName)) {
                        type = 27;
                    }

                    //设置信息格式
                    Log.e(TAG, "-- 开始解析通知内容 -- -notification.extras- \n" + notification.extras);
                    // Each text field falls back to "" when absent, so the length checks below
                    // never see null.
                    String strTicker = notification.tickerText != null ? notification.tickerText.toString() : "";
                    Object objTitle = notification.extras.get(Notification.EXTRA_TITLE);
                    String strTitle = objTitle != null ? objTitle.toString() : "";

                    Object objContent = notification.extras.get(Notification.EXTRA_TEXT);
                    String strContent = objContent != null ? objContent.toString() : "";

                    Object objBigContent = notification.extras.get(Notification.EXTRA_TEXT_LINES);

                    Object objSubText = notification.extras.get(Notification.EXTRA_SUB_TEXT);

                    Object objSummaryText = notification.extras.get(Notification.EXTRA_SUMMARY_TEXT);

                    if (type == 11) {
                        // LINE repeats are found through the text form of the extras bundle: it is
                        // split on commas and the last segment containing "line.message.id" is
                        // kept; if no segment contains it, the whole extras string is compared
                        // instead.
                        String line = notification.extras.toString();

                        try {
                            String[] ms = line.split(",");
                            for (String s : ms) {
                                if (s != null && s.contains("line.message.id")) {
                                    line = s;
                                }
                            }

                            if (!TextUtils.isEmpty(lastLineMsgId) && lastLineMsgId.equals(line)) {
                                return;
                            }
                            Log.e(TAG, "lineMsg=" + line);
                        } catch (Exception e) {
                            e.printStackTrace();
                            Log.e(TAG, "Line Exception =" + e);
                        }

                        // Stored after the try, so it is updated even when parsing threw.
                        lastLineMsgId = line;
                    }

                    if (type == 8) {
                        // For WHATSAPP, a post with no tag and the message category is dropped.
                        if (sbn.getTag() == null && !TextUtils.isEmpty(notification.category)) {
                            if (Notification.CATEGORY_MESSAGE.equals(notification.category)) {
                                return;
                            }
                        }
                    }

                    // Name and content come from the first rule that applies, in this order: title
                    // with text, text split on ":", ticker split on ":", title with ticker, title
                    // alone, text alone, ticker alone. For example, an empty title and text "Bob:
                    // hi" give name "Bob" and content "hi" from the second rule.
                    String content = "";
                    String name = "";
                    boolean isGetContent = false;
                    int msgLen = strContent.length();
                    if (msgLen > 0 && strTitle.length() > 0) {
                        name = strTitle.trim();
                        content = strContent.trim();
                        isGetContent = true;
                    }

                    if (!isGetContent) {
                        int strContentLen = strContent.length();
                        if (strContentLen > 0 && strContent.contains(":")) {
                            String[] msgs = strContent.split(":");
                            name = msgs[0].trim();
                            content = msgs[1].trim();
                            isGetContent = true;
                        }
                    }


                    if (!isGetContent) {
                        int tickerLen = strTicker.length();
                        if (tickerLen > 0 && strTicker.contains(":")) {
                            String[] msgs = strTicker.split(":");
                            name = msgs[0].trim();
                            content = msgs[1].trim();
                            isGetContent = true;
                        }
                    }

                    if (!isGetContent) {
                        // 标题 和 tickerText (strTitle-strTicker)
                        if (strTitle.length() > 0 && strTicker.length() > 0) {
                            name = strTitle.trim();
                            content = strTicker.trim();
                            isGetContent = true;
                        }
                    }

                    if (!isGetContent) {
                        int titleLen = strTitle.length();
                        if (titleLen > 0) {
                            name = strTitle.trim();
                            content = "";
                            isGetContent = true;
                        }
                    }

                    if (!isGetContent) {
                        int contentLen = strContent.length();
                        if (contentLen > 0) {
                            name = "";
                            content = strContent.trim();
                            isGetContent = true;
                        }
                    }

                    if (!isGetContent) {
                        int tickerLen = strTicker.length();
                        if (tickerLen > 0) {
                            name = "";
                            content = strTicker.trim();
                            isGetContent = true;
                        }
                    }

                    // With title, text and ticker all empty, nothing is sent.
                    if (!isGetContent) return;

                    Log.e(TAG, "推送类型type：" + type);
                    /**解析传递的实体*/
                    String vername = (String) SharedPreferenceUtils.readObject(App.getInstance().getApplicationContext(), "SOFT_WARE_VERSION");
                    // A null or empty version setting gives {""}, so tx[0] can always be read; the
                    // first dot-separated part is only logged.
                    String[] tx = vername != null && !vername.isEmpty() ? vername.split("\\.") : new String[]{""};
                    Log.e(TAG, "型号头：" + tx[0]);

                    int midTX = UriSharedPreferenceUtils.getAppDevicePushMissPhone();
                    Log.e(TAG, "未接来电开关：" + midTX);
                    // Type 24 goes out only when the missed-call setting is non-zero.
                    if (type == 24) {
                        if (midTX == 0) {
                            Log.e(TAG, "未接来电关不推送");
                            return;
                        }
                    }
                    Log.e(TAG, " -- 开始发送通知栏消息到手环... \n-- tMsgName: " + name + "　type " + type + "　tMsgContext " + content);


                    // The timestamp comes from TimeUtil.now() and the type is narrowed to a byte;
                    // every type chosen above, 2 to 27, fits unchanged.
                    K6_MessageNoticeStruct struct = new K6_MessageNoticeStruct(TimeUtil.now(), (byte) type);
                    struct.setSendContext(name, (byte) 2, content);

                    // When disconnected, the struct is kept with setMsg and a reconnect is started
                    // instead of sending.
                    if (BleFactory.getInstance(ntfCollector).getK6Proxy().isConnectOK()) {
                        BleFactory.getInstance(ntfCollector).getK6Proxy().getSendHelper().sendMessage_notice(struct);
                    } else {
                        Log.e(TAG, "监听通知消息 蓝牙没有连接  不发送");
                        BleFactory.getInstance(ntfCollector).getK6Proxy().setMsg(struct);//暂存消息
                        BleFactory.getInstance(ntfCollector).getK6Proxy().reConnectWithNtf();
                    }
                } catch (Exception e) {
                    // Every throwable is caught, so a failure in parsing or sending only prints
                    // and drops this notification; the last branch only sees throwables that are
                    // neither Exception nor Error.
                    e.printStackTrace();
                } catch (Error e) {
                    e.printStackTrace();
                } catch (Throwable throwable) {
                    throwable.printStackTrace();
                    Log.e(TAG, "文字解析错误：" + throwable.toString());
                }
            }
        });

        //================消息推送相关结束===============================
    }

    /**
     * 是否打开了消息推送的开关
     *
     * @return 主开关是否打开
     */
    private boolean isMasterSwitchOn() {
        // Only the exact value 1 counts as on.
        return UriSharedPreferenceUtils.getPushMasterSwitch() == 1;
    }

    @Override
    public void onListenerConnected() {
        Log.e(TAG, "onListenerConnected");

    }

    @Override
    public void onListenerDisconnected() {
        Log.e(TAG, "onListenerDisconnected");
    }

    @Override
    public IBinder onBind(Intent intent) {
        Log.e(TAG, "onBind");
        return super.onBind(intent);
    }

    @Override
    public void onDestroy() {
        Log.e(TAG, "onDestroy");
        super.onDestroy();
        // super.onDestroy() runs first; unregister() then detaches the session callback and both
        // session listeners.
        unregister();
    }


    /**
     * This listener is passed to removeOnActiveSessionsChangedListener in unregister(),
     * through the mediaSessionManager field.
     */
    MediaSessionManager.OnActiveSessionsChangedListener onActiveSessionsChangedListener;

    MediaSessionManager mediaSessionManager;
    private boolean mediaSessionListenerAdded = false;



    private void initMediaSessionManager() {
        // Any failure, such as getActiveSessions throwing SecurityException while this component
        // is not an enabled notification listener, is swallowed and may leave mActiveSessions
        // null, in which case the playback controls do nothing.
        try {
            // The manager is kept in the field, so unregister() can remove the listener
            // registered in this method.
            mediaSessionManager = (MediaSessionManager) getApplicationContext().getSystemService(Context.MEDIA_SESSION_SERVICE);

            //需要传入本通知监听服务的组件名
            ComponentName componentName = new ComponentName(getApplicationContext(), NtfCollector.class);

            onActiveSessionsChangedListener = new MediaSessionManager.OnActiveSessionsChangedListener() {
                @Override
                public void onActiveSessionsChanged(final List<MediaController> controllers) {
                    // Each pass stores the whole list and registers the shared callback on every
                    // controller; an empty list runs no pass, so mActiveSessions keeps the
                    // previous list. Inside this anonymous class, this is the listener, so the
                    // block locks on the listener, not the service.
                    for (MediaController controller : controllers) {
                        synchronized (this) {
                            mActiveSessions = controllers;
                            registerSessionCallbacks();
                        }
                    }
                }
            };

            mediaSessionManager.addOnActiveSessionsChangedListener(onActiveSessionsChangedListener, componentName);

            // Here this is the service; the list is read right after the listener is added so
            // sessions that already exist also get the callback.
            synchronized (this) {
                mActiveSessions = mediaSessionManager.getActiveSessions(componentName);
                registerSessionCallbacks();
            }
        } catch (Exception e) {

        }
    }

    MediaSessionManager.OnActiveSessionsChangedListener listener =
            new MediaSessionManager.OnActiveSessionsChangedListener() {
                @Override
                public void onActiveSessionsChanged(List<MediaController> controllers) {
                    for (MediaController controller : controllers) {
                        synchronized (this) {
                        }
                    }
                }
            };

    /**
     * Title path for the music packages sent here by onNotificationPosted; when the field is still
     * null the manager is fetched again.
     */
    public void musicNameWithMediaSessionManager() {
        if (mediaSessionManager == null) {
            mediaSessionManager = (MediaSessionManager) getSystemService(Context.MEDIA_SESSION_SERVICE);
        }

        //监听音乐控制
        ComponentName componentName = new ComponentName(NtfCollector.this, NtfCollector.class);
        // listener is added at most once; the flag is set only after a successful add, so a failed
        // add is tried again on the next call.
        if (!mediaSessionListenerAdded) {
            try {
                mediaSessionManager.addOnActiveSessionsChangedListener(listener, componentName);
                mediaSessionListenerAdded = true;
            } catch (Exception e) {
                Lg.e("musicNameWithMediaSessionManager 出错：" + e);
            }
        }

        try {
            List<MediaController> controllers =
                    mediaSessionManager.getActiveSessions(componentName);
            Lg.e("kkkkkk", "onCreate listener: controllers size = " + controllers.size());

            for (MediaController controller : controllers) {
                MediaMetadata metadata = controller.getMetadata();
                //P.S.也可以获取播放状态
                String packageName = controller.getPackageName();

                // Only the session whose package equals the saved music package name is used. This
                // path sends command code 7 directly, without the lastTitle repeat check or the
                // hardwareBean platform check, so each call sends the current title again.
                if (metadata != null && packageName.equals(SharedPreferenceUtils.getInstance().getMusicPackageName())) {
                    String title = metadata.getString(MediaMetadata.METADATA_KEY_TITLE);//歌名

                    if (!TextUtils.isEmpty(title) && BleFactory.getInstance().getK6Proxy().isConnectOK()) {
                        K6_DATA_TYPE_MUSIC_CONTROL music = new K6_DATA_TYPE_MUSIC_CONTROL(7,
                                title.getBytes());
                        BleFactory.getInstance().getK6Proxy().getSendHelper().sendK6_DATA_TYPE_MUSIC_CONTROL(music);

                    }

                }
            }
        } catch (
                Exception | Error e) {
            e.printStackTrace();
        }

    }

    public void playNext(String pkg) {
        // These controls act on mActiveSessions as last stored, not on a fresh query; when it is
        // null they do nothing. Every controller whose package equals pkg gets the skip.
        if (mActiveSessions != null) {
            for (MediaController controller : mActiveSessions) {
                Lg.e("kkkkkk", "MediaController:" + controller.getPackageName());
                if (controller.getPackageName().equals(pkg)) {
                    controller.getTransportControls().skipToNext();
                }
            }
        }
    }

    public void playPrevious(String pkg) {
        if (mActiveSessions != null) {
            for (MediaController controller : mActiveSessions) {
                Lg.e("kkkkkk", "MediaController:" + controller.getPackageName());
                if (controller.getPackageName().equals(pkg)) {
                    controller.getTransportControls().skipToPrevious();
                }
            }
        }
    }

    public void playOrPause(String pkg) {
        if (mActiveSessions != null) {
            for (MediaController controller : mActiveSessions) {
                Lg.e("kkkkkk", "MediaController:" + controller.getPackageName());
                if (controller.getPackageName().equals(pkg)) {
                    // The first matching controller with a playback state is toggled, paused if
                    // playing and played otherwise, and the method returns; a matching controller
                    // without a state gets play and the loop moves on to later matches.
                    if (controller.getPlaybackState() != null) {

                        if (controller.getPlaybackState().getState() == PlaybackState.STATE_PLAYING) {
                            controller.getTransportControls().pause();
                        } else {
                            controller.getTransportControls().play();
                        }
                        return;
                    } else {
                        controller.getTransportControls().play();
                    }

                }
            }
        }
    }


    /**
     * Needs mActiveSessions to be non-null; both callers assign it just before. One Callback is
     * created lazily and registered on every controller, so all sessions feed the same playInfo.
     */
    private void registerSessionCallbacks() {
        for (MediaController controller : mActiveSessions) {
            if (mSessionCallback == null) {
                mSessionCallback = new android.media.session.MediaController.Callback() {
                    @Override
                    public void onSessionDestroyed() {
                        super.onSessionDestroyed();
                        // State 3 is sent when any registered session is destroyed.
                        playInfo.setPlayState(3);
                        sendMusicState(playInfo.getPlayState());
                    }

                    @Override
                    public void onMetadataChanged(MediaMetadata metadata) {
                        if (metadata != null) {
                            String title = metadata.getString(MediaMetadata.METADATA_KEY_TITLE);
                            String artist = metadata.getString(MediaMetadata.METADATA_KEY_ARTIST);

                            String albumArtist = metadata.getString(MediaMetadata.METADATA_KEY_ALBUM_ARTIST);
                            String album = metadata.getString(MediaMetadata.METADATA_KEY_ALBUM);

                            // Converted below to whole seconds by integer division, e.g. 215500 ms
                            // becomes 215.
                            long duration = metadata.getLong(MediaMetadata.METADATA_KEY_DURATION);//音频时间长度，总长度

                            playInfo.setTitle(title);
                            playInfo.setAuthor(artist);
                            // 总时长，以秒为单位
                            playInfo.setTotalDuration((int) (duration / 1000));
                            // 重置当前播放的时间
                            playInfo.setCurrentDuration(0);

                            Lg.d(TAG, "onClientMetadataUpdate=" + playInfo.toString());
                            // Play state is sent before the title, and both calls skip values
                            // already sent.
                            sendMusicState(playInfo.getPlayState());
                            if (title != null) {
                                sendMusicChangeMsg(title);
                            }
                        }
                    }

                    @Override
                    public void onPlaybackStateChanged(PlaybackState state) {
                        if (state != null) {
                            if (playInfo == null) {
                                return;
                            }
                            // A negative position skips the whole update, including state and
                            // speed.
                            if (state.getPosition() >= 0) {
                                //设置当前播放位置 没有必要精准到毫秒，这里以秒为单位来计算就可以
                                playInfo.setCurrentDuration((int) (state.getPosition() / 1000));
                                //设置播放的状态
                                if (state.getState() == PlaybackState.STATE_PAUSED) {
                                    playInfo.setPlayState(2);
                                } else if (state.getState() == PlaybackState.STATE_PLAYING) {
                                    playInfo.setPlayState(1);
                                }
                                //获取当前的速度
                                playInfo.setSpeed((int) (state.getPlaybackSpeed() * 10));

                                sendMusicState(playInfo.getPlayState());
                            }
                        }
                    }

                };
            }
            // This runs again for every controller on each list change.
            controller.registerCallback(mSessionCallback);
        }
    }

    private MediaController.Callback mSessionCallback;

    /**
     * Called from onDestroy; the callback is removed only from the sessions in the current
     * mActiveSessions list.
     */
    public void unregister() {
        if (mActiveSessions != null && mSessionCallback != null) {
            for (MediaController controller : mActiveSessions) {
                controller.unregisterCallback(mSessionCallback);
            }
        }
        // Both listeners are removed, whichever method added them.
        if (mediaSessionManager != null && listener != null) {
            mediaSessionManager.removeOnActiveSessionsChangedListener(listener);
        }
        if (mediaSessionManager != null && onActiveSessionsChangedListener != null) {
            mediaSessionManager.removeOnActiveSessionsChangedListener(onActiveSessionsChangedListener);
        }
    }
}
