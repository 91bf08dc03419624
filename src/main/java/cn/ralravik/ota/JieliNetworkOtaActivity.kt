/*
 * Checks a server for newer watch firmware, then downloads the file and pushes it to the watch
 * over the vendor network OTA operation, showing progress on screen. onCreate releases the app's
 * usual K6 Bluetooth link and asks the server for update info. When an update exists, otaManager
 * connects to the stored address, and its connection callback reveals the update button. A click
 * then connects, downloads or starts the OTA, depending on isSdkConnected and
 * isFileDownLoadSuccess. The downloaded path is carried in
 * otaManager.bluetoothOption.firmwareFilePath, and onDestroy releases the OTA objects and
 * reconnects the K6 link to the same address.
 */
package cn.ralravik.ota

import android.bluetooth.BluetoothAdapter
import android.bluetooth.BluetoothDevice
import android.bluetooth.BluetoothManager
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.View
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat

import ce.com.cenewbluesdk.entity.k6.K6_DevInfoStruct

import cn.com.solsato.R
import cn.ralravik.App
import cn.ralravik.baseActivity.BaseTitleBlueActivity
import cn.ralravik.data.blue.K6BlueTools
import cn.ralravik.data.remote.YDHttpHelper
import cn.ralravik.listener.OnDownLoadProgressListener
import cn.ralravik.ota.jieli.OTAManager
import cn.ralravik.ota.jieli.watch.WatchManager
import cn.ralravik.util.SharedPreferenceUtils
import cn.ralravik.util.ToastUtil
import cn.ralravik.view.CustomProgressDialog
import cn.dradanor.dialog.CustomDialog
import cn.dradanor.utils.DownloadFileUtil
import cn.dradanor.utils.SaveLog

import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.jieli.jl_bt_ota.interfaces.BtEventCallback
import com.jieli.jl_bt_ota.model.BluetoothOTAConfigure
import com.jieli.jl_rcsp.impl.NetworkOpImpl
import com.jieli.jl_rcsp.impl.RcspOpImpl
import com.jieli.jl_rcsp.interfaces.network.OnNetworkOTACallback
import com.jieli.jl_rcsp.model.network.OTAParam

import io.reactivex.Observable
import io.reactivex.ObservableEmitter
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

import java.io.File
import java.util.Locale

import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch

import org.json.JSONException
import org.json.JSONObject

