/*
 * Shows the user's frequent-contacts list, stored in shared preferences under "CONTACTS", and
 * sends it to a connected device through K6BlueTools. Contacts are added with the system contact
 * picker once READ_CONTACTS is granted. The title's right button toggles an edit mode in which
 * tapping rows marks them, and syncAlarm then sends only the unmarked ones. The saved
 * function-control flag picks the transfer form: a "name$phone&" string, or a binary file of fixed
 * 42-byte records sent over a file channel. After each sync the kept entries replace the list and
 * are saved, while a list arriving in OnDataReceived overwrites both storage and screen.
 */
package cn.ralravik.activity.contacts;

import android.Manifest;
import android.content.ContentResolver;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.os.Message;
import android.provider.ContactsContract;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.ListView;
import android.widget.Toast;

import ce.com.cenewbluesdk.entity.k6.K6_DATA_TYPE_FUNCTION_CONTROL;
import ce.com.cenewbluesdk.entity.k6.K6_SendContactsStruct;
import ce.com.cenewbluesdk.uitl.ByteUtil;

import cn.com.solsato.R;
import cn.ralravik.App;
import cn.ralravik.Equipment.EquipmentPresenter;
import cn.ralravik.adapter.ContactsItemAdapter;
import cn.ralravik.adapter.IContactsItemEventCallBack;
import cn.ralravik.baseActivity.BaseTitleBlueActivity;
import cn.ralravik.data.blue.K6BlueTools;
import cn.ralravik.util.FileUtil;
import cn.ralravik.util.L;
import cn.ralravik.util.SharedPreferenceUtils;
import cn.ralravik.util.ToastUtil;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public class ContactsSettingActivity extends BaseTitleBlueActivity implements IContactsItemEventCallBack {

    private ListView mAlarmListView;
    private ContactsItemAdapter mAlarmAdapter;
    /**
     * Entries whose isSelect is true are dropped by the next syncAlarm; every other entry is kept
     * and sent.
     */
    private List<K6_SendContactsStruct> mAlarmData;
    /**
     * Toggled by the right button; item taps change isSelect only while this is true.
     */
    private boolean isEdit = false;
    private Button rightBtn;
    /**
     * Its isContactTransByFileType value decides both the list limit and the payload format, so it
     * has to be loaded before initData or any sync runs.
     */
    K6_DATA_TYPE_FUNCTION_CONTROL k6_data_type_function_control;

    /**
     * Static, so the limit set by initData carries over to later instances: 10 for string
     * transfer, 50 for file transfer.
     */
    private static int MAX_ALARM_NUM = 10;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_contacts_setting);
        setTitle(getString(R.string.equipment_frequent_contacts));
        setRigthBtnText(getString(R.string.app_edit));
        setRigthBtnTextColor(getResources().getColor(R.color.green_50));
        rightBtn = getRigthBtn();
        // Read before initData, which dereferences this object to pick MAX_ALARM_NUM.
        k6_data_type_function_control = (K6_DATA_TYPE_FUNCTION_CONTROL) SharedPreferenceUtils.readObject(App.getInstance(), "SAVE_DATA_TYPE_FUNCTION_CONTROL");
        initData();
        initAlarmList();
        findViewById(R.id.contactsAdd).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The limit is checked before the permission, so a full list shows a toast whose
                // text depends on the transfer mode and asks for nothing.
                if (mAlarmData.size() < MAX_ALARM_NUM) {
                    if (checkSelfPermission(Manifest.permission.READ_CONTACTS) != PackageManager.PERMISSION_GRANTED) {
                        requestPermissions(new String[] {
                                Manifest.permission.READ_CONTACTS
                        }, 4);
                    } else {
                        // Request code 1 here is matched by case 1 in onActivityResult.
                        Intent intent = new Intent();
                        intent.setAction(Intent.ACTION_PICK);
                        intent.setData(ContactsContract.Contacts.CONTENT_URI);
                        startActivityForResult(intent, 1);
                    }
                } else {
                    if (k6_data_type_function_control.isContactTransByFileType()) {
                        Toast.makeText(ContactsSettingActivity.this, getString(R.string.CE_AddRemindContactsFivthInfo), Toast.LENGTH_SHORT).show();
                    } else {
                        Toast.makeText(ContactsSettingActivity.this, getString(R.string.CE_AddRemindContactsInfo), Toast.LENGTH_SHORT).show();
                    }
                }
            }
        });

        rightBtn.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                isEdit = !isEdit;
                mAlarmAdapter.setEdit(isEdit);
                // The button text is checked before it changes, so it reads delete only when edit
                // mode was already on. First press: isEdit becomes true and the label becomes
                // delete, with no sync. Second press: the label still reads delete, so syncAlarm
                // sends the unmarked rows, then the label goes back to edit.
                if (rightBtn.getText().toString().equals(getString(R.string.app_delete))) {
                    syncAlarm();
                    upAlarmUi();
                }
                if (isEdit) {
                    setRigthBtnText(getString(R.string.app_delete));
                } else {
                    setRigthBtnText(getString(R.string.app_edit));
                }
            }
        });
    }

    private void initData() {
        // Null when nothing has been saved yet, which the next line replaces with an empty list.
        mAlarmData = (List<K6_SendContactsStruct>) SharedPreferenceUtils.readObject(this, "CONTACTS");
        if (null == mAlarmData) {
            mAlarmData = new ArrayList<>();
        }
        if (!k6_data_type_function_control.isContactTransByFileType()) {
            MAX_ALARM_NUM = 10;
        }else {
            MAX_ALARM_NUM = 50;
        }
        //上次通过文件传输且设备平台不是2时, 先清空本地列表
        if (SharedPreferenceUtils.getInstance().getLastTransContactByFileType() && EquipmentPresenter.devicePlatform != 2){
        mAlarmData = new ArrayList<>();
    }
    }

    private void initAlarmList() {
        mAlarmListView = (ListView) findViewById(R.id.lv_contacts_list);
        mAlarmAdapter = new ContactsItemAdapter(this, R.layout.item_contacts, this);
        mAlarmAdapter.setDatas(mAlarmData);
        mAlarmListView.setAdapter(mAlarmAdapter);
        upAlarmUi();
    }

    @Override
    public void OnDataReceived(Message message) {
        // One code is only logged; the other carries an ArrayList under the "data" key that is
        // saved and then shown in place of the current list.
        if (message.what == -460458400) {
            L.e("rd95", "OnDataReceived: + message = message.what=SEND_CONTACTS_k6");
        } else if (message.what == 1580437751) {
            ArrayList<K6_SendContactsStruct> alarmTmp = (ArrayList<K6_SendContactsStruct>) message.getData().getSerializable("data");
            L.e("rd95", "OnDataReceived: + RCVD_ALARM = message.what=" + alarmTmp.size() + " =====" + alarmTmp.toString());
            SharedPreferenceUtils.saveObject(this, "CONTACTS", alarmTmp);
            updateAlarm(alarmTmp);
        }
    }

    /**
     * The list is cleared and refilled in place rather than reassigned, then rebound to the
     * adapter and list view.
     */
    private void updateAlarm(ArrayList<K6_SendContactsStruct> alarm) {
        mAlarmData.clear();
        mAlarmData.addAll(alarm);
        if (null != mAlarmData) {
            for (K6_SendContactsStruct data : mAlarmData) {
            }
        } else {
            mAlarmData = new ArrayList<>();
        }

        Log.e("qob", "updateAlarm " + mAlarmData.size());
        mAlarmAdapter.setDatas(mAlarmData);
        mAlarmListView.setAdapter(mAlarmAdapter);
        upAlarmUi();
    }

    private void syncAlarm() {
        List<K6_SendContactsStruct> currentAlarmData = new ArrayList<>();
        int length = 0;
        // Counts the unmarked contacts, which becomes the record count in the file header.
        for (int i = 0; i < mAlarmData.size(); i++) {
            if (!mAlarmData.get(i).isSelect) {
                length = length + 1;
            }
        }
        // 每个联系人占 42 字节: 24 字节名字 + 18 字节号码, 前 2 字节为数量
        byte[] nameAndPhones;
        // In file mode the buffer is 2 header bytes plus 42 per contact, e.g. 3 kept contacts give
        // 3 * 42 + 2 = 128 bytes. A new array is zero-filled, so each name or number shorter than
        // its slot is padded with zeros.
        if (k6_data_type_function_control.isContactTransByFileType() && length > 0) {
            nameAndPhones = new byte[length * 42 + 2];
            byte[] tmp = ByteUtil.intToByte(length, 2);
            System.arraycopy(tmp, 0, nameAndPhones, 0, 2);
        } else {
            // With string transfer, or with no contacts left, only a two-byte zero header is
            // built.
            nameAndPhones = new byte[]{0x00, 0x00};
        }

        String contacts = "";
        int index = 0;
        for (int i = 0; i < mAlarmData.size(); i++) {
            if (!mAlarmData.get(i).isSelect) {
                currentAlarmData.add(mAlarmData.get(i));
                if (k6_data_type_function_control.isContactTransByFileType()) {
                    String tempName = mAlarmData.get(i).name;
                    String tempPhoneNumber = mAlarmData.get(i).phone;
                    // Names over 24 bytes are cut on character boundaries, so a multi-byte
                    // character is never split across the slot end.
                    if (mAlarmData.get(i).name.getBytes().length <= 24) {
                        tempName = mAlarmData.get(i).name;
                    } else {
                        tempName = getAfterCutBody(mAlarmData.get(i).name, 24);
                    }
                    // Every character except digits and '+' is stripped from the number, but the
                    // 18-byte test is made on the raw number.
                    if (mAlarmData.get(i).phone.getBytes().length <= 18) {
                        tempPhoneNumber = mAlarmData.get(i).phone.replaceAll("[^\\d+]","");
                    } else {
                        tempPhoneNumber = getAfterCutBody(mAlarmData.get(i).phone.replaceAll("[^\\d+]",""), 18);
                    }
                    // Record index goes at offset 2 + index * 42 for the name and 26 + index * 42
                    // for the number; index counts only kept contacts, so the records stay
                    // contiguous.
                    System.arraycopy(tempName.getBytes(), 0, nameAndPhones, 2 + index * 42, tempName.getBytes().length);
                    System.arraycopy(tempPhoneNumber.getBytes(), 0, nameAndPhones, 2 + 24 + index * 42, tempPhoneNumber.getBytes().length);
                    Log.e("联系人", " name: " + tempName + " phone: " + tempPhoneNumber);
                    index++;
                } else {
                    // String mode cuts names to 12 bytes and joins entries as name$phone&, e.g.
                    // two contacts give "Ann$123&Bob$456&".
                    if (mAlarmData.get(i).name.getBytes().length <= 12) {
                        contacts = contacts + mAlarmData.get(i).name + "$" + mAlarmData.get(i).phone + "&";
                    } else {
                        String tempName = getAfterCutBody(mAlarmData.get(i).name, 12);
                        contacts = contacts + tempName + "$" + mAlarmData.get(i).phone + "&";
                    }
                }
            }
        }
        Log.e("qob", "syncAlarm : " + contacts);
        Log.e("qob", "currentAlarmData : " + currentAlarmData.size());
        // The mode used is saved in preferences, and initData reads it on the next visit.
        if (!k6_data_type_function_control.isContactTransByFileType()) {
            K6BlueTools.sendContacts(contacts);
            SharedPreferenceUtils.getInstance().setLastTransContactByFileType(false);
        } else {
            // The file is rewritten on each sync in the app's external "contact" folder, and its
            // path is passed as JSON with transType 3.
            File file = new File(getExternalFilesDir("contact"), "contact_phone.bin");
            try {
                if (!file.exists()) {
                    file.createNewFile();
                }
                Log.e("文件内容", "fileDatas: " + ByteUtil.byteArrHexToString(nameAndPhones));
                FileUtil.writeBytesToFile(nameAndPhones, file);
                JSONObject jsonObj = new JSONObject();
                jsonObj.put("filePath", file.getAbsoluteFile());
                jsonObj.put("transType", 3);
                K6BlueTools.startFileNewChannel(jsonObj.toString());
                SharedPreferenceUtils.getInstance().setLastTransContactByFileType(true);
            } catch (Exception e) {
                // A failed write or send is only printed; the list below is still replaced and
                // saved.
                e.printStackTrace();
            }
        }
        // The kept entries replace the working list, which is rebound and saved, so the marked
        // rows disappear.
        mAlarmData.clear();
        mAlarmData.addAll(currentAlarmData);
        mAlarmAdapter.setDatas(mAlarmData);
        SharedPreferenceUtils.saveObject(this, "CONTACTS", mAlarmData);
    }

    private String getAfterCutBody(String stringbody, int cut) {
        // Walks the string one character at a time, adding each character's UTF-8 byte count, and
        // returns the prefix that ends before the character which would pass cut. Example with cut
        // 12 and six 3-byte CJK characters: after four characters the sum is 12, the fifth makes
        // 15, so the first four are returned.
        int strLen = 0;
        int lastIndex = 0;
        for (int i = 0; i < stringbody.length(); i++) {
            String tmp = stringbody.substring(i, i+1);
            byte[] data = tmp.getBytes();
            int utf_type = utf_to_unicode(data);
            // A character whose bytes do not classify ends the string at that point.
            if (utf_type == -1) {
                return stringbody.substring(0, i);
            }
            strLen = strLen + utf_type;
            if (strLen > cut) {
                return stringbody.substring(0, i);
            } else {
                lastIndex = i;
            }
        }
        // Reached only when the whole string fits, so it is returned whole.
        return stringbody;
    }

    /**
     * Classifies a character's encoded bytes by the lead byte: 0xxxxxxx gives 1, 110xxxxx gives 2,
     * 1110xxxx gives 3 and 1111xxxx gives 4. Each following byte must have its top bit set or -1
     * is returned, and a lead byte matching no pattern also gives -1.
     */
    private int utf_to_unicode(byte[] data) {
        int utf_type = -1;
        int n = 0;
        if ((data[0] & 0x80) == 0x00) {
            n = 0;
            utf_type = n + 1;
        } else if ((data[0] & 0xe0) == 0xc0) {
            n = 1;
            if ((data[1] & 0x80) != 0x80) {
                return -1;
            }
            utf_type = n + 1;
        } else if ((data[0] & 0xf0) == 0xe0) {
            n = 2;
            if ((data[1] & 0x80) != 0x80) {
                return -1;
            } else if ((data[2] & 0x80) != 0x80) {
                return -1;
            }
            utf_type = n + 1;
        } else if ((data[0] & 0xf0) == 0xf0) {
            n = 3;
            if ((data[1] & 0x80) != 0x80) {
                return -1;
            } else if ((data[2] & 0x80) != 0x80) {
                return -1;
            } else if ((data[3] & 0x80) != 0x80) {
                return -1;
            }
            utf_type = n + 1;
        }
        return utf_type;
    }

    /**
     * Shows the empty-state layout instead of the list when there are no contacts.
     */
    private void upAlarmUi() {
        if (null == mAlarmData || mAlarmData.size() <= 0) {
            findViewById(R.id.not_contacts_ll).setVisibility(View.VISIBLE);
            findViewById(R.id.lv_contacts_list).setVisibility(View.GONE);
        } else {
            findViewById(R.id.not_contacts_ll).setVisibility(View.GONE);
            findViewById(R.id.lv_contacts_list).setVisibility(View.VISIBLE);
        }
    }

    /**
     * Fields hold the last picked contact between picker results.
     */
    String name = "";
    String phone = "";

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // 处理返回的data,获取选择的联系人信息
        switch (requestCode) {
            case 1:
                // Only request code 1 is handled, but syncAlarm and upAlarmUi after the switch run
                // for any result that is not returned from early.
                Cursor cursor = null;
                if (data == null) {
                    return;
                }
                Uri uri = data.getData();
                String uri_last = uri.getLastPathSegment();
                if (resultCode == RESULT_OK) {
                    uri = data.getData();
                    ContentResolver cr = getContentResolver();
                    cursor = cr.query(uri, null, null, null, null);
                    if (cursor != null) {
                        try {
                            // Moves onto the first row of the cursor returned for the picked
                            // contact.
                            cursor.moveToNext();
                            phone = getContactPhone(cursor);
                            name = getContactName(cursor);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }

                    }
                }
                Log.e("qob", "name : " + name + ",phone : " + phone);
                // Duplicates are detected by exact string equality of the phone number; a match
                // shows a toast and returns before any sync.
                boolean canAdd = true;
                for (K6_SendContactsStruct data1 : mAlarmData) {
                    if (data1.phone.equals(phone)) {
                        canAdd = false;
                        break;
                    }
                }

                if (!canAdd) {
                    ToastUtil.showToast(getApplicationContext(), getString(R.string.phoneExstis));
                    return;
                }
                K6_SendContactsStruct contact = new K6_SendContactsStruct();
                contact.name = name;
                contact.phone = phone;
                contact.isSelect = false;
                mAlarmData.add(contact);
                break;
        }
        syncAlarm();
        upAlarmUi();
    }

    /**
     * When HAS_PHONE_NUMBER is positive, queries the phone table by the contact's _ID. The loop
     * overwrites the result on each row, so the last number is returned; a contact without numbers
     * gives an empty string.
     */
    private String getContactPhone(Cursor cursor) {
        int phoneColumn = cursor
                .getColumnIndex(ContactsContract.Contacts.HAS_PHONE_NUMBER);
        Log.d("qob", "phoneColumn  = " + phoneColumn);

        int phoneNum = cursor.getInt(phoneColumn);

        String phoneResult = "";

        if (phoneNum > 0) {
            // 获取联系人ID
            String contactId = cursor.getString(cursor
                    .getColumnIndex(ContactsContract.Contacts._ID));

            // 获取联系人的电话号码
            Cursor phones = getContentResolver().query(
                    ContactsContract.CommonDataKinds.Phone.CONTENT_URI, null,
                    ContactsContract.CommonDataKinds.Phone.CONTACT_ID + "=?",
                    new String[]{contactId}, null);

            if (phones.moveToFirst()) {
                for (; !phones.isAfterLast(); phones.moveToNext()) {
                    int index = phones
                            .getColumnIndex(ContactsContract.CommonDataKinds.Phone.NUMBER);
                    int typeindex = phones
                            .getColumnIndex(ContactsContract.CommonDataKinds.Phone.TYPE);
                    int phone_type = phones.getInt(typeindex);
                    phoneResult = phones.getString(index);
                }
                if (!phones.isClosed()) {
                    phones.close();
                }
            }
        }
        return phoneResult;
    }

    /**
     * Reads DISPLAY_NAME from the picked contact's row, or returns an empty string when the column
     * is absent.
     */
    private String getContactName(Cursor cursor) {
        String contactName = "";
        int nameColumnIndex = cursor
                .getColumnIndex(ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME);
        if (nameColumnIndex != -1) {
            contactName = cursor.getString(nameColumnIndex);
        }
        return contactName;
    }

    /**
     * Resets both fields, then fills each from a phone-table cursor only where that column exists.
     */
    public void getContacts(Cursor cursor) {
        name = "";
        phone = "";
        int phoneindex = cursor
                .getColumnIndex(ContactsContract.CommonDataKinds.Phone.NUMBER);

        if (phoneindex != -1) {
            phone = cursor.getString(phoneindex);
        }
        int nameColumnIndex = cursor
                .getColumnIndex(ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME);
        if (nameColumnIndex != -1) {
            name = cursor.getString(nameColumnIndex);
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    @Override
    public void alarmItemOnSwithButonChanged() {
    }

    @Override
    public void alarmItemOnClick(int pos, K6_SendContactsStruct alarmClock, Boolean isEdit) {
        // Marks or unmarks the row at pos in mAlarmData, only in edit mode, and rebinds the
        // adapter so the mark shows.
        if (this.isEdit) {
            mAlarmData.get(pos).isSelect = !mAlarmData.get(pos).isSelect;
            mAlarmAdapter.setDatas(mAlarmData);
        }
    }

    @Override
    public void alarmItemDeleteOnClick() {
        // Takes the adapter's current entries as the list, then syncs and refreshes the
        // empty-state view.
        mAlarmData.clear();
        mAlarmData.addAll(mAlarmAdapter.getDatas());
        syncAlarm();
        upAlarmUi();
    }
}
