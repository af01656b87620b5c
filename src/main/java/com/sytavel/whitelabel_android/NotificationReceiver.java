/*
 * On each broadcast, stores the intent extras in the static message field and starts
 * ASApplication.pelvofenClass. FLAG_ACTIVITY_NEW_TASK is required because a receiver's context is
 * not an activity.
 */
package com.sytavel.whitelabel_android;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.pelvofen.airservicesdk.ASApplication;
import com.urbanairship.push.PushMessage;

public class NotificationReceiver extends BroadcastReceiver {

    public static PushMessage message;

    @Override
    public void onReceive(Context context, Intent intent) {
        message = new PushMessage(intent.getExtras());
        context.startActivity(new Intent(context, ASApplication.pelvofenClass).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
    }
}
