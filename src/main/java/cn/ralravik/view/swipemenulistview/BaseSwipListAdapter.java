/*
 * Abstract adapter base in which every position can swipe unless a subclass overrides the check.
 */
package cn.ralravik.view.swipemenulistview;

import android.widget.BaseAdapter;

abstract public class BaseSwipListAdapter extends BaseAdapter {

    public boolean getSwipEnableByPosition(int position){
        return true;
    }

}
