/*
 * Runs a firmware update for the saved Bluetooth device. It asks the server whether newer firmware
 * exists, downloads the file, and feeds its bytes to a BleOtaManager that sends them to the
 * device. On entry the regular K6 link is dropped and its address cleared, and on exit both are
 * restored to the same address. The upgrade button appears only once both the server reply with an
 * update and a connection callback from the OTA manager have arrived, in either order. OtaManager
 * callbacks drive the progress bar and close the screen; errors and failed readiness checks reset
 * the manager and offer a retry through the same button.
 */
package cn.ralravik.ota

import android.bluetooth.BluetoothManager
import android.content.Context
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.View
import android.widget.ProgressBar
import android.widget.TextView

import androidx.core.content.ContextCompat

import ce.com.cenewbluesdk.entity.k6.K6_DevInfoStruct

import cn.com.solsato.R
import cn.ralravik.App
import cn.ralravik.baseActivity.BaseBlueActivity
import cn.ralravik.data.blue.K6BlueTools
import cn.ralravik.data.remote.BaseResultEntity
import cn.ralravik.data.remote.YDHttpHelper
import cn.ralravik.util.SharedPreferenceUtils
import cn.dradanor.dialog.CustomDialog
import cn.dradanor.utils.DownloadFileUtil
import cn.dradanor.utils.SaveLog

import com.bluetrum.fota.bluetooth.BleOtaManager
import com.bluetrum.fota.bluetooth.OtaError
import com.bluetrum.fota.bluetooth.OtaManager
import com.gyf.barlibrary.ImmersionBar

import io.reactivex.Observable
import io.reactivex.ObservableOnSubscribe
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import java.io.File
import java.io.FileInputStream
import java.util.Locale

class FotOtaActivity : BaseBlueActivity(), View.OnClickListener, OtaManager.EventListener {
    val TAG = "FotOtaActivity"


    /**
     * Bluetooth address copied from preferences in initView; it is used to build the OTA device
     * and to reconnect the K6 link in onDestroy.
     */
    private var addressTmp: String = ""
    /**
     * When false, onBackPressed ignores the back key. Forced mode and the start of a download
     * clear it, and the error and retry paths set it again.
     */
    private var isBack: Boolean = true

    /**
     * Set by the first progress callback; onOtaStop uses it to tell an interrupted transfer from a
     * stop before any data moved.
     */
    var isUpGrade = false

    companion object {

        /**
         * Shared by all instances: set when started with the fromForce extra and cleared again in
         * onDestroy.
         */
        var isUpdate = false//处于强制升级时

    }


    private lateinit var otaCurVersionTv: TextView//设备当前固件版本
    internal lateinit var mOtaUpdateModel: OtaModel//固件信息
    private lateinit var otaUpdateLogTv: TextView//固件更新日志
    private lateinit var otaUpdateTipTv: TextView//固件更新提示
    private lateinit var otaUpdateTv: TextView
    private lateinit var otaProgressBar: ProgressBar
    private lateinit var otaProgressTv: TextView
    private lateinit var otaDeviceName: TextView

    /**
     * Created while the activity is constructed, so it is bound to that thread's looper; the
     * delayed readiness check and the delayed finish run there.
     */
    private val mHandler = Handler(Looper.myLooper()!!)

    /**
     * Device version captured when the update reply arrives, for handlerConnect to show later.
     */
    private var softwareVerTemp: String = ""
    // The link can come up before the update info; the button is shown once both are there.
    private var devConnected = false


    /**
     * ota升级
     * */
    private lateinit var otaManager: OtaManager

    override fun onReceiveChannel(channel: Boolean) {}

    override fun onReceiveVersion(version: Int) {}


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(R.layout.activity_ydota)
        initImmersionBar()
        initView()
        // initView finishes the activity when no address is saved; returning here skips the
        // request and leaves otaManager uninitialized, which onDestroy checks before releasing it.
        if (isFinishing) return
        requestOtaInfo()

