@file:JvmName("LiveDatasKt")

package cn.dradanor.utils.ktx

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer

/**
 *一个空的LiveData
 */
private val EMPTY_LIVE_DATA = object : LiveData<Any>() {}

/**
 * 创建一个初始值的MutableLiveData
 */
inline fun <T> liveDataOf(initValue: T) = MutableLiveData<T>().also { it.value = initValue }

/**
 * 空的live data
 */
@Suppress("UNCHECKED_CAST")
fun <T> emptyLiveDataOf() = EMPTY_LIVE_DATA as LiveData<T>

/**
 * 创建一个空的LiveData
 */
fun <T> liveDataOf() = MutableLiveData<T>()

/**
 * 直接获取值
 */
fun <T> MutableLiveData<T>.getOrThrow() = this.value!!

/**
 * 观察者 -- kotlin的single abstract method意为只能使用kotlin语法，不建议使用
 * 可以这么写
 *     states.observeNonNull(this){
 *             when (it) {
 *                 State.IDLE -> showIdle()
 *                 State.LOADING -> showLoading()
 *                 State.SUCCESS -> showSuccess()
 *                 State.ERROR -> showError()
 *             }
 *         }
 */
fun <T> LiveData<T>.observeNonNull(owner: LifecycleOwner, observer: (T) -> Unit) {
    // The observer is wrapped so the callback sees a non-null T; a null value posted to this
    // LiveData throws NullPointerException here.
    observe(owner, Observer {
        // The !! turns a null emission into a crash rather than passing null to the callback.
        observer(it!!)
    })
}
