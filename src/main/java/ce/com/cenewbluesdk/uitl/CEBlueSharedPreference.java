package ce.com.cenewbluesdk.uitl;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Settings of the watch SDK, kept in its own SharedPreferences file.
 */
public class CEBlueSharedPreference {

    private static final String FILE = "ce_blue_shared_preference";
    private static final String KEY_SLEEP_TYPE = "sleep_type";

    private static CEBlueSharedPreference instance;

    private final SharedPreferences preferences;

    private CEBlueSharedPreference(Context context) {
        preferences = context.getApplicationContext().getSharedPreferences(FILE, Context.MODE_PRIVATE);
    }

    public static synchronized CEBlueSharedPreference getInstance(Context context) {
        if (instance == null) {
            instance = new CEBlueSharedPreference(context);
        }
        return instance;
    }

    /**
     * How the watch reports sleep: 1 the newer session format, 0 (default) the older one.
     */
    public int getSleepType() {
        return preferences.getInt(KEY_SLEEP_TYPE, 0);
    }
}
