/*
 * A dialog that shows the device's IMEI and EID as a QR code, with three buttons below it.
 * onCreateView inflates the layout. onViewCreated sets each button to run its optional callback
 * and then dismiss the dialog, then builds a short XML text from imei and eid and draws it into
 * the image view. onStart runs after the view exists and sizes the window each time the dialog
 * starts.
 */
package cn.dradanor.view.widget

import android.graphics.Bitmap
import android.graphics.Color
import android.content.res.Resources
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.ImageView
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.fragment.app.DialogFragment

import cn.com.solsato.R

import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import com.huawei.hms.hmsscankit.ScanUtil
import com.huawei.hms.hmsscankit.WriterException
import com.huawei.hms.ml.scan.HmsBuildBitmapOption
import com.huawei.hms.ml.scan.HmsScan
import com.xuexiang.xui.utils.DensityUtils

// Every parameter has a default, so the framework finds the no-argument constructor when it
// rebuilds the dialog; the rebuilt copy has lost its values and callbacks and closes at once.
class NoEsimProfileTipsDialog(
    val imei:String = "",
    val eid:String? = null,
    private val onCancel: (() -> Unit)? = null,
    private val onOpenQr: (() -> Unit)? = null,
    private val onOpenJioThings: (() -> Unit)? = null
) : DialogFragment() {


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (savedInstanceState != null) {
            dismiss()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return inflater.inflate(R.layout.dialog_bottom_no_sim_info_tip, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Each callback runs before dismiss, so it still runs while the fragment is attached. A
        // null callback only closes the dialog.
        view.findViewById<TextView>(R.id.btn_cancel).setOnClickListener {
            onCancel?.invoke()
            dismiss()
        }
        view.findViewById<TextView>(R.id.btn_qr).setOnClickListener {
            onOpenQr?.invoke()
            dismiss()
        }
        view.findViewById<TextView>(R.id.btn_open_things).setOnClickListener {
            onOpenJioThings?.invoke()
            dismiss()
        }

        // A null eid is written into the text as the literal word null, because Kotlin string
        // templates render null that way.
        val xml = generateEsimXml(imei, eid)
        // The bitmap is built at 200 by 200 pixels, and Glide's fitCenter scales it to the view's
        // size.
        generateQRCode(xml, 200, 200, view.findViewById(R.id.iv_icon))
    }

    override fun onStart() {
        super.onStart()
        dialog?.window?.apply {
            // System resources give the metrics of the whole display, not the app's configuration.
            // For example, a display 1080 px wide gives a width of 945 px.
            val metrics = Resources.getSystem().displayMetrics
            val width = (metrics.widthPixels * 0.875).toInt()

            setLayout(width, WindowManager.LayoutParams.WRAP_CONTENT)
            setBackgroundDrawable(
                ContextCompat.getDrawable(requireContext(), R.drawable.bg_dialog)
            )
        }
    }

    /**
     * trimIndent drops the first and last blank lines and the shared leading indent, so the result
     * starts directly with the XML declaration.
     */
    fun generateEsimXml(imei: String, eid: String?): String {
        return """
        <?xml version="1.0" encoding="UTF-8"?>
        <!--Document created by: https://watchbrand website -->
        <IMEI>$imei</IMEI>
        <EID>$eid</EID>
    """.trimIndent()
    }

    fun generateQRCode(
        value: String, width: Int, height: Int,
        ivQrImageView: ImageView
    ) {
        // White background, black modules and a margin of 1 around the code.
        val options: HmsBuildBitmapOption =
            HmsBuildBitmapOption.Creator()
                .setBitmapBackgroundColor(Color.WHITE)
                .setBitmapColor(Color.BLACK)
                .setBitmapMargin(1)
                .create()
        try {
            val bitmap: Bitmap =
                ScanUtil.buildBitmap(value, HmsScan.QRCODE_SCAN_TYPE, width, height, options)
            // Glide is bound to this fragment, so the load follows its lifecycle. The corner
            // radius of 4 dp is converted to pixels first.
            Glide.with(this)
                .load(bitmap)
                .fitCenter()
                .apply(RequestOptions.bitmapTransform(RoundedCorners(DensityUtils.dp2px(4f))))
                .into(ivQrImageView)
        } catch (e: WriterException) {
            // An encoding failure is rethrown unchecked, so it leaves onViewCreated as a runtime
            // exception.
            throw RuntimeException(e)
        }
    }

}
