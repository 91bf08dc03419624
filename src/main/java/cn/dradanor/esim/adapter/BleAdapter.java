package cn.dradanor.esim.adapter;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.List;

import cn.com.solsato.R;
import cn.dradanor.esim.BleDevice;

/**
 * Saved watches: name, address and the entry that opens the watch's eSIM profiles (a child click
 * on tv_connect). The entry is shown selected while the watch is seen in a scan.
 */
public class BleAdapter extends BaseQuickAdapter<BleDevice, BaseViewHolder> {

    public BleAdapter(List<BleDevice> data) {
        super(R.layout.item_bluetooth, data);
        addChildClickViewIds(R.id.tv_connect);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, BleDevice item) {
        holder.setText(R.id.tv_name, item.getName());
        holder.setText(R.id.tv_address, item.getAddress());
        holder.setText(R.id.tv_connect, R.string.esim_profile_manage);
        holder.getView(R.id.tv_connect).setSelected(item.getCanScan());
    }
}
