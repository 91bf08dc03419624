/*
 * Binds a list of app entries to rows that each show an icon, a title and a switch. Each entry is
 * a map holding a package name, an app name, an icon and an on/off state. getView reuses row views
 * through a holder stored on each view's tag, and reads the map with safe casts and defaults. When
 * a switch changes, the new state is written back into that same map, then the position and state
 * go to the registered listener.
 */
package cn.ralravik.adapter

import android.content.Context
import android.graphics.drawable.Drawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.ImageView
import android.widget.TextView

import cn.com.solsato.R
import cn.ralravik.view.MySwitchButton

/**
 * 应用开关列表适配器
 * 负责管理列表中每一项的数据显示，并通过接口将开关事件分发给监听器
 */
class YDPushNewSettingAdapter(
    private val context: Context,
    private var installApps: ArrayList<HashMap<String, Any?>>
) : BaseAdapter() {

    /**
     * Stays null until set; switch changes still update the map but are not reported.
     */
    private var switchButtonClickListener: OnSwitchButtonClickListener? = null

    fun setOnSwitchButtonClickListener(listener: OnSwitchButtonClickListener?) {
        switchButtonClickListener = listener
    }

    fun getmInstallApps(): ArrayList<HashMap<String, Any?>> = installApps

    /**
     * Replaces the list reference and redraws; getmInstallApps hands back this same list object.
     */
    fun setmInstallApps(apps: ArrayList<HashMap<String, Any?>>) {
        installApps = apps
        notifyDataSetChanged()
    }

    override fun getCount(): Int = installApps.size

    override fun getItem(position: Int): Any = installApps[position]

    override fun getItemId(position: Int): Long = position.toLong()

    /**
     * 列表项构建逻辑
     */
    override fun getView(position: Int, convertView: View?, parent: ViewGroup?): View {
        val view: View
        val holder: ViewHolder

        if (convertView == null) {
            // 使用 LayoutInflater 加载新的视图
            view = LayoutInflater.from(context).inflate(R.layout.yd_pushsetting_item, parent, false)
            // 初始化 ViewHolder 并存入 View 标签
            holder = ViewHolder(view)
            // The holder is kept on the tag so recycled rows skip findViewById; the cast in the
            // else branch relies on every row being created here.
            view.tag = holder
        } else {
            view = convertView
            holder = view.tag as ViewHolder
        }

        val item = installApps[position]
        // Missing or wrongly typed values fall back to empty text, no icon and switched off.
        val packageName = item["keyAppPackageName"] as? String ?: ""
        val appName = item["keyAppName"] as? String ?: ""
        val appIcon = item["keyAppIcon"] as? Drawable
        val isOpen = item["keyAppIsOpen"] as? Boolean ?: false

        // 设置 图标
        if (packageName.contains("contacts") || packageName.contains("dialer")) {
            // Any package name containing "contacts" or "dialer" gets the built-in phone icon
            // instead of its own.
            holder.icon.setImageResource(R.mipmap.icon_phone_call)
        } else {
            holder.icon.setImageDrawable(appIcon)
        }

        // 设置应用名称
        holder.title.text = appName

        // 设置开关状态
        holder.switchBtn.setOpen(isOpen)

        // 设置开关状态变化监听
        holder.switchBtn.setmOnSwithButonChangedListener { mIsOpen ->
            // 更新 HashMap 中的开关状态
            item["keyAppIsOpen"] = mIsOpen

            // 将事件分发给接口监听器
            switchButtonClickListener?.onSwitchButtonClicked(position, mIsOpen)
        }

        // The switch listener was replaced during this bind, so a recycled row reports changes for
        // its current position and map, not a previous one.
        return view
    }

    /**
     * ViewHolder 模式：缓存列表项中的 View 引用
     */
    private class ViewHolder(row: View) {
        val icon: ImageView = row.findViewById(R.id.pushItem_icon)
        val title: TextView = row.findViewById(R.id.pushItem_title)
        val switchBtn: MySwitchButton = row.findViewById(R.id.pushItem_switch)
    }

    /**
     * 自定义开关监听接口
     */
    fun interface OnSwitchButtonClickListener {
        /**
         * position is the list index captured when the row was bound.
         */
        fun onSwitchButtonClicked(position: Int, isChecked: Boolean)
    }
}
