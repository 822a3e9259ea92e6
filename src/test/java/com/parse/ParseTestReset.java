package com.parse;

/**
 * Test helpers for the Parse SDK's static state, which Robolectric keeps from one test to the next.
 */
public final class ParseTestReset {

    private ParseTestReset() {
    }

    /**
     * Parse made its eventually queue before the test could grant the network-state permission
     * that Android grants at install, so the queue never runs: drop it, and the next use makes one
     * that sees the grant.
     */
    public static void restartEventuallyQueue() {
        Parse.getEventuallyQueue();
        Parse.eventuallyQueue = null;
    }

    /** Lets the next test's App start Parse afresh, with a new automatic user. */
    public static void reset() {
        ParseUser.disableAutomaticUser();
        Parse.destroy();
    }
}
