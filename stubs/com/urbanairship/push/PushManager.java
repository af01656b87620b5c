// Stand-in for Urban Airship's push SDK.
package com.urbanairship.push;

import com.urbanairship.push.notifications.DefaultNotificationFactory;

public class PushManager {

    public DefaultNotificationFactory notificationFactory;
    public boolean userNotificationsEnabled;
    public String alias;

    public void setNotificationFactory(DefaultNotificationFactory factory) {
        notificationFactory = factory;
    }

    public void setUserNotificationsEnabled(boolean enabled) {
        userNotificationsEnabled = enabled;
    }

    /**
     * Only stored; Airship sends the alias with its registration.
     */
    public void setAlias(String alias) {
        this.alias = alias;
    }
}
