@file:JvmName("ViewModelProviderFactoriesKt")

package cn.dradanor.utils.ktx

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProviders

/**
 * 获取ViewModel,自动调用构造函数
 */
inline fun <reified T : ViewModel> Fragment.obtainViewModel(noinline creator: () -> T) =
    ViewModelProviders.of(this, ViewModelProviderFactories.create(creator)).get(T::class.java)


/**
 * 获取ViewModel,自动调用无参构造函数
 */
inline fun <reified T : ViewModel> Fragment.obtainViewModel() =
    ViewModelProviders.of(this).get(T::class.java)

/**
 * 获取ViewModel,自动调用构造函数
 */
inline fun <reified T : ViewModel> FragmentActivity.obtainViewModel(noinline creator: () -> T) =
    ViewModelProviders.of(this, ViewModelProviderFactories.create(creator)).get(T::class.java)


/**
 * 获取ViewModel,自动调用无参构造函数
 */
inline fun <reified T : ViewModel> FragmentActivity.obtainViewModel() =
    ViewModelProviders.of(this).get(T::class.java)
