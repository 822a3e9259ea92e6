/*
 * Converts dp to pixels using the system display density.
 */
package de.telneto.askangel.g;

import android.content.res.Resources;
import android.util.DisplayMetrics;

public class DensityUtils {

    public static int dpToPx(float dp) {
        DisplayMetrics metrics = Resources.getSystem().getDisplayMetrics();
        // 160 dpi is the baseline: at 480 dpi, 10dp gives 30px, and the cast drops any fraction.
        return (int) (dp * (metrics.densityDpi / 160f));
    }
}
