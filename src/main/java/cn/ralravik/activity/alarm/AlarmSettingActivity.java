/*
 * Screen that lists up to five device alarms and keeps them in step with the watch and with local
 * storage. The list is loaded from SharedPreferenceUtils under "ALARM" and shown by
 * AlarmItemAdapter. The ListView is stretched to its full content height inside a scroll view.
 * Adding or tapping an item opens ConfigAlarmActivity, and onActivityResult applies the returned
 * item to the list. After a change, switch toggle, delete or back press, syncAlarm rewrites zero
 * repeat values, sends the list through K6BlueTools and saves it. A list received from the device
 * replaces the local one.
 */
package cn.ralravik.activity.alarm;

import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.Toast;

import ce.com.cenewbluesdk.entity.k6.K6_SendAlarmInfoStruct;
import ce.com.cenewbluesdk.uitl.Lg;

import cn.com.solsato.R;
import cn.ralravik.adapter.AlarmItemAdapter;
import cn.ralravik.adapter.IAlarmItemEventCallBack;
import cn.ralravik.baseActivity.BaseTitleBlueActivity;
import cn.ralravik.data.blue.K6BlueTools;
import cn.ralravik.util.L;
import cn.ralravik.util.SharedPreferenceUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public class AlarmSettingActivity extends BaseTitleBlueActivity implements IAlarmItemEventCallBack {
    private static final int ALARM_EDIT_REQUEST = 1;
    /**
     * The cap is checked only by the add button; results coming back from the editor are not
     * counted against it.
     */
    private static final int MAX_ALARM_NUM = 5;
    /**
     * Values of the FLAG_CHANGE result extra. 0 means replace the item in place, 1 means remove
     * and re-insert sorted, and 2 means delete.
     */
    public static final int CHANGE_NO = 0;
    public static final int CHANGE_MODIFY = 1;
    public static final int CHANGE_DELETE = 2;

    /**
     * Extra keys used both when launching the editor and when reading its result.
     */
    private static final String FLAG_EDIT = "FLAG_EDIT";
    private static final String FLAG_ITEM = "ITEM";
    private static final String FLAG_POSITION = "POSITION";
    private static final String FLAG_CHANGE = "CHANGE";
    private ListView mAlarmListView;
    private List<K6_SendAlarmInfoStruct> mAlarmData;

    /**
     * Labels indexed 0 = Sunday to 6 = Saturday, with an empty label at index 7; the array is
     * handed to the adapter.
     */
    public String days[] = new String[8];
    /**
     * Orders by hour, then minute, e.g. 7:05 before 7:30 before 8:00. Alarms with the same time
     * keep their relative order because Collections.sort is stable.
     */
    private Comparator<K6_SendAlarmInfoStruct> mComparator = new Comparator<K6_SendAlarmInfoStruct>() {
        @Override
        public int compare(K6_SendAlarmInfoStruct sendAlarmInfoStruct, K6_SendAlarmInfoStruct sendAlarmInfoStruct1) {
            if (sendAlarmInfoStruct.getHour() != sendAlarmInfoStruct1.getHour()) {
                return sendAlarmInfoStruct.getHour() - sendAlarmInfoStruct1.getHour();
            } else {
                return sendAlarmInfoStruct.getMin() - sendAlarmInfoStruct1.getMin();
            }
        }
    };
    private AlarmItemAdapter mAlarmAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_alarm_setting);
        setTitle(getString(R.string.CE_Remind));

        days[0] = getString(R.string.CE_Sunday_repeat);
        days[1] = getString(R.string.CE_Monday_repeat);
        days[2] = getString(R.string.CE_Tuesday_repeat);
        days[3] = getString(R.string.CE_Wednesday_repeat);
        days[4] = getString(R.string.CE_Thursday_repeat);
        days[5] = getString(R.string.CE_Friday_repeat);
        days[6] = getString(R.string.CE_Saturday_repeat);
        days[7] = "";


        // initData must run first because initAlarmList hands mAlarmData to the adapter.
        initData();
        initAlarmList();
        findViewById(R.id.btn_add_remind).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mAlarmData.size() < MAX_ALARM_NUM) {
                    Intent intent = new Intent(AlarmSettingActivity.this, ConfigAlarmActivity.class);
                    intent.putExtra(FLAG_EDIT, false);
                    startActivityForResult(intent, ALARM_EDIT_REQUEST);
                } else {
                    Toast.makeText(AlarmSettingActivity.this, AlarmSettingActivity.this.getString(R.string.CE_AddRemindInfo), Toast.LENGTH_SHORT).show();
                }
            }
        });

    }


    private void initData() {
        // Unchecked cast of whatever was stored under "ALARM". When nothing is stored, an empty
        // list is used instead.
        mAlarmData = (List<K6_SendAlarmInfoStruct>) SharedPreferenceUtils.readObject(this, "ALARM");
        if (mAlarmData == null) {
            mAlarmData = new ArrayList<>();
        }

        Log.e("qob", "initData " + mAlarmData);
    }

    private void initAlarmList() {
        mAlarmListView = (ListView) findViewById(R.id.lv_alarm_list);
        mAlarmAdapter = new AlarmItemAdapter(this, R.layout.item_alarm, days, this);
        mAlarmAdapter.setDatas(mAlarmData);
        mAlarmListView.setAdapter(mAlarmAdapter);

        // The height calculation reads the adapter, so it must come after setAdapter.
        setListViewHeightBasedOnChildren(mAlarmListView);

        upAlarmUi();
    }


    @Override
    public void OnDataReceived(Message message) {
        // alarm sent to the device
        if (message.what == 906713296) {
            L.e("rd95", "OnDataReceived: + message = message.what=SEND_ALARM_k6");
        // alarm list received from the device
        } else if (message.what == -548758119) {
            // The device's list is saved as received and then shown through updateAlarm.
            ArrayList<K6_SendAlarmInfoStruct> data = (ArrayList<K6_SendAlarmInfoStruct>) message.getData().getSerializable("data");
            L.e("rd95", "OnDataReceived: + RCVD_ALARM = message.what=" + data.size() + " =====" + data.toString());
            SharedPreferenceUtils.saveObject(AlarmSettingActivity.this, "ALARM", data);
            updateAlarm(data);
        }
    }

    private void updateAlarm(ArrayList<K6_SendAlarmInfoStruct> data) {
        // The existing list object is refilled in place rather than replaced, so other holders of
        // mAlarmData see the new contents.
        mAlarmData.clear();
        mAlarmData.addAll(data);

        if (mAlarmData != null) {
            for (K6_SendAlarmInfoStruct item : mAlarmData) {
                Log.e("YAN_ALARM_REPE", "" + (item.getWeek_repeat() & 0xFF));
                // A repeat byte of 0 is replaced with 127 before the list is shown.
                if (item.getWeek_repeat() == 0) {
                    item.setWeek_repeat((byte) 127);
                }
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
        // The same zero-to-127 rewrite is applied before sending, so neither the device nor
        // storage receives a 0 repeat byte from this path.
        for (int i = 0; i < mAlarmData.size(); i++) {
            if ((mAlarmData.get(i).getWeek_repeat() & 0xFF) == 0) {
                mAlarmData.get(i).setWeek_repeat((byte) 127);
            }
            Lg.e("syncAlarm " + mAlarmData.get(i).getHour() + " min " + mAlarmData.get(i).getMin());
        }

        // The cast requires mAlarmData to be an ArrayList; another List type from storage would
        // throw ClassCastException here.
        K6BlueTools.sendAlarmInfo((ArrayList<K6_SendAlarmInfoStruct>) mAlarmData);

        SharedPreferenceUtils.saveObject(AlarmSettingActivity.this, "ALARM", mAlarmData);
    }

    private void upAlarmUi() {
        // Shows the empty-state layout when there are no alarms and the scroll view otherwise; a
        // null list counts as empty.
        if (mAlarmData != null && mAlarmData.size() > 0) {
            findViewById(R.id.not_alarm_ll).setVisibility(View.GONE);
            findViewById(R.id.scroll_view).setVisibility(View.VISIBLE);
        } else {
            findViewById(R.id.not_alarm_ll).setVisibility(View.VISIBLE);
            findViewById(R.id.scroll_view).setVisibility(View.GONE);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled editor results are ignored, and nothing is synced.
        if (requestCode == ALARM_EDIT_REQUEST && resultCode == RESULT_OK) {
            boolean isEdit = data.getBooleanExtra(FLAG_EDIT, false);
            K6_SendAlarmInfoStruct alarmInfo = (K6_SendAlarmInfoStruct) data.getSerializableExtra(FLAG_ITEM);
            L.i("YAN_AL1", "" + isEdit);
            if (!isEdit) {    // 非编辑模式,直接追加到list

                // A new alarm with the same repeat, hour and minute as an existing one overwrites
                // that entry. The early return skips sorting, the UI refresh and syncAlarm, so the
                // overwrite reaches the device and storage only at the next sync, such as a back
                // press.
                int pos = isExist(mAlarmData, alarmInfo);
                if (pos != -1) {
                    Toast.makeText(this, getString(R.string.CE_exist), Toast.LENGTH_SHORT).show();
                    mAlarmData.set(pos, alarmInfo);
                    return;
                }


                mAlarmData.add(alarmInfo);
                Log.e("qob", "onActivityResult !isEdit " + mAlarmData.size());
                Collections.sort(mAlarmData, mComparator);    // 列表排序
                L.i("YAN_AL2", "" + mAlarmData.toString());
                mAlarmAdapter.setDatas(mAlarmData);

                mAlarmListView.setAdapter(mAlarmAdapter);
                setListViewHeightBasedOnChildren(mAlarmListView);

            } else {
                // A missing change extra counts as CHANGE_NO, the in-place replacement branch.
                int isChange = data.getIntExtra(FLAG_CHANGE, CHANGE_NO);

                int position = data.getIntExtra(FLAG_POSITION, -1);
                if (isChange == CHANGE_DELETE) {
                    // The position is the index the list passed to the editor. An out-of-range
                    // index throws inside the try and is only printed.
                    if (position != -1) {
                        try {
                            mAlarmData.remove(position);
                            mAlarmAdapter.setDatas(mAlarmData);
                            mAlarmListView.setAdapter(mAlarmAdapter);
                            setListViewHeightBasedOnChildren(mAlarmListView);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }

                    }
                } else if (isChange == CHANGE_MODIFY) {
                    if (position != -1) {
                        try {
                            mAlarmData.remove(position);
                            mAlarmAdapter.setDatas(mAlarmData);
                            mAlarmListView.setAdapter(mAlarmAdapter);
                            setListViewHeightBasedOnChildren(mAlarmListView);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }

                    }
                    // The edited item is appended even when the position was -1 and nothing was
                    // removed, then the list is re-sorted so it lands at its time slot.
                    mAlarmData.add(alarmInfo);
                    Log.e("qob", "onActivityResult isChange " + mAlarmData.size());
                    Collections.sort(mAlarmData, mComparator);    // 列表排序
                    mAlarmAdapter.setDatas(mAlarmData);
                    mAlarmListView.setAdapter(mAlarmAdapter);
                    setListViewHeightBasedOnChildren(mAlarmListView);

                } else {
                    // In-place replacement still re-sorts, because the edited time can move the
                    // item.
                    if (position != -1 && alarmInfo != null) {

                        mAlarmData.set(position, alarmInfo);
                        Collections.sort(mAlarmData, mComparator);    // 列表排序
                        mAlarmAdapter.setDatas(mAlarmData);

                        mAlarmListView.setAdapter(mAlarmAdapter);
                        setListViewHeightBasedOnChildren(mAlarmListView);
                    }
                }
            }

            upAlarmUi();

            // Every accepted result except the duplicate case above is sent to the device and
            // saved.
            syncAlarm();
        }
    }


    /**
     * Returns the index of the first alarm with equal repeat byte, hour and minute, else -1. For
     * example, 7:30 with repeat 127 matches an existing 7:30/127 entry but not 7:30/1.
     */
    public int isExist(List<K6_SendAlarmInfoStruct> data, K6_SendAlarmInfoStruct item) {
        for (int i = 0; i < data.size(); i++) {
            K6_SendAlarmInfoStruct temp = data.get(i);
            if (item.getWeek_repeat() == temp.getWeek_repeat() && item.getHour() == temp.getHour() && item.getMin() == temp.getMin()) {
                return i;
            }
        }

        return -1;
    }

    /**
     * Sets the ListView's height to hold all rows so that it does not scroll by itself inside the
     * outer scroll view.
     */
    public static void setListViewHeightBasedOnChildren(ListView listView) {
        // 获取listView的适配器
        ListAdapter listAdapter = listView.getAdapter();
        if (listAdapter == null) {
            return;
        }
        int totalHeight = 0;
        // 需要计算ListView中所有子条目的高度
        for (int i = 0; i < listAdapter.getCount(); i++) {
            // 循环计算每条条目的高度
            View view = listAdapter.getView(i, null, listView);
            // Each row is built fresh with no recycled view and measured with both specs 0
            // (UNSPECIFIED), so each row reports its natural height.
            view.measure(0, 0);
            // 累加所有条目的高度
            totalHeight += view.getMeasuredHeight();
        }
        // 最后得到所有条目的高度之和
        ViewGroup.LayoutParams params = listView.getLayoutParams();
        // listView的最终高度等于所有条目的高低之和加上条目间分割线的高度之和
        params.height = totalHeight + (listView.getDividerHeight() * (listAdapter.getCount() - 1));
        // For example, three rows of 120 px with a 2 px divider give 3*120 + 2*2 = 364 px.
        listView.setLayoutParams(params);
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // syncAlarm runs after super.onBackPressed has already started finishing the activity.
        syncAlarm();
    }

    @Override
    public void alarmItemOnSwithButonChanged() {
        // A switch toggle in the adapter triggers a full send and save of the current list.
        syncAlarm();
    }

    @Override
    public void alarmItemOnClick(int position, K6_SendAlarmInfoStruct clickItem, Boolean isEdit) {
        Intent intent = new Intent(AlarmSettingActivity.this, ConfigAlarmActivity.class);
        intent.putExtra(FLAG_POSITION, position);
        intent.putExtra(FLAG_ITEM, clickItem);
        intent.putExtra(FLAG_EDIT, isEdit);
        startActivityForResult(intent, ALARM_EDIT_REQUEST);
    }

    @Override
    public void alarmItemDeleteOnClick() {

        mAlarmData.clear();
        // The adapter's list after its deletion becomes the new contents, and then the height,
        // device, storage and empty-state view are updated in that order.
        mAlarmData.addAll(mAlarmAdapter.getDatas());

        setListViewHeightBasedOnChildren(mAlarmListView);

        syncAlarm();
        upAlarmUi();
    }


}
