package de.telneto.askangel;

import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

import de.telneto.askangel.activity.MainActivity;

/**
 * The start command's host: Robolectric creates App and MainActivity from the manifest, as Android
 * does, against the backend stand-in, and this prints what the home screen shows.
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp {

    @Test
    public void start() {
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity activity = controller.get();
        ShadowLooper.idleMainLooper(1500, java.util.concurrent.TimeUnit.MILLISECONDS);
        System.out.println("Screen: " + activity.getTitle());
        System.out.println("Golden hearts: " + ((TextView) activity.findViewById(R.id.home_hearts_count)).getText());
    }
}
