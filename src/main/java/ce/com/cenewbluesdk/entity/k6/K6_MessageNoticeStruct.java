package ce.com.cenewbluesdk.entity.k6;

import ce.com.cenewbluesdk.entity.BaseData;
import ce.com.cenewbluesdk.entity.CEDevData;

import java.io.Serializable;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.charset.StandardCharsets;

/**
 * 消息提醒: one phone notification (call, SMS or app message) forwarded to the watch.
 * <p>
 * Message types the app uses: 1 call, 2 SMS, 3 QQ, 4 WeChat, 5 mail, 6 Facebook, 7 Twitter,
 * 8 WhatsApp, 9 Skype, 10 LinkedIn, 11 LINE, 15 Gmail, 16 other, 18 Instagram, 19 Outlook,
 * 20 Telegram, 21 Messenger, 22 YouTube, 23 Snapchat, 24 phone apps, 25 WeCom, 26 Lark,
 * 27 DingTalk.
 */
public class K6_MessageNoticeStruct extends BaseData implements Serializable {

    public static final int DATA_TYPE = 0x07;

    /**
     * Package names of the apps the notification filters know.
     */
    public static final String WEIXIN = "com.tencent.mm";
    public static final String QQ = "com.tencent.mobileqq";
    public static final String FACEBOOK = "com.facebook.katana";
    public static final String FACEBOOK_ORCA = "com.facebook.orca";
    public static final String TWITTER = "com.twitter.android";
    public static final String WHATSAPP = "com.whatsapp";
    public static final String SKYPE = "com.skype.raider";
    public static final String SKYPE1 = "com.skype.m2";
    public static final String SKYPE_CN = "com.skype.rover";
    public static final String LINKEDIN = "com.linkedin.android";
    public static final String LINE = "jp.naver.line.android";
    public static final String Gmail = "com.google.android.gm";
    /**
     * The filters map INSTAGRAM1 (not INSTAGRAM) to the Instagram type, so INSTAGRAM1 is the main
     * Instagram app and INSTAGRAM its lite app.
     */
    public static final String INSTAGRAM = "com.instagram.lite";
    public static final String INSTAGRAM1 = "com.instagram.android";
    public static final String OUTLOOK = "com.microsoft.office.outlook";
    public static final String TELEGRAM = "org.telegram.messenger";
    /**
     * Mapped to the Messenger type like FACEBOOK_ORCA, so the lite Messenger app.
     */
    public static final String MESSAGE = "com.facebook.mlite";
    public static final String MESSAGING = "com.google.android.apps.messaging";
    public static final String MMS = "com.android.mms";
    public static final String CONTACTS = "com.android.contacts";
    public static final String DIALER = "com.android.dialer";
    /**
     * Missed-call notifications are posted by the telecom service.
     */
    public static final String MISSED_CALL = "com.android.server.telecom";
    public static final String YOUTUBE = "com.google.android.youtube";
    public static final String SNAPCHAT = "com.snapchat.android";
    public static final String WEWORK = "com.tencent.wework";
    public static final String LARK = "com.ss.android.lark";
    public static final String RIMET = "com.alibaba.android.rimet";

    /**
     * Longest content kept, in characters; the app sets it from the per-customer equipment
     * setting when the watch reports its info. The default is not shown by any caller.
     */
    private static int MESSAGE_CONTENT_MAX_LENGTH = 200;

    /**
     * Wire layout (little-endian; no caller shows it): time u64 as given (TimeUtil.now(), no
     * unit change), type u8, contentType u8, name byte length u16, name UTF-8 bytes, content
     * byte length u16, content UTF-8 bytes.
     */
    long time;
    byte type;
    /**
     * The middle argument of setSendContext; every caller passes 2.
     */
    byte contentType;
    String name = "";
    String content = "";

    public K6_MessageNoticeStruct(long time, byte type) {
        super();
        this.time = time;
        this.type = type;
    }

    public static void setMESSAGE_CONTENT_MAX_LENGTH(int length) {
        MESSAGE_CONTENT_MAX_LENGTH = length;
    }

    /**
     * A null name or content is sent as empty text (some callers may not find a title). Content
     * longer than MESSAGE_CONTENT_MAX_LENGTH characters is cut to it.
     */
    public void setSendContext(String name, byte contentType, String content) {
        this.name = name == null ? "" : name;
        this.contentType = contentType;
        String text = content == null ? "" : content;
        if (text.length() > MESSAGE_CONTENT_MAX_LENGTH) {
            text = text.substring(0, MESSAGE_CONTENT_MAX_LENGTH);
        }
        this.content = text;
    }

    public byte[] getBytes() {
        byte[] nameBytes = name.getBytes(StandardCharsets.UTF_8);
        byte[] contentBytes = content.getBytes(StandardCharsets.UTF_8);
        ByteBuffer buffer = ByteBuffer.allocate(8 + 1 + 1 + 2 + nameBytes.length + 2 + contentBytes.length)
                .order(ByteOrder.LITTLE_ENDIAN);
        buffer.putLong(time);
        buffer.put(type);
        buffer.put(contentType);
        buffer.putShort((short) nameBytes.length);
        buffer.put(nameBytes);
        buffer.putShort((short) contentBytes.length);
        buffer.put(contentBytes);
        return buffer.array();
    }

    @Override
    public CEDevData toCEDevData() {
        byte[] datas = getBytes();
        CEDevData bleMsgData = new CEDevData();
        bleMsgData.setCmd(1);
        bleMsgData.setDataType(DATA_TYPE);
        bleMsgData.setData(datas);
        bleMsgData.setItemL(datas.length);
        bleMsgData.setItemNumber(1);
        return bleMsgData;
    }

    @Override
    public String toString() {
        return "K6_MessageNoticeStruct{" +
                "time=" + time +
                ", type=" + type +
                ", contentType=" + contentType +
                ", name='" + name + '\'' +
                ", content='" + content + '\'' +
                '}';
    }
}
