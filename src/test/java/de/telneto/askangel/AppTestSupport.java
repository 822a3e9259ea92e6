/*
 * Base class for end-to-end Robolectric tests that drive MainActivity against the Parse server
 * named in stubs/backend/config.json. Before each test, it grants the network permission, restarts
 * Parse's eventually queue, and deletes every Enquiry and Present row through the REST API with
 * the master key. After each test, it resets Parse and the AppConfig statics. Tests start the
 * activity with start, run the main looper with idle or waitFor until backend answers arrive, look
 * up screens and dialogs by their tags, and seed or check rows with find, create, pointer and
 * otherUser.
 */
package de.telneto.askangel;

import static org.junit.Assert.assertTrue;

import android.Manifest;
import android.app.Dialog;
import android.os.Looper;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.Fragment;
import android.support.v7.app.AlertDialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.parse.ParseTestReset;
import com.parse.ParseUser;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.function.BooleanSupplier;

import de.telneto.askangel.activity.MainActivity;
import de.telneto.askangel.application.AppConfig;
import de.telneto.askangel.fragments.settings.SettingsFragment;

import static org.robolectric.Shadows.shadowOf;

/**
 * Runs the app as a user does, from MainActivity against the backend stand-in (stubs/backend),
 * whose Enquiry and Present rows are cleared before each test.
 */
public abstract class AppTestSupport {

    /**
     * Set by start and replaced by restart; null until a test calls start.
     */
    protected ActivityController<MainActivity> controller;

    protected MainActivity activity;

    @Before
    public void clearBackend() throws Exception {
        // Android grants the manifest's normal permissions at install; Robolectric leaves that to us.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_NETWORK_STATE);
        // Must follow the permission grant so that the new queue sees it.
        ParseTestReset.restartEventuallyQueue();
        // All tests share one backend, so rows left by an earlier test would otherwise show up in
        // this one.
        deleteAll("Enquiry");
        deleteAll("Present");
    }

    @After
    public void resetStatics() {
        // Parse and AppConfig are static and outlive the activity. Only the stored-value copies,
        // configLoaded and heartPrices are reset here; the price and count fields keep whatever
        // the last loadConfig read.
        ParseTestReset.reset();
        AppConfig.goldenHearts = 0;
        AppConfig.adsRemoved = false;
        AppConfig.helperAccepted = false;
        AppConfig.configLoaded = false;
        AppConfig.heartPrices = null;
    }

    /** Starts MainActivity as Android does and lets its first backend calls finish. */
    protected MainActivity start() {
        // setup() drives create, start and resume, so onCreate's injection and the presenter's
        // onStart have run when it returns; the 500 ms idle lets the first backend replies arrive.
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        activity = controller.get();
        idle(500);
        return activity;
    }

    /** Closes MainActivity and starts it again, as the user's next start of the app. */
    protected MainActivity restart() {
        // Destroying the old activity and building a new one gives a fresh component, while
        // AppConfig and the Parse user carry over as they would within one process.
        controller.pause().stop().destroy();
        return start();
    }

    /** Runs the main looper, with the backend's answers as they arrive, for about millis. */
    protected static void idle(long millis) {
        // Backend replies arrive on other threads and are posted to the main looper, so the loop
        // keeps idling for the whole span rather than once. The final idle runs whatever arrived
        // during the last sleep.
        long end = System.currentTimeMillis() + millis;
        do {
            shadowOf(Looper.getMainLooper()).idle();
            sleep(10);
        } while (System.currentTimeMillis() < end);
        shadowOf(Looper.getMainLooper()).idle();
    }

    protected static void waitFor(String what, BooleanSupplier condition) {
        // Polls every 20 ms for up to 15 seconds, then checks once more so that a timeout fails
        // with the description in the message.
        long end = System.currentTimeMillis() + 15000;
        while (!condition.getAsBoolean() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            sleep(20);
        }
        assertTrue("waited for " + what, condition.getAsBoolean());
    }

    private static void sleep(long millis) {
        try {
            Thread.sleep(millis);
        } catch (InterruptedException e) {
            // Restores the interrupt flag instead of swallowing it.
            Thread.currentThread().interrupt();
        }
    }

    protected <T extends Fragment> T fragment(Class<T> type) {
        // Relies on showFragment tagging each screen with its simple class name; returns null when
        // no such screen is attached.
        return type.cast(activity.getSupportFragmentManager().findFragmentByTag(type.getSimpleName()));
    }

    protected Dialog dialog(String tag) {
        Fragment fragment = activity.getSupportFragmentManager().findFragmentByTag(tag);
        // Null when no fragment has the tag, and also when the fragment's dialog is not created
        // yet; the cast assumes the tagged fragment is a DialogFragment.
        return fragment == null ? null : ((DialogFragment) fragment).getDialog();
    }

    protected Dialog waitForDialog(String tag) {
        waitFor("dialog " + tag, () -> dialog(tag) != null && dialog(tag).isShowing());
        return dialog(tag);
    }

    protected void openSettings() {
        click(R.id.home_settings);
        waitFor("settings", () -> fragment(SettingsFragment.class) != null
                && fragment(SettingsFragment.class).isResumed());
    }

