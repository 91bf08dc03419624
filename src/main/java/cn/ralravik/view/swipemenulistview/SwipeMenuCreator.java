/*
 * Single-method callback interface that is handed a SwipeMenu instance.
 */
package cn.ralravik.view.swipemenulistview;

public interface SwipeMenuCreator {

    public void create(SwipeMenu menu);
}
