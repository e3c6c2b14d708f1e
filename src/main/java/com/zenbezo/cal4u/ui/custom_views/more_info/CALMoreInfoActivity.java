/*
 * Hosts one more-info fragment in a wizard-style screen. It reads extras for a module index, the
 * bottom button text and analytics settings, starts the fragment, and sends a screen analytics
 * event unless that is disabled. The fragment's bottom button sends a confirm action, returns
 * RESULT_OK and finishes, while the close button just finishes.
 */
package com.zenbezo.cal4u.ui.custom_views.more_info;

import android.os.Bundle;

import com.zenbezo.cal4u.R;
import com.zenbezo.cal4u.logic.base.CALBaseActivityLogicHandler;
import com.zenbezo.cal4u.ui.base.CALBaseWizardActivityNew;
import com.zenbezo.cal4u.utils.CALUtils;

public class CALMoreInfoActivity extends CALBaseWizardActivityNew implements CALMoreInfoFragment.MoreInfoListener {

	public String defaultText = "";
	public String analyticsEventName;
	public boolean shouldSendAnalytics;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
	}

	@Override
	public void loadActivity() {

		playWaitingAnimation();
		hideProgressBar();
		setLeftButtonType(CALBaseActivityLogicHandler.CALButtonsType.CLOSE);
		setThemeColor(CALUtils.CALThemeColorsNew.BLUE);
		setMainBackgroundColor(R.color.white);
		setExitWithoutPopup(true);

		CALMoreInfoFragment mCurrentFragment;

		Bundle data = getIntent().getExtras();

		// Without extras no fragment is started, and shouldSendAnalytics keeps its field default
		// of false, so no screen event is sent.
		if (data != null) {

			int topBarTitle = data.getInt("topBarTitle", -1);
			String bottomText = data.getString("bottomText");
			analyticsProcessName = data.getString("analyticsProcessName", "");
			analyticsScreenName = data.getString("analyticsScreenName", "");
			analyticsEventName = data.getString("analyticsEventName", "");
			shouldSendAnalytics = data.getBoolean("shouldSendAnalytics", true);
			String tmpAnalyticsSubjectName = data.getString("analyticsSubjectName", "");
			// An empty subject keeps the value analyticsSubject already has.
			if (!tmpAnalyticsSubjectName.isEmpty() && !tmpAnalyticsSubjectName.equals("")){
				analyticsSubject = tmpAnalyticsSubjectName;
			}

			mCurrentFragment = CALMoreInfoFragment.newInstance(topBarTitle, bottomText);
			startNewFragment(mCurrentFragment);
		}

		// An empty or missing process or screen name falls back to the more-info string.
		if (analyticsProcessName == null || analyticsProcessName.isEmpty()) {
			analyticsProcessName = getString(R.string.more_info_value);
		}

		if (analyticsScreenName == null || analyticsScreenName.isEmpty()) {
			analyticsScreenName = getString(R.string.more_info_value);
		}

		if (shouldSendAnalytics) {
			sendAnalytics();
		}
	}

	@Override
	public void onMoreInfoFragmentBottomButtonClicked() {
		sendAnalytics(analyticsScreenName, analyticsProcessName, true, getString(R.string.general_action_name_confirm), "");
		setResult(RESULT_OK);
		finish();
	}

	private void sendAnalytics() {
		// The screen-view form sends no action name, with the false flag and the configured event
		// name.
		sendAnalytics(analyticsScreenName, analyticsProcessName, false, "", analyticsEventName);
	}

	@Override
	public void onTitleButtonClicked(CALBaseActivityLogicHandler.CALButtonsType type) {
		// Only CLOSE is handled; other button types are ignored.
		switch (type) {
			case CLOSE:
				finish();
				break;
		}
	}
}
