/*
 * Web view screen that waits for a single-sign-on result before loading its page. It reads
 * CALWebViewExtras from the arguments set by newInstance and takes the starting URL and the
 * force-refresh choice from them. It then observes the set-data LiveData of a
 * CALWebViewSSOViewModel scoped to the hosting activity. On success, the URL is extended with an
 * SID part, the returned index and a hide-navigation-bar parameter; on failure, only the
 * hide-navigation-bar parameter is added. In both cases the page is then loaded.
 */
package com.zenbezo.cal4u.ui.web_view;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;

import com.zenbezo.cal4u.CALLogger.CALLogger;
import com.zenbezo.cal4u.R;
import com.zenbezo.cal4u.data.request_loan.CALSetDataData;
import com.zenbezo.cal4u.data.view_models.CALObserver;
import com.zenbezo.cal4u.data.view_models.web_view.CALWebViewSSOViewModel;
import com.zenbezo.cal4u.databinding.AdvancedViewWebViewBinding;
import com.zenbezo.cal4u.network.error.CALErrorData;
import com.zenbezo.cal4u.utils.UrlUtils;

public class CALAdvancedWebViewSSOFragment extends CALAdvancedWebViewFragment {

    public CALWebViewSSOViewModel viewModel;
    /**
     * Copied from the extras; when true, a force-refresh parameter is appended after a successful
     * sign-on.
     */
    public boolean preventForceRefresh;

    public static CALAdvancedWebViewSSOFragment newInstance(CALWebViewExtras extras) {
        Bundle args = new Bundle();
        CALAdvancedWebViewSSOFragment fragment = new CALAdvancedWebViewSSOFragment();
        args.putParcelable("web_view_extras_key", extras);
        fragment.setArguments(args);
        return fragment;
    }

    @SuppressLint("SetJavaScriptEnabled")
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.advanced_view_web_view, container, false);
        final Bundle bundle = getArguments();
        // getArguments holds the extras only when the fragment was built by newInstance, which
        // stores them under this key.
        extras = bundle.getParcelable("web_view_extras_key");
        url = extras.getUrl();
        webView = binding.webView;
        preventForceRefresh = extras.isPreventForceRefresh();
        configureWebView();
        // Using requireActivity as the owner shares one view model instance with the activity, so
        // a result posted to that instance reaches this observer.
        viewModel = new ViewModelProvider(requireActivity()).get(CALWebViewSSOViewModel.class);
        // Observing with the view lifecycle owner stops updates once the view is destroyed, so
        // webView is not touched afterwards.
        viewModel.getSetDataLiveData().observe(getViewLifecycleOwner(), new CALObserver<>(new CALObserver.ChangeListener<CALSetDataData.CALSetDataResult>() {
            @Override
            public void onFail(CALErrorData errorData) {
                CALLogger.LogError("BrowserNavigation", "sso failed - " + errorData.getStatusCode());
                // A failed sign-on still loads the page, only without the SID and index suffix.
                appendHideNavBarParam();
                webView.loadUrl(url);
            }

            @Override
            public void onSuccess(CALSetDataData.CALSetDataResult data) {
                String index = data.getIndex();
                // Suffix order matters: addSidToUrl receives the URL before anything is added,
                // then the index follows, and only then come the hide-navigation and optional
                // force-refresh parameters, each helper seeing the URL as extended so far.
                url = url + UrlUtils.addSidToUrl(url) + index;
                appendHideNavBarParam();
                if (preventForceRefresh) {
                    appendForceRefreshParam();
                }
                CALLogger.LogDebug("BrowserNavigation", url);
                webView.loadUrl(url);
            }
        }));
        webView.setListener(requireActivity(), this);
        return binding.getRoot();
    }

    /**
     * These helpers change the url field instead of returning a value, so they must run before
     * webView.loadUrl reads it.
     */
    public final void appendHideNavBarParam() {
        url = url + UrlUtils.addHideNavBarParamToUrl(url);
    }

    public final void appendForceRefreshParam() {
        // addForceRefreshToUrl is called with false and does not receive the current URL.
        url = url + UrlUtils.addForceRefreshToUrl(false);
    }

}
