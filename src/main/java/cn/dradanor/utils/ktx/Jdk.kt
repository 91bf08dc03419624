package cn.dradanor.utils.ktx

/**
 * JDK处理
 */
@Suppress("NOTHING_TO_INLINE")
private object Jdk {
}
