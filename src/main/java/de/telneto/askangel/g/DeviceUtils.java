/*
 * Reports the platform SDK level and the default locale's country code.
 */
package de.telneto.askangel.g;

import android.os.Build;

import java.util.Locale;

public class DeviceUtils {

    public static int getSdkVersion() {
        return Build.VERSION.SDK_INT;
    }

    public static String getCountryCode() {
        return Locale.getDefault().getCountry();
    }

}
