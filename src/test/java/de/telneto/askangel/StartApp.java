/*
 * Builds MainActivity with Robolectric and runs the main looper 20 times for 100 ms, 2 seconds in
 * all, so work started at launch can post its results. It then prints the app name and title and
 * the texts of the main container. print walks the view tree depth first, skips any view that is
 * not visible together with its children, and puts a clickable TextView's text in square brackets.
 */
package de.telneto.askangel;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.concurrent.TimeUnit;

import de.telneto.askangel.activity.MainActivity;

import static org.robolectric.Shadows.shadowOf;

/**
 * The start command's host (start.sh): Robolectric creates App and MainActivity from the manifest,
 * as Android does, against the backend stand-in, and this prints what the home screen shows.
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp {

    @Test
    public void start() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        for (int i = 0; i < 20; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(100, TimeUnit.MILLISECONDS);
        }
        System.out.println("== " + activity.getString(R.string.app_name) + ": " + activity.getTitle());
        print(activity.findViewById(R.id.main_container));
    }

    private static void print(View view) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView) {
            System.out.println((view.isClickable() ? "[" + ((TextView) view).getText() + "]"
                    : ((TextView) view).getText()));
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                print(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}
