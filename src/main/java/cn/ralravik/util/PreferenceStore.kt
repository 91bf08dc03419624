/*
 * Keeps one boolean, whether notification permission was last recorded as enabled, in a private
 * preferences file opened through the application context.
 */
package cn.ralravik.util

import android.content.Context
import android.content.SharedPreferences

object PreferenceStore {
    private const val PREFS_NAME = "ydpush_setting_ext"
    private const val KEY_LAST_PERMISSION_ENABLED = "last_permission_enabled"

    private fun prefs(context: Context): SharedPreferences =
        context.applicationContext.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE)

    /**
     * Returns false when nothing has been saved yet.
     */
    fun wasNotificationPermissionEnabled(context: Context): Boolean =
        prefs(context).getBoolean(KEY_LAST_PERMISSION_ENABLED, false)

    fun setNotificationPermissionEnabled(context: Context, enabled: Boolean) {
        // apply() commits in memory now and writes to disk in the background.
        prefs(context).edit().putBoolean(KEY_LAST_PERMISSION_ENABLED, enabled).apply()
    }
}
