package com.zenbezo.cal4u.ui.sigma_webview;

import com.zenbezo.cal4u.ui.web_view.BaseWebViewClient;

/**
 * The Sigma web client's navigation listener: only the return to the app is handled; links back
 * into the app are ignored while the identity check runs.
 */
public interface CALWebViewClientListener extends BaseWebViewClient.NavigationListener {

    /**
     * Empty body, so a matching link is neither opened nor routed; implementers may still override
     * it.
     */
    @Override
    default void onCalDeepLinkFound(String url) {
    }

    @Override
    default void onCalDeepLinkWithMainLinkFound(String url) {
    }
}
