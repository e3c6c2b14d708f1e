/*
 * Exposes one mutable LiveData of web-view result statuses, starting with no value, which posters
 * and observers share across configuration changes.
 */
package com.zenbezo.cal4u.data.view_models.webview_js_viewmodel;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.zenbezo.cal4u.ui.sigma_webview.SigmaWebViewActivity;

public class WebviewJSViewmodel extends ViewModel {

    private MutableLiveData<SigmaWebViewActivity.SIGMA_RESULT> resultStatusLiveData = new MutableLiveData<>();

    public MutableLiveData<SigmaWebViewActivity.SIGMA_RESULT> getTimeToMoveToValidationsScreen() {
        return resultStatusLiveData;
    }
}
