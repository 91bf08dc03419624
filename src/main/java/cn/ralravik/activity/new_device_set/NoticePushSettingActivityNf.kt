/*
 * Lets the user choose which phone apps may forward notifications to the watch, and set the
 * lock-screen-only and wear-only switches. onCreate wires views, the adapter, the switch states
 * and the listeners in that order. Each onResume rechecks notification-listener access, may force
 * the master switch on after a first grant, and fills the app list once: it seeds defaults through
 * openDefaultPush when no selection is stored, and otherwise calls loadInstalledAppList. Rows are
 * HashMaps keyed by "keyAppPackageName", "keyAppIsOpen" and similar, shared between appLists and
 * the adapter. The selection is stored as "|"-joined package keys, and row toggles are saved after
 * a one-second delay through the main-thread handler.
 */
package cn.ralravik.activity.new_device_set

import android.app.Activity
import android.content.Intent
import android.content.pm.ResolveInfo
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.view.View
import android.widget.LinearLayout
import android.widget.ListView
import android.widget.Toast

import androidx.lifecycle.lifecycleScope

import ce.com.cenewbluesdk.entity.k6.K6_DATA_TYPE_FUNCTION_CONTROL
import ce.com.cenewbluesdk.entity.k6.K6_MessageNoticeStruct

