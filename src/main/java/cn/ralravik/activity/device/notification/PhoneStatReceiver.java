/*
 * Listens for phone-call broadcasts and forwards incoming-call events to a Bluetooth device
 * through the K6 proxy from BleFactory. When a call rings, it looks up the caller's number to get
 * a contact name, falling back to the number itself. It then sends a message notice right away,
 * or, if the link is down, parks the notice on the proxy and asks it to reconnect. The
 * incomingFlag field ties together the ringing, off-hook and idle broadcasts of one call, so that
 * sendCall codes 1 and 2 go out only for incoming calls. The register method builds the filter
 * from createIntentFilter and installs this receiver.
 */
package cn.ralravik.activity.device.notification;

import android.Manifest;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
import android.provider.ContactsContract;
import android.telephony.TelephonyManager;
import android.util.Log;

import ce.com.cenewbluesdk.entity.k6.K6_MessageNoticeStruct;
import ce.com.cenewbluesdk.proxy.BleFactory;
import ce.com.cenewbluesdk.uitl.BaseBroadcastReceiver;
import ce.com.cenewbluesdk.uitl.TimeUtil;

import cn.ralravik.util.UriSharedPreferenceUtils;
import cn.ralravik.util.Utils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class PhoneStatReceiver extends BaseBroadcastReceiver {
    private static String TAG = PhoneStatReceiver.class.getSimpleName();
    private String phoneNumber;


    public PhoneStatReceiver() {
    }


    // 是否第一次来电，第一次为了区分是打电话出去还是来电
    private boolean incomingFlag = false;

    @Override
    public IntentFilter createIntentFilter() {
        // Both actions are needed: PHONE_STATE drives the ringing, off-hook and idle handling, and
        // NEW_OUTGOING_CALL lets an outgoing call clear incomingFlag.
        IntentFilter m_Filter = new IntentFilter();
        m_Filter.addAction("android.intent.action.PHONE_STATE");
        m_Filter.addAction("android.intent.action.NEW_OUTGOING_CALL");
        Log.d(TAG, " 开始注册PhoneStatReceiver");
        return m_Filter;
    }


    @Override
    public void register(Context context) {
        IntentFilter f = createIntentFilter();
        onCreateFilter(f);

        //不同系统版本动态注册广播接收器不同处理
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
            //接收android.intent.action.PHONE_STATE的广播 系统广播需要Exported
            context.registerReceiver(this, f, Context.RECEIVER_EXPORTED);
        } else {
            // Before Android 14 (UPSIDE_DOWN_CAKE) the plain overload is used, because the
            // exported flag is only required from that level on.
            context.registerReceiver(this, f);
        }
    }


    @Override
    public void onReceive(Context context, Intent intent) {
        Log.d(TAG, "PhoneStatReceiver 是否注册： " + Utils.isLoged());
        // A value of 0 means phone pushes are switched off. Returning here skips all call
        // handling, so incomingFlag is also not updated, but the proxy is still asked to
        // reconnect.
        if (UriSharedPreferenceUtils.getAppDevicePushPhone() == 0) {
            Log.e(TAG, "电话通知开关开闭，不推送");
            BleFactory.getInstance(context).getK6Proxy().reConnectWithNtf();
            return;
        }
        String action = intent.getAction();
        Log.e(TAG, "PhoneStatReceiver onReceive: action = " + action);
        // 拨打电话
        if (Intent.ACTION_NEW_OUTGOING_CALL.equals(action)) {
            String phone = intent.getStringExtra(Intent.EXTRA_PHONE_NUMBER);// 得到去电电话号码

            Log.e(TAG, "电话.去电:" + phone);
            // Clearing the flag means the OFFHOOK and IDLE broadcasts that follow an outgoing call
            // send no sendCall codes.
            incomingFlag = false;
        } else if (TelephonyManager.ACTION_PHONE_STATE_CHANGED.equals(action)) {
            // 获取电话管理者
            TelephonyManager tm = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);

            // The state is read from TelephonyManager when the broadcast is handled, not from an
            // intent extra, so it reflects the current call state.
            int callState = tm.getCallState();
            Log.e(TAG, "tm.getCallState() = " + callState);
            // 根据不同的状态处理
            switch (callState) {
                case TelephonyManager.CALL_STATE_RINGING://来电了

                    Log.e(TAG, "CALL_STATE_RINGING    来电");
                    // 获取来电号码
                    String phoneNumber = intent.getStringExtra(TelephonyManager.EXTRA_INCOMING_NUMBER);
                    // The flag is set before the empty-number check. A ring with no number sends
                    // no notice, yet the later off-hook or idle broadcasts still send call codes.
                    incomingFlag = true;    // 标识为来电
                    if (phoneNumber == null || phoneNumber.trim().equals("")) {
                        Log.e(TAG, "incoming_number is  null      或者是空串 返回了 不会发送");
                        return;
                    }

                    // 读取系统联系人
                    String name = readContactWithPhoneLookup(phoneNumber, context);
                    Log.e(TAG, "联系人: "+name + "|电话号码:" + phoneNumber + "开始发送消息");


                    //发送通知消息

                    if (BleFactory.getInstance(context).getK6Proxy().isConnectOK()) {
                        // With the link up, the notice goes out at once with the current time, the
                        // resolved name, empty content and type byte 1.
                        BleFactory.getInstance(context).getK6Proxy().getSendHelper().sendMessage_notice(TimeUtil.now(), name, "", (byte) 1);
                    } else {
                        Log.e(TAG, "监听电话消息 蓝牙没有连接  不发送");
                        // With the link down, the same notice is built as a struct and stored on
                        // the proxy with setMsg before reconnecting. The IDLE branch clears it
                        // with setMsg(null) once the call ends.
                        K6_MessageNoticeStruct msg = new K6_MessageNoticeStruct(TimeUtil.now(), (byte) 1);
                        msg.setSendContext(name, (byte) 0x02, "");
                        BleFactory.getInstance(context).getK6Proxy().setMsg(msg);
                        BleFactory.getInstance(context).getK6Proxy().reConnectWithNtf();

                    }

                    Log.e(TAG, "发送了来电信息");
                    break;
                case TelephonyManager.CALL_STATE_OFFHOOK: //接听（电话接通）
                {
                    Log.e(TAG, "PhoneStatReceiver onReceive: CALL_STATE_OFFHOOK  ");
                    if (incomingFlag) {
                        Log.e(TAG, "CALL_STATE_OFFHOOK");
                        // Sent only when a ringing broadcast came first, so picking up an outgoing
                        // call sends nothing.
                        BleFactory.getInstance(context).getK6Proxy().getSendHelper().sendCall(1);
                    }
                    break;
                }

                case TelephonyManager.CALL_STATE_IDLE: //空闲（通话结束）
                    Log.e(TAG, "PhoneStatReceiver onReceive: CALL_STATE_IDLE  ");
                    if (incomingFlag) {
                        BleFactory.getInstance(context).getK6Proxy().getSendHelper().sendCall(2);
                    }
                    // The flag is reset for the next call, and any notice still parked from a
                    // disconnected ring is discarded.
                    incomingFlag = false;
                    BleFactory.getInstance(context).getK6Proxy().setMsg(null);

                    Log.e(TAG, "phoneNumber:" + this.phoneNumber);
                    break;

                default:
                    Log.e(TAG, "onReceive: " + callState);
                    break;
            }
        }
    }

    /**
     * Queries every raw contact's contact_id, then that contact's data rows, and keeps one phone
     * and one name per contact. If a contact has several numbers, only the last row read survives.
     * Returns an empty string when nothing matches.
     */
    private String readContact(String phoneNumber, Context context) {
        Uri phoneUri = Uri.parse("content://com.android.contacts/raw_contacts");
        Uri uri = Uri.parse("content://com.android.contacts/data");
        List<HashMap> list = new ArrayList<HashMap>();

        Cursor cursor = context.getContentResolver().query(phoneUri, new String[]{"contact_id"}, null, null, null);

        if (cursor != null) {
            while (cursor.moveToNext()) {
                String[] ids = {cursor.getString(0)};
                Cursor c = context.getContentResolver().query(uri, new String[]{"data1", "mimetype"}, "contact_id=?", ids, null);
                if (c != null) {
                    HashMap map = new HashMap();
                    while (c.moveToNext()) {
                        String contact = c.getString(0);
                        String type = c.getString(1);
                        if ("vnd.android.cursor.item/phone_v2".equals(type)) {
                            map.put("phone", contact);
                        } else if ("vnd.android.cursor.item/name".equals(type)) {
                            map.put("name", contact);
                        }
                    }
                    list.add(map);
                    c.close();
                }
            }
            cursor.close();
        }

        for (int i = 0; i < list.size(); i++) {
            for (int j = 0; j < list.get(i).size(); j++) {
                String phone = (String) list.get(i).get("phone");
                String name = (String) list.get(i).get("name");
                Log.e("phone_number", "- phone -" + phone);
                Log.e("phone_name", "- name -" + name);
                // Contacts missing either a name or a phone are skipped. The stored number has
                // only its spaces removed before an exact comparison: "555 0100" matches
                // "5550100", but "555-0100" does not.
                if (name != null && phone != null && phoneNumber != null) {
                    if (phone.replace(" ", "").equals(phoneNumber)) {
                        return name;
                    }
                }

            }
        }
        return "";
    }

    /**
     * Walks raw contacts by their _ID, reads each one's data rows through raw_contacts/<id>/data,
     * and returns the name of the first contact whose phone matches, or an empty string.
     */
    private String readContactNew(String incomingNumber, Context context) {
        ContentResolver resolver = context.getContentResolver();
        Cursor cursor = resolver.query(Uri.parse("content://com.android.contacts/raw_contacts"), null, null, null, null);
        while (cursor.moveToNext()) {
            int contactId = cursor.getInt(cursor.getColumnIndex(ContactsContract.Contacts.Data._ID));
            Cursor dataCursor = resolver.query(Uri.parse("content://com.android.contacts/raw_contacts/" + contactId + "/data"), null, null, null, null);
            String name = "";
            String phone = "";
            while (dataCursor.moveToNext()) {
                String type = dataCursor.getString(dataCursor.getColumnIndex("mimetype"));
                if (type.equals("vnd.android.cursor.item/phone_v2")) {
                    phone = dataCursor.getString(dataCursor.getColumnIndex("data1"));
                } else if (type.equals("vnd.android.cursor.item/name")) {
                    name = dataCursor.getString(dataCursor.getColumnIndex("data1"));
                }
            }
            // Dashes and spaces are stripped and the result trimmed, so a stored "555-0100 "
            // compares equal to an incoming "5550100".
            if (phone.replace("-", "").replace(" ", "").trim().equals(incomingNumber)) {
                cursor.close();
                return name;
            }
        }
        cursor.close();
        return "";
    }

    /**
     * Resolves a caller number to a display name, returning the number itself whenever no name can
     * be found. Because onReceive has already rejected blank numbers, the result it gets back is
     * never empty.
     */
    private String readContactWithPhoneLookup(String incomingNumber, Context context) {
        // 检查是否有读取联系人权限
        int hasPermission = context.checkCallingOrSelfPermission(Manifest.permission.READ_CONTACTS);
        if (hasPermission != PackageManager.PERMISSION_GRANTED) {
            // 没有权限，直接返回号码
            return incomingNumber;
        }
        long tPhoneId = 0;
        Cursor cursor = null;
        Cursor dataCursor = null;
        String tPhoneName = "";
        String tPhoneNumber = "";
        // 根据联系人的电话号码查询名称，利用PhoneLookup内容提供者
        Uri uri = Uri.withAppendedPath(ContactsContract.PhoneLookup.CONTENT_FILTER_URI, Uri.encode(incomingNumber));
        final String projection[] = {ContactsContract.PhoneLookup._ID, ContactsContract.PhoneLookup.DISPLAY_NAME};
        try {
            cursor = context.getContentResolver().query(uri, projection, null, null, null);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // If several contacts match, the loop leaves the id and name of the last row read.
        while (cursor != null && cursor.moveToNext()) {
            try {
                tPhoneId = cursor.getLong(0);
                tPhoneName = cursor.getString(1);
            } catch (Exception e) {
                Log.e("qob", "cursor.getString Exception " + e);
            }
        }
        // 查到联系人名称时直接返回
        if (tPhoneName != null && tPhoneName.length() > 0) {
            if (cursor != null)
                cursor.close();
            return tPhoneName;
        }

        // The id is still 0 when the query threw, returned null or matched no row. In that case
        // the raw number is the result.
        if (tPhoneId == 0) {
            if (cursor != null)
                cursor.close();
            return incomingNumber;
        }

        Log.e("qob", "tPhoneId " + tPhoneId + " tPhoneName " + tPhoneName);

        // The looked-up _ID is placed into a raw_contacts data path to read that record's name and
        // phone rows directly.
        Uri dataUri = Uri.parse("content://com.android.contacts/raw_contacts/" + tPhoneId + "/data");

        // 获取联系人的Phone表中的数据
        try {
            dataCursor = context.getContentResolver().query(dataUri, null, null, null, null);
        } catch (Exception e) {
            e.printStackTrace();
        }

        // The last phone row and the last structured-name row win. The phone number read here is
        // only logged, never returned.
        while (dataCursor != null && dataCursor.moveToNext()) {
            String data = dataCursor.getString(dataCursor.getColumnIndex("mimetype"));

            if (data.equals(ContactsContract.CommonDataKinds.Phone.CONTENT_ITEM_TYPE)) {
                tPhoneNumber = dataCursor.getString(dataCursor.getColumnIndex("data1"));
            } else if (data.equals(ContactsContract.CommonDataKinds.StructuredName.CONTENT_ITEM_TYPE)) {
                tPhoneName = dataCursor.getString(dataCursor.getColumnIndex("data1"));
            }
            Log.e("qob", "type: " + data + " aa " + tPhoneName + " bb " + tPhoneNumber);
        }
        // Both cursors are closed here, on this later path, before the final choice between the
        // name and the number.
        if (cursor != null) {
            cursor.close();
        }
        if (dataCursor != null) {
            dataCursor.close();
        }

        // A name found in the data rows is preferred; otherwise the incoming number is returned
        // unchanged.
        if (tPhoneName != null && tPhoneName.length() > 0) {
            return tPhoneName;
        }
        return incomingNumber;
    }

}
