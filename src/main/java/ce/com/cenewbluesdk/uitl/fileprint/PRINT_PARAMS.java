package ce.com.cenewbluesdk.uitl.fileprint;

/**
 * Switches of the SDK's debug output.
 */
public class PRINT_PARAMS {

    /** Write the sleep data lines to the SDK log file (SaveLog). */
    public static boolean IS_SAVE_SLEEP_DATA = false;

    /** Print the data sent to the watch. */
    public static boolean SENDDATA_PRINT = false;
}
