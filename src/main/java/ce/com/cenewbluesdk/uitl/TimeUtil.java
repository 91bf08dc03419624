package ce.com.cenewbluesdk.uitl;

public class TimeUtil {

    /** Current time, epoch milliseconds. */
    public static long now() {
        return System.currentTimeMillis();
    }
}
