/*
 * Forwards notifications from other apps to a Bluetooth device as accessibility events arrive.
 * onAccessibilityEvent drops events from this package, events without a Notification, and events
 * that the music handler takes. It maps the source package to a numeric message type, then takes a
 * sender name and body from the event text or the notification extras. When the link is connected,
 * it sends them as a K6_MessageNoticeStruct. Two kinds of state suppress repeats: an instance map
 * of the last name+body per package, used for type 16, and a static last NotificationInfo, used by
 * processWhatsApp. onServiceConnected limits delivery to notification-state events, and
 * isAccessibilitySettingsOn reads the system settings to report whether this service is enabled.
 */
package cn.ralravik.activity.device.notification;

import android.accessibilityservice.AccessibilityService;
import android.accessibilityservice.AccessibilityServiceInfo;
import android.app.Notification;
import android.content.Context;
import android.os.Bundle;
import android.os.Parcelable;
import android.provider.Settings;
import android.text.TextUtils;
import android.view.accessibility.AccessibilityEvent;

import ce.com.cenewbluesdk.entity.k6.K6_MessageNoticeStruct;
import ce.com.cenewbluesdk.proxy.BleFactory;

import cn.ralravik.App;
import cn.ralravik.activity.device.notification.music.MusicControl;
import cn.ralravik.data.blue.K6BlueTools;
import cn.ralravik.util.L;
import cn.ralravik.util.TimeUtil;

import java.util.Arrays;
import java.util.HashMap;

/**
 * app消息提示
 */
public class NncMService extends AccessibilityService {
    /**
     * Last name+body seen per package name, filled only by the type-16 branch, with one entry per
     * distinct package and never cleared, so a repeat of the newest text from the same package is
     * dropped.
     */
    private HashMap<String, String> hashMap = new HashMap<>();

