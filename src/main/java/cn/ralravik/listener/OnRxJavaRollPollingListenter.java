/*
 * A single no-argument callback, run on each polling step.
 */
package cn.ralravik.listener;

public interface OnRxJavaRollPollingListenter {
    void onRollPolling();
}
