package cn.ralravik.view.swipemenulistview;

/**
 * The menu of one swiped list row, which a SwipeMenuCreator fills.
 */
public class SwipeMenu {
}
