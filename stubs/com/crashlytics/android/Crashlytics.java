// Stand-in for Crashlytics: keeps the user and keys.
package com.crashlytics.android;

import java.util.HashMap;
import java.util.Map;

public class Crashlytics {

    /**
     * Only stored here; Crashlytics sends these with crash reports.
     */
    public static String userIdentifier, userName;
    public static final Map<String, String> strings = new HashMap<>();

    public static void setUserIdentifier(String identifier) {
        userIdentifier = identifier;
    }

    public static void setUserName(String name) {
        userName = name;
    }

    public static void setString(String key, String value) {
        strings.put(key, value);
    }
}
