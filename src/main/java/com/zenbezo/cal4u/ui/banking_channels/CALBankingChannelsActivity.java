/*
 * Hosts the banking-channels wizard step in the blue theme and clears the saved
 * whats-new-displayed flag. It turns on exit-without-popup and starts the waiting animation, which
 * the fragment's logic stops once channel data has loaded or failed.
 */
package com.zenbezo.cal4u.ui.banking_channels;

import android.os.Bundle;

import com.zenbezo.cal4u.CALApplication;
import com.zenbezo.cal4u.data.CALSharedPreferences;
import com.zenbezo.cal4u.ui.base.CALBaseWizardActivityNew;
import com.zenbezo.cal4u.utils.CALUtils;

public class CALBankingChannelsActivity extends CALBaseWizardActivityNew
{

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void loadActivity() {
        setThemeColor(CALUtils.CALThemeColorsNew.BLUE);
        startNewFragment(CALBankingChannelsFragment.newInstance());

        //mark the whats new screen as not yet displayed (shared preferences)
        CALSharedPreferences calSharedPreferences = CALSharedPreferences.getInstance(CALApplication.getAppContext());
        calSharedPreferences.setWhatsNewDisplayed(false);

        setExitWithoutPopup(true);

        //display waiting animation
        playWaitingAnimation();
    }

}
