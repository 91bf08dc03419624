/*
 * Time picker callbacks: a selected Date with a tag and start and end strings, plus dismissal.
 */
package cn.ralravik.listener;

import java.util.Date;

public interface OnTimePickerListener {
     void onTimeSelect(Date date, String tag,String start,String end);
     void onDismiss();
}
