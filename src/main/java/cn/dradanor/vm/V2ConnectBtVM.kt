/*
 * Drives a Bluetooth device-binding screen: it scans for devices, lists those whose parsed
 * manufacturer data has a pid of at least deviceType, then connects and pairs the one the user
 * picks, and publishes progress through the state LiveData. Construction resets any saved binding
 * and starts a scan, or waits for the adapter to turn on. Scanning and pairing each arm a
 * PublishSubject that never emits, so its timeout fires unless the subject is completed first.
 * Pairing advances on messages from the app-wide Bluetooth listener until onFinishConnect stores
 * the address and name.
 */
package cn.dradanor.vm

import android.app.Application
import android.bluetooth.BluetoothAdapter
import android.bluetooth.le.ScanResult
import android.os.Handler
import android.os.Looper
import android.util.Log

import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData

import ce.com.cenewbluesdk.entity.k6.K6_SendAlarmInfoStruct
import ce.com.cenewbluesdk.scan.CEScanDevBase
import ce.com.cenewbluesdk.scan.CEScanDev_4_Android5
import ce.com.cenewbluesdk.scan.K6ManufacturerInfo
import ce.com.cenewbluesdk.uitl.Config

import cn.ralravik.App
import cn.ralravik.data.blue.K6BlueTools
import cn.ralravik.util.SharedPreferenceUtils
import cn.ralravik.util.UriSharedPreferenceUtils
import cn.dradanor.utils.ktx.Rx
import cn.dradanor.utils.ktx.liveDataOf
import cn.dradanor.utils.ktx.rxReceiver
import cn.dradanor.utils.ktx.runOnSelf
import cn.dradanor.view.activity.base.OnBackPressedCallback

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.subjects.PublishSubject

import java.util.concurrent.TimeUnit

