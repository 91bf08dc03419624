/*
 * Runs a firmware upgrade of the saved watch over the jl_bt_ota SDK from one screen. It asks the
 * server whether a newer build exists, connects through OTAManager, downloads the .ufw file and
 * hands its path to the SDK, showing progress and errors in the same views. Control goes from
 * requestOtaInfo to the connection callback in registerConnect, then to a button press in onClick,
 * then through downloadOtaFile and startJieliOta, and ends in finishOta. The regular K6BlueTools
 * link is dropped in onCreate and restored with addressTmp after the SDK is released. Flags such
 * as isSdkConnected, isFileDownLoadSuccess, isBack and finishOTA carry state between these
 * callbacks.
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
import cn.ralravik.data.remote.BaseResultEntity
import cn.ralravik.data.remote.YDHttpHelper
import cn.ralravik.listener.OnDownLoadProgressListener
import cn.ralravik.ota.jieli.OTAManager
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
import com.jieli.jl_bt_ota.interfaces.IActionCallback
import com.jieli.jl_bt_ota.interfaces.IUpgradeCallback
import com.jieli.jl_bt_ota.model.BluetoothOTAConfigure
import com.jieli.jl_bt_ota.model.base.BaseError
import com.jieli.jl_bt_ota.model.response.TargetInfoResponse

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

import java.io.File
import java.io.FileInputStream
import java.io.IOException
import java.util.Locale

import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch

import org.json.JSONException
import org.json.JSONObject

/**
 * Screen that owns the OTAManager for its whole life and turns its connection and upgrade
 * callbacks into view changes.
 */
class JieliOtaActivity : BaseTitleBlueActivity(), View.OnClickListener {

    val TAG = "JieliOtaActivity"

    /**
     * Set to true by onOtaProgress on the first progress report and never reset here.
     */
    var isUpGrade = false

    private lateinit var otaCurVersionTv: TextView
    private lateinit var otaUpdateLogTv: TextView
    private lateinit var otaUpdateTipTv: TextView
    private lateinit var otaUpdateTv: TextView
    private lateinit var otaProgressBar: ProgressBar
    private lateinit var otaProgressTv: TextView
    private lateinit var otaDeviceName: TextView
    /**
     * Saved watch address copied in initView. Every connect call and the restore of the
     * K6BlueTools link use it.
     */
    private var addressTmp = ""

