/*
 * Opens a standalone wallet information screen with a back button and blue title, showing directly
 * the same general-about web page that CALAboutPagerAdapter puts at position 2.
 */
package com.wallet.wallet_info;

import com.zenbezo.cal4u.R;
import com.zenbezo.cal4u.logic.base.CALBaseActivityLogicHandler;
import com.zenbezo.cal4u.ui.base.CALBaseWizardActivityNew;
import com.zenbezo.cal4u.ui.web_view.CALWebViewExtras;
import com.zenbezo.cal4u.ui.web_view.CALWebViewFragment;
import com.zenbezo.cal4u.utils.CALUtils;

public class CALWalletInfoActivity extends CALBaseWizardActivityNew
{

    @Override
    protected void loadActivity()
    {
        setRightButtonType(CALBaseActivityLogicHandler.CALButtonsType.BACK);
        setTitleThemeColor(CALUtils.CALThemeColorsNew.BLUE);
        // The two title strings are joined by a space and the Unicode right-to-left mark, which
        // sets the direction of the characters around it in bidirectional text.
        String title = getString(R.string.device_about_title) + " \u200f" + getString(R.string.device_about_title_cal_pay);
        setMainTitle(title);
        String url = getString(R.string.pay_wallet_general_about_url);
        CALWebViewExtras extras = new CALWebViewExtras.Builder().setUrl(url).build();
        startNewFragment(CALWebViewFragment.newInstance(extras));
        setAnalyticsProcessName(getString(R.string.pay_process_value));
    }
}
