/*
 * Groups two nested interfaces, View and Presenter, neither declaring any method.
 */
package cn.ralravik.HomeHistory;

public interface HomeHistoryContract {
    interface View {

    }

    interface Presenter {

    }
}