    /**
     * Server answer kept by requestOtaInfo. downloadOtaFile reads its version and downloadUrl, so
     * it must be set before a download starts.
     */
    private var mOtaUpdateModel: OtaModel? = null
    private var otaInfoDisposable: Disposable? = null
    /**
     * Gate for onBackPressed. It is cleared while an upgrade is starting or running, and set again
     * by the error and retry paths.
     */
    private var isBack = true
    var previewUrl: String? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_ydota)
        initView()
        // initView calls finish() when no address is saved. Returning here keeps the SDK and the
        // network request from starting on a closing screen.
        if (isFinishing) return
        val boolean = intent.getBooleanExtra("fromForce", false)
        previewUrl = intent.getStringExtra("previewUrl")
        // A forced entry blocks the back key from the start and marks the shared isUpdate flag.
        if (boolean) {
            isBack = false
            isUpdate = true
        }
        // The regular link is blanked and dropped before OTAManager connects. onDestroy and
        // finishOta restore it with addressTmp.
        K6BlueTools.setBlueAddress("")

        K6BlueTools.disConnectDev()

        Log.d(TAG, "addressTmp: $addressTmp")
        // Assigns the lateinit otaManager. registerConnect and requestOtaInfo below need it, so
        // they must stay after this line.
        otaManager = OTAManager(this)
        // 添加配置信息
        val configure = BluetoothOTAConfigure.createDefault()

        // 添加配置信息
        val bluetoothOption = configure
            .setPriority(1) // 设备连接优先级
            .setUseAuthDevice(false) // 使用验证设备
            .setBleIntervalMs(500) // 设置BLE设备连接的间隔时间(单位：毫秒)
            .setTimeoutMs(6000) // 设置超时时间 (单位：毫秒)
            .setMtu(500) // mtu
            .setNeedChangeMtu(false) // 是否需要修改mtu
            .setUseReconnect(true) // 使用重连
        // Placeholder firmware path. downloadOtaFile replaces it with the real file path before
        // startJieliOta runs.
        bluetoothOption.firmwareFilePath = "update.ufw" // 设置固件的路径信息
        otaManager!!.configure(configure)

        // Marks that the upgrade screen is open. onDestroy clears it again.
        SharedPreferenceUtils.getInstance().lastEnterUpgrade = true

        // The callback is registered before requestOtaInfo can trigger a connect, so the first
        // connection event is not missed.
        registerConnect()
        requestOtaInfo()

        if (previewUrl != null) {
            // Caps the preview at 164 dp in pixels. For example, density 2.0 gives 328 px.
            val maxHeight = (164 * resources.displayMetrics.density).toInt()
            val imageView = findViewById<ImageView>(R.id.device_otaicon_yd618)
            Glide.with(this)
                .asBitmap()
                .load(previewUrl)
                .apply(RequestOptions().fitCenter())
                .into(object : CustomTarget<Bitmap>() {
                    override fun onResourceReady(
                        resource: Bitmap,
                        transition: Transition<in Bitmap>?,
                    ) {
                        val layoutParams =
                            imageView.layoutParams as ConstraintLayout.LayoutParams
                        val aspectRatio: Float =
                            resource.width.toFloat() / resource.height.toFloat()
                        // A tall bitmap is scaled to maxHeight with its aspect ratio kept. For
                        // example, 400x800 at maxHeight 328 gives height 328 and width
                        // 328*0.5=164. A bitmap 328 px high or less keeps its own size.
                        if (resource.height > maxHeight) {
                            layoutParams.height = maxHeight
                            layoutParams.width = (maxHeight * aspectRatio).toInt()
                        } else {
                            layoutParams.width = resource.width
                            layoutParams.height = resource.height
                        }

                        imageView.layoutParams = layoutParams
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
        // Stops a pending server request so its callback cannot touch views after destruction.
        otaInfoDisposable?.dispose()
        isUpdate = false
        // Disconnect and release failures are swallowed so the restore of the regular link below
        // still runs.
        try {
            otaManager!!.disconnectBluetoothDevice(otaManager!!.connectedDevice)
            otaManager!!.release()
        } catch (e: Exception) {
        }
        K6BlueTools.connectDev(addressTmp)
        K6BlueTools.setBlueAddress(addressTmp)
        SharedPreferenceUtils.getInstance().lastEnterUpgrade = false
    }

    /**
     * While isBack is false (during an upgrade or a forced entry) the back key does nothing.
     * Otherwise the SDK is released before the screen closes.
     */
    override fun onBackPressed() {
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
        when (v.id) {
            R.id.ota_update_bt -> {
                // Below 30 percent battery only a dialog is shown and no connect or download
                // starts.
                if (SharedPreferenceUtils.getInstance().deviceBattery < 30) { //设备电量小于30%
                    showBatteryLowDialog()
                } else {
                    try {
                        val blueAdapter: BluetoothAdapter = BluetoothAdapter.getDefaultAdapter()
                        if (!blueAdapter.isEnabled) {
                            ToastUtil.showToast(applicationContext,
                                getString(R.string.home_connect_status_open_ble))
                            return
                        }
                    } catch (e: Exception) {
                    }
                    isBack = false
                    otaUpdateTv.visibility = View.GONE
                    otaProgressBar.visibility = View.VISIBLE
                    otaProgressTv.visibility = View.GONE
                    // Not connected yet: reconnect and reset the retry counter. The connected
                    // callback starts the OTA once the file has been downloaded. Connected: start
                    // at once if the file is ready, otherwise download it first.
                    if (!isSdkConnected) {

                        val adapter: BluetoothAdapter?
                        val bluetoothManager: BluetoothManager
                        bluetoothManager =
                            getSystemService(BLUETOOTH_SERVICE) as BluetoothManager
                        adapter = bluetoothManager.adapter
                        val device: BluetoothDevice = adapter.getRemoteDevice(addressTmp)
                        tryReConnect = 0
                        otaManager!!.connectBluetoothDevice(device)
                    } else {
                        if (isFileDownLoadSuccess) {
                            startJieliOta()
                        } else {
                            downloadOtaFile()
                        }
                    }
                    // Clears old progress, so afterDisConnectDeal's progress < 99 test applies to
                    // this attempt.
                    otaProgressBar.progress = 0

                }

            }
        }

    }

    fun initView() {
        setTitle(getString(R.string.YD_setting_upgrades))
        setTitleTextColor(ContextCompat.getColor(this, R.color.white))
        val name = SharedPreferenceUtils.getInstance().blueDeviceName
        val address = SharedPreferenceUtils.getInstance().blueAddress
        // An address that is null, blank or the text "null" closes the screen. onCreate then
        // returns early on isFinishing.
        if (address == null || address.trim { it <= ' ' }.toString() == "" || address.trim { it <= ' ' }
            .toString() == "null") {
            finish()
            return
        }
        addressTmp = address;
        otaCurVersionTv = findViewById(R.id.ota_curVersion_value)
        otaUpdateLogTv = findViewById(R.id.ota_updateLog_value)
        otaUpdateTipTv = findViewById(R.id.ota_update_tip)
        otaUpdateTv = findViewById(R.id.ota_update_bt)
        otaProgressBar = findViewById(R.id.ota_progressbar)
        otaProgressTv = findViewById(R.id.ota_progress_tv)
        otaDeviceName = findViewById(R.id.ota_devicename)
        val curVersion =
            SharedPreferenceUtils.readObject(this,
                "SOFT_WARE_VERSION") as String?
        otaCurVersionTv.text = curVersion
        // The button stays hidden and disabled until handlerConnect or showRetry shows it after an
        // SDK connection or a failure.
        otaUpdateTv.isEnabled = false
        otaUpdateTv.visibility = View.GONE
        otaDeviceName.text = name
        otaUpdateTv.setOnClickListener(this)
        otaUpdateTipTv.visibility = View.GONE
        otaUpdateTv.visibility = View.GONE

    }

    /**
     * The otaModel argument is not read. Both branches show deviceVer and the update tip. When no
     * upgrade is running (the progress bar is not visible), the button is also shown and the
     * progress views hidden.
     */
    private fun showOtaUpdateInfo(otaModel: OtaModel?, deviceVer: String) {
        otaUpdateTv.isEnabled = true
        Log.d(TAG, "otaProgressBar.visibility: ${otaProgressBar.visibility}")
        if (otaProgressBar.visibility == View.VISIBLE) {
            otaCurVersionTv.text = deviceVer
            otaUpdateLogTv.text = getString(R.string.update_tips)
        } else {
            otaCurVersionTv.text = deviceVer
            otaUpdateLogTv.text = getString(R.string.update_tips)
            otaUpdateTipTv.text = getString(R.string.ota_tip_newVersion)
            otaUpdateTv.visibility = View.VISIBLE
            otaProgressBar.visibility = View.GONE
            otaProgressTv.visibility = View.GONE
        }

    }

    //电量过低弹框
    private fun showBatteryLowDialog() {

        // A non-cancelable notice with only a confirm button that just closes it.
        val customeDialog =
            CustomDialog(this@JieliOtaActivity)
        customeDialog.setCancelable(false)
        customeDialog.setText(getString(R.string.Comment_Tip),
            getString(R.string.batterylow),
            "",
            getString(R.string.Comment_sure))
        customeDialog.hiddenLeftBtn()
        customeDialog.setOnRightBtnListener { v: View? ->
            run {
                customeDialog.dismiss()
            }
        }
        customeDialog.show()
    }

    /**
     * With no stored software version, nothing happens and no request is sent. On a response with
     * updateFlag > 0, the model is stored and the SDK connects. Any other response shows a blank
     * tip through error code 1. A network failure shows the NET_ERROR tip.
     */
    private fun requestOtaInfo() {
        val softVersion = SharedPreferenceUtils.readObject(App.getInstance(),
            "SOFT_WARE_VERSION") as String?
        if (!softVersion.isNullOrEmpty()) {
            val sysLanguage =
                Locale.getDefault().language
            // The server gets "chs" for any Chinese system locale and "en" for every other
            // language.
            val language = if (sysLanguage.contains("zh")) {
                "chs"
            } else {
                "en"
            }
            // This stored device info must exist. The non-null cast fails if it is missing.
            val devInfoStruct =
                SharedPreferenceUtils.readObject(App.getInstance(),
                    "SOFT_WARE_DEVINFO") as K6_DevInfoStruct
            // Runs the request on the io scheduler and delivers results on the main thread, so the
            // callbacks can update views directly.
            otaInfoDisposable = YDHttpHelper.getInstance().getmRetrofit().create(OtaUpdateService::class.java)
                .getOtaInfo(
                    devInfoStruct.customer_id.toString(),
                    devInfoStruct.customer_id.toString(),
                    language,
                    "1.2.78",
                    softVersion
                )
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ otaModelBaseResultEntity: BaseResultEntity<OtaModel> ->
                    val otaModel: OtaModel? = otaModelBaseResultEntity.resultEntity
                    if (otaModel != null && otaModel.updateFlag > 0) {
                        mOtaUpdateModel = otaModel
                        // Saved so handlerConnect can show the device version once the SDK
                        // connects.
                        softwareVerTemp = softVersion;
                        val adapter: BluetoothAdapter?
                        val bluetoothManager: BluetoothManager
                        bluetoothManager =
                            getSystemService(BLUETOOTH_SERVICE) as BluetoothManager
                        adapter = bluetoothManager.adapter
                        val device: BluetoothDevice = adapter.getRemoteDevice(addressTmp)
                        otaManager!!.connectBluetoothDevice(device)
                    } else {
                        showOtaUpdateError(1)
                    }
                }) { throwable: Throwable ->
                    throwable.printStackTrace()
                    Log.d(TAG, "requestOtaInfo: " + throwable.message)
                    showOtaUpdateError(NET_ERROR)
                }
        }

    }

    /**
     * Downloads the firmware through an Rx Observable and, on success, points the SDK at the file
     * and starts the upgrade. The file goes to <external files
     * dir>/talsaro/YD_device(V<version>).ufw. For example, version 1.0.3 gives
     * ".../talsaro/YD_device(V1.0.3).ufw".
     */
    private fun downloadOtaFile() {
        // Non-null cast: a stored software version is required here, as in requestOtaInfo.
        val readObject =
            SharedPreferenceUtils.readObject(App.getInstance(),
                "SOFT_WARE_VERSION") as String
        val netVer = mOtaUpdateModel?.version
        val localUrl = mOtaUpdateModel?.downloadUrl
        Log.e(TAG, "Ota===>>>$localUrl")
        saveLog("Ota===>>>$localUrl")
        val customProgressDialog = CustomProgressDialog(this)
        customProgressDialog.show()
        Observable.create<String> { emitter ->
            val diskCacheDir = (App.getInstance().getExternalFilesDir(null))!!
            val path =
                diskCacheDir.absolutePath + "/talsaro"
            val filePath = File(path)
            if (!filePath.exists()) {
                filePath.mkdir()
            }
            val otaPath = "$path/YD_device(V" + netVer + ").ufw"
            try {
                DownloadFileUtil.execute(localUrl, otaPath, object : OnDownLoadProgressListener {
                    // Download errors do not reach the emitter. They only show the retry button
                    // and hide the dialog, posted to the main thread through MainScope.
                    override fun onError(ex: Throwable, isOnCallback: Boolean) {
                        Log.d(TAG, "onError ex = $ex")
                        MainScope().launch {
                            showRetry()
                            customProgressDialog.hide()
                        }
                    }

                    // The byte counts are cast to Int for the dialog, so sizes above Int.MAX_VALUE
                    // would wrap.
                    override fun onProgress(total: Long, current: Long, isDownloading: Boolean) {
                        customProgressDialog.setMaxProgress(total.toInt())
                        customProgressDialog.setProgress(current.toInt())
                    }

                    override fun onSuccess(result: File) {
                        try {
                            MainScope().launch {
                                customProgressDialog.hide()
                            }
                            val jsonObject = JSONObject()
                            jsonObject.put("url", otaPath)
                            jsonObject.put("netVer", mOtaUpdateModel?.version)
                            jsonObject.put("devVer", readObject)
                            Log.e(TAG, jsonObject.toString())
                            Log.e(TAG, "Ota下载成功后===>>>$jsonObject")
                            saveLog("Ota下载成功后===>>>$jsonObject")
                            // Only onNext is emitted, with no onComplete. The subscriber below
                            // acts on this single value.
                            emitter.onNext(otaPath)
                        } catch (e: JSONException) {
                            e.printStackTrace()
                            emitter.onError(e)
                        } catch (e: Exception) {
                            e.printStackTrace()
                            emitter.onError(e)
                        }
                    }
                })
            } catch (e: Exception) {
                e.printStackTrace()
                emitter.onError(e)
            }
        }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ strings ->
                Log.e(TAG, "accept-success $strings")
                saveLog("Ota下载成功后  accept-success===>>>$strings")
                try {

                    // Replaces the "update.ufw" placeholder, then marks the file ready so a later
                    // reconnect in onConnection also starts the OTA.
                    otaManager.getBluetoothOption().firmwareFilePath = strings
                    isFileDownLoadSuccess = true
                    startJieliOta()

                } catch (e1: Exception) {
                    e1.printStackTrace()
                    Log.e(TAG, "升级文件读取出错 $e1")
                    saveLog("升级文件读取出错 $e1")
                    showOtaUpdateError(1)
                }
            }) { throwable ->
                Log.d(TAG, " 下载失败...")
                throwable.printStackTrace()
                Log.e(TAG, "accept-throwable")
                saveLog("accept-throwable")
                // The failure path only hides the dialog. The button state is left as it was.
                MainScope().launch {
                    customProgressDialog.hide()
                }
            }
    }

    lateinit var otaManager: OTAManager

    private fun registerConnect() {
        // Status 1 means connected and marks the SDK link ready. Statuses 0 and 2 go to
        // afterDisConnectDeal.
        otaManager.registerBluetoothCallback(object : BtEventCallback() {

            override fun onConnection(device: BluetoothDevice, status: Int) {
                Log.e(TAG, "连接状态onConnection status = $status otaManager.isOTA() = ${otaManager.isOTA()}")
                when (status) {
                    // 已连接
                    1 -> {
                        isSdkConnected = true
                        Log.e(TAG, "连接成功")
                        handlerConnect(true)
                        // If the SDK reports an upgrade in progress (for example, a reconnect
                        // during the OTA), the mandatory-update query and the restart are skipped.
                        if (otaManager.isOTA) return
                        otaManager.queryMandatoryUpdate(object :
                            IActionCallback<TargetInfoResponse> {
                            // deviceInfo 当前连接设备强制升级的信息
                            override fun onSuccess(deviceInfo: TargetInfoResponse) {
                                val versionCode: String? = deviceInfo.versionCode
                                val versionName: String? = deviceInfo.versionName
                                val projectCode: String? =
                                    deviceInfo.projectCode // 工程Code
                                val uid: String? =
                                    deviceInfo.uid
                                val pid: String? =
                                    deviceInfo.pid
                                Log.d(TAG, "onSuccess deviceInfo = $deviceInfo")
                            }

                            override fun onError(baseError: BaseError) {
                                Log.d(TAG, "onError baseError = $baseError")
                                // An error with code 0 and subCode 0 only logs the cached device
                                // info. Any other code shows the numbered error and the retry
                                // button.
                                if (baseError.code == 0 && baseError.subCode == 0) {

                                    val deviceInfo: TargetInfoResponse =
                                        otaManager.deviceInfo
                                    val versionCode: String? = deviceInfo.versionCode
                                    val versionName: String? = deviceInfo.versionName
                                    val projectCode: String? =
                                        deviceInfo.projectCode // 工程Code
                                    val uid: String? = deviceInfo.uid
                                    val pid: String? = deviceInfo.pid
                                    Log.d(TAG, "onError deviceInfo = $deviceInfo")
                                } else {
                                    showOtaUpdateError2(baseError.code)
                                }
                            }
                        })
                        Log.d(TAG, " 文件是否下载成功...: $isFileDownLoadSuccess")
                        // When the file was downloaded before the link came up, for example after
                        // a retry, the upgrade starts here without another button press.
                        if (isFileDownLoadSuccess) {
                            startJieliOta()
                        }

                    }
                    // 断开
                    0, 2 -> {
                        afterDisConnectDeal()
                    }
                }
            }
        })
    }

    var tryReConnect = 0
    var isSdkConnected = false

    /**
     * Each disconnect outside an upgrade adds one to tryReConnect. With the counter at 1 it
     * reconnects. At 2 or more it shows the retry button. Nothing happens once progress reaches 99
     * or finishOTA is set.
     */
    fun afterDisConnectDeal() {
        tryReConnect++
        Log.e(TAG, "断开连接")
        isSdkConnected = false
        if (!otaManager.isOTA) {
            if (otaProgressBar.progress < 99 && !finishOTA) {
                if (tryReConnect < 2) {
                    val adapter: BluetoothAdapter?
                    val bluetoothManager: BluetoothManager
                    bluetoothManager =
                        getSystemService(BLUETOOTH_SERVICE) as BluetoothManager
                    adapter = bluetoothManager.adapter
                    val device: BluetoothDevice = adapter.getRemoteDevice(addressTmp)
                    otaManager.connectBluetoothDevice(device)
                } else {
                    showRetry()
                }
            }

        }
    }


    /**
     * Starts the SDK upgrade with the firmwareFilePath set earlier. Progress, reconnect, success
     * and error are routed to the UI helpers below.
     */
    fun startJieliOta() {

        Log.d(TAG, " 是否连接：${otaManager.connectedDevice}")
        otaManager.startOTA(object : IUpgradeCallback {

            // 当前升级的事件回调方法
            override fun onStartOTA() {
                onOtaStart()
                Log.d(TAG, "onStartOTA")
            }

            // 需要回连时，用设备地址最后一个字节加一后的地址连接设备
            override fun onNeedReconnect(addr: String, isNewReconnectWay: Boolean) {

                Log.d(TAG,
                    "onNeedReconnect addr = $addr isNewReconnectWay = $isNewReconnectWay")
                // When reconnect is enabled in the configure call in onCreate, the SDK is pointed
                // at the saved address with its last byte raised by one. addr from the SDK is only
                // logged.
                if (otaManager.bluetoothOption.isUseReconnect) { // 判断是否需要重连
                    Log.d(TAG, "incrementMacAddress addr = $addr  加一后= ${incrementLastByte(addressTmp)}")
                    val device: BluetoothDevice =
                        BluetoothAdapter.getDefaultAdapter().getRemoteDevice(incrementLastByte(addressTmp))
                    otaManager.connectBluetoothDevice(device)
                }
            }

            override fun onProgress(type: Int, progress: Float) {
                // 升级进度回调
                Log.d(TAG, "onProgress type = $type progress = $progress ")
                // The float progress is truncated, so 99.9 shows as 99.
                onOtaProgress(progress.toInt())
                if (type == 1) {
                    isJieLiOTAFinish = false
                }
            }

            // 升级成功的回调事件
            override fun onStopOTA() {
                // finishOTA stops afterDisConnectDeal from reconnecting when the device drops the
                // link after the upgrade.
                finishOTA = true
                isJieLiOTAFinish = true
                finishOta()
                Log.d(TAG, "onStopOTA")
                saveLog("onStopOTA 升级完成")

            }

            // 升级取消的回调事件
            override fun onCancelOTA() {
                Log.d(TAG, "onCancelOTA")

            }

            // 升级出错的回调事件
            override fun onError(error: BaseError) {
                // Shows the upgrade-error tip and re-enables back, but not the retry button.
                showOtaUpdateError(UPGRADE_ERROR)
                Log.d(TAG, "error $error")
            }
        })
    }

    /**
     * Sizes the buffer from available() and fills it with a single read.
     */
    @Throws(IOException::class)
    fun readFile(str: String?): ByteArray {
        val fIPath: String? = str
        val file = File(fIPath)
        val fis = FileInputStream(file)
        val b = ByteArray(fis.available())
        fis.read(b)
        fis.close()
        return b
    }

    /**
     * Set only when the upgrade succeeds. It suppresses reconnects in afterDisConnectDeal.
     */
    var finishOTA = false

    fun onOtaReady() {
        Log.e(TAG, "onOtaReady===>>>")
        saveLog("onOtaReady===>>>")
    }

    fun onOtaStart() {
        otaUpdateTipTv.setText(getString(R.string.yd_ota_update_tip))
        saveLog("onOtaStart===>>>")
        otaUpdateTv.visibility = View.GONE
        otaProgressBar.visibility = View.VISIBLE
        otaProgressTv.visibility = View.GONE
        isBack = false
    }

    /**
     * Expects a value in 0 to 100 for the progress bar. The value is also written to the log file.
     */
    fun onOtaProgress(process: Int) {
        Log.e(TAG, "onOtaProgress===>>> $process")
        saveLog("onOtaProgress===>>> $process")
        otaProgressBar.progress = process
        isUpGrade = true
    }

    /**
     * The no-argument Handler binds to the calling thread's Looper, so this must run on a thread
     * that has one.
     */
    private fun saveLog(log: String) {
        Handler().post {
            SaveLog.writeFile(log)
        }

    }

    /**
     * Releases the SDK, then after 1000 ms reconnects the regular link and closes the screen. The
     * delay gives the release time to take effect before the K6BlueTools reconnect.
     */
    private fun finishOta() {

        Log.e(TAG, "finishOta===>>>")
        saveLog("finishOta===>>>")
        SharedPreferenceUtils.getInstance()
            .setBLueToothShowSettingBackgroundPermissionShow(true)
        Log.d(TAG, "finishOta222===>>>")
        isUpdate = false
        try {
            otaManager!!.disconnectBluetoothDevice(otaManager!!.connectedDevice)
            otaManager!!.release()
        } catch (e: Exception) {
        }

        mHandler.postDelayed({
            K6BlueTools.connectDev(addressTmp)
            K6BlueTools.setBlueAddress(addressTmp)
            finish()
        }, 1000)
    }

    private var isFileDownLoadSuccess = false
    /**
     * Bound to the thread that builds the activity, which is the main thread, so the delayed
     * finish in finishOta runs there.
     */
    private val mHandler: Handler = Handler(Looper.myLooper()!!)
    /**
     * Device version shown by handlerConnect. It is empty until requestOtaInfo gets an update.
     */
    private var softwareVerTemp: String = "" //设置页面传递的版本

    /**
     * Expects six colon-separated hex bytes, otherwise indexing or parsing throws. Only the last
     * byte changes, with no carry into the fifth byte. For example, AA:BB:CC:DD:EE:FF gives
     * (0xFF+1) and 0xFF = 0, so the result is AA:BB:CC:DD:EE:00.
     */
    fun incrementLastByte(macAddress: String): String {
        // 将 MAC 地址字符串拆成各个部分
        val parts = macAddress.split(":")

        // 将第六个字节加 1
        val lastByteValue = (parts[5].toInt(16) + 1) and 0xFF

        // 将结果重新格式化为两位十六进制数
        val newLastByte = String.format("%02X", lastByteValue)

        // 返回新的 MAC 地址字符串
        return parts[0] + ":" + parts[1] + ":" + parts[2] + ":" + parts[3] + ":" + parts[4] + ":" + newLastByte

    }

    /**
     * Runs on each SDK connect. The button is enabled and shown, and its text is set to "click to
     * update" only while no file has been downloaded.
     */
    private fun handlerConnect(connected: Boolean) {
        Log.e(TAG, "handlerConnect===>>>" + connected + " " + Thread.currentThread().name)
        saveLog("handlerConnect")
        otaUpdateTv.isEnabled = true
        otaUpdateTv.visibility = View.VISIBLE
        if (!isFileDownLoadSuccess) {
            otaUpdateTv.text = getString(R.string.ota_click_update)
            otaProgressBar.visibility = View.GONE
        }
        showOtaUpdateInfo(mOtaUpdateModel, softwareVerTemp!!)
    }

    /**
     * Hides every action view and shows a tip by code. 0 is the check-update tip, UPGRADE_ERROR
     * (6) is the upgrade error, NET_ERROR (5) is the network error, and any other code, such as 1,
     * leaves the tip empty. The back key is allowed again.
     */
    private fun showOtaUpdateError(errorCode: Int) {
        Log.d(TAG, "showOtaUpdateError: $errorCode ")
        isBack = true
        otaUpdateTv.visibility = View.GONE
        otaProgressBar.visibility = View.GONE
        otaProgressTv.visibility = View.GONE
        otaUpdateLogTv.text = ""


        if (errorCode == 0) { //检查升级
            otaUpdateTipTv.text = getString(R.string.ota_checkupdate_tip)
        } else if (errorCode == UPGRADE_ERROR) { //升级错误
            otaUpdateTipTv.text = getString(R.string.upgradeError)
        } else if (errorCode == NET_ERROR) {
            otaUpdateTipTv.text = getString(R.string.Comment_netWorkError)
        } else {
            otaUpdateTipTv.text = ""
        }


    }

    /**
     * Used for SDK errors. The tip includes the raw code, for example upgradeError followed by "
     * 12", and the retry button is shown.
     */
    fun showOtaUpdateError2(errorCode: Int) {
        Log.d(TAG, "showOtaUpdateError: $errorCode ")
        isBack = true
        otaUpdateTv.visibility = View.GONE
        otaProgressBar.visibility = View.GONE
        otaProgressTv.visibility = View.GONE
        otaUpdateLogTv.visibility = View.VISIBLE


        otaUpdateTipTv.text = getString(R.string.upgradeError) + " " + errorCode

        showRetry()

    }

    /**
     * Enables and shows the button as a retry. Pressing it goes through onClick again, which
     * resets tryReConnect on a reconnect.
     */
    fun showRetry() {
        Log.d(TAG, "showRetry")
        otaUpdateTv.isEnabled = true
        isBack = true
        otaUpdateTv.visibility = View.VISIBLE

        otaUpdateTv.text = getString(R.string.watch_net_error_retry)
        otaProgressBar.visibility = View.GONE
        otaProgressTv.visibility = View.GONE
    }

    /**
     * Set to false on progress reports of type 1 and to true when the upgrade stops.
     */
    var isJieLiOTAFinish = true

    /**
     * NET_ERROR and UPGRADE_ERROR (5 and 6) are the codes understood by showOtaUpdateError.
     * isUpdate is shared process-wide. It is set on a forced entry and cleared in onDestroy and
     * finishOta.
     */
    companion object {
        const val NET_ERROR = 5
        const val UPGRADE_ERROR = NET_ERROR + 1

        var isUpdate = false
    }
}
