/*
 * Runs a QR scanner over a centred frame, reads a device address, name and optional product id
 * from the scanned text, then connects over Bluetooth and waits for pairing. The scan callback
 * stores the address, name and id in fields, starts the connection and arms a 45-second timeout.
 * OnDataReceived then either starts pairing or finishes through onFinishConnect, which saves the
 * device. The timeout runnable and the failure branch disconnect and show a dialog. The
 * isPairTimeOut flag keeps a late success from saving a device after the timeout has fired.
 */
package cn.dradanor.view.activity

import android.content.Context
import android.graphics.Rect
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.text.TextUtils
import android.util.DisplayMetrics
import android.util.Log
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout

import ce.com.cenewbluesdk.uitl.Config

import cn.com.solsato.R
import cn.ralravik.App
import cn.ralravik.baseActivity.BaseBlueActivity
import cn.ralravik.data.blue.K6BlueTools
import cn.ralravik.util.L
import cn.ralravik.util.SharedPreferenceUtils
import cn.ralravik.util.ToastUtil
import cn.ralravik.util.UriSharedPreferenceUtils
import cn.dradanor.dialog.CustomDialog
import cn.dradanor.view.fragment.V2ConnectBtFragment

import com.gyf.barlibrary.ImmersionBar
import com.huawei.hms.hmsscankit.RemoteView

