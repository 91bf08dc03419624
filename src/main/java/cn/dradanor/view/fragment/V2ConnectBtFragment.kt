/*
 * Drives the Bluetooth scan-and-pair screen for one device type, hosted inside ContainerActivity.
 * The device type comes from the fragment arguments and is passed to the view model through a
 * custom factory. Two LiveData streams from the view model drive the screen: state switches
 * between the scanning, scan-failed, pairing and finished layouts, and deviceList fills up to four
 * device slots. Tapping a slot starts pairing through the view model. The view model is registered
 * as a back-press callback in onActivityCreated and must be removed again in onDestroyView.
 */
package cn.dradanor.view.fragment

import android.Manifest
import android.app.AlertDialog
import android.content.Context
import android.os.Bundle
import android.view.ContextThemeWrapper
import android.view.View
import android.widget.TextView
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders
import cn.com.solsato.R
import cn.com.solsato.databinding.V2FragmentConnectBtBinding
import cn.ralravik.App
import cn.ralravik.util.SharedPreferenceUtils
import cn.ralravik.util.UriSharedPreferenceUtils
import cn.ralravik.util.Utils
import cn.dradanor.dialog.CustomDialog
import cn.dradanor.utils.ktx.application
import cn.dradanor.utils.ktx.getOrDefault
import cn.dradanor.view.activity.base.BaseActivity
import cn.dradanor.view.activity.base.ContainerActivity
import cn.dradanor.view.fragment.base.BaseFragment
import cn.dradanor.vm.V2ConnectBtVM

class V2ConnectBtFragment : BaseFragment<V2ConnectBtVM, V2FragmentConnectBtBinding>() {
    companion object {
        private const val KEY_DEVICE_TYPE = "key_device_type"

        /**
         * Puts the device type in the argument bundle, which onObtainVM and showDialog later read
         * back under the same key.
         */
        fun start(context: Context, deviceType: Int) {
            ContainerActivity.start(context, V2ConnectBtFragment::class.java, Bundle().apply {
                putInt(KEY_DEVICE_TYPE, deviceType)
            })
        }
    }

    override fun onObtainVM(): V2ConnectBtVM {
        return ViewModelProviders.of(this, object : ViewModelProvider.Factory {
            override fun <T : ViewModel> create(modelClass: Class<T>): T {
                // If the arguments or the key are missing, type 4 is used. The factory ignores
                // modelClass and always builds a V2ConnectBtVM, so the cast is unchecked.
                val type = arguments.getOrDefault(KEY_DEVICE_TYPE, 4)
                return V2ConnectBtVM(application, type) as T
            }
        }).get(V2ConnectBtVM::class.java)
    }

    /**
     * Set back to 0 on PairCompleted, on PairFailed and on every device-list update.
     */
    var i = 0

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        // 手机返回键监听
        (activity as BaseActivity<*, *>).addOnBackPressedCallback(viewModel)

        // 搜索中和配对的取消按钮
        bindingView.cancelButton.setOnClickListener {
            // Cancel goes through the back-press path, so the view model's back callback decides
            // what happens. After ScanFailed the button reads "search again" but still does the
            // same thing.
            requireActivity().onBackPressed()
        }

        // 不同状态时的界面显示
        viewModel.state.observe(this, Observer<V2ConnectBtVM.State> {
            val act = requireActivity()
            when (it) {
                V2ConnectBtVM.State.Scanning -> {
                    //正在搜索
                    act.setTitle(R.string.connect_bt_scan_title)
                    bindingView.stateDescription.setText(R.string.connect_bt_scan_description)
                    //配对信息消失
                    bindingView.pairLayout.visibility = View.GONE
                    //搜索状态信息显示
                    bindingView.scanLayout.visibility = View.VISIBLE
                    bindingView.stateDescription.visibility = View.VISIBLE
                    bindingView.centerIcon.setImageResource(R.mipmap.ico_search_band_bluetooth)
                    bindingView.radarView.show()
                }
                // Pair and scan layout visibility is not touched here, so whatever Scanning set
                // stays in place.
                V2ConnectBtVM.State.ScanFailed -> {
                    //搜索失败
                    act.setTitle(R.string.connect_bt_scan_failed_title)
                    //画面中心图标(手表图像)
                    bindingView.centerIcon.setImageResource(R.mipmap.ico_search_failed)
                    bindingView.radarView.hide()
                    bindingView.cancelButton.setText(R.string.search_again)
                }
                V2ConnectBtVM.State.Pairing -> {
                    //配对信息显示
                    bindingView.pairLayout.visibility = View.VISIBLE
                    //搜索状态信息隐藏
                    bindingView.scanLayout.visibility = View.GONE
                    bindingView.stateDescription.visibility = View.GONE
                }
                V2ConnectBtVM.State.PairCompleted -> {
                    i = 0
                    // The bond time is stored as whole Unix seconds cast to Int, for example
                    // 1700000000123 ms becomes 1700000000.
                    act.finish()
                    SharedPreferenceUtils.getInstance().setLastBondTime((System.currentTimeMillis() / 1000).toInt())

                }
                V2ConnectBtVM.State.PairFailed -> {
                    //连接失败
                    i = 0
                    showDialog()
                }
            }
        })

