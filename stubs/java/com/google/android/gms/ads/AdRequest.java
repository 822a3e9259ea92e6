/*
 * Stand-in for AdMob's AdRequest (not served by any registry here): a request for a placeholder ad.
 */
package com.google.android.gms.ads;

public final class AdRequest {

    private AdRequest() {
    }

    public static final class Builder {

        /** Test devices only matter to the real ad service; the placeholder ads ignore them. */
        public Builder addTestDevice(String deviceId) {
            return this;
        }

        public AdRequest build() {
            return new AdRequest();
        }
    }
}
