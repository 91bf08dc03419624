/*
 * Hosts one fragment chosen at launch time, reading its class name, arguments and title-bar flag
 * from the intent extras that the shared starter writes. Because the companion object inherits the
 * starter, callers launch this screen through ContainerActivity.start. onCreate picks the layout
 * first, applies ImmersionBar only to the titled layout, and adds the fragment only on first
 * creation. The other methods leave for another screen and finish this one; the QR path first
 * checks camera permission, and a denial shows a single non-cancelable dialog that can open the
 * app settings.
 */
package cn.dradanor.view.activity.base

import android.Manifest
import android.app.AlertDialog
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Bundle
import android.provider.Settings
import android.view.ContextThemeWrapper
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import cn.com.solsato.R
import cn.ralravik.activity.device.DeviceScan.ActivityConnectBT
import cn.dradanor.view.activity.QrScanActivity
import cn.dradanor.vm.base.NoViewModel
import com.gyf.barlibrary.ImmersionBar
import cn.dradanor.view.activity.base.ContainerActivityStarter.Companion.EXTRA_ARGUMENTS
import cn.dradanor.view.activity.base.ContainerActivityStarter.Companion.EXTRA_FRAGMENT_NAME
import cn.dradanor.view.activity.base.ContainerActivityStarter.Companion.EXTRA_HAS_TITLE_BAR

class ContainerActivity : BaseActivity<NoViewModel, ViewDataBinding>() {
    /**
     * Inheriting the starter fixes activityClass to this activity, so start(context,
     * fragmentClass, args, isHasTitleBar) opens a ContainerActivity.
     */
    companion object : ContainerActivityStarter(ContainerActivity::class.java)
    /**
     * Kept so that a later denial callback can see that a dialog is already showing and not stack
     * a second one.
     */
    var permissionRequestDialog: AlertDialog? = null
    /**
     * Request code passed to requestPermissions and matched in onRequestPermissionsResult to
     * recognise the camera request.
     */
    val permissionCamera = 1366
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Defaults to true when the extra is absent, so the title bar shows unless the starter
        // passed false.
        val isHasTitleBar = intent.getBooleanExtra(EXTRA_HAS_TITLE_BAR, true)
        setContentView(
            if (isHasTitleBar) R.layout.activity_container
            else R.layout.activity_container_without_title
        )
        if (isHasTitleBar) {
            // Runs only with the titled layout, giving its base_titleView_top view the status-bar
            // top margin.
            ImmersionBar.with(this)
                .titleBarMarginTop(R.id.base_titleView_top)
                .init()
        }

        // On recreation the fragment manager restores the existing fragment, and adding it again
        // would put a second copy in the container.
        if (savedInstanceState == null) {
            val fragmentName = intent.getStringExtra(EXTRA_FRAGMENT_NAME)
            val arguments = intent.getBundleExtra(EXTRA_ARGUMENTS)
            // Builds the fragment from its class name by reflection and attaches the arguments
            // bundle, so the class needs a public no-argument constructor.
            val fragment = Fragment.instantiate(this, fragmentName.toString(), arguments)
            supportFragmentManager.beginTransaction()
                .add(R.id.fragmentContainer, fragment)
                .commit()
        }
    }

    override fun onRightBtnClick() {
        super.onRightBtnClick()
        // Finishing after the start call removes this container from the back stack.
        ActivityConnectBT.start(this)
        finish()
    }

    fun onRightClick(){
        ActivityConnectBT.start(this)
        finish()
    }

    fun onQrScan(){
        // When permission is missing, this call only starts the system request and nothing retries
        // afterwards, so the user must trigger onQrScan again.
        if (!requestCameraPermission()) {
            return
        }
        var intent = Intent(this, QrScanActivity::class.java)
        startActivity(intent)
        finish()
    }

    /**
     * Returns true only when the camera is already granted; otherwise it starts the request and
     * returns false at once, and the answer arrives in onRequestPermissionsResult.
     */
    fun requestCameraPermission(): Boolean {
        val checkSelfPermission = this.checkSelfPermission(Manifest.permission.CAMERA)
        if (checkSelfPermission != PackageManager.PERMISSION_GRANTED) {
            try {
                this.requestPermissions(arrayOf(Manifest.permission.CAMERA), permissionCamera)
            } catch (e: Exception) {
                e.printStackTrace()
            }
            return false
        }
        return true
    }

    /**
     * * 权限运行回调
     */
    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        if (requestCode == permissionCamera) {
            if (permissionRequestDialog != null && permissionRequestDialog!!.isShowing) {
                return
            }
            // An empty result, as with a cancelled request, shows nothing; only an explicit denial
            // of the first permission opens the dialog.
            if (grantResults.isNotEmpty() && grantResults[0] != PackageManager.PERMISSION_GRANTED) {
                val builder = AlertDialog.Builder(ContextThemeWrapper(this, R.style.AppThemeOverlay_Light))
                val activity = this
                builder.setTitle(this.getString(R.string.permission_camera_title))
                    .setMessage(this.getString(R.string.permission_camera_content))
                    .setNegativeButton(this.getString(R.string.permission_loocation_yes)) { di, i ->
                        try {
                            val settingsIntent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
                            // The package: URI points the settings screen at this app's own detail
                            // page, where the camera permission can be enabled.
                            settingsIntent.data = Uri.parse("package:" + activity.packageName)
                            activity.startActivity(settingsIntent)
                        } catch (e: Throwable) {
                            e.printStackTrace()
                        }
                    }
                    .setPositiveButton(this.getString(R.string.permission_loocation_no)) { di, i -> }
                    .setCancelable(false)
                // Non-cancelable, so one of the two buttons must close it; the stored reference
                // feeds the isShowing check above.
                permissionRequestDialog = builder.create()
                permissionRequestDialog!!.show()
            }
        }
    }
}
