package cn.dradanor.view.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.List;

/**
 * Base of the list adapters of this package: one item layout, a list, and convert() per item.
 */
public abstract class CommonAdapter<T> extends BaseQuickAdapter<T, BaseViewHolder> {

    public CommonAdapter(int layoutResId, List<T> data) {
        super(layoutResId, data);
    }
}
