/*
 * Shows the onboarding welcome step inside the wizard base activity. loadActivity sets the
 * analytics process and screen names, the subject and the light-blue theme, then starts the
 * welcome fragment and keeps the launching intent's data URI. The fragment reports its button
 * press through onButtonClicked, which finishes with RESULT_OK. Back finishes without calling
 * setResult.
 */
package com.zenbezo.cal4u.ui.welcome;

import android.net.Uri;
import android.os.Bundle;

import com.zenbezo.cal4u.R;
import com.zenbezo.cal4u.ui.base.CALBaseWizardActivityNew;
import com.zenbezo.cal4u.utils.CALUtils;

public class CALWelcomeActivity extends CALBaseWizardActivityNew implements CALWelcomeFragment.OnboardingWelcomeListener {
    public Uri intentUri;

    @Override
    public void onBackPressed() {
        finish();
    }

    //region Action listeners
    @Override
    public void onButtonClicked() {
        setResult(RESULT_OK);
        finish();
    }
    //endregion

    //region Activity callbacks
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    //endregion Activity callbacks

    //region BaseWizardActivity overriden
    @Override
    public boolean haveTitle() {
        return false;
    }

    @Override
    public void loadActivity() {
        CALWelcomeFragment fragment = new CALWelcomeFragment();
        setAnalyticsProcessName(getString(R.string.onboarding_process_name));
        setAnalyticsCurrentScreenName(getString(R.string.general_screen_name_welcome));
        analyticsSubject = getString(R.string.subject_general_value);
        setThemeColor(CALUtils.CALThemeColorsNew.LIGHT_BLUE);
        startNewFragment(fragment);
        // Read after the fragment is started and kept in a public field; nothing in this class
        // forwards it.
        intentUri = getIntent().getData();

    }
    //endregion
}
