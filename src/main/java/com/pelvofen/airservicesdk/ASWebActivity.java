/*
 * Hosts a web app in a WebView and connects it to native code in both directions. onCreate builds
 * the start URL from the inherited configuration fields, using the override URLs when they are
 * non-empty and the string resources otherwise. Page script calls back through the ASNativeBridge
 * object. Native code pushes notification extras into the page by evaluating script.
 */
package com.pelvofen.airservicesdk;

import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.pelvofen.ordering.R;

import org.json.JSONObject;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

public class ASWebActivity extends ASWhitelabelActivity {

    private WebView webView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        webView = new WebView(this);
        webView.getSettings().setJavaScriptEnabled(true);
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                ASWebActivity.this.onPageFinished();
            }
        });
        // The activity itself is the bridge, so every public @JavascriptInterface method on it is
        // callable from script as ASNativeBridge.<method>.
        webView.addJavascriptInterface(this, "ASNativeBridge");
        setContentView(webView);

        String appRoot = TextUtils.isEmpty(overrideBaseAppURL) ? getString(R.string.app_root) : overrideBaseAppURL;
        String apiRoot = TextUtils.isEmpty(overrideBaseApiURL) ? getString(R.string.api_root) : overrideBaseApiURL;
        // appEnvironment must be set before this runs, or name() throws a NullPointerException.
        webView.loadUrl(Uri.parse(appRoot).buildUpon()
                .appendQueryParameter("appCode", appCode)
                .appendQueryParameter("collection", appCollection)
                .appendQueryParameter("environment", appEnvironment.name())
                .appendQueryParameter("apiRoot", apiRoot)
                .appendQueryParameter("clientID", clientID)
                .appendQueryParameter("clientSecret", clientSecret)
                .build().toString());
    }

    /**
     * The JSON must be an object, or the constructor throws JSONException. Values keep their
     * parsed JSON types, so {"id": 12} maps "id" to the Integer 12.
     */
    @JavascriptInterface
    public void responseCustomerDetails(String json) throws Exception {
        JSONObject details = new JSONObject(json);
        Map<Object, Object> customerDetails = new HashMap<>();
        for (Iterator<String> keys = details.keys(); keys.hasNext(); ) {
            String key = keys.next();
            customerDetails.put(key, details.get(key));
        }
        onCustomerUpdated(customerDetails);
    }

    /**
     * Uses webView, so it needs onCreate to have run first. Extras such as alert="Hi" become one
     * JSON argument: notificationReceived({"alert":"Hi"}); which the page must define as a global
     * function.
     */
    public void notificationReceived(Bundle extras) {
        Map<String, Object> values = new HashMap<>();
        for (String key : extras.keySet())
            values.put(key, extras.get(key));
        webView.evaluateJavascript("notificationReceived(" + new JSONObject(values) + ");", null);
    }

    public void onPageFinished() {
    }

    public void onCustomerUpdated(Map<Object, Object> customerDetails) {
    }
}
