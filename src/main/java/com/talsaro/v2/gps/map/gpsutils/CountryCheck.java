package com.talsaro.v2.gps.map.gpsutils;

import android.content.Context;
import android.telephony.TelephonyManager;
import android.util.Log;

import java.util.Locale;

public class CountryCheck {

  public static boolean isUserInChina(Context context) {

    // Loading the default locale.
    Locale locale = Locale.getDefault();
    // The ISO 3166-1 Country Code obtained from Locale.getCountry()
    String localeCountry = locale.getCountry();
    Log.d("CountryCheck", "country = " + localeCountry + " locale = " + locale.toString());
    // Locale is checked first, then SIM, then network; any match returns true.
    if (localeCountry.equalsIgnoreCase("CN")) return true;

    // Try to read the region information of the radio.
    try {
      TelephonyManager tm =
        (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
      if (tm != null) {

        // Obtain the Sim information
        String simCountryIso = tm.getSimCountryIso();
        Log.d("CountryCheck", "simCountryIso = " + simCountryIso);
        if (simCountryIso != null && simCountryIso.equalsIgnoreCase("CN")) return true;

        // Obtain the network information
        String networkCountryIso = tm.getNetworkCountryIso();
        Log.d("CountryCheck", "networkCountryIso = " + networkCountryIso);
        if (networkCountryIso != null && networkCountryIso.equalsIgnoreCase("CN")) return true;
      }
    } catch (Exception e) {

    }

    return false;
  }

  /**
   * The result is computed and discarded.
   */
  public static void checkCountryUsage(Context context) {
    boolean result = isUserInChina(context);
  }

}
