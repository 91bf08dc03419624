/*
 * Extension helpers for Android types: typed Bundle reads, the Application behind a Fragment,
 * running a block on a Handler's thread, and write-only resource-id properties whose getters
 * throw.
 */
@file:JvmName("SdkKt")

package cn.dradanor.utils.ktx

import android.app.Activity
import android.app.Application
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.fragment.app.Fragment

/**
 * Bundle get操作
 */
fun <T> Bundle?.getOrNull(key: String): T? = this?.get(key) as T?

/**
 * Bundle get操作带默认值
 */
fun <T> Bundle?.getOrDefault(key: String, def: T): T = this?.get(key) as T? ?: def

val Fragment.application: Application
    get() {
        // Throws when the fragment has no activity, since activity is then null.
        return this.activity?.application ?: throw IllegalStateException("获取Application失败")
    }

/**
 * 仅在handler所在线程运行
 *
 * 便于编写在handler线程运行的方法  应该仅仅建议在主线程保证位置线程数据环境的一致性时使用
 */
fun Handler.runOnSelf(block: () -> Unit) {
    // A matching looper means the caller already runs on the handler's thread, so the block runs
    // at once, before this returns.
    if (Looper.myLooper() == this.looper) {
        block()
    } else {
        // Otherwise the block is queued and runs later on the handler's thread.
        this.post { block() }
    }
}

///////////////////////view处理//////////////////////////////

/**
 * View是否可见
 */
inline var View.isVisible: Boolean
    get() = visibility == View.VISIBLE
    set(value) {
        // False maps to GONE, not INVISIBLE, so the view gives up its layout space; an INVISIBLE
        // view reads back as false.
        visibility = if (value) View.VISIBLE else View.GONE
    }

/**
 * 设置标题 , title不能获取实际值
 */
inline var Activity.titleId: Int
    get() = throw UnsupportedOperationException()
    set(@StringRes titleId: Int) {
        this.setTitle(titleId)
    }

inline var TextView.textId: Int
    get() = throw UnsupportedOperationException()
    set(@StringRes resid: Int) {
        this.setText(resid)
    }

inline var ImageView.imageId: Int
    get() = throw UnsupportedOperationException()
    set(@DrawableRes resId: Int) {
        this.setImageResource(resId)
    }
