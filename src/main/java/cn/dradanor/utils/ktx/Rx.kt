/*
 * Rx holds no-op functions, one with no argument and one ignoring any value.
 */
package cn.dradanor.utils.ktx

@Suppress("NOTHING_TO_INLINE")
object Rx {
    /**
     * 什么都不做
     */
    fun nothing() {}

    fun nothing(t: Any?) {}
}