        // There are four fixed slots. Slot n shows the device at list index n, and any devices
        // past the fourth are not displayed.
        val deviceIcons = arrayOf(
                DeviceIcon(bindingView.deviceIcon1, bindingView.deviceName1, bindingView.deviceAddress1),
                DeviceIcon(bindingView.deviceIcon2, bindingView.deviceName2, bindingView.deviceAddress2),
                DeviceIcon(bindingView.deviceIcon3, bindingView.deviceName3, bindingView.deviceAddress3),
                DeviceIcon(bindingView.deviceIcon4, bindingView.deviceName4, bindingView.deviceAddress4)
        )

        viewModel.deviceList.observe(this, Observer<List<V2ConnectBtVM.Device>> {
            synchronized(V2ConnectBtFragment::class.java) {
                i = 0
                // An empty list leaves the title and radar unchanged, but the loop below still
                // runs and hides every slot.
                if (it.isNotEmpty()) {
                    requireActivity().setTitle(R.string.connect_bt_scan_found_title)
                    bindingView.centerIcon.setImageResource(R.mipmap.ico_found_band)
                    bindingView.radarView.hide()
                }
                // getOrNull returns null past the end of the list. With two devices, slots 1 and 2
                // are filled and slots 3 and 4 receive null, which hides them.
                deviceIcons.forEachIndexed { index, deviceIcon -> deviceIcon.device = it.getOrNull(index) }
            }
        })
        // 切换到列表页面
        bindingView.btnList.setOnClickListener {
            (activity as ContainerActivity).onRightClick()
        }
        // 扫描二维码页面
        bindingView.btnQrScan.setOnClickListener {
            // A true result means camera permission has not been granted. The dialog's negative
            // "complete" button still goes on to the QR scan, while the positive button only
            // closes the dialog.
            val result = Utils.lacksPermissions(Manifest.permission.CAMERA)
            if (result) {
                val dialog = AlertDialog.Builder(ContextThemeWrapper(this.activity, R.style.AppThemeOverlay_Light))
                        .setTitle(getString(R.string.permission_camera_title))
                        .setMessage(getString(R.string.permission_camera_content))
                        .setNegativeButton(getString(R.string.complete), { _, _ ->
                            (activity as ContainerActivity).onQrScan()

                        })
                        .setPositiveButton(getString(R.string.permission_loocation_no), { _, _ -> })
                        .setCancelable(false)
                        .create()
                dialog.show()
            } else {
                (activity as ContainerActivity).onQrScan()
            }
        }
        // Resets the stored pair-confirm flag to "0" every time this view is set up.
        UriSharedPreferenceUtils.setAppPairConfirm("0")
    }
    fun showDialog() {
        // The left button is hidden and the dialog cannot be cancelled, so the right button is the
        // only way to close it.
        val customDialog = CustomDialog(context)
        customDialog.setText( App.getInstance().getResources().getString(R.string.CE_TimeOut),
                App.getInstance().getResources().getString(R.string.CE_TimeOutInfo), "",  App.getInstance().getResources().getString(R.string.complete))
        customDialog.hiddenLeftBtn()
        customDialog.setCancelable(false)
        customDialog.setOnLeftBtnListener( { customDialog.dismiss() })
        customDialog.setOnRightBtnListener( {
            customDialog.dismiss()
            requireActivity().finish()
            // Restarts the connect screen with the same device type after finishing the current activity,
            // so the retry opens as a fresh screen.
            V2ConnectBtFragment.start(context!!, arguments.getOrDefault(KEY_DEVICE_TYPE, 4))
        })
        customDialog.show()
    }
    /**
     * Removes the callback added in onActivityCreated, so the view model does not keep receiving
     * back presses after this view is gone.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        (activity as BaseActivity<*, *>).removeOnBackPressedCallback(viewModel)

    }

    /**
     * Ties one slot's icon, name and address views to an optional device and starts pairing when
     * the icon is tapped.
     */
    inner class DeviceIcon(
            val iconView: View,
            val nameView: TextView,
            val addressView: TextView
    ) : View.OnClickListener {
        var device: V2ConnectBtVM.Device? = null
            set(value) {
                field = value
                iconView.visibility = if (value != null) View.VISIBLE else View.GONE
                nameView.visibility = if (value != null) View.VISIBLE else View.GONE
                addressView.visibility = if (value != null) View.VISIBLE else View.GONE
                if (value != null) {
                    nameView.text = value.name ?: getString(R.string.unknown)
                }
            }

        /**
         * A tap on a slot that holds no device does nothing.
         */
        override fun onClick(v: View) {
            device?.let { viewModel.startPair(it) }
        }

        /**
         * Only the icon gets the click listener, so tapping the name or address does not start
         * pairing.
         */
        init {
            iconView.setOnClickListener(this)
        }
    }

    /**
     * This layout supplies the views that bindingView exposes above.
     */
    override fun setContent(): Int = R.layout.v2_fragment_connect_bt
}