class V2ConnectBtVM(
    val appContext: Application,
    val deviceType: Int
) : AndroidViewModel(appContext), OnBackPressedCallback {

    /**
     * Scan result kept in the list; rssi is mutable but only set when the object is built.
     */
    class Device(
        val name: String?, val address: String, var rssi: Int, val info: K6ManufacturerInfo
    ) {
        /**
         * Equality and hashCode use only the address, so deviceSet keeps one entry per address,
         * and a repeat sighting with a new name or rssi is dropped.
         */
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is Device) return false

            if (address != other.address) return false

            return true
        }

        override fun hashCode(): Int {
            return address.hashCode()
        }

        override fun toString(): String {
            return "Device(name=$name, address='$address', rssi=$rssi, info=$info)"
        }
    }

    sealed class State {
        object Scanning : State()
        object ScanFailed : State()
        object Pairing : State()
        object PairFailed : State()
        object PairCompleted : State()
    }

    private var receiverDisposable: Disposable? = null

    private var scanTimeoutSubject: PublishSubject<Any>? = null

    val deviceList: MutableLiveData<List<Device>> = liveDataOf(emptyList())

    val state = MutableLiveData<State>()

    /**
     * LinkedHashSet that removes duplicate addresses; deviceList is rebuilt from it and sorted
     * each time a new device is added.
     */
    private val deviceSet: MutableSet<Device> = LinkedHashSet()

    private val pref = SharedPreferenceUtils.getInstance()

    private val uiHandler = Handler(Looper.getMainLooper())

    /**
     * A property with only custom accessors: the setter goes straight into preferences and
     * K6BlueTools. Declared before the init block that assigns it.
     */
    private var btAddress: String
        get() = pref.getBlueAddress()
        set(v) {
            pref.setBlueAddress(v)
            K6BlueTools.setBlueAddress(v)
        }

    init {
        // Clearing the address here also clears it in K6BlueTools. onCleared later reads it back
        // to decide whether to disconnect, so it is non-empty only after a completed pairing.
        btAddress = ""
        K6BlueTools.disConnectDev()
        UriSharedPreferenceUtils.setAppPairFinish("0")
        pref.saveBindDeviceType(deviceType)
        K6_SendAlarmInfoStruct.pidType = deviceType
    }

    /**
     * Must be initialised before the second init block, because that block may call startScan,
     * which uses scanner.
     */
    private val scanner: CEScanDevBase =
        CEScanDev_4_Android5(appContext) { callbackType: Int, result: ScanResult? ->
            uiHandler.runOnSelf {
                result ?: return@runOnSelf
                val scanRecordUuids = result.scanRecord?.serviceUuids
                val scanRecordData = result.scanRecord?.manufacturerSpecificData
                // Results whose manufacturer data does not parse are ignored, and so are devices
                // with no name.
                val info = K6ManufacturerInfo.parse(scanRecordUuids, scanRecordData) ?: return@runOnSelf
                if (result.device.name != null) {
                    val device = Device(result.device.name, result.device.address, result.rssi, info)
                    if (device.info.pid >= deviceType && deviceSet.add(device)) {
                        // Example: rssi values -70, -40 and -55 produce the order -40, -55, -70,
                        // with the strongest signal first.
                        deviceList.value = deviceSet.toList().sortedByDescending { it.rssi }
                    }
                }
            }
        }

    init {
        receiverDisposable = appContext.rxReceiver(BluetoothAdapter.ACTION_STATE_CHANGED)
            .map {
                // A missing extra gives 0, which matches no branch and falls to the empty else.
                it.getIntExtra(BluetoothAdapter.EXTRA_STATE, 0)
            }
            .subscribe { state ->
                when (state) {
                    BluetoothAdapter.STATE_TURNING_ON -> {
                        Log.i("YAN_AXXXXX", "蓝牙正在开启")
                    }
                    BluetoothAdapter.STATE_ON -> {
                        Log.i("YAN_AXXXXX","蓝牙已开启，开始连接")
                        // Turning the adapter on restarts the scan from an empty list.
                        startScan()
                    }

                    BluetoothAdapter.STATE_TURNING_OFF -> {
                        Log.i("YAN_AXXXXX","蓝牙正在关闭")
                    }
                    BluetoothAdapter.STATE_OFF -> {
                        Log.i("YAN_AXXXXX","蓝牙已关闭")
                        requestEnableBt()
                    }
                    else -> {

                    }

                }

            }

        if (!BluetoothAdapter.getDefaultAdapter().isEnabled) {
            requestEnableBt()
        } else {
            startScan()
        }
    }

    /**
     * Clears earlier results and restarts the scanner. Completing the previous timeout subject
     * first stops its pending 20-second timeout, so an old scan cannot report ScanFailed.
     */
    private fun startScan() {
        Log.i("V2ConnectBtVM","开始扫描蓝牙")
        deviceSet.clear()
        deviceList.value = emptyList()

        scanner.stopScan()
        scanner.startScan()
        state.value = State.Scanning

        scanTimeoutSubject?.onComplete()
        scanTimeoutSubject = PublishSubject.create<Any>().also {
            // The subject never emits, so after 20 seconds the error handler runs. ScanFailed is
            // set only if no matching device was found; otherwise the state stays Scanning.
            it.timeout(20, TimeUnit.SECONDS, AndroidSchedulers.mainThread())
                .subscribe(Rx::nothing) { err ->
                    if (deviceSet.isEmpty()) {
                        state.value = State.ScanFailed
                    }
                }
        }
    }

    private var pairTimeoutSubject: PublishSubject<Any>? = null
    private var pairMessageDisposable: Disposable? = null
    fun startPair(
        device: Device
    ) {
        // Stops scanning and cancels the scan timeout before connecting, so ScanFailed cannot
        // overwrite the pairing states.
        scanner.stopScan()
        scanTimeoutSubject?.onComplete()
        scanTimeoutSubject = null

        pairTimeoutSubject?.onComplete()
        pairTimeoutSubject = PublishSubject.create<Any>().also {
            // If neither onFinishConnect nor another startPair completes this subject within 45
            // seconds, pairing is marked failed and the connection is dropped.
            it.timeout(45, TimeUnit.SECONDS, AndroidSchedulers.mainThread())
                .subscribe(Rx::nothing) { err ->
                    state.value = State.PairFailed
                    K6BlueTools.disConnectDev()
                }
        }
        UriSharedPreferenceUtils.setDeviceId(device.info.pid.toString())
        state.value = State.Pairing
        K6BlueTools.connectDev(device.address)
        // Drops any listener left from an earlier startPair, so messages only act on the device
        // passed in this call.
        if (pairMessageDisposable != null && !pairMessageDisposable!!.isDisposed) {
            pairMessageDisposable!!.dispose()
        }

        pairMessageDisposable = App.getInstance().rxBlueListen().subscribe { msg ->
            when (msg.what) {
                -2051982863 -> {

                    // For pids in Config.PAIR_PID_LIST an explicit pair command is sent and the
                    // outcome arrives in a later message. Other devices finish at once.
                    synchronized(V2ConnectBtVM::class.java) {
                        // devices in PAIR_PID_LIST need an explicit pair command
                        if (Config.PAIR_PID_LIST.contains(device.info.pid)) {
                            K6BlueTools.startPair()
                        } else {
                            onFinishConnect(device)
                        }
                    }
                }
                -362897480 -> {
                    // Sends the pair command only when arg1 is 1; other values are ignored.
                    if (msg.arg1 == 1) {
                        K6BlueTools.startPair()
                    }
                }
                1854527360 -> {
                    // The pair result: 1 completes the binding. Any other value fails, disconnects
                    // and marks the app pair as not finished.
                    if (msg.arg1 == 1) {
                        //success
                        onFinishConnect(device)
                    } else {
                        //连接失败，请重试
                        state.value = State.PairFailed
                        K6BlueTools.disConnectDev()
                        UriSharedPreferenceUtils.setAppPairFinish("0")
                    }
                }
            }
        }
    }

    /**
     * Cancels the pair timeout. It sets PairCompleted, stores the address (in preferences and
     * K6BlueTools) and the name unless the timeout has already set PairFailed.
     */
    fun onFinishConnect(device: Device) {
        pairTimeoutSubject?.onComplete()
        pairTimeoutSubject = null
        // a pairing that has already timed out is not completed
        if(state.value != State.PairFailed) {
            K6BlueTools.startPair()
            btAddress = device.address
            pref.setBlueDeviceName(device.name)
            state.value = State.PairCompleted
        }
    }

    override fun onCleared() {
        super.onCleared()
        if (receiverDisposable != null && !receiverDisposable!!.isDisposed) {
            receiverDisposable!!.dispose()
        }
        scanTimeoutSubject?.onComplete()
        pairTimeoutSubject?.onComplete()
        if (pairMessageDisposable != null && !pairMessageDisposable!!.isDisposed) {
            pairMessageDisposable!!.dispose()
        }
        scanner.stopScan()
        // An empty address means no pairing completed during this screen, so the connection
        // started by startPair is dropped.
        if (btAddress.isEmpty()) {
           K6BlueTools.disConnectDev()
        }
    }

    private fun requestEnableBt() {

    }

    /**
     * Returns true, consuming the back press, only after a failed scan, and starts a new scan.
     * Every other state, or no state yet, returns false.
     */
    override fun handleOnBackPressed(): Boolean {
        val currentState = state.value ?: return false
        when (currentState) {
            State.Scanning -> {}
            State.ScanFailed -> {
                startScan()
                return true
            }
            State.Pairing -> {}
            State.PairFailed -> {}
            State.PairCompleted -> {}
        }
        return false
    }
}
