/*
 * Wraps a creator lambda in a ViewModelProvider.Factory whose create ignores the requested class,
 * calls the creator on each call and returns its result cast to that class.
 */
package cn.dradanor.utils.ktx

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import kotlin.jvm.JvmStatic

object ViewModelProviderFactories {
    /**
     * 创建通过creator构造ViewModel的Factory
     */
    @JvmStatic
    @PublishedApi
    internal inline fun <TT : ViewModel> create(noinline creator: () -> TT): ViewModelProvider.Factory {
        return object : ViewModelProvider.Factory {
            @Suppress("UNCHECKED_CAST")
            override fun <T : ViewModel> create(modelClass: Class<T>): T = creator() as T
        }
    }
}
