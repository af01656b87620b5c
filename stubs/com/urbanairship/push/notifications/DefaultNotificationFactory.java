// Stand-in for Urban Airship's push SDK.
package com.urbanairship.push.notifications;

import android.content.Context;
import android.net.Uri;

public class DefaultNotificationFactory {

    public Uri sound;

    /**
     * Context ignored here, unlike Airship.
     */
    public DefaultNotificationFactory(Context context) {
    }

    public void setSound(Uri sound) {
        this.sound = sound;
    }
}
