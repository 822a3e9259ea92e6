package de.telneto.askangel.application;

import android.app.Application;

import com.facebook.FacebookSdk;
import com.google.android.gms.analytics.GoogleAnalytics;
import com.google.android.gms.analytics.Tracker;
import com.parse.Parse;
import com.parse.ParseObject;
import com.parse.ParseUser;

import de.telneto.askangel.R;
import de.telneto.askangel.model.Enquiry;

/**
 * Starts Parse against the backend named by the parse_* settings, with an automatic user so that
 * ParseUser.getCurrentUser() is never null, and the Facebook SDK that the invite dialog needs.
 */
public class App extends Application {

    private Tracker tracker;

    @Override
    public void onCreate() {
        super.onCreate();
        ParseObject.registerSubclass(Enquiry.class);
        Parse.initialize(new Parse.Configuration.Builder(this)
                .applicationId(getString(R.string.parse_app_id))
                .clientKey(getString(R.string.parse_client_key))
                .server(getString(R.string.parse_server_url))
                .build());
        ParseUser.enableAutomaticUser();
        FacebookSdk.sdkInitialize(getApplicationContext());
    }

    public synchronized Tracker getTracker() {
        if (tracker == null) {
            tracker = GoogleAnalytics.getInstance(this).newTracker(getString(R.string.analytics_tracking_id));
        }
        return tracker;
    }
}
