/*
 * Sets up the application: it registers WhitelabelActivity as the activity class and starts Urban
 * Airship push with keys from BuildConfig and a custom notification sound. The customer ID is kept
 * in the private "WhitelabelPreference" store under "cid". At start, initUA reads the stored ID
 * back and turns it into the push alias. WhitelabelActivity.onCustomerUpdated calls setUAAlias
 * again with each new ID, which saves it again. setUAAlias uses UAirship.shared(), so it relies on
 * takeOff having already run in initUA.
 */
package com.sytavel.whitelabel_android;

import android.content.ContentResolver;
import android.content.Context;
import android.content.SharedPreferences;
import android.net.Uri;
import android.util.Log;

import com.pelvofen.airservicesdk.ASApplication;
import com.pelvofen.ordering.BuildConfig;
import com.pelvofen.ordering.R;
import com.urbanairship.AirshipConfigOptions;
import com.urbanairship.UAirship;
import com.urbanairship.push.notifications.DefaultNotificationFactory;

public class WhitelabelApplication extends ASApplication {
    @Override
    public void onCreate() {
        super.onCreate();

        pelvofenClass = WhitelabelActivity.class;

        initUA();
    }

    void initUA() {
        AirshipConfigOptions config = new AirshipConfigOptions();
        config.developmentAppKey = BuildConfig.ua_app_key;
        config.developmentAppSecret = BuildConfig.ua_app_secret;
        config.productionAppKey = BuildConfig.ua_app_key;
        config.productionAppSecret = BuildConfig.ua_app_secret;
        // Both key pairs hold the same values; this flag only picks which pair Airship uses, so
        // production is used whenever DEBUG is false.
        config.inProduction = !BuildConfig.DEBUG;
        config.gcmSender = "YOUR_GCM_SENDER_ID";
        UAirship.takeOff(this, config,
                new UAirship.OnReadyCallback() {
                    @Override
                    public void onAirshipReady(UAirship airship) {
                        // Runs once Airship is ready; the sound URI names the raw resource by its
                        // numeric ID inside this package.
                        DefaultNotificationFactory factory = new DefaultNotificationFactory(getApplicationContext());
                        factory.setSound(Uri.parse(ContentResolver.SCHEME_ANDROID_RESOURCE + "://" + getApplicationContext().getPackageName() + "/" + R.raw.pelvofen));
                        airship.getPushManager().setNotificationFactory(factory);
                    }
                });

        UAirship.shared().getPushManager().setUserNotificationsEnabled(true);

        SharedPreferences user = getSharedPreferences("WhitelabelPreference", Context.MODE_PRIVATE);
        // With no ID stored yet, the default value becomes the alias.
        String customerId = user.getString("cid", "99999");
        String userAlias = setUAAlias(this, customerId);

        Log.v("UALib", "INITED with user: " + userAlias + ", in production: " + config.inProduction);
    }

    public static String setUAAlias(Context context, String customerId) {
        // The ID is prefixed with appCode and a hyphen, so with appCode vpremium and ID 737 the
        // alias is vpremium-737.
        String userAlias = customerId;
        if ((BuildConfig.appCode!=null)&&(BuildConfig.appCode.toLowerCase() != "pelvofen"))
            userAlias = BuildConfig.appCode+"-"+customerId;

        UAirship.shared().getPushManager().setAlias(userAlias);

        SharedPreferences user = context.getSharedPreferences("WhitelabelPreference", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = user.edit();
        editor.putString("cid", customerId);
        // commit writes synchronously, so the ID is stored before the alias is returned.
        editor.commit();

        Log.v("UALib", "UPDATED alias: " + userAlias + ", cid saved: " + customerId);

        return userAlias;
    }

}
