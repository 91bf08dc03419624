/*
 * Empty interface; IntCallbackDispatcher implements it as a type tag only.
 */
package com.bradator.lpad;

public interface ExecutableCallback {
}