import cn.com.solsato.R
import cn.ralravik.App
import cn.ralravik.activity.device.notification.MyNotificationUtil
import cn.ralravik.adapter.YDPushNewSettingAdapter
import cn.ralravik.baseActivity.BaseTitleBlueActivity
import cn.ralravik.data.blue.K6BlueTools
import cn.ralravik.util.PreferenceStore
import cn.ralravik.util.SharedPreferenceUtils
import cn.ralravik.util.UriSharedPreferenceUtils
import cn.ralravik.view.FitLoader
import cn.ralravik.view.MyItemView
import cn.ralravik.view.MySwitchButton
import cn.dradanor.view.activity.V2BackGroundPermissionActivity

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class NoticePushSettingActivityNf : BaseTitleBlueActivity() {

    /**
     * Read from the launching intent and defaulting to TYPE_MSG; only TYPE_MSG runs the
     * first-grant logic and the list loading in onResume.
     */
    private var type = 0
    /**
     * Refreshed on every onResume, so the click listeners see the permission state from the last
     * return to this screen.
     */
    private var isNtfEnabled = false
    /**
     * Launcher activities cached across loads; queried again only while null or empty.
     */
    private var packageInfoLists: List<ResolveInfo>? = null
    /**
     * Given to the adapter in initAdapter and again after loading. Loading clears and refills this
     * same instance, and the row-switch listener counts and writes keyAppIsOpen on these maps.
     */
    private val appLists = arrayListOf<HashMap<String, Any?>>()
    private val defaultAppLists = arrayListOf<HashMap<String, Any?>>()

    private lateinit var settingMask: View
    private lateinit var masterSwitch: MySwitchButton
    private lateinit var lockScreenSwitch: MySwitchButton
    private lateinit var wearSwitch: MySwitchButton
    private lateinit var appSection: View
    private lateinit var pushListView: ListView
    private lateinit var backgroundPermission: MyItemView
    private lateinit var settingAdapter: YDPushNewSettingAdapter

    /**
     * Bound to the main looper, so saveConfig runs on the UI thread once a delayed SAVE_MSG_WHAT
     * message fires.
     */
    private val handler = object : Handler(Looper.getMainLooper()) {
        override fun handleMessage(msg: Message) {
            if (msg.what == SAVE_MSG_WHAT) {
                saveConfig()
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_ydpush_new_setting)
        title = getString(R.string.CE_MessagePush)
        // initView must come first: initAdapter needs pushListView, and bindListeners needs
        // settingAdapter, both of which are lateinit.
        initView()
        initAdapter()
        initSwitchState()
        bindListeners()
    }

    override fun onResume() {
        super.onResume()
        // Rechecked here because the listener-settings screen opened from this activity returns
        // through onResume.
        isNtfEnabled = MyNotificationUtil.isNotificationListenerEnabled(this)
        ensureMasterSwitchOnFirstPermissionGrant()
        refreshPermissionUI()
        // appLists.isEmpty() makes this load happen once per activity instance. An empty stored
        // selection leads to default seeding first, and both paths end in loadInstalledAppList.
        if (type == TYPE_MSG && isNtfEnabled && appLists.isEmpty()) {
            if (UriSharedPreferenceUtils.getAppDevicePushMessage().isEmpty()) {
                openDefaultPush()
            } else {
                loadInstalledAppList()
            }
        }
    }

    private fun initView() {
        type = intent.getIntExtra(TYPE, TYPE_MSG)
        masterSwitch = findViewById(R.id.sw_AllMsg)
        lockScreenSwitch = findViewById(R.id.sw_lock_screen)
        wearSwitch = findViewById(R.id.sw_wear_only)
        pushListView = findViewById(R.id.lv_pushSetting)
        appSection = findViewById(R.id.app_section)
        settingMask = findViewById(R.id.settingMark)
        backgroundPermission = findViewById(R.id.background_permission)

        val lockScreenLayout = findViewById<LinearLayout>(R.id.ll_showScreenNotice)
        // If a saved function-control object exists, the lock-screen row is shown only when
        // isLockMsg is set. With no saved object, the row keeps its inflated visibility.
        val controlObj = SharedPreferenceUtils.readObject(App.getInstance(), "SAVE_DATA_TYPE_FUNCTION_CONTROL")
        if (controlObj != null) {
            val control = controlObj as K6_DATA_TYPE_FUNCTION_CONTROL
            lockScreenLayout.visibility = View.GONE
            if (control.isLockMsg) {
                lockScreenLayout.visibility = View.VISIBLE
            }
        }
    }

    private fun initAdapter() {
        settingAdapter = YDPushNewSettingAdapter(this, appLists)
        pushListView.adapter = settingAdapter
    }

    private fun initSwitchState() {
        // Stored values count as on only when equal to 1; any other value, including an unset one,
        // leaves the switch off.
        val lockScreenOn = UriSharedPreferenceUtils.getOnlyLockScreenSwitch() == 1
        val wearModeOn = UriSharedPreferenceUtils.getOnlyNotifyWhenWearingSwitch() == 1
        lockScreenSwitch.isOpen = lockScreenOn
        wearSwitch.isOpen = wearModeOn

        // May write back to storage when the master switch has never been stored; see
        // isMasterSwitchOn.
        val masterOn = isMasterSwitchOn()
        masterSwitch.isOpen = masterOn
        appSection.visibility = if (masterOn) View.VISIBLE else View.GONE

        // Reads the phone push setting; the result is not used.
        UriSharedPreferenceUtils.getAppDevicePushPhone()
    }

    private fun bindListeners() {
        // One item serves two purposes. Without listener access it opens the listener settings,
        // otherwise it opens the background-permission screen, matching the titles set in
        // refreshPermissionUI.
        backgroundPermission.setOnClickListener {
            if (isNtfEnabled) {
                startActivity(Intent(this, V2BackGroundPermissionActivity::class.java))
            } else {
                MyNotificationUtil.openNotificationListenSettings(this)
            }
        }

        settingMask.setOnClickListener {
            if (!isNtfEnabled) {
                MyNotificationUtil.openNotificationListenSettings(this)
            }
        }

        lockScreenSwitch.setmOnSwithButonChangedListener(object : MySwitchButton.OnSwithButonChangedListener {
            override fun onCheckedChanged(isOPen: Boolean) {
                // Written as the strings "1" and "0", which initSwitchState reads back and
                // compares with 1.
                UriSharedPreferenceUtils.setOnlyLockScreenSwitch(if (isOPen) "1" else "0")
            }
        })

        wearSwitch.setmOnSwithButonChangedListener(object : MySwitchButton.OnSwithButonChangedListener {
            override fun onCheckedChanged(isOPen: Boolean) {
                UriSharedPreferenceUtils.setOnlyNotifyWhenWearingSwitch(if (isOPen) "1" else "0")
                // Unlike the lock-screen switch, this setting is also pushed to the device as 1 or
                // 0.
                K6BlueTools.sendWearNoticeFunction(if (isOPen) 1 else 0)
            }
        })

        masterSwitch.setmOnSwithButonChangedListener(object : MySwitchButton.OnSwithButonChangedListener {
            override fun onCheckedChanged(isOPen: Boolean) {
                if (isOPen) {
                    // The switch is persisted as on even when the settings screen has to be opened
                    // first; onResume then re-evaluates the permission and hides the app section
                    // if access is still missing.
                    if (!MyNotificationUtil.isNotificationListenerEnabled(applicationContext)) {
                        MyNotificationUtil.openNotificationListenSettings(this@NoticePushSettingActivityNf)
                    }
                    persistMasterSwitch(true)
                    appSection.visibility = View.VISIBLE
                    settingMask.visibility = View.GONE
                    if (appLists.isEmpty()) {
                        if (UriSharedPreferenceUtils.getAppDevicePushMessage().isEmpty()) {
                            openDefaultPush()
                        } else {
                            loadInstalledAppList()
                        }
                    }
                } else {
                    persistMasterSwitch(false)
                    appSection.visibility = View.GONE
                }
            }
        })

        // The isOpen argument is not used; the decision comes from counting open rows. If no row
        // is open, the toggled row is turned back on with a toast and nothing is saved. Otherwise
        // the master switch is opened if needed and a save is scheduled.
        settingAdapter.setOnSwitchButtonClickListener { position: Int, isOpen: Boolean ->
            if (appLists.isNotEmpty() && position in appLists.indices) {
                // For example, with three rows and only one open, switching that one off gives a
                // count of 0, so it is reverted.
                val selectedCount = appLists.count { it["keyAppIsOpen"] == true }
                if (selectedCount == 0) {
                    appLists[position]["keyAppIsOpen"] = true
                    settingAdapter.notifyDataSetChanged()
                    Toast.makeText(this, R.string.at_least_keep_one, Toast.LENGTH_SHORT).show()
                    return@setOnSwitchButtonClickListener
                }
                if (!masterSwitch.isOpen) {
                    masterSwitch.isOpen = true
                    appSection.visibility = View.VISIBLE
                    SharedPreferenceUtils.getInstance().handleCloseNotify(false)
                }
                // Removing the pending message first debounces the saves: toggles less than 1000
                // ms apart lead to a single saveConfig, run one second after the last toggle.
                handler.removeMessages(SAVE_MSG_WHAT)
                handler.sendEmptyMessageDelayed(SAVE_MSG_WHAT, 1000)
            }
        }
    }

    /**
     * Without listener access the app section is hidden and the item asks for that access. With
     * access, the item is hidden and the section follows the master switch.
     */
    private fun refreshPermissionUI() {
        if (!isNtfEnabled) {
            appSection.visibility = View.GONE
            backgroundPermission.visibility = View.VISIBLE
            backgroundPermission.setTitle(getString(R.string.equipment_message_permission_obtain))
            backgroundPermission.setSubTitle(getString(R.string.equipment_message_permission_obtain_detail))
            return
        }

        // The mask is cleared only here and when the master switch opens; the permission-missing
        // branch leaves it as it was.
        settingMask.visibility = View.GONE
        backgroundPermission.visibility = View.GONE
        backgroundPermission.setTitle(getString(R.string.equipment_background_permission))
        backgroundPermission.setSubTitle(getString(R.string.background_permission_blue_alerm_tips))
        appSection.visibility = if (masterSwitch.isOpen) View.VISIBLE else View.GONE
    }

    /**
     * Builds defaults on the IO dispatcher, then stores the open keys and sets the phone and
     * missed-call push flags to "1". If the default list comes back empty, nothing is written and
     * an empty, non-null set is passed on, so the stored selection is ignored and every row starts
     * closed.
     */
    private fun openDefaultPush() {
        lifecycleScope.launch {
            val defaultList = withContext(Dispatchers.IO) {
                buildDefaultPushList()
            }
            // A linked set keeps the order of the default list and drops duplicate keys.
            val openPackageSet = linkedSetOf<String>()
            if (defaultList.isNotEmpty()) {
                val pushStrBuilder = StringBuilder()
                for (item in defaultList) {
                    // Rows with a non-string key are skipped. Open keys are joined with "|", so
                    // keys a and b are stored as "a|b".
                    val pkg = item["keyAppPackageName"] as? String ?: continue
                    val isOpen = item["keyAppIsOpen"] as? Boolean == true
                    if (isOpen) {
                        openPackageSet.add(pkg)
                        if (pushStrBuilder.isNotEmpty()) {
                            pushStrBuilder.append("|")
                        }
                        pushStrBuilder.append(pkg)
                    }
                }
                UriSharedPreferenceUtils.setAppDevicePushMessage(pushStrBuilder.toString())
                UriSharedPreferenceUtils.setAppDevicePushPhone("1")
                UriSharedPreferenceUtils.setAppDevicePushMissPhone("1")
            }
            loadInstalledAppList(openPackageSet)
        }
    }

    /**
     * If the adapter already has rows, it is only refreshed and no reload or spinner happens.
     */
    private fun loadInstalledAppList(selectedPackages: Set<String>? = null) {
        if (settingAdapter.count > 0) {
            settingAdapter.notifyDataSetChanged()
            return
        }
        lifecycleScope.launch {
            // 显示Loading
            FitLoader.showLoading(this@NoticePushSettingActivityNf)

            try {
                val installedApps = withContext(Dispatchers.IO) {
                    buildInstalledAppList(selectedPackages)
                }

                // Refilling the existing list in place keeps it the same object the adapter
                // received in initAdapter.
                appLists.clear()
                appLists.addAll(installedApps)
                settingAdapter.setmInstallApps(appLists)

                // Re-read after loading so the switch and section match the stored state, which
                // may have been written while loading.
                val masterOn = isMasterSwitchOn()
                masterSwitch.isOpen = masterOn
                appSection.visibility = if (masterOn) View.VISIBLE else View.GONE
            } finally {
                // 确保Loading关闭
                FitLoader.stopLoading(this@NoticePushSettingActivityNf)
            }
        }
    }

    /**
     * Returns an empty list when a selection is already stored or the close_notify flag is set.
     * Otherwise every DEFAULT_OPEN_PKGS entry becomes an open row keyed by its storage key.
     */
    private suspend fun buildDefaultPushList(): ArrayList<HashMap<String, Any?>> {
        val defaultOpenList = arrayListOf<HashMap<String, Any?>>()
        val shouldSkip = UriSharedPreferenceUtils.getAppDevicePushMessage().isNotEmpty() ||
                SharedPreferenceUtils.getInstance().isHandleCloseNotify()
        if (shouldSkip) {
            return defaultOpenList
        }

        DEFAULT_OPEN_PKGS.forEach { pkg ->
            defaultOpenList.add(
                hashMapOf(
                    "keyAppPackageName" to NoticePushPackageKey.toStorageKey(pkg),
                    "keyAppIsOpen" to true
                )
            )
        }
        // A copy of the defaults is kept in defaultAppLists, replacing any earlier contents.
        defaultAppLists.clear()
        defaultAppLists.addAll(defaultOpenList)
        return defaultOpenList
    }

    private suspend fun buildInstalledAppList(selectedPackages: Set<String>? = null): ArrayList<HashMap<String, Any?>> {
        // A null argument means the stored "|"-joined selection is parsed; an empty set passed in
        // is used as is.
        val resolvedSelectedPackages = selectedPackages
            ?: NoticePushPackageKey.normalizeStoredSelection(
                UriSharedPreferenceUtils.getAppDevicePushMessage()
            )

        val mainIntent = Intent(Intent.ACTION_MAIN, null)
        mainIntent.addCategory(Intent.CATEGORY_LAUNCHER)
        if (packageInfoLists.isNullOrEmpty()) {
            packageInfoLists = packageManager.queryIntentActivities(mainIntent, 0)
        }
        val highLevelApps = buildHighLevelApps()
        val installedList = arrayListOf<HashMap<String, Any?>>()
        packageInfoLists?.forEach { resolveInfo ->
            val appIcon = resolveInfo.loadIcon(packageManager)
            val appName = resolveInfo.loadLabel(packageManager).toString()
            val packageName = resolveInfo.activityInfo.packageName
            // Rows for this package are left out of the list.
            if (packageName.equals("cn.com.ywatch", ignoreCase = true)) {
                return@forEach
            }
            // Packages containing "android.contacts" are kept only when their label matches the
            // messaging string.
            if (packageName.contains("android.contacts") && appName != getString(R.string.YD_AppMessaging)) {
                return@forEach
            }
            var pkg = packageName
            val index = pkg.indexOf(".")
            // The first dot-separated segment is dropped, so "com.whatsapp" becomes "whatsapp"; a
            // name with no dot is kept whole. This trimmed form is what gets matched and saved.
            pkg = if (index != -1) pkg.substring(index + 1) else pkg
            installedList.add(
                hashMapOf(
                    "keyAppIcon" to appIcon,
                    "keyAppName" to appName,
                    "keyAppPackageName" to pkg,
                    "keyAppIsOpen" to resolvedSelectedPackages.contains(pkg),
                    "keyLevel" to if (highLevelApps.contains(packageName)) 2 else 0
                )
            )
        }
        // If no row key contains "dialer", a synthetic Phone row is added. Its key
        // "dialer|contacts|telecom" holds pipes, so saving it writes three segments. It starts
        // open when any of the three is in the selection.
        if (installedList.none { ((it["keyAppPackageName"] as? String) ?: "").contains("dialer") }) {
            installedList.add(
                hashMapOf(
                    "keyAppIcon" to null,
                    "keyAppName" to getString(R.string.Phone),
                    "keyAppPackageName" to "dialer|contacts|telecom",
                    "keyAppIsOpen" to listOf("contacts", "dialer", "telecom").any { resolvedSelectedPackages.contains(it) },
                    "keyLevel" to 2
                )
            )
        }

        // Open rows sort before closed ones; rows with the same open state sort by keyLevel,
        // highest first. For example, closed/level 2 comes after open/level 0. sortedWith is
        // stable, so ties keep launcher order. Each row map is then shallow-copied.
        return ArrayList(installedList.sortedWith { o1, o2 ->
            val isOpen1 = o1["keyAppIsOpen"] as? Boolean == true
            val isOpen2 = o2["keyAppIsOpen"] as? Boolean == true
            val level1 = (o1["keyLevel"] as? Int) ?: 0
            val level2 = (o2["keyLevel"] as? Int) ?: 0
            if (isOpen1 != isOpen2) {
                return@sortedWith if (!isOpen1) 1 else -1
            }
            level2 - level1
        }.map { HashMap(it) })
    }

    /**
     * Reads the adapter's current rows rather than appLists and writes them in the same "|"-joined
     * format as openDefaultPush. If no row is open it writes an empty string, which onResume and
     * the master switch treat as having no stored selection.
     */
    private fun saveConfig() {
        val selectedStr = StringBuilder()
        settingAdapter.getmInstallApps()?.forEach { item ->
            val pkg = item["keyAppPackageName"] as? String ?: return@forEach
            val isOpen = item["keyAppIsOpen"] as? Boolean == true
            if (isOpen) {
                if (selectedStr.isNotEmpty()) {
                    selectedStr.append("|")
                }
                selectedStr.append(pkg)
            }
        }
        UriSharedPreferenceUtils.setAppDevicePushMessage(selectedStr.toString())
    }

    private fun checkAppSelectStatus(): Boolean {
        return appLists.any { it["keyAppIsOpen"] == true }
    }

    /**
     * Constants matched against full package names in buildInstalledAppList to raise a row to
     * level 2 for sorting.
     */
    private fun buildHighLevelApps(): ArrayList<String> {
        return arrayListOf(
            K6_MessageNoticeStruct.WEIXIN,
            K6_MessageNoticeStruct.QQ,
            K6_MessageNoticeStruct.TWITTER,
            K6_MessageNoticeStruct.FACEBOOK,
            K6_MessageNoticeStruct.FACEBOOK_ORCA,
            K6_MessageNoticeStruct.WHATSAPP,
            K6_MessageNoticeStruct.INSTAGRAM,
            K6_MessageNoticeStruct.SKYPE,
            K6_MessageNoticeStruct.SKYPE_CN,
            K6_MessageNoticeStruct.LINKEDIN,
            K6_MessageNoticeStruct.LINE,
            K6_MessageNoticeStruct.MESSAGING,
            K6_MessageNoticeStruct.MMS,
            K6_MessageNoticeStruct.CONTACTS,
            K6_MessageNoticeStruct.DIALER,
            K6_MessageNoticeStruct.Gmail,
            K6_MessageNoticeStruct.INSTAGRAM1,
            K6_MessageNoticeStruct.OUTLOOK,
            K6_MessageNoticeStruct.TELEGRAM,
            K6_MessageNoticeStruct.MESSAGE,
            K6_MessageNoticeStruct.YOUTUBE,
            K6_MessageNoticeStruct.SNAPCHAT,
            K6_MessageNoticeStruct.SKYPE1,
            K6_MessageNoticeStruct.MISSED_CALL
        )
    }

    /**
     * The master switch is forced on only when access is granted now and the cached state says it
     * was not. The cache is updated on every change, so each off-to-on change triggers this once;
     * for example, a cached false with access now granted opens the switch and stores true.
     */
    private fun ensureMasterSwitchOnFirstPermissionGrant() {
        if (type != TYPE_MSG) {
            return
        }
        val wasEnabled = PreferenceStore.wasNotificationPermissionEnabled(this)
        if (isNtfEnabled && !wasEnabled) {
            persistMasterSwitch(true)
            masterSwitch.isOpen = true
            appSection.visibility = View.VISIBLE
        }
        // 同步权限状态缓存，后续用于识别权限从关闭到开启的变更
        if (wasEnabled != isNtfEnabled) {
            PreferenceStore.setNotificationPermissionEnabled(this, isNtfEnabled)
        }
    }

    /**
     * 持久化推送总开关, 同时维护 close_notify 字段
     */
    private fun persistMasterSwitch(isOpen: Boolean) {
        // The two stores are kept opposite: opening the switch clears close_notify, and closing it
        // sets the flag.
        SharedPreferenceUtils.getInstance().handleCloseNotify(!isOpen)
        UriSharedPreferenceUtils.setPushMasterSwitch(isOpen)
    }

    /**
     * 读取推送总开关
     */
    private fun isMasterSwitchOn(): Boolean {
        // Only 0 and 1 count as a stored choice. Any other value falls back to the inverse of
        // close_notify and is written back, so later reads return 0 or 1.
        val switchState = UriSharedPreferenceUtils.getPushMasterSwitch()
        if (switchState == 0 || switchState == 1) {
            return switchState == 1
        }

        // 总开关未初始化时，沿用 close_notify 状态, 并回写总开关
        val openFromHandle = !SharedPreferenceUtils.getInstance().isHandleCloseNotify()
        persistMasterSwitch(openFromHandle)
        return openFromHandle
    }

    companion object {
        private const val TYPE = "TYPE"
        private const val PUSH_CLOSE = 0
        const val TYPE_PHONE = 0
        const val TYPE_MSG = 1
        private const val SAVE_MSG_WHAT = 1000
        /**
         * Default keys in trimmed form, without the leading segment. buildDefaultPushList passes
         * each one through NoticePushPackageKey.toStorageKey before use.
         */
        private val DEFAULT_OPEN_PKGS = setOf(
            "tencent.mobileqq",
            "tencent.mm",
            "tencent.wework",
            "ss.android.lark",
            "alibaba.android.rimet",
            "snapchat.android",
            "telegram.messenger",
            "whatsapp",
            "skype.raider",
            "naver.line.android",
            "facebook.orca"
        )

        @JvmStatic
        fun startActivity(context: Activity, type: Int) {
            // The type passed here becomes the TYPE extra that initView reads; callers should pass
            // TYPE_PHONE or TYPE_MSG.
            val intent = Intent(context, NoticePushSettingActivityNf::class.java)
            intent.putExtra(TYPE, type)
            context.startActivity(intent)
        }
    }
}
