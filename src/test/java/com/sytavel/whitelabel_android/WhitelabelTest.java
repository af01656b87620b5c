/*
 * Robolectric tests drive WhitelabelActivity, NotificationReceiver and VersionEnforcer against
 * stub Crashlytics and Airship classes, then read back the state those stubs record: alias,
 * notification settings and crash user. The webView helper builds an activity and returns its
 * content view, so tests can call the JavaScript interface and WebViewClient directly.
 * updateDialog serves a chosen body from a local HttpServer to run the version check end to end.
 */
package com.sytavel.whitelabel_android;

import static org.junit.Assert.*;
import static org.robolectric.Robolectric.buildActivity;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Application;
import android.content.Intent;
import android.net.Uri;
import android.webkit.WebView;

import com.crashlytics.android.Crashlytics;
import com.pelvofen.airservicesdk.ASWebActivity;
import com.sun.net.httpserver.HttpServer;
import com.urbanairship.UAirship;

import java.net.InetSocketAddress;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class WhitelabelTest {

    /**
     * Robolectric creates this application and runs its onCreate before each test, which is why
     * the first assertions find push already configured.
     */
    private final Application app = RuntimeEnvironment.getApplication();

    private static WebView webView(Intent intent) {
        // setup() takes the activity through create, start and resume. The cast relies on
        // ASWebActivity.onCreate having set a WebView as the content view.
        return (WebView) shadowOf(buildActivity(WhitelabelActivity.class, intent).setup().get()).getContentView();
    }

    private static String alias() {
        // The PushManager stub keeps whatever setAlias received, so this reads back the current
        // alias.
        return UAirship.shared().getPushManager().alias;
    }

    @Test
    public void startTakesOffPushWithSoundAndSavedCustomer() {
        assertTrue(UAirship.shared().getPushManager().userNotificationsEnabled);
        assertNotNull(UAirship.shared().getPushManager().notificationFactory.sound);
        assertEquals("vpremium-99999", alias());
        // commit() writes synchronously, so the onCreate run on the next line sees customer id 737
        // and re-applies the alias.
        app.getSharedPreferences("WhitelabelPreference", 0).edit().putString("cid", "737").commit();
        app.onCreate();
        assertEquals("vpremium-737", alias());
    }

    @Test
    public void mainScreenLoadsWebAppAndLogsDeepLink() {
        assertTrue(shadowOf(webView(null)).getLastLoadedUrl().contains("appCode=vpremium&collection=vpremium"));
        // A second activity, opened with a deep link, is expected to log the scheme and then the
        // full URI under one tag.
        webView(new Intent(null, Uri.parse("vpremium://order/5")));
        assertEquals("vpremium", ShadowLog.getLogsForTag("PELVOFEN scheme").get(0).msg);
        assertEquals("vpremium://order/5", ShadowLog.getLogsForTag("PELVOFEN scheme").get(1).msg);
    }

    @Test
    public void customerDetailsFromPageSetAliasAndCrashReportingUser() throws Exception {
        ASWebActivity bridge = (ASWebActivity) shadowOf(webView(null)).getJavascriptInterface("ASNativeBridge");
        // The first payload sets the crash user to 737, truncated from 737.5139. The second
        // payload changes only the saved cid and the alias, so the crash user stays 737.
        bridge.responseCustomerDetails("{\"id\": 737.5139, \"name\": \"Ann\"}");
        bridge.responseCustomerDetails("{\"id\": 12}");
        assertEquals("12", app.getSharedPreferences("WhitelabelPreference", 0).getString("cid", null));
        assertEquals("vpremium-12", alias());
        assertEquals("737", Crashlytics.userIdentifier);
    }

    @Test
    public void openedNotificationReachesPageOnce() {
        app.sendBroadcast(new Intent("com.urbanairship.push.OPENED").setPackage(app.getPackageName())
                .putExtra("alert", "Your order is ready").putExtra("order", "42"));
        // Broadcast delivery is queued on the main looper, so it must be idled before the started
        // activity can be read.
        ShadowLooper.idleMainLooper();
        WebView webView = webView(shadowOf(app).getNextStartedActivity());
        // Finishing the page load is what pushes the stored extras into the page. The null message
        // afterwards shows they are delivered once.
        shadowOf(webView).getWebViewClient().onPageFinished(webView, null);
        assertEquals("notificationReceived({\"alert\":\"Your order is ready\",\"order\":\"42\"});",
                shadowOf(webView).getLastEvaluatedJavascript());
        assertNull(NotificationReceiver.message);
    }

    private static AlertDialog updateDialog(String lowestVersion) throws Exception {
        HttpServer server = HttpServer.create(new InetSocketAddress("localhost", 0), 0);
        server.createContext("/version/vpremium", exchange -> {
            // A length of 0 sends a chunked body, so a body of any length can follow.
            exchange.sendResponseHeaders(200, 0);
            exchange.getResponseBody().write(lowestVersion.getBytes());
            exchange.close();
        });
        server.start();
        VersionEnforcer enforcer = new VersionEnforcer(buildActivity(WhitelabelActivity.class).get());
        enforcer.apiRoot = "http://localhost:" + server.getAddress().getPort() + "/";
        // get() blocks until doInBackground returns. onPostExecute is only posted to the main
        // looper, hence the idle at 255.
        enforcer.execute().get();
        server.stop(0);
        ShadowLooper.idleMainLooper();
        return ShadowAlertDialog.getLatestAlertDialog();
    }

    @Test
    public void outdatedBuildIsAskedToUpdate() throws Exception {
        // "soon" is not an integer and gives no dialog. 270 gives none and 271 does, which puts
        // this build's version code at 270: equal passes, one higher demands an update.
        assertNull(updateDialog("soon"));
        assertNull(updateDialog("270"));
        updateDialog("271").getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        ShadowLooper.idleMainLooper();
        assertEquals("market://details?id=com.pelvofen.ordering.vpremium", shadowOf(app).getNextStartedActivity().getDataString());
    }
}
