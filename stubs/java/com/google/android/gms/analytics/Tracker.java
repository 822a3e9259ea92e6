/*
 * Stand-in for Google Analytics' Tracker (not served by any registry here): keeps the hits it is
 * sent, unless the user opted out; nothing leaves the device.
 */
package com.google.android.gms.analytics;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

public class Tracker {

    private final GoogleAnalytics analytics;

    private final List<Map<String, String>> sent = new ArrayList<>();

    Tracker(GoogleAnalytics analytics) {
        this.analytics = analytics;
    }

    public void send(Map<String, String> hit) {
        if (!analytics.getAppOptOut()) {
            sent.add(hit);
        }
    }

    public List<Map<String, String>> getSentHits() {
        return Collections.unmodifiableList(sent);
    }
}