    // 处理通知事件
    @Override
    public void onAccessibilityEvent(AccessibilityEvent event) {
        //监听到的包名
        CharSequence packageName = event.getPackageName();
        L.e("nnc 监听到的包名--->" + packageName);
        // 如果监听到的包名是app本身 不操作  
        if (packageName.equals(getPackageName())) {
            return;
        }

        // 通知监听服务在运行时不处理
        if (MyNotificationUtil.isServiceRunning(App.getInstance())) {
            return;
        }

        L.e("packageName=" + packageName);
        L.e("event=" + event.toString());

        Parcelable parcelable = event.getParcelableData();
        if (!(parcelable instanceof Notification)) {
            return;
        }

        // 音乐控制
        if (MusicControl.handlerMusicState((Notification) parcelable, packageName.toString())) {
            return;
        }

        // The first matching check wins, so later duplicate checks never change the result.
        // Several packages share a code: SKYPE, SKYPE_CN and SKYPE1 give 9, and FACEBOOK_ORCA and
        // MESSAGE both give 21.
        int whichApp = 0;//消息提示
        // 根据包名获取消息提示对应的类型值
        if (K6_MessageNoticeStruct.WEIXIN.equals(packageName)) {
            whichApp = 4; // 微信消息
        } else if (K6_MessageNoticeStruct.TWITTER.equals(packageName)) {
            whichApp = 7;
        } else if (K6_MessageNoticeStruct.FACEBOOK_ORCA.equals(packageName)) {
            whichApp = 21;
        } else if (K6_MessageNoticeStruct.FACEBOOK.equals(packageName)) {
            whichApp = 6;
        } else if (K6_MessageNoticeStruct.WHATSAPP.equals(packageName)) {
            whichApp = 8;
        } else if (K6_MessageNoticeStruct.SKYPE.equals(packageName)) {
            whichApp = 9;
        } else if (K6_MessageNoticeStruct.LINKEDIN.equals(packageName)) {
            whichApp = 10;
        } else if (K6_MessageNoticeStruct.SKYPE_CN.equals(packageName)) {
            whichApp = 9;
        } else if (K6_MessageNoticeStruct.LINE.equals(packageName)) {
            whichApp = 11;
        } else if (K6_MessageNoticeStruct.Gmail.equals(packageName)) {
            whichApp = 15;
        } else if (K6_MessageNoticeStruct.Gmail.equals(packageName)) {
            whichApp = 15;
        } else if (K6_MessageNoticeStruct.INSTAGRAM1.equals(packageName)) {
            whichApp = 18;
        } else if (K6_MessageNoticeStruct.OUTLOOK.equals(packageName)) {
            whichApp = 19;
        } else if (K6_MessageNoticeStruct.TELEGRAM.equals(packageName)) {
            whichApp = 20;
        } else if (K6_MessageNoticeStruct.MESSAGE.equals(packageName)) {
            whichApp = 21;
        } else if (K6_MessageNoticeStruct.YOUTUBE.equals(packageName)) {
            whichApp = 22;
        } else if (K6_MessageNoticeStruct.SNAPCHAT.equals(packageName)) {
            whichApp = 23;
        } else if (K6_MessageNoticeStruct.SKYPE1.equals(packageName)) {
            whichApp = 9;
        } else if (K6_MessageNoticeStruct.QQ.equals(packageName)) {
            whichApp = 3;
        } else if (packageName != null && packageName.toString().endsWith("mail") || "com.corp21cn.mail189".equals(packageName)) {
            whichApp = 5; // 邮箱
        } else if (K6_MessageNoticeStruct.SKYPE.equals(packageName)) {
            whichApp = 9;
        } else if (K6_MessageNoticeStruct.LINKEDIN.equals(packageName)) {
            whichApp = 10;
        } else if (K6_MessageNoticeStruct.LINE.equals(packageName)) {
            whichApp = 11;
        } else if (K6_MessageNoticeStruct.WEWORK.equals(packageName)) {
            whichApp = 25;
        } else if (K6_MessageNoticeStruct.LARK.equals(packageName)) {
            whichApp = 26;
        } else if (K6_MessageNoticeStruct.RIMET.equals(packageName)) {
            whichApp = 27;
        } else {
            // Type 16 goes to the generic extras branch further down, which also applies the
            // per-package repeat filter.
            whichApp = 16; // 其他
        }
        L.e("--- 开始处理通知内容 ---");
        String s = null;
        String name = null;
        String context = "";
        try {
            // getText() is a list, and its toString renders as "[a, b]". An empty list renders as
            // "[]", which ends handling unless the type is 5 or 6, because those types read the
            // notification extras instead.
            s = event.getText().toString().trim();
            if ((s == null || s.equals("[]"))
                    && whichApp != 5 && whichApp != 6) {
                return;
            }
            int endOfNameIndex = -1;
            if (s != null) {
                // Strips the enclosing brackets. Example: "[Alice: hi]" becomes "Alice: hi", and
                // the first colon is at index 5.
                s = s.substring(1, s.length() - 1);
                if (s.length() == 0 && whichApp != 5 && whichApp != 6) {
                    return;
                }
                endOfNameIndex = s.indexOf(":");
            }

            Notification notification = (Notification) parcelable;
            Bundle extras = null;
            // The mail path runs only when the text has no colon. Mail text that contains a colon
            // falls through to the colon-splitting branch at the end.
            if (endOfNameIndex == -1 && whichApp == 5) {
                // 过滤掉持续进行中的通知
                if ((notification.flags & Notification.FLAG_ONGOING_EVENT) != 0) {
                    L.e("retue的消息   notification =" + notification.tickerText.toString());
                    return;
                }
                CharSequence titleCS;
                try {
                    extras = notification.extras;
                    titleCS = (CharSequence) extras.get(Notification.EXTRA_TITLE);
                } catch (IllegalAccessError e) {
                    // 有的手机可能无法访问extras中的这些属性，注意捕获这个错误
                    // 如果为邮箱
                    if (s.length() > 0) {
                        if (K6BlueTools.isConnectOk()) {
                            K6_MessageNoticeStruct msgStruct = new K6_MessageNoticeStruct(TimeUtil.now(), (byte) whichApp);
                            msgStruct.setSendContext(s, (byte) 2, "");
                            K6BlueTools.sendMessage_notice(msgStruct);
                        }
                    }
                    e.printStackTrace();
                    L.e("notification.extras解析错误：" + e.toString());
                    return;
                }
                // A blank title, or the literal text "null", falls back to the stripped event text
                // as the sender name.
                if (titleCS == null || titleCS.toString().trim().equals("") || titleCS.toString().trim().equals("null")) {
                    name = s;
                } else {
                    name = titleCS.toString();
                }
                CharSequence bigTextCS = (CharSequence) extras.get(Notification.EXTRA_TEXT);
                if (bigTextCS != null) {
                    context = bigTextCS.toString();
                } else {
                    // The text lines are used only when there are two or more, and then the last
                    // one is taken. Example: three lines give index 2. A single line leaves the
                    // body empty.
                    CharSequence[] bigTextCSS = (CharSequence[]) extras.get(Notification.EXTRA_TEXT_LINES);
                    if (bigTextCSS != null && bigTextCSS.length > 1) {
                        context = bigTextCSS[bigTextCSS.length - 1].toString();
                    }
                }
            } else if (whichApp == 4 || (whichApp == 6 && packageName.equals(K6_MessageNoticeStruct.FACEBOOK_ORCA))) {
                // Unlike the mail path, a non-null title is used even when it is blank.
                if ((notification.flags & Notification.FLAG_ONGOING_EVENT) != 0) {
                    L.e("retue的消息   notification =" + notification.tickerText.toString());
                    return;
                }
                extras = notification.extras;
                CharSequence titleCS = (CharSequence) extras.get(Notification.EXTRA_TITLE);
                if (titleCS != null) {
                    name = titleCS.toString();
                } else {
                    name = s;
                }
                CharSequence bigTextCS = (CharSequence) extras.get(Notification.EXTRA_TEXT);
                if (bigTextCS != null) {
                    context = bigTextCS.toString();
                } else {
                    CharSequence[] bigTextCSS = (CharSequence[]) extras.get(Notification.EXTRA_TEXT_LINES);
                    if (bigTextCSS != null && bigTextCSS.length > 1) {
                        context = bigTextCSS[bigTextCSS.length - 1].toString();
                    }
                }
            } else if (whichApp == 6 && packageName.equals(K6_MessageNoticeStruct.FACEBOOK)) {
                // This path never reads EXTRA_TEXT_LINES, so the body stays empty when EXTRA_TEXT
                // is absent.
                if ((notification.flags & Notification.FLAG_ONGOING_EVENT) != 0) {
                    L.e("retue的消息   notification =" + notification.tickerText.toString());
                    return;
                } else {
                    extras = notification.extras;
                    CharSequence titleCS = (CharSequence) extras.get(Notification.EXTRA_TITLE);
                    if (titleCS != null) {
                        name = titleCS.toString();
                    } else {
                        name = s;
                    }
                    CharSequence bigTextCS = (CharSequence) extras.get(Notification.EXTRA_TEXT);
                    if (bigTextCS != null) {
                        context = bigTextCS.toString();
                    }
                }
            } else if (whichApp == 8) {
                // 加强WhatsApp的展示
                String[] nc = processWhatsApp(notification);
                name = nc[0];
                context = nc[1];
            } else if (whichApp == 16) {
                // 过滤掉持续进行中的通知
                if ((notification.flags & Notification.FLAG_ONGOING_EVENT) != 0) {
                    L.e("retue的消息   notification =" + notification.tickerText.toString());
                    return;
                }
                extras = notification.extras;
                CharSequence titleCS = (CharSequence) extras.get(Notification.EXTRA_TITLE);
                if (titleCS != null) {
                    name = titleCS.toString();
                } else {
                    name = s;
                }

                CharSequence bigTextCS = (CharSequence) extras.get(Notification.EXTRA_TEXT);
                if (bigTextCS != null) {
                    context = bigTextCS.toString();
                } else {
                    CharSequence[] bigTextCSS = (CharSequence[]) extras.get(Notification.EXTRA_TEXT_LINES);
                    if (bigTextCSS != null && bigTextCSS.length > 1) {
                        context = bigTextCSS[bigTextCSS.length - 1].toString();
                    } else {
                        context = "";
                    }
                }

                // 处理完数据判断是否重复
                if (hashMap.get(packageName) != null && hashMap.get(packageName).equals(name + context)) {
                    return;
                }
                hashMap.put(packageName.toString(), name + context);
            } else {
                // 遇到了:号 只取一次 
                if (endOfNameIndex == -1) {
                    if (whichApp == 3 || whichApp == 7) {
                        return;
                    } else {
                        endOfNameIndex = s.length();
                    }
                }
                name = s.substring(0, endOfNameIndex);
                // A colon as the last character leaves the body empty. Otherwise the body keeps
                // any space after the colon, so "Alice: hi" gives name "Alice" and body " hi".
                if ((endOfNameIndex + 1) < s.length()) {
                    context = s.substring(endOfNameIndex + 1, s.length());
                }
            }
            L.e("s=" + s + "  name :  " + name + "   context:" + context);

            // The common send for every branch that did not return. The message is stamped with
            // the current time and carries the type code as a byte.
            if (BleFactory.getInstance().getK6Proxy().isConnectOK()) {
                K6_MessageNoticeStruct msgStruct = new K6_MessageNoticeStruct(TimeUtil.now(), (byte) whichApp);
                msgStruct.setSendContext(name, (byte) 2, context);
                K6BlueTools.sendMessage_notice(msgStruct);
            }
        } catch (Throwable e) {
            e.printStackTrace();
            L.e("文字解析错误：" + e.toString());
        }
    }