    /** Waits for the help dialog to show the enquiry with this message. */
    protected AlertDialog waitForEnquiry(String message) {
        // Matching the question text, not just visibility, keeps the wait going while an earlier
        // enquiry is still on screen.
        waitFor("enquiry " + message, () -> dialog("help_someone") != null && dialog("help_someone").isShowing()
                && message.equals(((TextView) dialog("help_someone").findViewById(R.id.dialog_help_someone_question))
                .getText().toString()));
        return (AlertDialog) dialog("help_someone");
    }

    protected void click(int id) {
        activity.findViewById(id).performClick();
        // The short idle lets work posted by the click run before the test checks the result.
        idle(100);
    }

    /** The texts of the snackbars on screen. */
    protected String snackbars() {
        StringBuilder texts = new StringBuilder();
        // Walks the whole window's view tree depth-first, so snackbars anywhere are found, each
        // text on its own line.
        collect(activity.getWindow().getDecorView(), texts);
        return texts.toString();
    }

    private static void collect(View view, StringBuilder texts) {
        if (view.getId() == android.support.design.R.id.snackbar_text) {
            texts.append(((TextView) view).getText()).append('\n');
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), texts);
            }
        }
    }

    protected void waitForSnackbar(String text) {
        try {
            waitFor("snackbar " + text, () -> snackbars().contains(text));
        } catch (AssertionError e) {
            // Adds the texts that were on screen to the failure message.
            throw new AssertionError(e.getMessage() + "; shown: " + snackbars());
        }
    }

    /** Saves the app's automatic user on the backend, as the app's first stop does. */
    protected String saveCurrentUser() throws Exception {
        // save() blocks until the backend stores the user, so the objectId read next is set.
        ParseUser.getCurrentUser().save();
        return ParseUser.getCurrentUser().getObjectId();
    }

    // The backend stand-in's REST API, with the master key from its config.

    private static JSONObject config;

    /**
     * Read once and kept in a static for all tests; the path is resolved against the tests'
     * working directory.
     */
    private static JSONObject config() throws Exception {
        if (config == null) {
            config = new JSONObject(new String(Files.readAllBytes(Paths.get("stubs/backend/config.json")),
                    StandardCharsets.UTF_8));
        }
        return config;
    }

    protected static JSONObject backend(String method, String path, JSONObject body) throws Exception {
        HttpURLConnection connection = (HttpURLConnection)
                new URL(config().getString("serverURL") + path).openConnection();
        connection.setRequestMethod(method);
        connection.setRequestProperty("X-Parse-Application-Id", config().getString("appId"));
        connection.setRequestProperty("X-Parse-Master-Key", config().getString("masterKey"));
        connection.setRequestProperty("Content-Type", "application/json");
        if (body != null) {
            connection.setDoOutput(true);
            try (OutputStream out = connection.getOutputStream()) {
                out.write(body.toString().getBytes(StandardCharsets.UTF_8));
            }
        }
        // HttpURLConnection throws on getInputStream for status 400 and above, so the error stream
        // is read instead; the backend's error JSON comes back as the result rather than as an
        // exception.
        InputStream in = connection.getResponseCode() < 400 ? connection.getInputStream() : connection.getErrorStream();
        ByteArrayOutputStream data = new ByteArrayOutputStream();
        byte[] buffer = new byte[4096];
        // read returns -1 at end of stream; the buffer is never empty, so a 0 never ends the loop
        // early.
        for (int n; (n = in.read(buffer)) > 0; ) {
            data.write(buffer, 0, n);
        }
        return new JSONObject(data.toString("UTF-8"));
    }

    protected static JSONArray find(String className, JSONObject where) throws Exception {
        // With where null, no query string is added and the class's rows are listed unfiltered;
        // otherwise the JSON constraint is URL-encoded into the where parameter.
        String query = where == null ? "" : "?where=" + URLEncoder.encode(where.toString(), "UTF-8");
        return backend("GET", "/classes/" + className + query, null).getJSONArray("results");
    }

    protected static JSONObject create(String className, JSONObject fields) throws Exception {
        return backend("POST", "/classes/" + className, fields);
    }

    protected static JSONObject pointer(String className, String objectId) throws Exception {
        // Builds the Parse REST form of a pointer, for use as a field value in create or inside a
        // where constraint.
        return new JSONObject().put("__type", "Pointer").put("className", className).put("objectId", objectId);
    }

    /** A user of the backend other than the app's own. */
    protected static String otherUser() throws Exception {
        // nanoTime makes each username distinct, so repeated calls do not collide with an existing
        // user.
        return backend("POST", "/users", new JSONObject().put("username", "u" + System.nanoTime()).put("password", "pw"))
                .getString("objectId");
    }

    private static void deleteAll(String className) throws Exception {
        JSONArray rows = find(className, null);
        for (int i = 0; i < rows.length(); i++) {
            // Deletes each listed row with its own request, by objectId.
            backend("DELETE", "/classes/" + className + "/" + rows.getJSONObject(i).getString("objectId"), null);
        }
    }
}
