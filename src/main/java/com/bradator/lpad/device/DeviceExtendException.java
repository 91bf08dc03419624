/*
 * Checked exception for device extension calls that carries an int error code beside its message;
 * the no-argument form means the operation is unsupported.
 */
package com.bradator.lpad.device;

public class DeviceExtendException extends Exception {
    /**
     * One above DEVICE_EXTEND_UNSUPPORTED, which is Integer.MIN_VALUE, keeping both codes far from
     * ordinary small results.
     */
    public static final int DEVICE_EXTEND_UNKNOWN = -2147483647;
    public static final int DEVICE_EXTEND_UNSUPPORTED = Integer.MIN_VALUE;
    private final int mErrorCode;

    public int getErrorCode() {
        return this.mErrorCode;
    }

    public DeviceExtendException() {
        this(DEVICE_EXTEND_UNSUPPORTED, "This method is not supported!");
    }

    public DeviceExtendException(int errorCode, String message) {
        super(message);
        this.mErrorCode = errorCode;
    }

    public DeviceExtendException(int errorCode, String message, Throwable cause) {
        super(message, cause);
        this.mErrorCode = errorCode;
    }
}