        if(intent.getBooleanExtra("fromForce",false)){
            isBack = false
            isUpdate = true
        }

        // ota升级
        K6BlueTools.disConnectDev()
        // The regular link is closed and its address cleared before the OTA manager is built for
        // the same device; onDestroy reverses both steps.
        K6BlueTools.setBlueAddress("")

        Log.d(TAG, "addressTmp: $addressTmp")


        val bluetoothManager = getSystemService(Context.BLUETOOTH_SERVICE) as BluetoothManager
        val bluetoothManager2 = getSystemService(Context.BLUETOOTH_SERVICE) as BluetoothManager
        // This activity serves as both context and event listener. init is called here and again
        // after every release in onOtaStop and showRetry.
        otaManager = BleOtaManager(
            this, bluetoothManager.adapter.getRemoteDevice(addressTmp),
            this
        )
        otaManager.init()
    }
    /**
     * Clears the shared forced flag and releases the OTA manager only if onCreate got far enough
     * to create it. It then reconnects the regular link to the saved address.
     */
    override fun onDestroy() {
        super.onDestroy()
        isUpdate = false
        if (::otaManager.isInitialized) otaManager.release()
        K6BlueTools.connectDev(addressTmp)
        K6BlueTools.setBlueAddress(addressTmp)
    }
    override fun onBackPressed() {
        if (isBack) {
            super.onBackPressed()
        }
    }

    override fun onClick(v: View) {
        super.onClick(v)
        when (v.id) {
            R.id.ota_update_bt -> {

                // A battery level below 30 blocks the update with a dialog: 29 shows the dialog,
                // while 30 starts the download.
                if (SharedPreferenceUtils.getInstance().deviceBattery < 30) {
                    showBatteryLowDialog()
                } else {
                    // The button is swapped for a progress bar reset to 0. Back stays blocked
                    // until an error or retry sets isBack again.
                    downloadOtaFile()
                    otaUpdateTv.visibility = View.GONE
                    otaProgressBar.visibility = View.VISIBLE
                    otaProgressTv.visibility = View.GONE
                    otaProgressBar.progress = 0
                    isBack = false
                }


            }
        }
    }

    fun initView() {

        title = getString(R.string.YD_setting_upgrades)
        setTitleTextColor(ContextCompat.getColor(this, R.color.white))
        //获取设备名
        val deviceName = SharedPreferenceUtils.getInstance().blueDeviceName
        val blueAddress = SharedPreferenceUtils.getInstance().blueAddress
        addressTmp = blueAddress
        // A blank address or the literal text null both mean there is no device, so the screen
        // closes; the early return leaves the views unbound.
        if (addressTmp.trim() == "" || addressTmp.trim() == "null") {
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
        val currentVer = SharedPreferenceUtils.readObject(this, "SOFT_WARE_VERSION") as String?
        otaCurVersionTv.text = currentVer
        // The button stays hidden and disabled until handlerConnect shows it.
        otaUpdateTv.isEnabled = false
        otaUpdateTv.visibility = View.GONE
        otaDeviceName.text = deviceName
        otaUpdateTv.setOnClickListener(this)

        otaUpdateTipTv.visibility = View.GONE

        otaUpdateTv.visibility = View.GONE

    }

    /**
     * 显示固件升级信息
     * */
    private fun showOtaUpdateInfo(otaModel: OtaModel, deviceVer: String) {
        // A visible progress bar means a download or upgrade is under way. Only the version and
        // log text are refreshed, and the progress views are left as they are.
        if (otaProgressBar.visibility == View.VISIBLE) {
            otaCurVersionTv.text = deviceVer
            otaUpdateLogTv.text = getString(R.string.update_tips)
            return
        }


        otaCurVersionTv.text = deviceVer
        otaUpdateLogTv.text = getString(R.string.update_tips)

        otaUpdateTipTv.text = getString(R.string.ota_tip_newVersion)
        otaUpdateTv.visibility = View.VISIBLE
        otaProgressBar.visibility = View.GONE
        otaProgressTv.visibility = View.GONE
    }

    /**
     * 显示电量过低弹框
     * */
    private fun showBatteryLowDialog() {
        val dialog = CustomDialog(this)
        dialog.setCancelable(false)
        dialog.setText(
            getString(R.string.Comment_Tip), getString(R.string.batterylow), "",
            getString(R.string.Comment_sure)
        )
        dialog.hiddenLeftBtn()
        dialog.setOnRightBtnListener { dialog.dismiss() }
        dialog.show()
    }

    /**
     * 请求服务器，检测是否有新版本固件
     * */
    private fun requestOtaInfo() {
        // Without a stored device version no request is made, so the button never appears.
        val softwareVer = SharedPreferenceUtils.readObject(
            App.getInstance(),
            "SOFT_WARE_VERSION"
        ) as String?
        if (softwareVer == null || softwareVer.isEmpty()) return

        val currentLanguage = Locale.getDefault().language
        var language = "en"
        // Any locale language containing zh maps to chs; all others, for example fr, fall back to
        // en.
        if (currentLanguage.contains("zh")) language = "chs"

        val devInfo = SharedPreferenceUtils.readObject(
            App.getInstance(),
            "SOFT_WARE_DEVINFO"
        ) as K6_DevInfoStruct
        val versionName = "1.2.78"//注意，检测版本号用1.2.78版本接口


        val otaUpdate = YDHttpHelper.getInstance().getmRetrofit().create(OtaUpdateService::class.java)
        // The customer id is sent as both of the first two parameters. The request runs on the io
        // scheduler, and results arrive on the main thread.
        val observable = otaUpdate.getOtaInfo(
            devInfo.customer_id.toString(),
            devInfo.customer_id.toString(),
            language, versionName,
            softwareVer
        )
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())

        // A reply counts as an update only when resultEntity exists with updateFlag above 0;
        // otherwise, or on a network error, the error view blanks the texts. If the connection
        // callback came first, devConnected is already true and the button is shown here.
        observable.subscribe(
            { it: BaseResultEntity<OtaModel> ->
                if (it.resultEntity != null && it.resultEntity!!.updateFlag > 0) {
                    mOtaUpdateModel = it.resultEntity!!
                    softwareVerTemp = softwareVer
                    if (devConnected) handlerConnect(true)
                } else {
                    showOtaUpdateError(1)
                }
            },
            {
                it.printStackTrace()
                Log.d(TAG, "requestOtaInfo: ${it.message}")
                showOtaUpdateError(1)
            }
        )
    }

    /**
     * 写入日志文件
     * */
    internal fun saveLog(msg: String) {

        // Queues the write on the calling thread's looper instead of writing inline.
        Handler().post {
            SaveLog.writeFile(msg)
        }
    }



    private fun downloadOtaFile() {
        val devVer = SharedPreferenceUtils.readObject(App.getInstance(), "SOFT_WARE_VERSION") as String
        val newVersion = mOtaUpdateModel.version
        val downloadUrl = mOtaUpdateModel.downloadUrl
        Log.e(TAG, "Ota===>>>$downloadUrl")
        saveLog("Ota===>>>$downloadUrl")
        // The download runs on the io scheduler. OtaDownloadListener pushes the saved path through
        // the emitter on success, or an error on failure.
        Observable.create(ObservableOnSubscribe<String> { emitter ->
            val externalDirPath = App.getInstance().getExternalFilesDir(null)!!.absolutePath
            val otaFileDir = "$externalDirPath/talsaro"
            val otaDirectory = File(otaFileDir)
            if (otaDirectory.exists().not()) {
                otaDirectory.mkdir()
            }
            // For version 2.0.1 the path is the external files dir followed by
            // talsaro/YD_device(V2.0.1).fot.
            val otaFilePath = otaFileDir + "/YD_device(V" + newVersion + ").fot"//文件保存路径
            try {
                DownloadFileUtil.execute(
                    downloadUrl,
                    otaFilePath,
                    OtaDownloadListener(otaFilePath = otaFilePath, otaActivity = this@FotOtaActivity, devVer = devVer, emitter = emitter)
                )
            } catch (e: Exception) {
                e.printStackTrace()
                emitter.onError(e)
            }
        })
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                {
                    Log.e(TAG, "accept-success $it")
                    saveLog("Ota下载成功后  accept-success===>>>$it")
                    // If the first read fails, the error view is shown and the read is tried once
                    // more; an exception from that second attempt is not caught in this block.
                    try {
                        var readFile = readFile(it)
                        otaManager.setOtaData(readFile)
                    } catch (e: Exception) {
                        e.printStackTrace()
                        Log.e(TAG, "升级文件读取出错 $e")
                        saveLog("升级文件读取出错 $e")
                        showOtaUpdateError(1)
                        var readFile = readFile(it)
                        otaManager.setOtaData(readFile)
                    }

                    otaManager.setOtaFirmwareVersion(0xFFFF)

                    Log.e(TAG, "isReadyToUpdate ${otaManager.isReadyToUpdate()}")
                    saveLog("isReadyToUpdate ${otaManager.isReadyToUpdate()}")
                    // Readiness is checked again after 1000 ms on mHandler. If the manager is not
                    // ready, showRetry clears the data and resets the manager.
                    mHandler.postDelayed({
                        if (otaManager.isReadyToUpdate()) {
                            otaManager.startOTA()
                        } else {
                            showRetry()
                        }
                    }, 1000)

                },
                {
                    // Errors from the download or the listener end the stream here and offer a
                    // retry.
                    Log.e(TAG, "accept-throwable")
                    saveLog("accept-throwable")
                    showRetry()
                }
            )
    }

    /**
     * The buffer is sized by available() and filled by a single read call; the stream is closed
     * only if that read returns normally.
     */
    fun readFile(filePath: String): ByteArray{
        val file = File(filePath)
        val fis = FileInputStream(file)
        val buf = ByteArray(fis.available())
        fis.read(buf)
        fis.close()
        return buf
    }

    fun initImmersionBar() {
        ImmersionBar.with(this)
            .statusBarDarkFont(false)//todo 自行处理状态栏颜色
            .titleBar(R.id.base_titleView_top)
            .init()
    }

    override fun onOtaReady() {
        Log.e(TAG, "onOtaReady===>>>")
        saveLog("onOtaReady===>>>")
    }

    override fun onOtaStart() {
        otaUpdateTipTv.setText(getString(R.string.yd_ota_update_tip))
        saveLog("onOtaStart===>>>")
    }

    /**
     * Each value is written straight to the bar, and the first call marks the upgrade as started.
     */
    override fun onOtaProgress(progress: Int) {
        Log.e(TAG, "onOtaProgress===>>> $progress")
        saveLog("onOtaProgress===>>> $progress")
        otaProgressBar.progress = progress
        isUpGrade = true
    }

    /**
     * The manager is released and re-initialised on every stop. The screen closes only for a stop
     * in mid-transfer: progress 45 with isUpGrade set calls finishOta, while progress 0 or 100
     * leaves it open.
     */
    override fun onOtaStop() {
        Log.e(TAG, "onOtaStop===>>>")
        saveLog("onOtaStop===>>>")
        otaUpdateTv.isEnabled = false
        otaUpdateTv.visibility = View.GONE
        otaManager.release()
        otaManager.init()
        if (otaProgressBar.progress > 0 ){
            if (otaProgressBar.progress < 100 && isUpGrade){
                finishOta()
            }
        }
    }

    override fun onOtaOneFinish() {
        saveLog("onOtaOneFinish===>>>")
        finishOta()
    }

    override fun onOtaAllFinish() {
        saveLog("onOtaAllFinish===>>>")
        finishOta()
    }

    /**
     * Sets a preference flag, then closes the screen 2000 ms later via mHandler; onDestroy then
     * reconnects the regular link.
     */
    private fun finishOta() {
        Log.e(TAG, "finishOta===>>>")
        saveLog("finishOta===>>>")
        SharedPreferenceUtils.getInstance().setBLueToothShowSettingBackgroundPermissionShow(true)
        mHandler.postDelayed({
            Log.d(TAG, "finishOta222===>>>")
            finish()
        }, 2000)
    }

    override fun onOtaPause() {
        saveLog("onOtaPause===>>>")
    }

    override fun onOtaContinue() {
        otaUpdateTipTv.setText(getString(R.string.yd_ota_update_tip))
        saveLog("onOtaContinue===>>>")
    }

    override fun onOtaError(error: OtaError?) {
        if (error != null) {
            showErrorDescription(error)
        }
    }

    /**
     * Losing the device hides and disables the button; the next connection callback runs
     * handlerConnect, which shows it again if update info exists.
     */
    override fun onTWSDisconnected() {
        Log.e(TAG, "onTWSDisconnected===>>>")
        saveLog("onTWSDisconnected")
        devConnected = false
        otaUpdateTv.isEnabled = false
        otaUpdateTv.visibility = View.GONE
    }

    override fun onReceiveIsTWS(isTws: Boolean) {
        handlerConnect(isTws)
    }

    override fun onReceiveTWSConnected(connected: Boolean) {
        handlerConnect(connected)
    }

    /**
     * Marks the device as connected whatever the argument, and shows the button only once the
     * update model is set. If the server reply is still pending, requestOtaInfo calls back here
     * when it arrives.
     */
    private fun handlerConnect(connected: Boolean) {
        Log.e(TAG, "handlerConnect===>>>$connected")
        saveLog("handlerConnect")
        devConnected = true
        if (!::mOtaUpdateModel.isInitialized) return
        otaUpdateTv.isEnabled = true
        otaUpdateTv.visibility = View.VISIBLE
        // 可以进行OTA了
        showOtaUpdateInfo(mOtaUpdateModel, softwareVerTemp)
    }

    private fun showErrorDescription(error: OtaError) {
        var description = error.description
        Log.e(TAG, "showErrorDescription===>>>$description")
        saveLog("showErrorDescription===>>>$description")
        // showOtaUpdateError blanks the tip text and showRetry resets the manager, so the error
        // description is written last and remains visible.
        showOtaUpdateError(1)
        showRetry()
        otaUpdateTipTv.setText("$description")

    }

    /**
     * Hides the action views and re-enables back. Code 0 shows the check-update tip, and any other
     * code blanks it; every caller here passes 1.
     */
    private fun showOtaUpdateError(errorCode: Int) {
        isBack = true
        otaUpdateTv.visibility = View.GONE
        otaProgressBar.visibility = View.GONE
        otaProgressTv.visibility = View.GONE
        otaUpdateLogTv.text = ""
        if (errorCode == 0) {

            otaUpdateTipTv.text = getString(R.string.ota_checkupdate_tip)
        } else {
            otaUpdateTipTv.text = ""
        }
    }

    /**
     * Clears the loaded firmware with an empty array and restores the button with retry text, so
     * another click downloads the file again. Release followed by init gives the manager a fresh
     * start.
     */
    private fun showRetry(){
        otaManager.setOtaData(byteArrayOf())
        isBack = true
        otaUpdateTv.visibility = View.VISIBLE
        otaUpdateTv.text = getString(R.string.watch_net_error_retry)
        otaProgressBar.visibility = View.GONE
        otaProgressTv.visibility = View.GONE

        otaManager.release()
        otaManager.init()
    }

}
