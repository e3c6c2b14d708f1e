/*
 * Sets up a WebView that hosts a bundled HTML widget and talks to native code. Construction
 * installs the page clients, JavaScript settings and a TalviraAndroid bridge object. refresh loads
 * home.html from assets, and when that load finishes the argument map is serialized to JSON and
 * passed to talvira.startWidget in the page. An optional Lottie loader is started by
 * changeProgress and later hidden by closeLoader.
 */
package com.talvira.module.Views;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.net.Uri;
import android.webkit.ConsoleMessage;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.airbnb.lottie.LottieAnimationView;
import com.talvira.module.BridgeServices.TalviraWebViewInterface;
import com.talvira.module.Talvira;

import java.util.HashMap;
import java.util.Set;

import org.json.JSONException;
import org.json.JSONObject;

import test.hcesdk.mpay.listener.TalviraListener;
import com.zenbezo.cal4u.R;

public class TalviraWebView extends WebView {

    public Activity activity;
    public TalviraListener bridge;
    public Talvira talvira;
    public HashMap arguments;
    public LottieAnimationView loader;

    public TalviraWebView(Activity activity, TalviraListener bridge, HashMap<String, Object> arguments, Talvira talvira) {
        super(activity);
        this.activity = activity;
        this.bridge = bridge;
        this.arguments = arguments;
        this.talvira = talvira;
        initialize();
    }

    public final void initialize() {
        configureWebView();
        addJavascriptInterface(new TalviraWebViewInterface(this, this.bridge), "TalviraAndroid");
    }

    public final void configureWebView() {
        // Remote DevTools debugging follows the app's debuggable flag, so only debuggable builds
        // turn it on.
        WebView.setWebContentsDebuggingEnabled((activity.getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0);
        setWebChromeClient(new WebChromeClient() {
            @Override
            public boolean onConsoleMessage(ConsoleMessage consoleMessage) {
                new StringBuilder().append(consoleMessage.message()).append(" -- From line ")
                        .append(consoleMessage.lineNumber()).append(" of ")
                        .append(consoleMessage.sourceId());
                // Returning true marks the console message as handled.
                return true;
            }
        });

        setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Only asset URLs pass this check and stay in this view. All other URLs go to
                // another app through ACTION_VIEW, and true is always returned so this WebView
                // never loads them itself.
                if (isLocalAssetUrl(url)) {
                    view.loadUrl(url);
                    return true;
                }
                try {
                    Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                    view.getContext().startActivity(intent);
                } catch (ActivityNotFoundException e) {
                    // If no app can handle the link, the navigation does nothing beyond printing
                    // the stack trace.
                    e.printStackTrace();
                }
                return true;
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                // Runs after every finished load, including reloads, so startWidget gets the
                // arguments each time. JSON.parse(JSON.stringify(...)) gives the page a fresh copy
                // of the embedded object literal.
                view.loadUrl("javascript:talvira.startWidget(JSON.parse(JSON.stringify(" + serializeArguments(TalviraWebView.this) + ")));");
            }
        });
        WebSettings settings = getSettings();

        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
        settings.setNeedInitialFocus(true);
        settings.setTextZoom(100);
        settings.setAllowUniversalAccessFromFileURLs(true);
        // true also clears disk-cached files, not only the in-memory cache.
        this.clearCache(true);

    }

    private static boolean isLocalAssetUrl(String url) {
        if (url == null) {
            return false;
        }
        Uri uri = Uri.parse(url);
        String path = uri.getPath();
        return "file".equalsIgnoreCase(uri.getScheme())
                && path != null
                && path.startsWith("/android_asset/")
                && !path.contains("..");
    }

    public static JSONObject serializeArguments(TalviraWebView webView) {
        return webView.getJson();
    }

    private JSONObject getJson() {
        JSONObject json = new JSONObject();
        try {
            // Keys are cast to String and values are put as they are. A JSONException on any entry
            // ends the loop, and the entries already put are kept.
            for (String key : (Set<String>) arguments.keySet()) {
                json.put(key, arguments.get(key));
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return json;
    }

    public void changeProgress(LottieAnimationView loader) {

        this.loader = loader;
        // Lottie resolves this string path against the app's assets.
        this.loader.setAnimation("talviraWebResources/home/assets/loader-light.json");
        this.loader.loop(true);
        this.loader.playAnimation();
        this.loader.setVisibility(VISIBLE);
    }

    public void closeLoader(){
        // Requires changeProgress to have run first, because loader is assigned only there.
        loader.findViewById(R.id.loaderAnimation).setVisibility(GONE);
    }

    public void refresh (){
        // Each call reloads the page, which fires onPageFinished again and restarts the widget.
        loadUrl("file:///android_asset/talviraWebResources/home/home.html");
    }

    public Activity getActivity() {
        return activity;
    }

    public HashMap<String, Object> getArguments() {
        return arguments;
    }

    public Talvira getTalvira() {
        return talvira;
    }

}
