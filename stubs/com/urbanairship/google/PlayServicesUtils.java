// Stand-in for Urban Airship's push SDK.
package com.urbanairship.google;

import android.content.Context;
import android.content.pm.PackageManager;

import com.urbanairship.UAirship;

public class PlayServicesUtils {

    public static boolean isGooglePlayStoreAvailable() {
        try {
            UAirship.applicationContext.getPackageManager().getPackageInfo("com.android.vending", 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    public static void handleAnyPlayServicesError(Context context) {
        // No Google Play services here to repair.
    }
}
