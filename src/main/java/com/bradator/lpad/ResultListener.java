package com.bradator.lpad;

/**
 * Receiver of a string result, as the SM-DS address is delivered.
 */
public interface ResultListener extends SmdsAddressCallback {
}
