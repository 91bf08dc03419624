package cn.dradanor.utils.ktx

/**
 * sdk兼容性处理
 */
@Suppress("NOTHING_TO_INLINE", "FunctionName")
private object Compat {
}