    /**
     * Builds {name, body} from one notification, using the title and EXTRA_TEXT by default. It
     * throws when the content matches the previous call's snapshot or the notification is ongoing.
     * The snapshot is stored only after a successful pass, so a rejected notification does not
     * replace it.
     */
    public static String[] processWhatsApp(Notification notification) throws Exception {
        NotificationInfo info = new NotificationInfo(notification);

        // 与上一个通知相同则不处理
        if (info.equals(sPrevNotificationInfo)) {
            throw new Exception("和前一个通知相同, 不处理:" + sPrevNotificationInfo);
        }

        // 过滤掉持续进行中的通知
        if (info.isOngoing()) {
            throw new Exception("Ongoing 的通知不处理");
        }

        boolean isMultiChats = false;
        // 摘要中含两个数字时视为多聊天窗口
        if (info.getSummaryText() != null) {
            // Counts the space-separated tokens that parse as integers. Example: "3 messages from
            // 2 chats" has tokens "3" and "2", a count of 2, so it is treated as several chats.
            // One or three numbers are not.
            String[] parts = info.getSummaryText().toString().split(" ");
            int numCount = 0;
            for (String part : parts) {
                try {
                    Integer.valueOf(part);
                    ++numCount;
                } catch (NumberFormatException e) {
                    // ignore
                }
            }
            isMultiChats = (numCount == 2);
        }

        String name = info.getContentTitle() != null ? info.getContentTitle().toString() : ""; // 姓名
        String context = info.getContextText() != null ? info.getContextText().toString() : "";  // 消息内容

        if (isMultiChats) {
            if (info.getLastTextLine() != null && info.getTickerText() != null) {
                // filter name
                String otherValues = info.getLastTextLine().toString();
                // Looks left to right for ": " separators in the last text line, and stops at the
                // first one whose prefix appears in the ticker text.
                for (int i = 0; i + 2 <= otherValues.length(); ++i) {
                    String temp = otherValues.substring(i, i + 2);
                    if (temp.equals(": ")) {
                        String filteredName = otherValues.substring(0, i);
                        if (info.getTickerText().toString().contains(filteredName)) {
                            String filteredContext = otherValues.substring(i + 2, otherValues.length());
                            String[] parts = {};
                            name = parts[2];
                            context = parts[1] + ": " + filteredContext;
                            break;
                        }
                    }
                }
            }
        } else if (info.getLastTextLine() != null) {
            context = info.getLastTextLine().toString();
        }
        sPrevNotificationInfo = info;

        return new String[]{name, context};
    }

