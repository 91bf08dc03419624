/*
 * Builds the intent that ContainerActivity reads, holding the fragment class name, an optional
 * arguments bundle and the title-bar flag under the keys below, then starts the activity from the
 * given context.
 */
package cn.dradanor.view.activity.base

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.fragment.app.Fragment

open class ContainerActivityStarter(
    private val activityClass: Class<out Activity>
) {
    companion object {
        /**
         * ContainerActivity reads the same keys, so a key changed on only one side is no longer
         * found.
         */
        const val EXTRA_FRAGMENT_NAME = "fname"
        const val EXTRA_ARGUMENTS = "arguments"
        const val EXTRA_HAS_TITLE_BAR = "has_title_bar"
    }

    /**
     * start [activityClass] hosting a fragment of [fragmentClass]
     */
    fun start(context: Context, fragmentClass: Class<out Fragment>, args: Bundle? = null, isHasTitleBar: Boolean = true) {
        val intent = Intent(context, activityClass)

        // The fully qualified name is what Fragment.instantiate later resolves back into the
        // class.
        intent.putExtra(EXTRA_FRAGMENT_NAME, fragmentClass.name)
        intent.putExtra(EXTRA_ARGUMENTS, args)
        intent.putExtra(EXTRA_HAS_TITLE_BAR, isHasTitleBar)

        context.startActivity(intent)
    }
}