class JieliNetworkOtaActivity : BaseTitleBlueActivity(), View.OnClickListener{
    var finishOTA:Boolean=false
    /**
     * Set true only by the download subscriber, right after it stores the firmware path. A click
     * or a status-1 connection then starts the OTA directly instead of downloading first.
     */
    private var isFileDownLoadSuccess = false
    val TAG = "JieliNetworkOtaActivity"
    /**
     * Mirrors the last BtEventCallback status: 1 sets it true and 0 sets it false. onClick uses it
     * to choose between connecting and downloading or starting.
     */
    var isSdkConnected:Boolean=false
    var  previewUrl:String? = null
    var isUpGrade:Boolean=false
    /**
     * Watch address read from preferences in initView. It is used both for the OTA connection and
     * to restore the K6 connection in onDestroy.
     */
    private var addressTmp = ""
    /**
     * While false, onBackPressed ignores the key entirely. It is cleared by the fromForce extra or
     * an update click, and set back to true by showRetry and showOtaUpdateError.
     */
    private var isBack = true
    private lateinit var otaDeviceName: TextView
    private lateinit var otaUpdateTipTv: TextView
    private lateinit var otaUpdateLogTv: TextView
    private lateinit var otaCurVersionTv: TextView
    private lateinit var otaProgressBar: ProgressBar
    private lateinit var otaProgressTv: TextView
    private lateinit var otaUpdateTv: TextView
    lateinit var otaManager : OTAManager
    /**
     * Bound to the looper of the thread that builds the activity, which is the main thread.
     * finishOta uses it to delay closing the screen.
     */
    private val mHandler = Handler(Looper.myLooper()!!)
    /**
     * Version string captured when the server reports an update; handlerConnect passes it to
     * showOtaUpdateInfo.
     */
    private var softwareVerTemp =""
    /**
     * Server result, null until requestOtaInfo sees updateFlag > 0. Its version and downloadUrl
     * drive downloadOtaFile.
     */
    var mOtaUpdateModel: OtaModel?=null
    var isJieLiOTAFinish = true
    /**
     * Built from mWatchManager cast to RcspOpImpl; startJieliOta sends firmware through it, and
     * onDestroy destroys it.
     */
    private var mNetworkOp: NetworkOpImpl? = null
    var mWatchManager =  WatchManager.getInstance()
    /**
     * Kept so onDestroy can dispose the server request, so a late response cannot reach otaManager
     * or the views.
     */
    private var otaInfoDisposable: Disposable? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_ydota)
        initImmersionBar()
        initView()
        // initView finishes the activity when no address is stored. Returning here skips the
        // request and the Bluetooth setup, so otaManager stays unassigned and onDestroy's try
        // block catches the resulting access exceptions.
        if (isFinishing) return
        // The response is observed on the main thread, so its callback runs only after onCreate
        // returns, by which point otaManager below has been assigned.
        requestOtaInfo()
        previewUrl = intent.getStringExtra("previewUrl")
        if (intent.getBooleanExtra("fromForce", false)) {
            isBack = false
        }
        // Clearing the K6 address and disconnecting frees the watch for the OTA SDK; onDestroy
        // restores both using addressTmp.
        K6BlueTools.setBlueAddress("")
        K6BlueTools.disConnectDev()
        Log.d(TAG,"addressTmp : "+addressTmp);
        otaManager = OTAManager(this)
        val configure = BluetoothOTAConfigure.createDefault()
        // Priority 1, no device auth, 500 ms BLE interval, 6000 ms timeout, MTU 500 without
        // renegotiation, and reconnect enabled.
        configure
            .setPriority(1)
            .setUseAuthDevice(false)
            .setBleIntervalMs(500)
            .setTimeoutMs(6000)
            .setMtu(500)
            .setNeedChangeMtu(false)
            .setUseReconnect(true)

        // The download subscriber later overwrites otaManager.bluetoothOption.firmwareFilePath
        // with the downloaded file; startJieliOta reads the path back from there.
        configure.firmwareFilePath  = "update.image"
        otaManager.configure(configure)
        mNetworkOp = NetworkOpImpl.instance(mWatchManager as RcspOpImpl)
        registerConnect()
        // Reset to false in onDestroy, so the flag is true only while this screen exists.
        SharedPreferenceUtils.getInstance().setLastEnterUpgrade(true)
        previewUrl?.let {
            // 164 dp in pixels, e.g. density 3.0 gives 492 px.
            val maxHeightInPx = (164 * resources.displayMetrics.density).toInt()
            val imageView = findViewById<ImageView>(R.id.device_otaicon_yd618)

            Glide.with(this)
                .asBitmap() // 强制获取原始Bitmap，而非Drawable
                .load(it)
                .apply(RequestOptions().fitCenter())
                .into(object : CustomTarget<Bitmap>() {
                    // Example with 492 px max: a 1000x600 bitmap has ratio 1.667, and since 600 >
                    // 492 it is shown at 820x492. A 300x200 bitmap keeps 300x200.
                    override fun onResourceReady(
                        resource: Bitmap,
                        transition: Transition<in Bitmap>?
                    ) {
                        // 获取当前 ImageView 的 LayoutParams
                        val params = imageView.layoutParams as ConstraintLayout.LayoutParams

                        // 计算图片的宽高比
                        val imageAspectRatio = resource.width.toFloat() / resource.height

                        // 如果图片高度大于164dp，则按比例调整宽高
                        if (resource.height > maxHeightInPx) {
                            // 设置最大高度为 164dp
                            params.height = maxHeightInPx

                            // 根据宽高比调整宽度
                            params.width = (maxHeightInPx * imageAspectRatio).toInt()
                        } else {
                            // 如果图片高度不超过最大高度，直接显示原始大小
                            params.width = resource.width
                            params.height = resource.height
                        }

                        // 更新布局参数
                        imageView.layoutParams = params

                        // 设置图片
                        imageView.setImageBitmap(resource)
                        imageView.setBackgroundResource(R.mipmap.apx_add_watch_bg)
                    }

                    override fun onLoadCleared(placeholder: Drawable?) {
                    }
                })
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Disposing first stops a pending server response from running after teardown.
        otaInfoDisposable?.dispose()
        // Failures here, including an unassigned otaManager, are swallowed so the K6 reconnect
        // below always runs.
        try {
            otaManager.disconnectBluetoothDevice(otaManager.connectedDevice)
            otaManager.release()
            mNetworkOp?.destroy()
        } catch (e: Exception) {
        }
        // Undoes the clear done in onCreate by reconnecting the app's own link to the address
        // captured in initView.
        K6BlueTools.connectDev(addressTmp)
        K6BlueTools.setBlueAddress(addressTmp)
        SharedPreferenceUtils.getInstance().setLastEnterUpgrade(false)
    }

    override fun onBackPressed() {
        // Disconnects and releases before leaving; onDestroy repeats this inside its own try
        // block.
        if (isBack) {
            try {
                otaManager.disconnectBluetoothDevice(otaManager.connectedDevice)
                otaManager.release()
            } catch (e: Exception) {
            }
            super.onBackPressed()
        }
    }

    override fun onClick(v: View) {
        super.onClick(v)
        if (v.id == R.id.ota_update_bt) { //更新
            // The threshold is strict: a battery of 19 shows the dialog and stops, while 20
            // proceeds.
            if (SharedPreferenceUtils.getInstance().deviceBattery < 20) {
                showBatteryLowDialog()
            } else {
                try {
                    // On a device without Bluetooth getDefaultAdapter returns null; the exception
                    // is swallowed and the click carries on.
                    if (!BluetoothAdapter.getDefaultAdapter().isEnabled()) {
                        ToastUtil.showToast(this.applicationContext, getString(R.string.home_connect_status_open_ble))
                        return
                    }
                } catch (e: Exception) {
                }
                // From here back is blocked until showRetry or showOtaUpdateError re-enables it.
                isBack = false
                otaUpdateTv.setVisibility(View.GONE);
                otaProgressBar.setVisibility(View.VISIBLE);
                otaProgressTv.setVisibility(View.GONE);
                // Three paths. When not connected, it connects, and the status-1 callback starts
                // the OTA only if a file was already downloaded. When connected with a file, it
                // starts the OTA with the stored path. When connected without a file, it
                // downloads, and the download subscriber starts the OTA.
                if (!isSdkConnected) {
                    val bluetoothManager = getSystemService(BLUETOOTH_SERVICE) as BluetoothManager
                    val remoteDevice = bluetoothManager.adapter.getRemoteDevice(addressTmp)
                    otaManager.connectBluetoothDevice(remoteDevice)
                } else { //已连接
                    if (isFileDownLoadSuccess) {
                        val firmwareFilePath = otaManager.bluetoothOption.firmwareFilePath
                        startJieliOta(firmwareFilePath)
                    } else  downloadOtaFile()
                }
                // Resets to 0, the value the disconnect handler compares against 99 to decide
                // whether to offer a retry.
                otaProgressBar.setProgress(0);
            }
        }
    }
    fun initView() {
        setTitle(getString(R.string.YD_setting_upgrades))
        setTitleTextColor(ContextCompat.getColor(this, R.color.white))
        val blueDeviceName = SharedPreferenceUtils.getInstance().blueDeviceName
        addressTmp = SharedPreferenceUtils.getInstance().blueAddress
        // Also rejects the literal text "null". After finish() every lateinit view stays
        // unassigned, and onCreate returns right after.
        if (addressTmp == null || addressTmp.trim() == "" || addressTmp.trim() == "null") {
            finish()
            return
        }
        otaCurVersionTv = findViewById(R.id.ota_curVersion_value)
        otaUpdateLogTv = findViewById(R.id.ota_updateLog_value)
        otaUpdateTipTv = findViewById(R.id.ota_update_tip)
        otaUpdateTv = findViewById(R.id.ota_update_bt)
        otaProgressBar = findViewById(R.id.ota_progressbar)
        otaProgressTv = findViewById(R.id.ota_progress_tv)
        otaDeviceName = findViewById(R.id.ota_devicename)
        val softwareVer = SharedPreferenceUtils.readObject(this, "SOFT_WARE_VERSION") as String?
        otaCurVersionTv.text = softwareVer
        // The button stays hidden and disabled until handlerConnect shows it after a connection.
        otaUpdateTv.isEnabled = false
        otaUpdateTv.visibility = View.GONE
        otaDeviceName.text = blueDeviceName
        otaUpdateTv.setOnClickListener(this)
        otaUpdateTipTv.visibility = View.GONE
        otaUpdateTv.visibility = View.GONE
    }
    /**
     * Both branches set the version and log text. Only when the progress bar is hidden, meaning no
     * upgrade is running, does it also show the new-version tip and the button and hide the
     * progress views.
     */
    private fun showOtaUpdateInfo(updateModel: OtaModel?, softwareVer: String) {
        otaUpdateTv.setEnabled(true)
        Log.d(TAG,"otaProgressBar.visibility: "+otaProgressBar.visibility.toString())
        if (otaProgressBar.visibility==View.VISIBLE) {
            otaCurVersionTv.setText(softwareVer)
            otaUpdateLogTv.setText(getString(R.string.update_tips))
        } else {
            otaCurVersionTv.setText(softwareVer)
            otaUpdateLogTv.setText(getString(R.string.update_tips))
            otaUpdateTipTv.setText(getString(R.string.ota_tip_newVersion))
            otaUpdateTv.setVisibility(View.VISIBLE)
            otaProgressBar.setVisibility(View.GONE)
            otaProgressTv.setVisibility(View.GONE)
        }
    }
    private fun showBatteryLowDialog() {
        // A one-button dialog that cannot be cancelled; its right button only dismisses it and
        // starts nothing.
        val dialog = CustomDialog(this)
        dialog.setCancelable(false)
        dialog.setText(getString(R.string.Comment_Tip), getString(R.string.batterylow), "", getString(R.string.Comment_sure))
        dialog.hiddenLeftBtn()
        dialog.setOnRightBtnListener { dialog.dismiss() }
        dialog.show()
    }
    private fun requestOtaInfo() {
        // When no version is stored, nothing is requested and the update button stays hidden.
        val softwareVer = SharedPreferenceUtils.readObject(App.getInstance(), "SOFT_WARE_VERSION") as String?
        if (!softwareVer.isNullOrEmpty()) {
            //         1.查询设备是否需要升级
            val lang = Locale.getDefault().language
            // Any language code containing "zh" maps to "chs"; every other language maps to "en".
            val language = if (lang.contains("zh")) "chs" else "en"
            // Requires SOFT_WARE_DEVINFO to be stored; a null read throws at this cast. The
            // customer id is sent in both of the first two parameters.
            val k6_devInfoStruct = SharedPreferenceUtils.readObject(App.getInstance(), "SOFT_WARE_DEVINFO") as K6_DevInfoStruct
            val oval =
                YDHttpHelper.getInstance().getmRetrofit().create(OtaUpdateService::class.java)
                    .getNetOtaInfo(
                        k6_devInfoStruct.getCustomer_id().toString() + "",
                        k6_devInfoStruct.getCustomer_id().toString() + "",
                        language,
                        "1.2.78",
                        softwareVer
                    ).subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
            otaInfoDisposable = oval.subscribe({ ota ->
                val resultEntity =
                    ota.resultEntity
                // A positive updateFlag means an update is available. The code connects, and the
                // status-1 callback then reveals the button. Otherwise error code 1 hides the
                // controls and empties the tip.
                if (resultEntity != null && resultEntity!!.updateFlag > 0) {
                    mOtaUpdateModel = resultEntity
                    softwareVerTemp = softwareVer
                    val bluetoothManager = getSystemService(BLUETOOTH_SERVICE) as BluetoothManager
                    val remoteDevice =
                        bluetoothManager.adapter.getRemoteDevice(addressTmp)
                    otaManager.connectBluetoothDevice(remoteDevice)
                } else {
                    showOtaUpdateError(1)
                }
            }) { throwable ->
                throwable.printStackTrace()
                Log.d(TAG,"requestOtaInfo: " + throwable.message)
                showOtaUpdateError(1)
            }
        }
    }
    //     * IO线程中执行下载 下载成功后在主线程中开始升级
    private fun downloadOtaFile() {
        // The non-null cast requires SOFT_WARE_VERSION, which requestOtaInfo already checked
        // before any button could appear.
        val devVer = SharedPreferenceUtils.readObject(App.getInstance(), "SOFT_WARE_VERSION") as String
        val netVer = mOtaUpdateModel?.version
        val downloadUrl = mOtaUpdateModel?.downloadUrl
        Log.e(TAG, "Ota===>>>$downloadUrl")
        saveLog("Ota===>>>$downloadUrl")
        val dialog = CustomProgressDialog(this);
        dialog.show()
        // This body runs on the IO scheduler. Its single emitted value is the local file path,
        // which the subscriber receives on the main thread.
        val observable = Observable.create { emitter: ObservableEmitter<String> ->
            val externalFilesDir = App.getInstance().getExternalFilesDir(null)
            val dirPath =
                externalFilesDir!!.absolutePath + "/" + "talsaro"
            val dirFile = File(dirPath)
            // mkdir creates one level only; the external files directory itself must exist, as the
            // !! above asserts.
            if (!dirFile.exists()) dirFile.mkdir()
            // The file name embeds the server version, e.g. version 2.1 gives
            // ".../talsaro/YD_device(V2.1).ufw".
            val otaFilePath = "$dirPath/YD_device(V$netVer).ufw"
            try { //下载
                DownloadFileUtil.execute(
                    downloadUrl,
                    otaFilePath,
                    object : OnDownLoadProgressListener {
                        // The loading dialog is hidden through the main dispatcher. The JSON
                        // object is only logged, and only the path is emitted.
                        override fun onSuccess(result: File) {
                            try {
                                MainScope().launch {
                                    dialog.hide() // 关闭Loading
                                }
                                val downLoadDataPool = JSONObject()
                                downLoadDataPool.put("url", otaFilePath)
                                downLoadDataPool.put("netVer", mOtaUpdateModel?.version)
                                downLoadDataPool.put("devVer", devVer)
                                Log.e(TAG, downLoadDataPool.toString())
                                Log.e(TAG, "Ota下载成功后===>>>$downLoadDataPool")
                                saveLog("Ota下载成功后===>>>$downLoadDataPool")
                                emitter.onNext(otaFilePath)
                            } catch (e: JSONException) {
                                e.printStackTrace()
                                emitter.onError(e)
                            } catch (e: Exception) {
                                e.printStackTrace()
                                emitter.onError(e)
                            }
                        }
                        // The emitted error reaches the subscriber's error branch, which shows the
                        // retry button; isFileDownLoadSuccess stays false, so the next click
                        // downloads again.
                        override fun onError(ex: Throwable, isOnCallback: Boolean) {
                            MainScope().launch {
                                dialog.hide()
                            }
                            emitter.onError(ex)
                        }
                        override fun onProgress(total: Long, current: Long, isDownloading: Boolean) {
                            // Long sizes are cast to Int for the dialog.
                            dialog.setMaxProgress(total.toInt())
                            dialog.setProgress(current.toInt())
                        }
                    })
            } catch (e: Exception) {
                e.printStackTrace()
                emitter.onError(e)
                MainScope().launch {
                    dialog.hide()
                }
            }
        }.subscribeOn(Schedulers.io()).observeOn(
            AndroidSchedulers.mainThread()
        )
        // On success the path is stored for later reconnects, the flag is set, and the OTA starts.
        // Any exception there ends in error code 1 rather than a retry.
        observable.subscribe({
            Log.e(TAG, "accept-success $it")
            saveLog("Ota下载成功后  accept-success===>>>$it ")
            try {
                otaManager.bluetoothOption.firmwareFilePath = it
                isFileDownLoadSuccess = true
                val firmwareFilePath = otaManager.bluetoothOption.firmwareFilePath
                startJieliOta(firmwareFilePath)
            } catch (e: Exception) {
                e.printStackTrace()
                Log.e(TAG, "升级文件读取出错 $e")
                saveLog("升级文件读取出错 $e")
                showOtaUpdateError(1)
            }
        }) {
            Log.e(TAG, "accept-throwable")
            saveLog("accept-throwable")
            showRetry()
        }
    }

    private fun registerConnect() {
        otaManager.registerBluetoothCallback(object : BtEventCallback() {
            // Status 1 marks the SDK as connected and refreshes the buttons. Unless an OTA is
            // already running, a previously downloaded file starts the OTA at once, which resumes
            // an upgrade after a reconnect.
            override fun onConnection(device: BluetoothDevice, status: Int) {
                Log.e(TAG, "连接状态onConnection status = $status otaManager.isOTA() = ${otaManager.isOTA}")
                // status: 1 已连接, 0 已断开
                when (status) {
                    1 -> {
                        isSdkConnected = true
                        Log.e(TAG,"连接成功")
                        handlerConnect(true)
                        if (otaManager.isOTA) return  // 升级状态中不进入
                        Log.d(TAG," 文件是否下载成功...: $isFileDownLoadSuccess")
                        if (isFileDownLoadSuccess ) {
                            val firmwareFilePath = otaManager.bluetoothOption
                                .firmwareFilePath
                            startJieliOta(firmwareFilePath)
                        }
                    }
                    // Disconnects during an active OTA are ignored. Otherwise progress below 99
                    // offers a retry; e.g. a drop at 100 after completion shows nothing.
                    0 -> {
                        isSdkConnected = false
                        if (otaManager.isOTA) return
                        if (otaProgressBar.getProgress() < 99) showRetry()
                    }
                }
            }
        })
    }

    /**
     * The firmware is sent to mWatchManager's connected device through mNetworkOp, while the log
     * line prints otaManager's device.
     */
    fun startJieliOta(filePath: String) {
        Log.d(TAG," 是否连接：" + otaManager.connectedDevice)
        mNetworkOp?.startNetworkOTA(mWatchManager.connectedDevice, OTAParam(filePath),
            object : OnNetworkOTACallback {
                override fun onStart() {
                    onOtaStart()
                }

                override fun onProgress(progress: Int) {
                    onOtaProgress(progress)
                }

                override fun onStop() {
                    // Stop is treated as completion and closes the screen; an error shows code 1;
                    // a cancel leaves the screen as it is.
                    finishOta()
                }

                override fun onError(code: Int, message: String) {
                    showOtaUpdateError(1)
                }

                override fun onCancel() {
                }
            })
    }

    fun onOtaStart(){
        otaUpdateTipTv.setText(getString(R.string.yd_ota_update_tip))
        saveLog("onOtaStart===>>>")
    }
    /**
     * The raw progress value goes straight to the bar; isUpGrade becomes true on the first report.
     */
    fun onOtaProgress(progress:Int){
        Log.e(TAG, "onOtaProgress===>>> " + progress)
        saveLog("onOtaProgress===>>> $progress")
        otaProgressBar.setProgress(progress)
        isUpGrade = true
    }
    private fun finishOta(){
        Log.e(TAG,  "finishOta===>>>")
        saveLog("finishOta===>>>")
        // The preference flag is set first, then the activity closes 2000 ms later, and onDestroy
        // reconnects the K6 link.
        SharedPreferenceUtils.getInstance().setBLueToothShowSettingBackgroundPermissionShow(true)
        mHandler.postDelayed(Runnable {
            Log.d(TAG,  "finishOta222===>>>");
            this.finish()
        }, 2000)
    }
    /**
     * The connected argument is only logged. Without a downloaded file the label returns to "click
     * update" and the progress bar is hidden before showOtaUpdateInfo refreshes the rest.
     */
    private fun handlerConnect(connected: Boolean) { // 2. 重新连接 刷新界面 更新显示可更新
        Log.e(TAG,  "handlerConnect===>>>" + connected + " " + Thread.currentThread().name)
        saveLog("handlerConnect")
        otaUpdateTv.isEnabled = true
        otaUpdateTv.visibility = View.VISIBLE
        if (!isFileDownLoadSuccess){
            otaUpdateTv.text = getString(R.string.ota_click_update)
            otaProgressBar.visibility = View.GONE
        }
        showOtaUpdateInfo(mOtaUpdateModel, softwareVerTemp)
    }
    /**
     * Re-enables back and hides every control, including the button, so no retry is offered. Code
     * 0 shows the check-update tip; other codes, such as the 1 used throughout, clear it.
     */
    private fun showOtaUpdateError(errorCode:Int) {
        isBack = true
        otaUpdateTv.setVisibility(View.GONE);
        otaProgressBar.setVisibility(View.GONE);
        otaProgressTv.setVisibility(View.GONE);
        otaUpdateLogTv.setText("");
        if (errorCode == 0) {
            otaUpdateTipTv.setText(getString(R.string.ota_checkupdate_tip));
        } else {
            otaUpdateTipTv.setText("");
        }
    }
    /**
     * Re-enables back and shows the button as a retry. Clicking it goes through onClick's usual
     * connect, download or start paths.
     */
    private fun showRetry() {
        otaUpdateTv.setEnabled(true)
        isBack = true
        otaUpdateTv.setVisibility(View.VISIBLE)
        otaUpdateTv.setText(getString(R.string.watch_net_error_retry))
        otaProgressBar.setVisibility(View.GONE)
        otaProgressTv.setVisibility(View.GONE)
    }
    fun saveLog(string:String){
        // The handler binds to the calling thread's looper, so the file write runs after the
        // current message rather than inline.
        Handler().post({ SaveLog.writeFile(string) })
    }
}
