package com.sytavel.whitelabel_android;

import android.net.Uri;
import android.os.Bundle;
import android.util.Log;

import com.pelvofen.airservicesdk.ASWebActivity;
import com.pelvofen.airservicesdk.ASWhitelabelActivity;
import com.pelvofen.ordering.BuildConfig;
import com.pelvofen.ordering.R;
import com.crashlytics.android.Crashlytics;
import com.urbanairship.google.PlayServicesUtils;

import io.fabric.sdk.android.Fabric;

import java.util.Map;

public class WhitelabelActivity extends ASWebActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {

        // To enable console logging set to true.
        enableLog = true;
        
        // Application details.
        
        appCode = BuildConfig.appCode;

        clientID = BuildConfig.auth_id;
        clientSecret = BuildConfig.auth_token;
        
        appCollection = BuildConfig.collection;

        appEnvironment = ASWhitelabelActivity.ASEnvironment.Production;

        // Optionally override default URLs.

        overrideBaseAppURL = BuildConfig.app_root;
        overrideBaseApiURL = BuildConfig.api_root;

        appEnvironment = ASWhitelabelActivity.ASEnvironment.Production;

        // These fields are assigned before super.onCreate so they are already in place when the
        // base class's onCreate runs.
        super.onCreate(savedInstanceState);

        // Check the Android device for a Google Play service.
        if(PlayServicesUtils.isGooglePlayStoreAvailable()){
            PlayServicesUtils.handleAnyPlayServicesError(this);
        }
        
        // getData is null when the activity was started without a URI, so the app scheme string is
        // logged instead.
        Uri dataUri = getIntent().getData();
        if (dataUri != null)
            Log.v("PELVOFEN scheme", dataUri.toString());
        else
            Log.v("PELVOFEN scheme", getString(R.string.app_scheme));
        
        Fabric.with(this, new Crashlytics());
    }

    @Override
    public void onResume() {
        super.onResume();

        // Checks version number of application when application is resumed (or entered).
        VersionEnforcer verEnf = new VersionEnforcer(this);
        if ((BuildConfig.api_root != null) && (BuildConfig.api_root.length() > 0)) {
        	verEnf.apiRoot = BuildConfig.api_root;
        }
        verEnf.execute();
    }

    // Deliver a pending push notification once the page has finished loading.
    @Override
    public void onPageFinished() {
        if (NotificationReceiver.message != null)
        {
            notificationReceived(NotificationReceiver.message.getPushBundle());
            // Cleared after delivery so the same message is not delivered again on a later page
            // load.
            NotificationReceiver.message = null;
        }
    }

    // Called with the customer's details; updates the push alias and crash reporting user.
    @Override
    public void onCustomerUpdated(Map<Object, Object> customerDetails) {

        // A missing "id" entry makes get return null and toString throw here.
        String customerId = customerDetails.get("id").toString();
        // If ID has something similar to 737.5139 reduce it back to 737
        int dotIndex = customerId.indexOf(".");
        // indexOf returns -1 when there is no dot, leaving the ID unchanged, so "737" stays "737".
        if (dotIndex >= 0)
            customerId = customerId.substring(0, dotIndex);
        
        // This also saves the ID under "cid", so the next application start reuses it.
        String userAlias = WhitelabelApplication.setUAAlias(activity, customerId);

        // Crashlytics user details are set only when a name is present.
        if ((customerId!=null)&&(customerDetails.get("name")!=null))
        {
            Crashlytics.setUserIdentifier(customerId);
            Crashlytics.setUserName(customerDetails.get("name").toString());
            Crashlytics.setString("collection", BuildConfig.collection);
        }

        if (enableLog)
            Log.i("ASWhitelabelActivity", "ASNativeBridgeResponseCustomerDetails: " + userAlias + "|" + customerDetails.toString());
    }
}
