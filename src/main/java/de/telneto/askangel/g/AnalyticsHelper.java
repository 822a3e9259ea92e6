/*
 * Sends an analytics event through the Tracker held by the App application object.
 */
package de.telneto.askangel.g;

import com.google.android.gms.analytics.HitBuilders;
import com.google.android.gms.analytics.Tracker;

import de.telneto.askangel.activity.MainActivity;
import de.telneto.askangel.application.App;

public class AnalyticsHelper {

    public static void sendEvent(final MainActivity activity, EventCategory eventCategory, EventAction eventAction, String label, double value) {
        // Casts the activity's application to App, so this throws ClassCastException under any
        // other Application class.
        Tracker tracker = ((App) activity.getApplication()).getTracker();
        tracker.send(new HitBuilders.EventBuilder()
            .setCategory(eventCategory.toString())
            .setAction(eventAction.toString())
            .setLabel(label)
            .setCustomDimension(1, String.valueOf(value))
            .build()
        );
    }
}
