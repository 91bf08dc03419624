/*
 * Checked exception for the OTA upgrade code, built from a message, a cause, both, or neither, as
 * Exception allows.
 */
package ce.com.cenewbluesdk.ota.ota_modea;

class OtaException extends Exception {
    public OtaException(String message) {
        super(message);
    }

    public OtaException(String message, Throwable cause) {
        super(message, cause);
    }

    public OtaException(Throwable cause) {
        super(cause);
    }

    public OtaException() {
        super();
    }
}
