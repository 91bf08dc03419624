/*
 * Receives alarm row events from AlarmItemAdapter: switch toggles, row taps with position and
 * item, and deletes.
 */
package cn.ralravik.adapter;

import ce.com.cenewbluesdk.entity.k6.K6_SendAlarmInfoStruct;

public interface IAlarmItemEventCallBack {
    void alarmItemOnSwithButonChanged();
    void alarmItemOnClick(int position, K6_SendAlarmInfoStruct item,Boolean isRegisterBus);
    void alarmItemDeleteOnClick();
}
