/*
 * Hosts a WebView that shows the page described by a CALWebViewExtras passed in the fragment
 * arguments. onCreateView reads the extras, takes the address from getUrl(), may append a
 * hide-nav-bar suffix, configures the view and loads the page at once. CALWebViewClient turns deep
 * links and return-to-app navigation into activity actions, and it stops the host's waiting
 * animation when a page finishes or fails. When camera support is requested, a WebChromeClient
 * grants page permission requests only to the host of the loaded address. The url field is shared
 * state that the suffix helper, the error logs and the permission check all read.
 */
package com.zenbezo.cal4u.ui.web_view;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.net.http.SslError;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.PermissionRequest;
import android.webkit.SslErrorHandler;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.databinding.DataBindingUtil;

import com.zenbezo.cal4u.CALLogger.CALLogger;
import com.zenbezo.cal4u.R;
import com.zenbezo.cal4u.databinding.ViewWebViewBinding;
import com.zenbezo.cal4u.ui.base.CALBaseWizardFragmentNew;
import com.zenbezo.cal4u.ui.main_link.DeepLinkManager;
import com.zenbezo.cal4u.utils.AdvancedWebView;
import com.zenbezo.cal4u.utils.GsonManager;
import com.zenbezo.cal4u.utils.UrlUtils;

public class CALWebViewFragment extends CALBaseWizardFragmentNew implements AdvancedWebView.Listener {

    public ViewWebViewBinding binding;

    public WebView webView;

    public String url;

    public CALWebViewExtras extras;

    /**
     * Stores the extras under "web_view_extras_key", the key onCreateView reads back; onCreateView
     * needs arguments set this way.
     */
    public static CALWebViewFragment newInstance(CALWebViewExtras extras){
        Bundle args = new Bundle();
        CALWebViewFragment fragment = new CALWebViewFragment();
        args.putParcelable("web_view_extras_key", extras);
        fragment.setArguments(args);
        return fragment;
    }

