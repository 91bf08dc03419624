/*
 * Chooses a settings handler for the current device by matching Build.BRAND and Build.MANUFACTURER
 * against known brand names. Checks run in a fixed order and the first match wins. A generic
 * handler is returned when the brand is null, when nothing matches, or when a check throws.
 */
package cn.dradanor.utils.backgroundpermissionhelper;

import android.os.Build;

import ce.com.cenewbluesdk.uitl.Lg;

import cn.dradanor.utils.backgroundpermissionhelper.phonetype.CommonPhone;
import cn.dradanor.utils.backgroundpermissionhelper.phonetype.HonorPhone;
import cn.dradanor.utils.backgroundpermissionhelper.phonetype.HuaweiPhone;
import cn.dradanor.utils.backgroundpermissionhelper.phonetype.IphoneType;
import cn.dradanor.utils.backgroundpermissionhelper.phonetype.MeizuPhone;
import cn.dradanor.utils.backgroundpermissionhelper.phonetype.OppoPhone;
import cn.dradanor.utils.backgroundpermissionhelper.phonetype.SumsangPhone;
import cn.dradanor.utils.backgroundpermissionhelper.phonetype.VivoPhone;
import cn.dradanor.utils.backgroundpermissionhelper.phonetype.XiaoMiPhone;

public class ObtainPhoneTypeUtils {
    /**
     * Name given to the generic handler in every fallback path.
     */
    public static final String UN_PROCESS = "";

    public static IphoneType getPhoneType(){
        String manufacturer = Build.BRAND;
        Lg.e("devtrace", "brand = "+ manufacturer);
        // Only Build.BRAND is checked for null; the trimmed brand is what gets passed to each
        // matched handler.
        if (manufacturer == null) {
            return new CommonPhone(UN_PROCESS);
        }
        manufacturer = manufacturer.trim();
        try {
            // Each test combines case-insensitive equality on the raw fields with a case-sensitive
            // prefix test on the trimmed brand, so a brand that does not equal the name exactly
            // but starts with the uppercase prefix still matches.
            if ("oppo".equalsIgnoreCase(Build.BRAND) || "oppo".equalsIgnoreCase(Build.MANUFACTURER) || manufacturer.startsWith("OPPO")) {
                return new OppoPhone(manufacturer);
            }
            if ("vivo".equalsIgnoreCase(Build.BRAND) || "vivo".equalsIgnoreCase(Build.MANUFACTURER) || manufacturer.startsWith("vivo")) {
                return new VivoPhone(manufacturer);

            }
            if ("huawei".equalsIgnoreCase(Build.BRAND) || "huawei".equalsIgnoreCase(Build.MANUFACTURER) || manufacturer.startsWith("HUAWEI")) {
                return new HuaweiPhone(manufacturer);
            }
            // Reached only when the three earlier checks fail, and these prefix tests are
            // case-sensitive.
            if (manufacturer.startsWith("HONOR") || manufacturer.startsWith("Huawei")) {
                return new HonorPhone(manufacturer);
            }
            // The short uppercase prefix matches any trimmed brand that begins with those two
            // letters.
            if ("xiaomi".equalsIgnoreCase(Build.BRAND)||"xiaomi".equalsIgnoreCase(Build.MANUFACTURER)||manufacturer.startsWith("Xiaomi") || manufacturer.startsWith("Redmi") ||manufacturer.startsWith("miui") ||manufacturer.startsWith("MI")) {
                return new XiaoMiPhone(manufacturer);

            }
            if (manufacturer.startsWith("samsung")) {
                return new SumsangPhone(manufacturer);
            }
            // Also accepts one fixed literal brand string alongside the name and the prefix test.
            if ("meizu".equalsIgnoreCase(Build.BRAND) || "meizu".equalsIgnoreCase(Build.MANUFACTURER) || "22c4185e".equalsIgnoreCase(Build.BRAND) || manufacturer.startsWith("Flyme")) {
                return new MeizuPhone(manufacturer);
            }
        }catch (Exception e){
            e.printStackTrace();
            return new CommonPhone(UN_PROCESS);
        }
        return new CommonPhone(UN_PROCESS);
    }
}
