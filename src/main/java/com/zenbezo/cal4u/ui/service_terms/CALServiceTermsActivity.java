/*
 * Shows the service terms page inside the wizard activity frame. It can be recoloured by a theme
 * passed as an enum ordinal in the intent extras.
 */
package com.zenbezo.cal4u.ui.service_terms;

import android.os.Bundle;

import com.zenbezo.cal4u.R;
import com.zenbezo.cal4u.ui.base.CALBaseWizardActivityNew;
import com.zenbezo.cal4u.utils.CALUtils;

public class CALServiceTermsActivity extends CALBaseWizardActivityNew {

    public static String themeOrdinalExtra = "themeOrdinal";

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void loadActivity() {
        Bundle extras = getIntent().getExtras();
        if(extras != null){
            // A missing themeOrdinal key reads as 0, the first CALThemeColorsNew value, and a
            // number outside the enum's range throws. With no extras at all, the theme is left
            // unchanged.
            int themeOrdinal = extras.getInt(themeOrdinalExtra);
            setThemeColor(CALUtils.CALThemeColorsNew.values()[themeOrdinal]);
        }
        stopWaitingAnimation();
        setMainTitle(getString(R.string.service_policy_link));
        startNewFragment(CALServiceTermsFragment.getInstance());
    }
}
