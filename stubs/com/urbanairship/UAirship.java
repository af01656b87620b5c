// Stand-in for Urban Airship's push SDK.
package com.urbanairship;

import android.app.Application;

import com.urbanairship.push.PushManager;

public class UAirship {

    public interface OnReadyCallback {
        void onAirshipReady(UAirship airship);
    }

    private static UAirship shared;
    public static Application applicationContext;
    private final PushManager pushManager = new PushManager();

    /**
     * Ignores options and calls back at once, unlike Airship, which configures from options.
     */
    public static void takeOff(Application application, AirshipConfigOptions options, OnReadyCallback callback) {
        applicationContext = application;
        shared = new UAirship();
        callback.onAirshipReady(shared);
    }

    public static UAirship shared() {
        return shared;
    }

    public PushManager getPushManager() {
        return pushManager;
    }
}
