/*
 * SlotEsim presents one SIM slot's eUICC as an AbstractEuiccDevice. It opens logical channels and
 * exchanges APDUs through TelephonyManager first, or, when that fails, through an OMAPI SEService
 * reader named "SIM" plus slot number. Construction binds TelephonyManager to the slot's
 * subscription and, for slots 0 and 1, launches open() on a coroutine; open() binds SEService and
 * then probes by opening and closing a channel to usedAid. channelCache is the state shared by
 * opening, transmitting and closing: each key is a channel number handed to callers, and its value
 * is the OMAPI Channel, or null for a TelephonyManager channel. Results go back by putting an
 * AsyncResult into the Message's obj and sending it to its target, while a
 * ConnectionChangedListener hears 2 or 0 as the slot connects or drops.
 */
package com.bradator.lpad.device

import android.annotation.SuppressLint
import android.content.Context
import android.os.Build
import android.os.Message
import android.se.omapi.Channel
import android.se.omapi.SEService
import android.se.omapi.SEService.OnConnectedListener
import android.se.omapi.Session
import android.telephony.SubscriptionManager
import android.telephony.TelephonyManager
import android.util.Log

import androidx.core.app.ActivityCompat

import com.android_.internal.telephony.CommandException
import com.bradator.lpad.ApduResponse
import com.bradator.lpad.AsyncResult
import com.bradator.lpad.HexUtil
import com.bradator.lpad.utils.ConnectionChangedListener

import java.lang.reflect.InvocationHandler
import java.lang.reflect.Proxy
import java.util.concurrent.CountDownLatch
import java.util.concurrent.Executor
import java.util.concurrent.Executors
import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicReference

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancel
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * slotId is zero-based; init rewrites it to -1 when the slot can't be resolved, and then open() is
 * never launched. A non-empty replaceIsdrAid becomes usedAid.
 */
