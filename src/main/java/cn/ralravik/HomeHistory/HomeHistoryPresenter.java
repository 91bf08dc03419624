/*
 * Declares a public class with no fields, no methods and no supertype besides Object.
 */
package cn.ralravik.HomeHistory;

public class HomeHistoryPresenter {

}
