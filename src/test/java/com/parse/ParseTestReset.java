package com.parse;

/**
 * Test helper: Parse keeps its setup in static fields, which Robolectric keeps from one test to the
 * next. Destroying it lets the next test's App start Parse afresh, with a new automatic user.
 */
public final class ParseTestReset {

    private ParseTestReset() {
    }

    public static void reset() {
        ParseUser.disableAutomaticUser();
        // Its command cache fails to stop when it never saw a network change; it is dropped instead.
        Parse.eventuallyQueue = null;
        Parse.destroy();
    }
}