class SlotEsim(
    val context: Context,
    private var slotId: Int = 0,
    private val useSEService: Boolean = true,
    replaceIsdrAid: String? = null
) : AbstractEuiccDevice() {

    /**
     * Starts as the default manager; init, iccReset, resetDevice and the re-check loop replace it
     * with one created for the slot's subscription id, so later calls go to that slot.
     */
    private var telephonyManager: TelephonyManager? = context.getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager?

    private var isChecked: Boolean = false
    /**
     * isTMConnected and isSEConnected record which path opened usedAid; isConnected is their OR,
     * recomputed by checkConnected, and is cleared when tmOpenLogicalChannel loses privileges or
     * by close().
     */
    private var isTMConnected = false
    private var isSEConnected = false
    var isConnected = false
        private set
    private var listener: ConnectionChangedListener? = null

    private var mSEService: SEService? = null
    private var mSESession: Session? = null

    /**
     * While false, tmOpenLogicalChannel on API 26+ refuses to open AID_ISD_R directly.
     */
    var isLpa: Boolean = false

    // value is the OMAPI Channel, or null for a TelephonyManager channel
    private val channelCache = HashMap<Int, Any?>()

    /**
     * Channel numbers for OMAPI channels. One is taken from the front when a channel opens and
     * pushed back to the front on close, so at most 15 OMAPI channels are open at once. With the
     * pool empty, removeFirst throws, and seOpenLogicalChannel reports that as SIM_ERR.
     */
    private val seChannelNumbers = mutableListOf(0x100, 0x200, 0x300, 0x400, 0x500, 0x600, 0x700, 0x800, 0x900,
        0xA00, 0xB00, 0xC00, 0xD00, 0xE00, 0xF00)

    // 定义一个任务
    private val job = Job()
    // 定义一个协程作用域
    private val scope = CoroutineScope(job)

    /**
     * The AID actually opened whenever a caller asks iccOpenLogicalChannel for AID_ISD_R; it
     * defaults to AID_REPLACE_ISD_R.
     */
    val usedAid : String

    /**
     * Example: with slotId 1 on API 24+ and activeSubscriptionInfoCountMax 2, the subscription id
     * is looked up. If it is -1, the slot becomes -1 and isChecked is set, so a later listener is
     * told "disconnected" at once. Below API 24 only slot 0 is kept.
     */
    init {
        usedAid = if (replaceIsdrAid.isNullOrEmpty()) AID_REPLACE_ISD_R else replaceIsdrAid

        val manager = telephonyManager
        if (manager != null) {
            if (Build.VERSION.SDK_INT >= 24) {
                if (slotId >= 0 && slotId < getSIMSlotNum()) {
                    val sId = getSubIdBySlotId(slotId)
                    if (sId == -1) {
                        slotId = -1
                    } else {
                        telephonyManager = manager.createForSubscriptionId(sId)
                    }
                } else {
                    slotId = -1
                }
            } else if (slotId != 0) {
                slotId = -1
            }
        }

        // open() can block for up to 60 s while waiting for SEService, so it runs on the scope and
        // not on the constructing thread.
        if (slotId in 0..1) {
            scope.launch {
                open()
            }
        } else {
            isChecked = true
        }
    }

    /**
     * Waits up to 60000 ms for the latch and then returns whatever the reference holds. A timeout
     * is not reported. An interrupt only restores the thread's interrupt flag before returning.
     */
    private fun <T> awaitResult(countDownLatch: CountDownLatch, result: AtomicReference<T>): T {
        try {
            countDownLatch.await(60000L, TimeUnit.MILLISECONDS)
        } catch (e: InterruptedException) {
            Thread.currentThread().interrupt()
        }
        return result.get()
    }

    /**
     * Probes only while not connected. It opens usedAid with P2 0x04 via TelephonyManager and
     * closes it at once, using the channel number at index 0 of the returned array. On
     * CommandException it tries the same through OMAPI when a service is bound. It always marks
     * the check done and notifies the listener of the result.
     */
    private fun checkConnected(): Boolean {

        if (!isConnected) {
            try {
                val responseBytes = tmOpenLogicalChannel(usedAid, 0x04)
                closeLogicalChannel(responseBytes[0])
                isTMConnected = true
            } catch (e: CommandException) {
                try {
                    val seService = this.mSEService
                    if (seService != null) {
                        val bytes = seOpenLogicalChannel(seService, usedAid, 0x04)
                        closeLogicalChannel(bytes[0])
                        isSEConnected = true
                    }
                } catch (e2: CommandException) {
                    // neither TelephonyManager nor OMAPI could open the AID
                }
            }
        }
        isConnected = isTMConnected || isSEConnected
        Log.d("SlotEsim", "slot $slotId is available $isConnected")
        isChecked = true
        notifyListener()
        return isConnected
    }

    /**
     * Returns false for a channel missing from channelCache. An OMAPI channel is closed and its
     * number goes back to the front of seChannelNumbers; a TelephonyManager channel is closed by
     * number. Close failures are only logged, so the entry is still removed and true returned.
     */
    private fun closeLogicalChannel(channel: Int): Boolean {
        if (!channelCache.containsKey(channel)) {
            return false
        }

        val seChannel = channelCache[channel]
        if (seChannel != null) {
            try {
                (seChannel as Channel).close()
            } catch (e: Exception) {
                Log.e("SlotEsim", "seCloseLogicalChannel exception $e")
            }
            seChannelNumbers.add(0, channel)
        } else {
            try {
                this.telephonyManager?.iccCloseLogicalChannel(channel)
            } catch (e: Exception) {
                Log.e("SlotEsim", "closeLogicalChannel exception $e")
            }
        }
        channelCache.remove(channel)
        return true
    }

    /**
     * A result of 0 means PackageManager.PERMISSION_GRANTED. Without the privileged phone-state
     * permission and without carrier privileges this returns null. API 26+ reads imei, and older
     * releases read deviceId.
     */
    private fun getDeviceIMEI(): String? {
        Log.d("SlotEsim", "getDeviceIMEI for Android ${Build.VERSION.SDK_INT}")
        if (ActivityCompat.checkSelfPermission(context, "android.permission.READ_PRIVILEGED_PHONE_STATE") != 0 && telephonyManager?.hasCarrierPrivileges() != true) {
            Log.e("SlotEsim", "getDeviceIMEI is null, permission denied!")
            return null
        }
        return if (Build.VERSION.SDK_INT >= 26) {
            this.telephonyManager?.imei
        } else {
            @Suppress("DEPRECATION")
            this.telephonyManager?.deviceId
        }
    }

    /**
     * On API 26+ Build.getSerial is guarded by the same check as the IMEI, giving null when it
     * fails; earlier releases read Build.SERIAL without a check.
     */
    @SuppressLint("MissingPermission")
    private fun getDeviceSN(): String? {
        return if (Build.VERSION.SDK_INT >= 26) {
            if (ActivityCompat.checkSelfPermission(context, "android.permission.READ_PRIVILEGED_PHONE_STATE") != 0 && telephonyManager?.hasCarrierPrivileges() != true) {
                null
            } else {
                Build.getSerial()
            }
        } else {
            Build.SERIAL
        }
    }

    /**
     * The upper bound for slot ids in init. It falls back to 1 when SubscriptionManager is
     * unavailable, which leaves only slot 0 in range.
     */
    private fun getSIMSlotNum(): Int {
        val slotNumber: Int?
        val subscriptionManager = context.getSystemService(Context.TELEPHONY_SUBSCRIPTION_SERVICE) as SubscriptionManager?
        slotNumber = subscriptionManager?.activeSubscriptionInfoCountMax
        return slotNumber ?: 1
    }

    /**
     * If the probe has already finished, the new listener gets the current state immediately;
     * otherwise it is notified when checkConnected runs.
     */
    fun setOnConnectionStatusListener(listener: ConnectionChangedListener) {
        this.listener = listener
        if (isChecked) {
            notifyListener()
        }
    }

    /**
     * First calls SubscriptionManager.getSubId(int) by reflection and takes element 0. If that
     * throws on API 29+, it uses getSubscriptionIds instead. It returns -1 when nothing is found,
     * and callers then drop the slot or keep the current manager.
     */
    private fun getSubIdBySlotId(slotId: Int): Int {
        var subscriptionId = -1
        Log.d("SlotEsim", "getSubIdBySlotId $slotId")
        val subscriptionManager = context.getSystemService(Context.TELEPHONY_SUBSCRIPTION_SERVICE) as SubscriptionManager? ?: return -1
        try {
            val className = subscriptionManager.javaClass.name
            val method = Class.forName(className).getMethod("getSubId", Int::class.javaPrimitiveType)
            val subIdArray = method.invoke(subscriptionManager, slotId) as IntArray?
            if (subIdArray != null) {
                subscriptionId = subIdArray[0]
            }
        } catch (e: Exception) {
            if (Build.VERSION.SDK_INT >= 29) {
                val subscriptionIdArray = subscriptionManager.getSubscriptionIds(slotId)
                if (subscriptionIdArray != null) {
                    return subscriptionIdArray[0]
                }
            }
            Log.e("SlotEsim", "fail to get SubId for slot $slotId", e)
        }
        return subscriptionId
    }

    /**
     * Sends 2 for connected and 0 for disconnected; nothing happens while no listener is set.
     */
    private fun notifyListener() {
        if (isConnected) {
            // connected
            listener?.onConnectionChanged(2)
        } else {
            // disconnected
            listener?.onConnectionChanged(0)
        }
    }

    /**
     * Binds OMAPI only on API 28+ (SDK_INT > 27), when useSEService is true and no service is held
     * yet. The OnConnectedListener is a dynamic Proxy whose every call counts down the latch, so
     * this thread waits until the service connects or 60 s pass. The service is kept only if it
     * reports connected. Exceptions are logged, and checkConnected still probes TelephonyManager
     * afterwards.
     */
    private fun open() {
        val seService = this.mSEService
        if (Build.VERSION.SDK_INT > 27 && this.useSEService && seService == null) {
            try {
                val executor: Executor = Executors.newSingleThreadExecutor()
                val listenerAtomic = AtomicReference<SEService?>()
                val latch = CountDownLatch(1)

                val classLoader = OnConnectedListener::class.java.classLoader
                val invocationHandler = InvocationHandler { _, _, _ ->
                    latch.countDown()
                    null
                }

                val seService = Proxy.newProxyInstance(
                    classLoader,
                    arrayOf(OnConnectedListener::class.java),
                    invocationHandler
                ) as OnConnectedListener

                val omapiService = SEService(context, executor, seService)

                awaitResult(latch, listenerAtomic)
                if (omapiService.isConnected) {
                    this.mSEService = omapiService
                }
            } catch (e: Exception) {
                Log.e("SlotEsim", "SEService exception", e)
            }
        }

        this.checkConnected()
    }

    /**
     * Started when TelephonyManager access is lost. After 2 s, and every 2 s after that, it
     * rebinds the manager to the slot's subscription and re-runs checkConnected until isConnected
     * is true. It ends early only when close() cancels the scope.
     */
    private fun reCheckConnected() {
        scope.launch {
            delay(2000)
            while (true) {
                val manager = telephonyManager
                if (manager != null) {
                    if (Build.VERSION.SDK_INT >= 24) {
                        val sId = this@SlotEsim.getSubIdBySlotId(slotId)
                        if (sId != -1) {
                            telephonyManager = manager.createForSubscriptionId(sId)
                        }
                    }
                }
                if (!isConnected) {
                    Log.d("SlotEsim", "slot $slotId do re-check")
                    this@SlotEsim.checkConnected()
                }
                if (isConnected) {
                    break
                } else {
                    delay(2000)
                }
            }
        }
    }

    /**
     * The last four hex digits are SW1 and SW2; the rest is data. Example: "0102039000" gives data
     * 010203, sw1 0x90 and sw2 0x00. Input shorter than four characters makes substring throw.
     */
    private fun response2IccIoResult(response: String): ApduResponse {
        val sw1 = response.substring(response.length - 4, response.length - 2).toInt(16)
        val sw2 = response.substring(response.length - 2).toInt(16)
        val res = response.substring(0, response.length - 4)
        return ApduResponse(sw1, sw2, HexUtil.toBytes(res))
    }

    /**
     * Reuses the cached session while it is open; otherwise it opens a session on the reader named
     * "SIM" plus slotId+1, so slot 0 uses "SIM1". A missing reader, a failed session or a null
     * channel ends in NO_RESOURCES, and an exception while opening ends in SIM_ERR. The result is
     * a pooled channel number at index 0, followed by the select response, or 90 00 when the card
     * returned none.
     */
    @Throws(CommandException::class)
    private fun seOpenLogicalChannel(seService: SEService, aid: String, p2: Int): IntArray {
        var session = if (mSESession != null && !mSESession!!.isClosed) {
            mSESession
        } else {
            seService.readers.find { reader -> reader.name == ("SIM" + (slotId + 1)) }?.let { reader ->
                try {
                    reader.openSession()
                } catch (e: Exception) {
                    Log.e("SlotEsim", "fail to open session", e)
                    null
                }
            }
        }

        session?.let {
            val channel: Channel?
            val response: ByteArray?
            try {
                channel = it.openLogicalChannel(HexUtil.toBytes(aid), p2.toByte())

                if (channel == null) {
                    session = null
                } else {
                    response = channel.selectResponse ?: byteArrayOf(0x90.toByte(), 0x00.toByte())

                    val result = IntArray(response.size + 1)
                    result[0] = this.seChannelNumbers.removeFirst()

                    for (index in response.indices) {
                        // Bytes are sign-extended by toInt, so values above 0x7F appear negative
                        // in the array.
                        result[index + 1] = response[index].toInt()
                    }

                    // The session is cached only after a channel has opened on it, so later opens
                    // reuse it.
                    this.mSESession = it
                    this.channelCache[result[0]] = channel
                    return result
                }

            } catch (e: Exception) {
                Log.e("SlotEsim", "fail to open channel", e)
                throw CommandException(CommandException.Error.SIM_ERR)
            }
        }

        throw CommandException(CommandException.Error.NO_RESOURCES)
    }

    /**
     * Returns the channel number followed by the select response bytes, the same layout
     * seOpenLogicalChannel produces, so callers handle both paths alike.
     */
    @Throws(CommandException::class)
    private fun tmOpenLogicalChannel(aid: String, p2: Int): IntArray {
        var result: IntArray? = null
        val manager = telephonyManager
        if (manager == null) {
            throw CommandException(CommandException.Error.NO_RESOURCES)
        }
        // Without MODIFY_PHONE_STATE and carrier privileges this fails with NO_RESOURCES. If the
        // slot was connected through TelephonyManager alone, it first marks the slot disconnected,
        // notifies the listener and starts the re-check loop.
        if (ActivityCompat.checkSelfPermission(context, "android.permission.MODIFY_PHONE_STATE") != 0 && !manager.hasCarrierPrivileges()) {
            Log.e("SlotEsim", "hasCarrierPrivileges false")
            if (isConnected && !isSEConnected) {
                isConnected = false
                isTMConnected = false
                notifyListener()
                reCheckConnected()
            }
            throw CommandException(CommandException.Error.NO_RESOURCES)
        }
        // On API 26+ a direct request for AID_ISD_R is refused unless isLpa is set.
        // iccOpenLogicalChannel already swaps that AID for usedAid.
        if (if (Build.VERSION.SDK_INT >= 26) Build.VERSION.SDK_INT >= 26 && aid == AID_ISD_R && !isLpa else false) {
            Log.e("SlotEsim", "can not direct access ISD-R")
            throw CommandException(CommandException.Error.NO_RESOURCES)
        } else {
            val response = if (Build.VERSION.SDK_INT >= 26) {
                manager.iccOpenLogicalChannel(aid, p2)
            } else {
                @Suppress("DEPRECATION")
                manager.iccOpenLogicalChannel(aid)
            }

            if (response == null) {
                throw CommandException(CommandException.Error.SIM_ERR)
            } else if (response.status != 1) {
                Log.e("SlotEsim", "fail to open channel " + response.status)
                throw CommandException(CommandException.Error.SIM_ERR)
            } else {
                // When the select response holds at most the two status bytes, SELECT (INS A4, P1
                // 04, P3 = AID bytes, i.e. hex length / 2) is sent again on the new channel to
                // fetch the full response. A 61xx reply then triggers GET RESPONSE (INS C0) with
                // P3 = xx; for example, "6125" leads to a request for 0x25 bytes.
                val resData = if ((response.selectResponse?.size ?: 0) <= 2) {
                    val transData = manager.iccTransmitApduLogicalChannel(response.channel, 0x00, 0xA4, 0x04, p2, aid.length / 2, aid)
                    var data: ByteArray? = null
                    if (transData != null) {
                        data = HexUtil.toBytes(transData)
                        if (data.size == 2 && data[0] == 0x61.toByte()) {
                            val resData2 = manager.iccTransmitApduLogicalChannel(response.channel, 0x00, 0xC0, 0x00, 0x00, data[1].toInt(), "")
                            if (resData2 != null) {
                                data = HexUtil.toBytes(resData2)
                            }
                        }
                    }

                    data ?: byteArrayOf()
                } else {
                    response.selectResponse
                }

                result = IntArray(resData.size + 1)
                result[0] = response.channel
                var index = 0

                while (index < resData.size) {
                    result[index + 1] = resData[index].toInt()
                    ++index
                }

                // A null value marks a TelephonyManager channel, so later transmits and closes for
                // this number go through TelephonyManager.
                this.channelCache[response.channel] = null
                return result
            }
        }
    }

    /**
     * Closes each cached channel through its own path, then the OMAPI session and service. It then
     * clears the connected flag and cancels the scope, which also stops any re-check loop.
     */
    override fun close() {
        // Takes a snapshot first, because the loop removes entries from channelCache while
        // iterating.
        val closeChannels = channelCache.map {  Pair(it.key, it.value) }

        closeChannels.forEach {(channel, seChannel) ->
            if (seChannel != null) {
                (seChannel as Channel).close()
                this.seChannelNumbers.add(0, channel)
            } else {
                this.telephonyManager?.iccCloseLogicalChannel(channel)
            }

            this.channelCache.remove(channel)
        }

        this.mSESession?.closeChannels()
        this.mSESession?.close()
        this.mSESession = null
        this.mSEService?.shutdown()

        this.mSEService = null
        this.isConnected = false

        scope.cancel()
    }

    /**
     * IMEI and serial may be null when the permission checks in their getters fail.
     */
    override fun getDeviceInfo(): EuiccDeviceInfo {
        val deviceInfo = EuiccDeviceInfo(Build.MANUFACTURER, Build.PRODUCT, this.getDeviceIMEI(), this.getDeviceSN(), null)
        Log.d("SlotEsim", deviceInfo.toString())
        return deviceInfo
    }

    /**
     * A channel missing from channelCache is reported as NO_RESOURCES. The Message's original obj
     * becomes the AsyncResult's user object.
     */
    override fun iccCloseLogicalChannel(channel: Int, response: Message) {
        Log.d("SlotEsim", "iccCloseLogicalChannel channel = $channel")
        var exception: CommandException? = null
        if (!closeLogicalChannel(channel)) {
            exception = CommandException(CommandException.Error.NO_RESOURCES)
        }
        response.obj = AsyncResult(response.obj, null, exception)
        response.sendToTarget()
    }

    /**
     * Tries TelephonyManager first. If that fails and SEService is bound, it reports the OMAPI
     * outcome, success or error; with no service it reports the TelephonyManager error.
     */
    override fun iccOpenLogicalChannel(aid: String, p2: Int, response: Message) {
        val newAid = if (aid == AID_ISD_R) usedAid else aid

        Log.d("SlotEsim", "iccOpenLogicalChannel AID = $newAid p2 = $p2")

        try {
            val result = tmOpenLogicalChannel(newAid, p2)
            response.obj = AsyncResult(response.obj, result, null)
            Log.d("SlotEsim", "iccOpenLogicalChannel response = ${result.contentToString()}")
        } catch (e1: CommandException) {
            mSEService?.let { seService ->
                try {
                    val seResult = seOpenLogicalChannel(seService, newAid, p2)
                    response.obj = AsyncResult(response.obj, seResult, null)

                    Log.d("SlotEsim", "seOpenLogicalChannel response = ${seResult.contentToString()}")
                } catch (e: CommandException) {
                    response.obj = AsyncResult(response.obj, null, e)
                }
            }?: run {
                response.obj = AsyncResult(response.obj, null, e1)
            }
        }
        response.sendToTarget()
    }

    /**
     * Blocks the calling thread for 4 s, then rebinds telephonyManager to the slot's current
     * subscription id. The card itself gets no command here.
     */
    @Suppress("Unused")
    override fun iccReset() {
        Log.d("SlotEsim", "iccReset")
        Thread.sleep(4000)

        val manager = telephonyManager
        if (manager != null) {
            if (Build.VERSION.SDK_INT >= 24) {
                val sId: Int = this.getSubIdBySlotId(slotId)
                if (sId != -1) {
                    telephonyManager = manager.createForSubscriptionId(sId) // 重新获取TelephonyManager对象
                }
            }
        }
    }

    /**
     * Routes by channelCache. A non-null entry goes through the OMAPI Channel, a null entry
     * through TelephonyManager, and an unknown channel yields NO_RESOURCES. Both paths turn the
     * hex reply into an ApduResponse with response2IccIoResult.
     */
    override fun iccTransmitApduLogicalChannel(channel: Int, cla: Int, instruction: Int, p1: Int, p2: Int, p3: Int, data: String?, response: Message) {
        Log.d("SlotEsim", "iccTransmitApduLogicalChannel channel = $channel cla = $cla ins = $instruction p1 = $p1 p2 = $p2 p2 = $p2 data = $data")
        var exception: CommandException

        if (channelCache.containsKey(channel)) {
            channelCache[channel]?.let {
                // OMAPI takes the whole command as bytes: CLA, INS, P1, P2 and P3 as two hex
                // digits each, then the data. Example: cla 0x80, ins 0xE2, p1 0x91, p2 0, p3 3
                // give "80E2910003" before the data.
                var apduHeader = "%02X%02X%02X%02X%02X".format(cla and 0xFF, instruction, p1, p2, p3)
                if (data != null) {
                    apduHeader += data
                }

                try {
                    val responseStr = HexUtil.toHex((it as Channel).transmit(HexUtil.toBytes(apduHeader)))
                    Log.d("SlotEsim", "seTransmitApduLogicalChannel response = $responseStr")
                    response.obj = AsyncResult(response.obj, this.response2IccIoResult(responseStr), null)

                } catch (e: Exception) {
                    Log.e("SlotEsim", "fail to transmit apdu", e)
                    exception = CommandException(CommandException.Error.SIM_ERR)
                    response.obj = AsyncResult(response.obj, null, exception)
                }
            }?: run {
                telephonyManager?.let {
                    try {
                        val responseStr = it.iccTransmitApduLogicalChannel(channel, cla, instruction, p1, p2, p3, data)

                        Log.d("SlotEsim", "iccTransmitApduLogicalChannel response = $responseStr")
                        response.obj = AsyncResult(response.obj, this.response2IccIoResult(responseStr), null)
                    } catch (e: Exception) {
                        Log.e("SlotEsim", "fail to transmit apdu", e)
                        exception = CommandException(CommandException.Error.SIM_ERR)
                        response.obj = AsyncResult(response.obj, null, exception)
                    }
                }?: run {
                    exception = CommandException(CommandException.Error.SIM_ERR)
                    response.obj = AsyncResult(response.obj, null, exception)
                }
            }
        } else {
            exception = CommandException(CommandException.Error.NO_RESOURCES)
            response.obj = AsyncResult(response.obj, null, exception)
        }
        response.sendToTarget()
    }

    override fun getDeviceExtendApi(): IDeviceExtend? {
        return null
    }

    @Suppress("Unused")
    override fun notifyDevice(operation: String, status: String, message: String, iccid: String) {
        // Do nothing
    }

    /**
     * Runs open() on the caller's thread. It binds SEService only if none is held, then probes, so
     * it may block for up to 60 s.
     */
    override fun reopen() {
        open()
    }

    /**
     * Works like iccReset but waits 5 s before rebinding telephonyManager to the slot's
     * subscription.
     */
    override fun resetDevice() {
        Log.d("SlotEsim", "resetDevice!!!")

        Thread.sleep(5000)

        val manager = telephonyManager
        if (manager != null) {
            if (Build.VERSION.SDK_INT >= 24) {
                val sId: Int = this.getSubIdBySlotId(slotId)
                if (sId != -1) {
                    telephonyManager = manager.createForSubscriptionId(sId) // 重新获取TelephonyManager对象
                }
            }
        }
    }

    companion object {
        private const val TAG = "SlotEsim"

        /**
         * Has the same value as the 60000 ms wait in awaitResult, which uses its own literal.
         */
        const val API_TIMEOUT = 60000L

        const val AID_ISD_R = "A0000005591010FFFFFFFF8900000100"
        const val AID_REPLACE_ISD_R = "A000000559104C696E6B736669656C64"
        const val AID_ECASD = "A0000005591010FFFFFFFF8900000200"
    }
}
