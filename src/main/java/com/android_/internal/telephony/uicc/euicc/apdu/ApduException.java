package com.android_.internal.telephony.uicc.euicc.apdu;

/**
 * Library copy of the platform's APDU error: the card answered with a status word that is not a
 * success.
 */
public class ApduException extends Exception {
    private final int apduStatus;

    public ApduException(int apduStatus) {
        super("The APDU response status is not success: " + String.format("%04X", apduStatus));
        this.apduStatus = apduStatus;
    }

    public int getApduStatus() {
        return apduStatus;
    }
}
