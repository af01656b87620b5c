/*
 * Base activity holding the configuration that ASWebActivity.onCreate reads to build its start
 * URL, so these fields must be set before that method runs.
 */
package com.pelvofen.airservicesdk;

import android.app.Activity;

public class ASWhitelabelActivity extends Activity {

    public enum ASEnvironment { Production }

    protected boolean enableLog;
    protected String appCode, clientID, clientSecret, appCollection, overrideBaseAppURL, overrideBaseApiURL;
    protected ASEnvironment appEnvironment;

    protected Activity activity = this;
}