    @SuppressLint("SetJavaScriptEnabled")
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.view_web_view, container, false);
        View view = binding.getRoot();
        // Order matters here: url must come from the extras before the suffix is appended, and
        // webView must be assigned before configureWebView(), which uses it.
        extras = getArguments().getParcelable("web_view_extras_key");
        url = extras.getUrl();

        webView = binding.webView;

        if(extras.isAddHideNavBar()){
            appendHideNavBarParam();
        }

        configureWebView();

        CALLogger.LogDebug("BrowserNavigation", url);

        webView.loadUrl(url);
        return view;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    private void appendHideNavBarParam(){
        // Appends whatever suffix UrlUtils builds for the current url; the helper receives the
        // whole url, so the suffix can depend on what is already there.
        url += UrlUtils.addHideNavBarParamToUrl(url);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * Steps back through the WebView history first, and finishes the host activity only when there
     * is no earlier page.
     */
    public void onBackPressed(){
        if (webView.canGoBack()){
            webView.goBack();
        } else {
            requireActivity().finish();
        }
    }

    @Override
    public void onPause() {
        // webView is null until onCreateView has run, hence the checks here and in onResume.
        if (webView != null) {
            webView.onPause();
        }
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        if (webView != null) {
            webView.onResume();
        }
    }

    @Override
    public void onPageFinished(String url) {

    }

    @Override
    public void onPageError(int errorCode, String description, String failingUrl) {
    }

    @Override
    public void onDownloadRequested(String url, String suggestedFilename, String mimeType, long contentLength, String contentDisposition, String userAgent) {

    }

    @Override
    public void onExternalPageRequest(String url) {

    }

    @Override
    public void onPageStarted(String url, Bitmap favicon) {

    }

    /**
     * Each navigation callback checks getActivity() first, so nothing runs once the fragment has
     * no activity. A deep link is handed to DeepLinkManager, and then the activity is finished,
     * closing the web page.
     */
    public WebViewClient createWebViewClient(){
        return new CALWebViewClient(new BaseWebViewClient.NavigationListener() {
            @Override
            public void onCalDeepLinkFound(String url) {
                if (getActivity() != null) {
                    DeepLinkManager.initCalDeepLink(requireActivity(), url);
                    requireActivity().finish();
                }
            }

            @Override
            public void onCalDeepLinkWithMainLinkFound(String url) {
                if (getActivity() != null) {
                    DeepLinkManager.initCalDeepLinkWithMainLinks(requireActivity(), url);
                    requireActivity().finish();
                }
            }

            @Override
            public void onReturnToApp() {
                if (getActivity() != null) {
                    getActivity().finish();
                }
            }
        });
    }

    /**
     * Extends the base client so that every finish or error callback also stops the host's waiting
     * animation when a listener is attached; a failed load therefore does not leave it running.
     */
    public class CALWebViewClient extends BaseWebViewClient {
        public CALWebViewClient(NavigationListener listener){
            super(listener);
        }

        @Override
        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);
            if (CALWebViewFragment.this.listener != null) {
                CALWebViewFragment.this.listener.stopWaitingAnimation();
            }
        }

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            return super.shouldOverrideUrlLoading(view, url);
        }

        @Override
        public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
            super.onReceivedError(view, request, error);

            // Logs the fragment's url field rather than the failing request's url, so errors from
            // any resource are reported under the page address.
            CALLogger.LogError(getClass().getSimpleName(), "Web view callback onReceivedError for url - " + CALWebViewFragment.this.url + " with error - " + error.getErrorCode() + " and message: " + error.getDescription());
            if (CALWebViewFragment.this.listener != null) {
                CALWebViewFragment.this.listener.stopWaitingAnimation();
            }
        }

        @Override
        public void onReceivedHttpError(WebView view, WebResourceRequest request, WebResourceResponse errorResponse) {
            super.onReceivedHttpError(view, request, errorResponse);

            // The whole response object is serialized with Gson for the log.
            CALLogger.LogError(getClass().getSimpleName(), "Web view callback onReceivedHttpError for url - " + CALWebViewFragment.this.url + " with object - " + GsonManager.getInstance().getGson().toJson(errorResponse));
            if (CALWebViewFragment.this.listener != null) {
                CALWebViewFragment.this.listener.stopWaitingAnimation();
            }
        }

        @Override
        public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
            super.onReceivedSslError(view, handler, error);

            // Unlike the other two error logs, this one uses the url carried by the SSL error
            // itself.
            CALLogger.LogError(getClass().getSimpleName(), "Web view callback onReceivedSslError for url - " + error.getUrl() + " and message: " + error.toString());
            if (CALWebViewFragment.this.listener != null) {
                CALWebViewFragment.this.listener.stopWaitingAnimation();
            }
        }
    }

    /**
     * Does nothing while binding is null, so it must run after onCreateView inflates the layout.
     * JavaScript and DOM storage are enabled, pages fit the screen width, pinch zoom works without
     * on-screen buttons, and the cache is bypassed.
     */
    public void configureWebView() {
        if (binding != null) {
            WebSettings webSettings = webView.getSettings();
            webSettings.setJavaScriptEnabled(true);
            webSettings.setDomStorageEnabled(true);
            webSettings.setUseWideViewPort(true);
            webSettings.setBuiltInZoomControls(true);
            webSettings.setDisplayZoomControls(false);
            webSettings.setCacheMode(WebSettings.LOAD_NO_CACHE);
            webSettings.setLoadWithOverviewMode(true);

            webView.setWebViewClient(createWebViewClient());

            // Camera mode switches the cache back to the default mode, overriding the
            // LOAD_NO_CACHE set above. It also uses a hardware layer and installs the only
            // WebChromeClient this class sets.
            if (extras != null && extras.isCameraSupportNeeded()){

                webSettings.setCacheMode(WebSettings.LOAD_DEFAULT);
                webView.setLayerType(View.LAYER_TYPE_HARDWARE, null);

                webView.setWebChromeClient(new WebChromeClient() {
                    @Override
                    public void onPermissionRequest(PermissionRequest request) {
                        // A request is either granted with every resource it asked for or denied
                        // entirely; there is no partial grant.
                        if (isRequestFromLoadedHost(request.getOrigin())) {
                            request.grant(request.getResources());
                        } else {
                            request.deny();
                        }
                    }
                });
            }
        }
    }

    /**
     * Compares host names only, ignoring case, so scheme and port are not checked. It reads url at
     * request time, and the query suffixes appended to it leave its host unchanged. A null origin,
     * a null url or a url without a host gives false.
     */
    private boolean isRequestFromLoadedHost(Uri origin) {
        String loadedHost = url != null ? Uri.parse(url).getHost() : null;
        return origin != null && loadedHost != null && loadedHost.equalsIgnoreCase(origin.getHost());
    }

}
