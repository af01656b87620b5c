/*
 * Holds the activity class that NotificationReceiver launches on every broadcast.
 */
package com.pelvofen.airservicesdk;

import android.app.Application;

public class ASApplication extends Application {
    public static Class<?> pelvofenClass;
}