class QrScanActivity :BaseBlueActivity(){
    private val SCAN_FRAME_SIZE = 300
    private var mScreenWidth: Int = 0
    private var mScreenHeight: Int = 0
    private lateinit var remoteView: RemoteView
    var pId = 0
    private var isPairTimeOut = false
    private var connectAddress: String = ""
    private var connectName: String = ""
    /**
     * Bound to the looper of the creating thread, so the timeout runnable runs there too.
     */
    private val timeOutHandler = Handler(Looper.myLooper()!!)
    /**
     * Sets isPairTimeOut so that onFinishConnect ignores a success that arrives after the timeout.
     */
    private val pairTimeoutR = Runnable {
        Log.d("zhou", "PariTimeoutRunnable")
        K6BlueTools.disConnectDev()
        showPairTimeOutDialog()
        isPairTimeOut = true
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_qrscan)
        initImmersionBar()
        val metrics: DisplayMetrics = resources.displayMetrics
        val density: Float = metrics.density
        mScreenWidth = resources.displayMetrics.widthPixels
        mScreenHeight = resources.displayMetrics.heightPixels
        // The frame is 300 dp scaled to pixels. At density 3.0 this gives 900 px, so a 1080x2340
        // screen gets a rect of left 90, right 990, top 720 and bottom 1620.
        val scanFrameSize: Int = (SCAN_FRAME_SIZE * density).toInt()
        // 初始化矩形区域大小
        val rect = Rect()
        rect.left = mScreenWidth / 2 - scanFrameSize / 2
        rect.right = mScreenWidth / 2 + scanFrameSize / 2
        rect.top = mScreenHeight / 2 - scanFrameSize / 2
        rect.bottom = mScreenHeight / 2 + scanFrameSize / 2
        remoteView = RemoteView.Builder()
            .setContext(this)
            .setBoundingBox(rect)
            .setFormat(0)
            .build()
        // The scanner view follows the activity lifecycle, and each override below forwards its
        // call to it.
        remoteView.onCreate(savedInstanceState)
        // 设置扫描结果回调
        remoteView.setOnResultCallback {
            //值过滤
            if (it == null || it.isEmpty() || it[0] == null || TextUtils.isEmpty(it[0].getOriginalValue())) {
                return@setOnResultCallback
            }
            try {
                Log.e("111", "scan data  = ${it[0].getOriginalValue()}")

                var code = it[0].getOriginalValue()

                // Only the text after the first '#' is kept, up to any second '#'.
                if (code.contains("#", true)) {
                    val indexJ = code.split("#")
                    code = indexJ[1]
                }
                Log.e("111", "扫描结果 code = $code")
                val parts = code.split(",")

                // Each search walks backwards from the end, so the last matching field wins. After
                // previous(), nextIndex() is the index of the element just returned: for
                // ["Name:X","Mac:AA"] the Mac search stops with index 1.
                val macOrder = parts.listIterator(parts.size)
                var macIndex = -1
                while (macOrder.hasPrevious()) {
                    if (macOrder.previous().contains("Mac:")) {
                        macIndex = macOrder.nextIndex()
                        break
                    }
                }

                val nameOrder = parts.listIterator(parts.size)
                var nameIndex = -1
                while (nameOrder.hasPrevious()) {
                    if (nameOrder.previous().contains("Name:")) {
                        nameIndex = nameOrder.nextIndex()
                        break
                    }
                }

                val pIdOrder = parts.listIterator(parts.size)
                var pidIndex = -1
                while (pIdOrder.hasPrevious()) {
                    if (pIdOrder.previous().contains("PID:")) {
                        pidIndex = pIdOrder.nextIndex()
                        break
                    }
                }

                // If no Mac or Name field exists, the index stays -1 and this throws. The catch
                // below then reports the QR code as invalid.
                val address = parts[macIndex].replace("Mac:", "")
                val name = parts[nameIndex].replace("Name:", "")

                // The PID field is optional. Without it, pId stays at its previous value (0 at
                // first).
                if (pidIndex >= 0) {
                    val pIdHex = parts[pidIndex].replace("PID:", "")
                    // The first two hex characters are moved to the end, which swaps the two
                    // bytes: "1A2B" becomes "2B1A", or 11034. A value shorter than two characters
                    // throws and lands in the catch.
                    val firstPart = pIdHex.substring(0, 2)
                    val lastPart = pIdHex.substring(2)

                    val pId = "${lastPart}${firstPart}"
                    this.pId = Integer.parseInt(pId, 16)
                    Log.d("111", "pid = ${this.pId}")
                    UriSharedPreferenceUtils.setDeviceId(this.pId.toString())
                    UriSharedPreferenceUtils.setAppPairConfirm("0")
                }
                Log.e("111", "address = $address name= $name")
                connectAddress = address
                connectName = name
                K6BlueTools.connectDev(address)
                findViewById<LinearLayout>(R.id.ll_progressbar).visibility = View.VISIBLE
                // Pausing the scanner after a code is accepted stops it from delivering more
                // results while the connection runs.
                startPairTimeOut()
                remoteView.onPause()
            } catch (e: Exception) {
                e.printStackTrace()
                showErrorQrInfo()
                return@setOnResultCallback
            }
        }
        // 设置布局
        val params = FrameLayout.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT
        )
        findViewById<FrameLayout>(R.id.rim).addView(remoteView, params)
        findViewById<ImageView>(R.id.back_img).setOnClickListener{
            onBackPressed()
        }
    }

    /**
     * Closes the scanner and shows a toast through the application context, since this activity is
     * finishing.
     */
    private fun showErrorQrInfo(){
        finish()
        ToastUtil.showToast(App.getInstance(),getString(R.string.parse_qr_tips))
    }
    override fun onStart() {
        super.onStart()
        remoteView.onStart()
    }

    override fun onResume() {
        super.onResume()
        remoteView.onResume()
    }

    override fun onPause() {
        super.onPause()
        remoteView.onPause()

    }

    override fun onDestroy() {
        super.onDestroy()
        remoteView.onDestroy()
        // Removes a pending timeout so its dialog is not shown for a destroyed activity.
        endPairTimeOut()
    }

    override fun onStop() {
        super.onStop()
        remoteView.onStop()
    }


    override fun onBackPressed() {
        // An empty address means no code was accepted, so any connection in progress is dropped.
        // After a scan the connection is left as it is.
        if (connectAddress == ""){
            L.d("YAN..","BT界面断连onBackPressed")
            K6BlueTools.disConnectDev()
        }
        V2ConnectBtFragment.start(this,5)
        super.onBackPressed()
    }

    private fun showPairTimeOutDialog() {
        val dialog = CustomDialog(this)
        dialog.setText(
            App.getInstance().resources.getString(R.string.CE_TimeOut),
            App.getInstance().resources.getString(R.string.CE_TimeOutInfo),
            "",
            App.getInstance().resources.getString(R.string.complete)
        )
        // Only the right button stays visible. The dialog cannot be cancelled, so the user must
        // press it, and that also closes the activity.
        dialog.hiddenLeftBtn()
        dialog.setOnLeftBtnListener {
            dialog.dismiss()
        }
        dialog.setCancelable(false)
        dialog.setOnRightBtnListener {
            dialog.dismiss()
            finish()
        }
        dialog.show()
    }
    private fun initImmersionBar() {
        val mImmersionBar = ImmersionBar.with(this)
            .statusBarDarkFont(false)
            .titleBar(R.id.view_top)
        mImmersionBar.init()
    }

    private fun endPairTimeOut() {
        timeOutHandler.removeCallbacks(pairTimeoutR)
    }

    private fun startPairTimeOut() {
        // Removing any pending run first keeps at most one timeout queued. A second scan therefore
        // restarts the 45 s window instead of adding another.
        timeOutHandler.removeCallbacks(pairTimeoutR)
        timeOutHandler.postDelayed(pairTimeoutR, 45000L)
    }

    override fun OnDataReceived(msg: Message) {
        super.OnDataReceived(msg)
        L.d("连接成功返回返回..", "msg " + msg.what + " pId: " + pId)
        // For this message code, a pId found in Config.PAIR_PID_LIST means an explicit pairing
        // step is started. Any other pId, including 0 from a code without a PID, finishes at once.
        if (msg.what == -2051982863) {
            if (Config.PAIR_PID_LIST.contains(pId)) {
                K6BlueTools.startPair()
            } else {
                onFinishConnect()
            }
        } else if (msg.what == 1854527360) {
            // For the second message code, arg1 == 1 counts as success. Any other value cancels
            // the timeout, clears the stored address, disconnects, marks pairing unfinished and
            // shows the timeout dialog.
            if (msg.arg1 == 1) {
                onFinishConnect()
            } else {
                endPairTimeOut()
                K6BlueTools.setBlueAddress("")
                K6BlueTools.disConnectDev()
                UriSharedPreferenceUtils.setAppPairFinish("0")
                showPairTimeOutDialog()
            }
        }
    }

    fun onFinishConnect() {
        //配置成功，保存address 跟name
        if (isPairTimeOut) {
            return
        }

        endPairTimeOut()
        SharedPreferenceUtils.getInstance().setBlueAddress(connectAddress)
        // The address is stored both in preferences and in K6BlueTools before startPair is called.
        K6BlueTools.setBlueAddress(connectAddress)
        SharedPreferenceUtils.getInstance().setBlueDeviceName(connectName)
        K6BlueTools.startPair()
        // Stores the bond time in whole seconds as an Int.
        SharedPreferenceUtils.getInstance().lastBondTime = (System.currentTimeMillis() / 1000).toInt()
        Log.e("111", "RCVD_PAIR_FINISH")
        finish()
    }
}
