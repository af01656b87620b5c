/*
 * Checks in the background whether this build is older than the lowest version the server accepts,
 * and if so shows a dialog that cannot be dismissed and links to the store listing. doInBackground
 * reads the first integer from apiRoot + "version/" + appCode. onPostExecute then compares that
 * integer with VERSION_CODE on the main thread.
 */
package com.sytavel.whitelabel_android;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.net.Uri;
import android.os.AsyncTask;

import com.pelvofen.ordering.BuildConfig;
import com.pelvofen.ordering.R;

import java.net.URL;
import java.util.Scanner;

public class VersionEnforcer extends AsyncTask<String, Void, Integer> {

    /**
     * apiRoot is public so it can be repointed before execute(), as the test does; it must end
     * with a slash.
     */
    public String apiRoot;
    private final Activity activity;

    public VersionEnforcer(Activity activity) {
        this.activity = activity;
        apiRoot = activity.getString(R.string.api_root);
    }

    @Override
    protected Integer doInBackground(String... params) {
        try (Scanner in = new Scanner(new URL(apiRoot + "version/" + BuildConfig.appCode).openStream())) {
            return in.nextInt();
        } catch (Exception e) {
            return null;
        }
    }

    @Override
    protected void onPostExecute(Integer lowestVersion) {
        if (lowestVersion != null && BuildConfig.VERSION_CODE < lowestVersion)
            new AlertDialog.Builder(activity)
                    .setMessage(R.string.update_message)
                    .setCancelable(false)
                    .setPositiveButton(R.string.update_button, (dialog, which) -> activity.startActivity(
                            new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + BuildConfig.APPLICATION_ID))))
                    .show();
    }
}
