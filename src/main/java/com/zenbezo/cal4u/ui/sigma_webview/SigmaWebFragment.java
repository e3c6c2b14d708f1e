/*
 * Runs the Sigma web flow in a camera-enabled WebView and watches navigations for known status
 * URLs. A view model taken from the activity carries the outcome. When a navigated URL maps to a
 * SIGMA_RESULT, or back is pressed with no page history, a result is posted there for the host
 * activity to observe. Page start records the URL and resets a flag. Page finish compares the
 * decoded finished URL to that recorded URL to decide when the waiting animation stops.
 */
package com.zenbezo.cal4u.ui.sigma_webview;

import android.content.Context;
import android.graphics.Bitmap;
import android.net.http.SslError;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.SslErrorHandler;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.lifecycle.ViewModelProvider;

import com.zenbezo.cal4u.CALLogger.CALLogger;
import com.zenbezo.cal4u.data.view_models.webview_js_viewmodel.WebviewJSViewmodel;
import com.zenbezo.cal4u.ui.web_view.BaseWebViewClient;
import com.zenbezo.cal4u.ui.web_view.CALWebViewExtras;
import com.zenbezo.cal4u.ui.web_view.CALWebViewFragment;

import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;

public class SigmaWebFragment extends CALWebViewFragment {
    private final String TAG = "General";
    private WebviewJSViewmodel viewmodel;
    private SigmaStatusMap sigmaStatusMap;
    /**
     * Becomes true once a finished page's decoded URL equals the URL recorded at page start. It is
     * reset on every page start.
     */
    boolean correctURLAlreadyArrived;
    /**
     * URL recorded by the latest onPageStarted, used as the comparison target in
     * decodeAndCompareToToken.
     */
    private String tokenURL;

    public static SigmaWebFragment newInstance(String url) {
        Bundle args = new Bundle();
        SigmaWebFragment fragment = new SigmaWebFragment();
        CALWebViewExtras webViewExtras = new CALWebViewExtras.Builder().setUrl(url).setIsCameraSupportNeeded(true).build();
        args.putParcelable("web_view_extras_key", webViewExtras);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Scoped to the activity, so the hosting activity's view model of the same class is the
        // same instance and receives the results posted here.
        viewmodel = new ViewModelProvider(requireActivity()).get(WebviewJSViewmodel.class);
        sigmaStatusMap = new SigmaStatusMap(requireContext());
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Clears the WebView cache, including disk files, each time the view is created, so pages
        // load fresh.
        binding.webView.clearCache(true);
    }

    @Override
    public void onBackPressed() {
        if (binding.webView.canGoBack()) {
            binding.webView.goBack();
        } else {
            // With no page history left, back ends the flow as ABORT through the view model
            // instead of leaving the screen directly.
            viewmodel.getTimeToMoveToValidationsScreen().postValue(SigmaWebViewActivity.SIGMA_RESULT.ABORT);
        }
    }

    @Override
    public void configureWebView() {
        super.configureWebView();
        // Lets page media start playing without a user gesture.
        binding.webView.getSettings().setMediaPlaybackRequiresUserGesture(false);
    }

    @Override
    public WebViewClient createWebViewClient() {
        // The listener closes the hosting activity. The null check covers a fragment that is no
        // longer attached.
        return new SigmaWebViewClient(() -> {
            if (getActivity() != null) {
                getActivity().finish();
            }
        });
    }

    protected class SigmaWebViewClient extends BaseWebViewClient {
        public SigmaWebViewClient(CALWebViewClientListener listener) {
            super(listener);
        }

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            boolean result;

            // A known Sigma status URL ends the flow and reports its result
            SigmaWebViewActivity.SIGMA_RESULT status = sigmaStatusMap.get(url);
            // A status URL is consumed (true), so the WebView does not load it, and the status is
            // logged and posted.
            if (status != null) {
                result = true;
                postLogs(status);
                viewmodel.getTimeToMoveToValidationsScreen().postValue(status);
            } else
                result = super.shouldOverrideUrlLoading(view, url);

            // The base client is asked again for every URL, so a true answer from it wins whatever
            // result holds. For a non-status URL it is called twice.
            if (super.shouldOverrideUrlLoading(view, url))
                return true;

            return result;
        }

        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            // Each new page start replaces the comparison target and clears the match, so a match
            // from an earlier page cannot carry over.
            tokenURL = url;
            correctURLAlreadyArrived = false;
            super.onPageStarted(view, url, favicon);
        }

        @Override
        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);

            // Once matched, the flag stays true for later finishes until the next page start. A
            // finish for a page whose decoded URL differs from the start URL, such as a redirect
            // target, does not set it.
            correctURLAlreadyArrived = correctURLAlreadyArrived || decodeAndCompareToToken(url);

            if (listener != null && correctURLAlreadyArrived)
                listener.stopWaitingAnimation();
        }

        @Override
        public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
            super.onReceivedError(view, request, error);
        }

        @Override
        public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
            super.onReceivedSslError(view, handler, error);
        }
    }

    private boolean decodeAndCompareToToken(String url) {
        try {
            // An exact match is required after percent-decoding as UTF-8. A null url, a null token
            // or a decoding failure ends in the catch and counts as no match.
            return URLDecoder.decode(url, StandardCharsets.UTF_8.name()).compareTo(tokenURL) == 0;
        } catch (Exception ignored) {
        }
        return false;
    }

    private void postLogs(SigmaWebViewActivity.SIGMA_RESULT status) {
        // Only logs; each of the three results has its own info message under the General tag.
        switch (status) {
            case SUCCESS:
                CALLogger.LogInfo(TAG, "Sigma Web Process Successful!");
                break;
            case ABORT:
                CALLogger.LogInfo(TAG, "Sigma Web Process Aborted!");
                break;
            case FAILURE:
                CALLogger.LogInfo(TAG, "Sigma Web Process has Failed!");
                break;
        }
    }
}