    /**
     * Static, so it is shared by every instance of this service and survives while the process
     * lives. It is compared through NotificationInfo.equals.
     */
    private static NotificationInfo sPrevNotificationInfo = null;

    // 服务断开
    @Override
    public void onInterrupt() {
        System.out.println("-----------interrupt");
    }

    // 服务连接
    @Override
    public void onServiceConnected() {
        System.out.println("----------connect");
        // setServiceInfo replaces the configuration set elsewhere. Only notification-state changes
        // are delivered, at most one per 100 ms for that event type.
        AccessibilityServiceInfo info = new AccessibilityServiceInfo();
        // 设置服务监测的事件类型  
        info.eventTypes = AccessibilityEvent.TYPE_NOTIFICATION_STATE_CHANGED;
        // 设置服务的响应时间  
        info.notificationTimeout = 100;
        // 服务的反馈方式为全部类型
        info.feedbackType = AccessibilityServiceInfo.FEEDBACK_ALL_MASK;
        setServiceInfo(info);
    }

    /**
     * 用于判断通知捕捉服务是否开启
     */
    public static boolean isAccessibilitySettingsOn(Context context) {
        // If the ACCESSIBILITY_ENABLED setting is missing, the value stays 0 and the method
        // returns false without reading the service list.
        int accessibilityEnabled = 0;
        final String service = NncMService.class.getName();
        L.e(service);
        try {
            accessibilityEnabled = Settings.Secure.getInt(
                    context.getApplicationContext().getContentResolver(),
                    Settings.Secure.ACCESSIBILITY_ENABLED);
        } catch (Settings.SettingNotFoundException e) {

        }
        // ENABLED_ACCESSIBILITY_SERVICES is a colon-separated list. Each entry is compared,
        // ignoring case, with this class's fully qualified name, and the first match returns true.
        TextUtils.SimpleStringSplitter mStringColonSplitter = new TextUtils.SimpleStringSplitter(':');
        if (accessibilityEnabled == 1) {
            String settingValue = Settings.Secure.getString(
                    context.getApplicationContext().getContentResolver(),
                    Settings.Secure.ENABLED_ACCESSIBILITY_SERVICES);

            if (settingValue != null) {
                mStringColonSplitter.setString(settingValue);
                while (mStringColonSplitter.hasNext()) {
                    String accessibilityService = mStringColonSplitter.next();
                    if (accessibilityService.equalsIgnoreCase(service)) {
                        return true;
                    }
                }
            }
        }
        return false;
    }

