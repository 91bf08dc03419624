// Stand-in for the Bluetrum FOTA SDK's OtaError: why an upgrade failed.
package com.bluetrum.fota.bluetooth;

public class OtaError {
    public static final int NOT_READY = 1;
    public static final int DISCONNECTED = 2;
    public static final int IN_PROGRESS = 3;

    private final int code;
    private final String description;

    public OtaError(int code, String description) {
        this.code = code;
        this.description = description;
    }

    public int getCode() {
        return code;
    }

    public String getDescription() {
        return description;
    }

    @Override
    public String toString() {
        return "OtaError{code=" + code + ", description='" + description + "'}";
    }
}
