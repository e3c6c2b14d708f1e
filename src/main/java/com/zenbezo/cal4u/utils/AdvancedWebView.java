/*
 * A WebView that installs its own WebViewClient and WebChromeClient and forwards events to a
 * Listener and to a client the caller sets. init installs both internal clients and a download
 * listener. setWebViewClient is overridden to store the caller's client, which the forwarding
 * client calls after telling the listener. File inputs start a picker through the host activity
 * given in setListener, and the picked files reach the page only when that activity passes its
 * result to onActivityResult. onDestroy detaches the view from its parent and destroys it.
 */
package com.zenbezo.cal4u.utils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.net.http.SslError;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.webkit.DownloadListener;
import android.webkit.SslErrorHandler;
import android.webkit.URLUtil;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import java.lang.ref.WeakReference;

/**
 * A WebView that reports page events to a Listener, hands downloads to it, lets pages pick files
 * (the pick result comes back through onActivityResult) and frees itself in onDestroy.
 */
public class AdvancedWebView extends WebView {

    /**
     * The host activity must forward results with this request code to onActivityResult; results
     * with other codes are ignored.
     */
    public static final int REQUEST_CODE_FILE_PICKER = 51426;

    public interface Listener {
        void onPageStarted(String url, Bitmap favicon);

        void onPageFinished(String url);

        void onPageError(int errorCode, String description, String failingUrl);

        void onDownloadRequested(String url, String suggestedFilename, String mimeType, long contentLength, String contentDisposition, String userAgent);

        void onExternalPageRequest(String url);
    }

    /**
     * Held weakly, so the view does not keep the activity alive; once the reference is cleared,
     * file choosers are declined.
     */
    protected WeakReference<Activity> activity;
    protected Listener listener;
    protected WebViewClient customWebViewClient;
    /**
     * At most one pending file request. It is answered and cleared in onActivityResult, or
     * answered with null when a newer request replaces it.
     */
    protected ValueCallback<Uri[]> fileUploadCallback;

    public AdvancedWebView(Context context) {
        super(context);
        init();
    }

    public AdvancedWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public AdvancedWebView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    public void setListener(Activity activity, Listener listener) {
        this.activity = activity != null ? new WeakReference<>(activity) : null;
        this.listener = listener;
    }

    protected void init() {
        // Calls super directly because this class's setWebViewClient only stores the client.
        super.setWebViewClient(new ForwardingWebViewClient());
        super.setWebChromeClient(new FilePickerChromeClient());
        setDownloadListener(new DownloadListener() {
            @Override
            public void onDownloadStart(String url, String userAgent, String contentDisposition, String mimeType, long contentLength) {
                // With no listener a download request does nothing; the suggested name is guessed
                // from the URL, content disposition and MIME type.
                if (listener != null) {
                    String suggestedFilename = URLUtil.guessFileName(url, contentDisposition, mimeType);
                    listener.onDownloadRequested(url, suggestedFilename, mimeType, contentLength, contentDisposition, userAgent);
                }
            }
        });
    }

    /**
     * The client set here still gets every callback; the listener is told about page starts,
     * finishes and errors first.
     */
    @Override
    public void setWebViewClient(WebViewClient client) {
        customWebViewClient = client;
    }

    /**
     * Delivers the files picked for a page's file input.
     */
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        if (requestCode != REQUEST_CODE_FILE_PICKER || fileUploadCallback == null) {
            return;
        }
        // A cancelled or failed pick sends null to the page, which ends its file request.
        fileUploadCallback.onReceiveValue(resultCode == Activity.RESULT_OK
                ? WebChromeClient.FileChooserParams.parseResult(resultCode, intent) : null);
        // Cleared so that a second result for the same request is ignored.
        fileUploadCallback = null;
    }

    public void onDestroy() {
        // The parent may be null or not a ViewGroup; either failure is ignored so that destroy
        // still runs.
        try {
            ((ViewGroup) getParent()).removeView(this);
        } catch (Exception ignored) {
        }
        try {
            removeAllViews();
        } catch (Exception ignored) {
        }
        destroy();
    }

    protected class ForwardingWebViewClient extends WebViewClient {

        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            if (listener != null) {
                listener.onPageStarted(url, favicon);
            }
            if (customWebViewClient != null) {
                customWebViewClient.onPageStarted(view, url, favicon);
            }
        }

        @Override
        public void onPageFinished(WebView view, String url) {
            if (listener != null) {
                listener.onPageFinished(url);
            }
            if (customWebViewClient != null) {
                customWebViewClient.onPageFinished(view, url);
            }
        }

        @Override
        public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
            // Only main-frame errors reach the listener; errors for images, scripts and other
            // subresources go only to the custom client.
            if (listener != null && request.isForMainFrame()) {
                listener.onPageError(error.getErrorCode(), String.valueOf(error.getDescription()), request.getUrl().toString());
            }
            if (customWebViewClient != null) {
                customWebViewClient.onReceivedError(view, request, error);
            }
        }

        @Override
        public void onReceivedHttpError(WebView view, WebResourceRequest request, WebResourceResponse errorResponse) {
            // HTTP error statuses go only to the custom client, never to the listener.
            if (customWebViewClient != null) {
                customWebViewClient.onReceivedHttpError(view, request, errorResponse);
            }
        }

        @Override
        public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
            // Without a custom client the SSL error cancels the load.
            if (customWebViewClient != null) {
                customWebViewClient.onReceivedSslError(view, handler, error);
            } else {
                handler.cancel();
            }
        }

        @Override
        @SuppressWarnings("deprecation")
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            // Returning false lets the WebView load the URL itself; the request overload below
            // works the same way.
            return customWebViewClient != null && customWebViewClient.shouldOverrideUrlLoading(view, url);
        }

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
            return customWebViewClient != null && customWebViewClient.shouldOverrideUrlLoading(view, request);
        }
    }

    protected class FilePickerChromeClient extends WebChromeClient {

        @Override
        public boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> filePathCallback, FileChooserParams fileChooserParams) {
            // With no host activity, or one already collected, the chooser is declined.
            Activity host = activity != null ? activity.get() : null;
            if (host == null) {
                return false;
            }
            // A still-pending request is answered with null before the new callback takes its
            // place.
            if (fileUploadCallback != null) {
                fileUploadCallback.onReceiveValue(null);
            }
            fileUploadCallback = filePathCallback;
            try {
                host.startActivityForResult(fileChooserParams.createIntent(), REQUEST_CODE_FILE_PICKER);
            } catch (Exception e) {
                // A failed start clears the callback and returns false, so this view does not
                // answer the request.
                fileUploadCallback = null;
                return false;
            }
            return true;
        }
    }
}
