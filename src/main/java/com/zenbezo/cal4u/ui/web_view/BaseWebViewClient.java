/*
 * Routes each URL the WebView is about to load. A fixed portal address and the two kinds of deep
 * link recognised by DeepLinkManager go to the NavigationListener given at construction. Phone,
 * mail, intent and similar schemes, plus links ending in pdf, are handed to another app through
 * handleExternalUrl. Other non-web schemes are loaded in the view itself, and http and https pages
 * are left to the WebView.
 */
package com.zenbezo.cal4u.ui.web_view;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.zenbezo.cal4u.CALLogger.CALLogger;
import com.zenbezo.cal4u.ui.main_link.DeepLinkManager;

import java.util.regex.Pattern;

public abstract class BaseWebViewClient extends WebViewClient {

    /**
     * Callbacks the hosting screen implements; after each one, shouldOverrideUrlLoading reports
     * the URL as handled so the WebView does not load it.
     */
    public interface NavigationListener {

        void onCalDeepLinkFound(String url);

        void onCalDeepLinkWithMainLinkFound(String url);

        void onReturnToApp();
    }

    public final NavigationListener navigationListener;

    public BaseWebViewClient(NavigationListener navigationListener) {
        this.navigationListener = navigationListener;
    }

    /**
     * Parses the URL into an Intent, whether it uses the intent: syntax or a plain scheme, and
     * starts it from the view's context. Always returns true, so the caller treats the URL as
     * consumed even when parsing or launching failed and only a log entry was written.
     */
    public boolean handleExternalUrl(String url, View view) {
        try {
            Intent intent = Intent.parseUri(url, Intent.URI_INTENT_SCHEME);
            // Restricting the Intent to browsable activities, clearing any explicit component or
            // selector and dropping the URI grant flags means the parsed text can neither name a
            // specific target nor pass read or write access to content.
            intent.addCategory(Intent.CATEGORY_BROWSABLE);
            intent.setComponent(null);
            intent.setSelector(null);
            intent.removeFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION
                    | Intent.FLAG_GRANT_WRITE_URI_PERMISSION
                    | Intent.FLAG_GRANT_PERSISTABLE_URI_PERMISSION
                    | Intent.FLAG_GRANT_PREFIX_URI_PERMISSION);

            try {
                view.getContext().startActivity(intent);

            } catch (ActivityNotFoundException e) {
                // When no app handles the Intent, a browser_fallback_url extra carried by the URI
                // is tried through this same method; without one, nothing is opened.
                final String fallbackUrl = intent.getStringExtra("browser_fallback_url");
                if (fallbackUrl != null) {
                    return handleExternalUrl(fallbackUrl, view);
                }
            }

        } catch (Exception e) {
            e.printStackTrace();
            CALLogger.LogException("General", e);
        }

        return true;
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {

            // The exact portal address and the deep links are checked before the scheme test, so
            // they never reach an external app.
            if (url.equals("https://www.app-portal.example/mobileApp")) {
                navigationListener.onReturnToApp();
                return true;
            }
            if (DeepLinkManager.isCalDeepLink(url)) {
                navigationListener.onCalDeepLinkFound(url);
                return true;
            }

            if (DeepLinkManager.isCalDeepLinkWithMainLinks(url)) {
                navigationListener.onCalDeepLinkWithMainLinkFound(url);
                return true;
            }

            final Pattern linksWithExternalActivity = Pattern.compile("(^(tel:|mailto:|intent:|sheinlink:|whatsapp:))|"
                    + /* matches anything ending in .pdf */"(.pdf$)");

            if ( linksWithExternalActivity.matcher(url).find() ) {
                return handleExternalUrl(url, view);
            }

            // Any remaining scheme that is not http or https is loaded by the view directly;
            // returning false for http and https lets the WebView load the page itself.
            if (!url.startsWith("http:") && !url.startsWith("https:")) {
                view.loadUrl(url);
                return true;
            }

        return false;
    }

}
