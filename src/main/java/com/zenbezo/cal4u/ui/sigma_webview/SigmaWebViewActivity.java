/*
 * Hosts the Sigma web flow and turns its outcome into the activity result. Before loading, it
 * subscribes to the view model's result LiveData. The web fragment posts a SIGMA_RESULT there, and
 * the observer sets that result's status code as the result code and finishes. The fragment's URL
 * comes from the start-issuing-card result in the extras. Back presses go to the fragment while it
 * is visible.
 */
package com.zenbezo.cal4u.ui.sigma_webview;

import android.os.Bundle;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import com.zenbezo.cal4u.R;
import com.zenbezo.cal4u.data.start_issuing_card.output.StartIssuingCardOutputResult;
import com.zenbezo.cal4u.data.view_models.webview_js_viewmodel.WebviewJSViewmodel;
import com.zenbezo.cal4u.network.error.CALErrorData;
import com.zenbezo.cal4u.ui.CALErrorFragmentNew;
import com.zenbezo.cal4u.ui.web_view.CALWebViewActivity;
import com.zenbezo.cal4u.ui.web_view.CALWebViewFragment;
import com.zenbezo.cal4u.utils.CALUtils;

public class SigmaWebViewActivity extends CALWebViewActivity {
    private CALErrorFragmentNew sigmaErrorFragment;
    private WebviewJSViewmodel viewmodel;

    /**
     * Each result pairs the code passed to setResult with a string resource ID. SUCCESS gives 33,
     * FAILURE 44 and ABORT 55.
     */
    public enum SIGMA_RESULT {
        SUCCESS(33, R.string.sigma_success),
        FAILURE(44, R.string.sigma_failure),
        ABORT(55, R.string.sigma_abort);

        private final int urlResourceID;
        private final int statusCode;

        SIGMA_RESULT(int statusCode, int urlResourceID) {
            this.statusCode = statusCode;
            this.urlResourceID = urlResourceID;
        }

        public int getStatusCode() {
            return statusCode;
        }

        public int getUrlResourceID() {
            return urlResourceID;
        }
    }

    public final static String STARTING_CARD_ISSUE_RESULT = "StartingCardIssueResult";

    @Override
    public void onBeforeLoadActivity() {
        // Observing with this activity as owner means results are delivered only while it is at
        // least started, and observation ends when it is destroyed.
        viewmodel = new ViewModelProvider(this).get(WebviewJSViewmodel.class);
        viewmodel.getTimeToMoveToValidationsScreen().observe(this, new ValidationsTimeObserver());
    }

    @Override
    protected boolean haveTitle() {
        return false;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void loadActivity() {
        super.loadActivity();
    }

    /**
     * The error fragment is built once and started as a new fragment. Later calls re-show the same
     * instance through replaceFragment.
     */
    private void showErrorFragment() {
        if (sigmaErrorFragment == null) {
            String title = getString(R.string.sigma_error_something_happened);
            String desc = getString(R.string.sigma_error_description);
            CALErrorData errorData = new CALErrorData(title, desc, R.drawable.general_error_white_blue);
            sigmaErrorFragment =
                    CALErrorFragmentNew.newInstance(errorData, CALUtils.CALThemeColorsNew.BLUE.ordinal(),
                            getString(R.string.sigma_error_bottom_button_text), false);
            startNewFragment(sigmaErrorFragment);
        } else {
            replaceFragment(sigmaErrorFragment);
        }

        // Runs on both branches, so the waiting animation stops whenever the error screen is
        // shown.
        stopWaitingAnimation();
    }

    @Override
    public CALWebViewFragment createWebViewFragment() {
        SigmaWebFragment fragment = null;

        if (getIntent().getExtras() != null) {
            // Only the presence of intent extras is checked, and the result is then read from the
            // parsed extras field. A missing result gives an empty URL. With no intent extras,
            // this method returns null.
            StartIssuingCardOutputResult result = extras.startIssuingCardResult;
            String url = "";
            if (result != null) {
                url = result.getURL();
            }
            fragment = SigmaWebFragment.newInstance(url);
        }
        return fragment;
    }

    @Override
    public void onBackPressed() {
        // The cast relies on the web fragment being the SigmaWebFragment built in
        // createWebViewFragment.
        if (webViewFragment != null && webViewFragment.isVisible()) {
          ((SigmaWebFragment) webViewFragment).onBackPressed();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    public boolean shouldListenToLogout() {
        return false;
    }

    private class ValidationsTimeObserver implements Observer<SigmaWebViewActivity.SIGMA_RESULT> {
        @Override
        public void onChanged(SigmaWebViewActivity.SIGMA_RESULT status) {
            // The enum's code becomes the result code, so the caller tells outcomes apart by
            // number: an ABORT, for example, returns 55.
            setResult(status.getStatusCode());
            finish();
        }
    }
}
