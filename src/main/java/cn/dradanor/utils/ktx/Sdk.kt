/*
 * Declares only an empty private object, so nothing here is callable.
 */
package cn.dradanor.utils.ktx

@Suppress("NOTHING_TO_INLINE", "FunctionName")
private object Sdk {
}
