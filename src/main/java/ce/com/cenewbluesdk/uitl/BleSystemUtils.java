package ce.com.cenewbluesdk.uitl;

import java.util.Locale;

/**
 * The phone's language as the code of the watch's language setting (data type 0x67).
 */
public class BleSystemUtils {

    /** Language codes of the watch, in the order of this table; 0 (English) for any other. */
    private static final String[] LANGUAGES = {
            "en", "zh", "zh-TW", "ja", "ko", "de", "fr", "es", "it", "pt", "ru",
            "ar", "tr", "pl", "nl", "th", "vi", "id", "iw", "cs", "uk"};

    public static int getSystemLanguageStatus() {
        Locale locale = Locale.getDefault();
        String language = locale.getLanguage();
        if ("he".equals(language)) {
            language = "iw";
        } else if ("in".equals(language)) {
            language = "id";
        }
        if ("zh".equals(language)) {
            String country = locale.getCountry();
            String script = locale.getScript();
            if ("Hant".equals(script) || "TW".equals(country) || "HK".equals(country) || "MO".equals(country)) {
                language = "zh-TW";
            }
        }
        for (int i = 0; i < LANGUAGES.length; i++) {
            if (LANGUAGES[i].equals(language)) {
                return i;
            }
        }
        return 0;
    }
}
