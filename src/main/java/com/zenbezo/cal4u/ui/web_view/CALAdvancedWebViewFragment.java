/*
 * Hosts a web page inside the wizard flow. The fragment reads CALWebViewExtras from its arguments,
 * may extend the URL, then configures an AdvancedWebView and loads it. Lifecycle callbacks and
 * activity results are passed on to the view, and back presses walk the page history before
 * closing the activity. A CALWebViewClient hands deep links to DeepLinkManager, ends the host
 * activity, and stops the waiting animation when a page finishes or fails. When camera support is
 * requested, a chrome client grants web permission requests only to the host of the loaded URL.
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

import com.zenbezo.cal4u.CALApplication;
import com.zenbezo.cal4u.CALLogger.CALLogger;
import com.zenbezo.cal4u.R;
import com.zenbezo.cal4u.databinding.AdvancedViewWebViewBinding;
import com.zenbezo.cal4u.ui.base.CALBaseWizardFragmentNew;
import com.zenbezo.cal4u.ui.main_link.DeepLinkManager;
import com.zenbezo.cal4u.utils.AdvancedWebView;
import com.zenbezo.cal4u.utils.GsonManager;
import com.zenbezo.cal4u.utils.UrlUtils;

public class CALAdvancedWebViewFragment extends CALBaseWizardFragmentNew implements AdvancedWebView.Listener {

    public AdvancedViewWebViewBinding binding;
    public AdvancedWebView webView;
    public CALWebViewExtras extras;
    /**
     * Holds the URL to load. It is final only after onCreateView appends the hide-nav-bar value,
     * and the permission check later compares hosts against it.
     */
    public String url;

    /**
     * The helper's return value is concatenated onto the current url, so it acts as a suffix;
     * calling this twice would append it twice.
     */
    private void appendHideNavBarParam() {
        url = url + UrlUtils.addHideNavBarParamToUrl(url);
    }
    /**
     * The argument key must match the one read in onCreateView; otherwise extras come back null
     * and reading the URL there throws.
     */
    public static CALAdvancedWebViewFragment newInstance(CALWebViewExtras extras) {
        Bundle args = new Bundle();
        CALAdvancedWebViewFragment fragment = new CALAdvancedWebViewFragment();
        args.putParcelable("web_view_extras_key", extras);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        // Passed on so the web view can handle results of activities it launched through the
        // activity given to setListener.
        webView.onActivityResult(requestCode, resultCode, intent);
    }

    /**
     * Steps back through the page history, and only when no history remains does it close the host
     * activity.
     */
    public void onBackPressed() {
        if (webView.canGoBack()) {
            webView.goBack();
        } else {
            requireActivity().finish();
        }
    }

    @SuppressLint("SetJavaScriptEnabled")
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        binding = DataBindingUtil.inflate(inflater, R.layout.advanced_view_web_view, container, false);
        // Assumes newInstance built this fragment; without arguments, bundle and extras are null.
        final Bundle bundle = getArguments();
        extras = bundle.getParcelable("web_view_extras_key");
        url          = extras.getUrl();
        // webView must be set before configureWebView, which reads its settings.
        webView = binding.webView;

        if (extras.isAddHideNavBar()){
            appendHideNavBarParam();
        }

        configureWebView();
        CALLogger.LogDebug("BrowserNavigation", url);
        // Registered before loadUrl so the first page's events already reach this fragment.
        webView.setListener(requireActivity(), this);
        webView.loadUrl(url);
        return binding.getRoot();
    }

    @Override
    public void onDestroy() {
        if(webView != null) {
            webView.onDestroy();
        }

        // Nulling the reference makes the null guards in onPause and onResume skip calls on the
        // destroyed view.
        webView = null;
        super.onDestroy();
    }

    @Override
    public void onPause() {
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

    /**
     * These AdvancedWebView.Listener callbacks do nothing; page completion and errors are handled
     * by CALWebViewClient instead.
     */
    @Override
    public void onExternalPageRequest(String url) {

    }

    @Override
    public void onPageStarted(String url, Bitmap favicon) {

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

    public void configureWebView() {

        if(binding != null){

            WebSettings webSettings = webView.getSettings();
            webSettings.setJavaScriptEnabled(true);
            webSettings.setDomStorageEnabled(true);
            webSettings.setUseWideViewPort(true);
            webSettings.setBuiltInZoomControls(true);
            webSettings.setDisplayZoomControls(false);
            // No cache by default, so each load fetches fresh content; the camera branch below
            // replaces this with LOAD_DEFAULT.
            webSettings.setCacheMode(WebSettings.LOAD_NO_CACHE);
            webSettings.setLoadWithOverviewMode(true);
            webView.setWebViewClient(createWebViewClient());

            if(extras != null && extras.isCameraSupportNeeded()) {
                webSettings.setCacheMode(WebSettings.LOAD_DEFAULT);
                webView.setLayerType(View.LAYER_TYPE_HARDWARE, null);
                webView.setWebChromeClient(new WebChromeClient() {
                    @Override
                    public void onPermissionRequest(final PermissionRequest request) {
                        String loadedHost = CALAdvancedWebViewFragment.this.url != null ? Uri.parse(CALAdvancedWebViewFragment.this.url).getHost() : null;
                        Uri origin = request.getOrigin();
                        if (origin != null && loadedHost != null && loadedHost.equalsIgnoreCase(origin.getHost())) {
                            request.grant(request.getResources());
                        } else {
                            request.deny();
                        }
                    }
                });
            }

            if(CALApplication.isDebugVersion()) {
                // This static switch applies to every WebView in the process, not only this one.
                WebView.setWebContentsDebuggingEnabled(true);
            }
        }
    }

    public WebViewClient createWebViewClient() {
        return new CALWebViewClient(new BaseWebViewClient.NavigationListener() {
            @Override
            public void onCalDeepLinkFound(String url) {
                // getActivity is checked first because requireActivity throws when the fragment is
                // detached; after the link is handed over, the activity is finished.
                if(null != CALAdvancedWebViewFragment.this.getActivity()){
                    DeepLinkManager.initCalDeepLink(requireActivity(), url);
                    requireActivity().finish();
                }
            }

            @Override
            public void onCalDeepLinkWithMainLinkFound(String url) {
                if(null != CALAdvancedWebViewFragment.this.getActivity()){
                    DeepLinkManager.initCalDeepLinkWithMainLinks(requireActivity(), url);
                    requireActivity().finish();
                }
            }

            @Override
            public void onReturnToApp() {
                if(null != CALAdvancedWebViewFragment.this.getActivity()) {
                    CALAdvancedWebViewFragment.this.getActivity().finish();
                }
            }
        });
    }

    /**
     * As an inner class, any bare url reference inside resolves to the fragment's field unless a
     * method parameter of that name shadows it.
     */
    public class CALWebViewClient extends BaseWebViewClient {

        public CALWebViewClient(NavigationListener navigationListener) {
            super(navigationListener);
        }

        @Override
        public boolean shouldOverrideUrlLoading(final WebView view, String url) {
            return super.shouldOverrideUrlLoading(view, url);
        }


        @Override
        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);
            if(listener != null) {
                listener.stopWaitingAnimation();
            }
        }
        @Override
        public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
            super.onReceivedError(view, request, error);
            // Here url is the fragment's loaded URL, not the failing request's, followed by the
            // error code and description.
            CALLogger.LogError(getClass().getSimpleName(),
                    "Web view callback onReceivedError for url - " + url +
                            " with error - " + error.getErrorCode() + " and message: " + error.getDescription());
            if(listener != null) {
                listener.stopWaitingAnimation();
            }
        }

        @Override
        public void onReceivedHttpError(WebView view, WebResourceRequest request, WebResourceResponse errorResponse) {
            super.onReceivedHttpError(view, request, errorResponse);
            CALLogger.LogError(getClass().getSimpleName(),
                    "Web view callback onReceivedHttpError for url - " + url + " with object - " + GsonManager.getInstance().getGson().toJson(errorResponse));
            if(listener != null) {
                listener.stopWaitingAnimation();
            }
        }

        @Override
        public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
            super.onReceivedSslError(view, handler, error);
            CALLogger.LogError(getClass().getSimpleName(),
                    "Web view callback onReceivedSslError for url - " + error.getUrl() +
                            " and message: " + error.toString());
            // Each terminal callback stops the inherited listener's waiting animation, so the
            // indicator ends after a failure as well as after a finished page.
            if(listener != null) {
                listener.stopWaitingAnimation();
            }
        }

    }
}