    /**
     * Immutable snapshot of the notification fields that processWhatsApp reads. Equality uses
     * content, so two separate Notification objects with the same texts, lines, summary and
     * ongoing flag count as repeats.
     */
    private static class NotificationInfo {
        private CharSequence mTickerText;
        private CharSequence mContentTitle;
        private CharSequence mContextText;
        private CharSequence[] mTextLines;
        private CharSequence mSummaryText;
        private boolean mIsOngoing;
        private CharSequence mLastTextLine;

        private Notification mNotification;

        public NotificationInfo(Notification notification) {
            mNotification = notification;
            mTickerText = notification.tickerText;

            mContentTitle = mNotification.extras.getCharSequence(Notification.EXTRA_TITLE);
            mContextText = mNotification.extras.getCharSequence(Notification.EXTRA_TEXT);
            mTextLines = mNotification.extras.getCharSequenceArray(Notification.EXTRA_TEXT_LINES);
            mSummaryText = mNotification.extras.getCharSequence(Notification.EXTRA_SUMMARY_TEXT);
            mIsOngoing = (mNotification.flags & Notification.FLAG_ONGOING_EVENT) != 0;

            // An empty or absent line array gives null, which processWhatsApp treats as having no
            // last line.
            mLastTextLine = (mTextLines != null && mTextLines.length > 0) ?
                    mTextLines[mTextLines.length - 1] : null;
        }

        public CharSequence getTickerText() {
            return mTickerText;
        }

        public CharSequence getContentTitle() {
            return mContentTitle;
        }

        public CharSequence getContextText() {
            return mContextText;
        }

        public CharSequence[] getTextLines() {
            return mTextLines;
        }

        public CharSequence getSummaryText() {
            return mSummaryText;
        }

        public boolean isOngoing() {
            return mIsOngoing;
        }

        public CharSequence getLastTextLine() {
            return mLastTextLine;
        }

        @Override
        public String toString() {
            // Used when logging, including in the message of the repeat exception.
            return "NotificationInfo{" +
                    ", mTickerText=" + mTickerText +
                    ", mContentTitle=" + mContentTitle +
                    ", mContextText=" + mContextText +
                    ", mTextLines=" + Arrays.toString(mTextLines) +
                    ", mSummaryText=" + mSummaryText +
                    ", mIsOngoing=" + mIsOngoing +
                    ", mLastTextLine=" + mLastTextLine +
                    ", mNotification=" + mNotification +
                    '}';
        }

        @Override
        public boolean equals(Object o) {
            // Compares the ongoing flag, ticker, title, text, lines and summary. mNotification is
            // excluded, so identity is ignored, and mLastTextLine is excluded because mTextLines
            // already determines it.
            if (this == o) return true;
            if (o == null || getClass() != o.getClass()) return false;

            NotificationInfo that = (NotificationInfo) o;

            if (mIsOngoing != that.mIsOngoing) return false;
            if (mTickerText != null ? !mTickerText.equals(that.mTickerText) : that.mTickerText != null)
                return false;
            if (mContentTitle != null ? !mContentTitle.equals(that.mContentTitle) : that.mContentTitle != null)
                return false;
            if (mContextText != null ? !mContextText.equals(that.mContextText) : that.mContextText != null)
                return false;
            if (!Arrays.equals(mTextLines, that.mTextLines)) return false;
            return mSummaryText != null ? mSummaryText.equals(that.mSummaryText) : that.mSummaryText == null;

        }

        @Override
        public int hashCode() {
            // Hashes the same fields as equals, combined with the 31-multiplier scheme, so equal
            // snapshots get equal hashes.
            int result = mTickerText != null ? mTickerText.hashCode() : 0;
            result = 31 * result + (mContentTitle != null ? mContentTitle.hashCode() : 0);
            result = 31 * result + (mContextText != null ? mContextText.hashCode() : 0);
            result = 31 * result + (mTextLines != null ? Arrays.hashCode(mTextLines) : 0);
            result = 31 * result + (mSummaryText != null ? mSummaryText.hashCode() : 0);
            result = 31 * result + (mIsOngoing ? 1 : 0);
            return result;
        }
    }
}
