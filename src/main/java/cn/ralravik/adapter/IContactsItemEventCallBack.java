/*
 * Receives contact row events; ContactsItemAdapter calls only alarmItemOnClick, passing the tapped
 * position, the item and true.
 */
package cn.ralravik.adapter;

import ce.com.cenewbluesdk.entity.k6.K6_SendContactsStruct;

public interface IContactsItemEventCallBack {
    void alarmItemOnSwithButonChanged();
    void alarmItemOnClick(int position, K6_SendContactsStruct item,Boolean isRegisterBus);
    void alarmItemDeleteOnClick();
}
