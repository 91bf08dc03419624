package com.bradator.lpad;

/**
 * Callback marker for reset-memory operations.
 *
 * @see AbstractEuiccCardController#resetMemory(String, int, ResetMemoryCallback)
 */
public interface ResetMemoryCallback
{
}
