/*
 * Screen that lists saved BLE devices and opens BleProfileActivity with the chosen one's name and
 * address. On create it feeds the view model's device list into the adapter and adds the watch
 * stored in preferences if it is absent. It then saves the watch address as a temp MAC and drops
 * the K6 connection, and it may open the first saved device at once. The scan callback marks rows
 * whose address appears in a scan. Leaving through back or destroy reconnects K6BlueTools to the
 * stored address.
 */
package cn.dradanor.view.activity

import android.bluetooth.BluetoothAdapter
import android.bluetooth.BluetoothDevice
import android.bluetooth.le.ScanCallback
import android.bluetooth.le.ScanResult
import android.content.Intent
import android.os.Bundle
import android.util.Log
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import cn.com.solsato.R
import cn.com.solsato.databinding.ActivityEsimBinding
import cn.ralravik.data.blue.K6BlueTools
import cn.ralravik.util.SharedPreferenceUtils
import cn.dradanor.esim.BleDevice
import cn.dradanor.esim.adapter.BleAdapter
import cn.dradanor.esim.ble.BleProfileActivity
import cn.dradanor.view.activity.base.BaseActivity
import cn.dradanor.vm.EsimViewModel
import com.gyf.barlibrary.ImmersionBar
import com.scwang.smart.refresh.header.MaterialHeader
import com.scwang.smart.refresh.layout.SmartRefreshLayout

class EsimActivity : BaseActivity<EsimViewModel, ActivityEsimBinding>() {
    /**
     * Assigned in onCreate; the observer, click listener and scan callback all read it afterwards.
     */
    private lateinit var bleAdapter: BleAdapter
    /**
     * getDefaultAdapter returns null on hardware without Bluetooth.
     */
    private var bluetoothAdapter = BluetoothAdapter.getDefaultAdapter()
    /**
     * Devices already reported by a scan. BluetoothDevice equality is by address, so contains
     * stops a device from being handled twice.
     */
    private val scanDevices =   mutableListOf<BluetoothDevice>()
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_esim)
        title =   getString(R.string.esim)

        ImmersionBar.with(this)
            .statusBarDarkFont(false)
            .titleBar(bindingView.rootView)
            .init()
        // The adapter starts empty and is filled only by the bleDevices observer below.
        bleAdapter =  BleAdapter(mutableListOf())
        bindingView.bleRecyclerview?.run {
            addItemDecoration(DividerItemDecoration(this@EsimActivity, RecyclerView.VERTICAL))
            layoutManager =  LinearLayoutManager(this@EsimActivity)
            adapter = bleAdapter
        }
        // Every emission replaces the whole list, so row flags such as canScan set earlier are
        // lost unless the new items carry them.
        viewModel.bleDevices.observe(this) {
            bleAdapter.setNewInstance(it.toMutableList())
        }
        // Fires for clicks on a row's child views and opens the profile screen for that row's
        // device.
        bleAdapter.setOnItemChildClickListener { _, view, position ->
            toStartConnect(bleAdapter.getItem(position))
        }

        // The stored watch is added to the list only when a device name was saved; the same
        // preference supplies the name again below.
        val deviceName =   SharedPreferenceUtils.getInstance().blueDeviceName
        if(!deviceName.isNullOrEmpty()){
            val macAddress =   SharedPreferenceUtils.getInstance().blueAddress
            val device =   BleDevice(name = SharedPreferenceUtils.getInstance().blueDeviceName, address = macAddress)
            // once per address: the DAO adds a new row for every device without an id
            viewModel.bleDevices.observe(this) { saved ->
                if (saved.none { it.address == macAddress }) viewModel.addBleDevice(device)
            }
        }

        // lastEnterUpgrade stays true until onBackPressed clears it. The current watch address is
        // copied as a temp MAC before the K6 link is cut.
        SharedPreferenceUtils.getInstance().lastEnterUpgrade = true
        SharedPreferenceUtils.getInstance().saveTempDeviceMac(SharedPreferenceUtils.getInstance().blueAddress)
        // Disconnect and clear the K6 address. onBackPressed and onDestroy reconnect with
        // blueAddress, which this screen leaves unchanged.
        K6BlueTools.disConnectDev()
        K6BlueTools.setBlueAddress("")

        // The header creator is static and global, so it applies to every SmartRefreshLayout
        // created later in the process, not just this screen.
        SmartRefreshLayout.setDefaultRefreshHeaderCreator { context, layout ->
            layout.setPrimaryColorsId(R.color.colorPrimary, android.R.color.white) //全局设置主题颜色
            MaterialHeader(context)
        }

        // This runs only if the LiveData already holds a list at this moment. Otherwise nothing is
        // opened automatically, even once the list arrives.
        viewModel.bleDevices.value?.firstOrNull()?.let {
            toStartConnect(it)
        }


    }

  /**
   * Passes the device under the extras DEVICE_NAME and DEVICE_ADDRESS.
   */
  fun toStartConnect(bleDevice: BleDevice) {
        val intent = Intent(applicationContext, BleProfileActivity::class.java)
        intent.putExtra("DEVICE_NAME", bleDevice.name)
        intent.putExtra("DEVICE_ADDRESS", bleDevice.address)
        startActivity(intent)
    }


  // 蓝牙扫描结果的回调
    private val mScanCallback = object : ScanCallback() {
        // Only the first result per device does work: it is recorded, every listed row with the
        // same address gets canScan set, and that row is redrawn. Later results for it are
        // ignored.
        override fun onScanResult(callbackType: Int, result: ScanResult?) {
            super.onScanResult(callbackType, result)
            Log.e(TAG, "onScanResult: ${result?.scanRecord?.deviceName}")
            result?.device?.let {
                if(!scanDevices.contains(it)){
                    scanDevices.add(it)
                    bleAdapter.data.forEach { item ->
                        if(item.address == it.address){
                            item.canScan = true
                         bleAdapter.notifyItemChanged(bleAdapter.getItemPosition(item))

                        }
                    }
                }
            }
        }

        // Batch results are only logged and do not update the list.
        override fun onBatchScanResults(results: MutableList<ScanResult>?) {
            super.onBatchScanResults(results)
            Log.e(TAG, "onBatchScanResults ${results?.size}")
        }

        // A failed scan is only logged; no retry or user message follows.
        override fun onScanFailed(errorCode: Int) {
            super.onScanFailed(errorCode)
            Log.e(TAG, "Scan Failed Error Code: $errorCode")
        }
    }

    /**
     * Clears the upgrade flag and reconnects K6 to the stored address. onDestroy then issues the
     * same reconnect again.
     */
    override fun onBackPressed() {
        super.onBackPressed()
        SharedPreferenceUtils.getInstance().lastEnterUpgrade = false
        K6BlueTools.connectDev(SharedPreferenceUtils.getInstance().blueAddress)
        K6BlueTools.setBlueAddress(SharedPreferenceUtils.getInstance().blueAddress)
    }

    override fun onDestroy() {
        super.onDestroy()

        K6BlueTools.connectDev(SharedPreferenceUtils.getInstance().blueAddress)
        K6BlueTools.setBlueAddress(SharedPreferenceUtils.getInstance().blueAddress)
    }

    override fun onStop() {
        super.onStop()
    }
    companion object{
        val TAG =  "EsimActivity"
    }
}
