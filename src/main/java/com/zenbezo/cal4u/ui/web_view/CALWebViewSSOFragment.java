/*
 * A web view fragment variant that loads nothing until CALWebViewSSOViewModel delivers a session
 * index. onCreateView replaces the parent's version instead of calling it, configures the view and
 * then observes the activity-scoped view model. On success, the sid suffix, the index and the
 * optional parameters are appended to url and the page is loaded; on failure the page loads
 * without the sid and index.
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
import com.zenbezo.cal4u.network.error.CALErrorData;
import com.zenbezo.cal4u.utils.UrlUtils;

public class CALWebViewSSOFragment extends CALWebViewFragment {

    public CALWebViewSSOViewModel viewModel;

    public boolean preventForceRefresh;

    public static CALWebViewSSOFragment newInstance(CALWebViewExtras extras){
        Bundle args = new Bundle();
        CALWebViewSSOFragment fragment = new CALWebViewSSOFragment();
        args.putParcelable("web_view_extras_key", extras);
        fragment.setArguments(args);
        return fragment;
    }

    @SuppressLint("SetJavaScriptEnabled")
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.view_web_view, container, false);
        View view = binding.getRoot();
        extras = getArguments().getParcelable("web_view_extras_key");
        url = extras.getUrl();

        webView = binding.webView;

        preventForceRefresh = extras.isPreventForceRefresh();

        configureWebView();

        // Scoped to the activity, so the fragment shares this view model and its LiveData with the
        // host activity and anything else using that scope.
        viewModel = new ViewModelProvider(requireActivity()).get(CALWebViewSSOViewModel.class);
        viewModel.getSetDataLiveData().observe(getViewLifecycleOwner(), new CALObserver<>(new CALObserver.ChangeListener<CALSetDataData.CALSetDataResult>() {
            @Override
            public void onSuccess(CALSetDataData.CALSetDataResult response) {

                String index = response.getIndex();
                // Order matters: the sid suffix is built from url before the index is added, and
                // the index follows it directly.
                url += UrlUtils.addSidToUrl(url);
                url += index;

                if (extras.isAddHideNavBar()){
                    appendHideNavBarParam();
                }

                if(preventForceRefresh){
                    appendForceRefreshParam();
                }

                // the session index is masked before logging
                String loggedUrl = index != null && !index.isEmpty() ? url.replace(index, "***") : url;
                // The masking above skips an empty index, because replacing an empty string would
                // insert the mask between every character.
                CALLogger.LogDebug("BrowserNavigation", loggedUrl);
                webView.loadUrl(url);
            }

            @Override
            public void onFail(CALErrorData error) {
                CALLogger.LogError("BrowserNavigation", "sso failed - " + error.getStatusCode());
                // The failure path appends the hide-nav-bar suffix regardless of isAddHideNavBar,
                // and adds no sid or index.
                appendHideNavBarParam();
                webView.loadUrl(url);
            }
        }));

        return view;
    }

    /**
     * The parent's helper is private, so this class keeps its own copy with the same body.
     */
    private void appendHideNavBarParam(){
        url += UrlUtils.addHideNavBarParamToUrl(url);
    }

    private void appendForceRefreshParam() {

        // Unlike the other suffix helpers, this one receives only false and no url, so its suffix
        // does not depend on the current address.
        url += UrlUtils.addForceRefreshToUrl(false);
    }
}
