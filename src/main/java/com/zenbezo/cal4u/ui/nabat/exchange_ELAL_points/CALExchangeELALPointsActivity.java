/*
 * Hosts the points exchange wizard and routes between its screens. Setup creates an
 * activity-scoped view model and a logic object, then chooses the entry point. If the intent
 * carries a card id, card choice is skipped: the wizard has two screens and opens the
 * set-number-of-points step with the campaign points passed in. Otherwise the wizard has three
 * screens, and the logic loads the points status first. Fragments call back through the three
 * listener interfaces the activity implements. Logic results arrive in the inner LogicListener,
 * which opens the choose-card, confirm or error screens and always stops the waiting animation.
 * Helper methods send analytics for card choice and the no-cards error.
 */
package com.zenbezo.cal4u.ui.nabat.exchange_ELAL_points;

import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

import com.zenbezo.cal4u.CALAnalytic.CALAnalyticManager;
import com.zenbezo.cal4u.CALAnalytic.CALAnalyticParametersKey;
import com.zenbezo.cal4u.CALAnalytic.CALAnalyticsEventData;
import com.zenbezo.cal4u.CALApplication;
import com.zenbezo.cal4u.R;
import com.zenbezo.cal4u.data.init_user.CALInitUserData;
import com.zenbezo.cal4u.data.nabat.CALGetPointsStatusData;
import com.zenbezo.cal4u.data.view_models.nabat.CALExchangeELALPointsSetNumberOfPointsViewModel;
import com.zenbezo.cal4u.logic.base.CALBaseActivityLogicHandler;
import com.zenbezo.cal4u.network.error.CALErrorData;
import com.zenbezo.cal4u.ui.base.CALBaseWizardActivityNew;
import com.zenbezo.cal4u.utils.CALUtils;
import com.zenbezo.cal4u.utils.ExternalBrowserHelper;

public class CALExchangeELALPointsActivity extends CALBaseWizardActivityNew implements CALExchangeELALPointsSetNumberOfPointsFragment.CALExchangeELALPointsSetNumberOfPointsFragmentListener, CALConfirmExchangeELALPointsFragment.ConfirmFragmentListener, CALExchangeElAlPointsChooseCardFragment.CardNavigationListener
{
	/**
	 * Intent extra keys: callers put the card id under keyCardId and a parcelable CampaignPoints
	 * under keyPointsStatus.
	 */
	public static String keyPointsStatus = "PointsStatusKey";
	public static String keyCardId = "cardIdKey";
	public CALExchangeELALPointsActivityLogic logic;
	public CALExchangeELALPointsSetNumberOfPointsViewModel viewModel;
	/**
	 * Kept across points-status reloads, so a second load reuses it and calls handleAccountChanged
	 * instead of building a new fragment.
	 */
	public CALExchangeElAlPointsChooseCardFragment chooseCardFragment;

	/**
	 * Order matters: the view model must exist before the logic that holds it, and
	 * handleIntentExtras needs both.
	 */
	private void init()
	{
		setupHeader();
		viewModel = new ViewModelProvider(this).get(CALExchangeELALPointsSetNumberOfPointsViewModel.class);
		logic = new CALExchangeELALPointsActivityLogic(this, this, viewModel, new LogicListener());
		handleIntentExtras();
	}

	private void handleIntentExtras()
	{
		final Bundle extras = getIntent().getExtras() != null ? getIntent().getExtras() : new Bundle();
		// With no extras at all, an empty bundle is used, so the points status is loaded.
		if(extras != null)
		{
			final String intentCardId = extras.getString(keyCardId);
			if(intentCardId != null)
			{
				// Two screens remain: set the number of points, then confirm.
				setTotalWizardScreensSize(2);
				// getParcelable returns null when the key is absent, and that null is stored in
				// the view model as is.
				final CALGetPointsStatusData.CALGetPointsStatusDataResult.CampaignPoints intentCampaignPoint = extras.getParcelable(keyPointsStatus);
				viewModel.setCardId(intentCardId);
				viewModel.setELALCampaignPoints(intentCampaignPoint);
				
				// The subtitle shows the company description and last four digits of the user's
				// card with that id.
				final CALInitUserData.CALInitUserDataResult.Card relevantCard = CALUtils.getRelevantUserCard(intentCardId);
				setSubTitle(relevantCard.getCompanyDescription(), relevantCard.getLast4Digits());

				startNewFragment(new CALExchangeELALPointsSetNumberOfPointsFragment());
			}
			else
			{
				playWaitingAnimation();
				// Three screens: choose card, set the number of points, confirm.
				setTotalWizardScreensSize(3);
				setSelectBankAccountSubTitle();
				// The result comes back asynchronously through LogicListener, which also stops the
				// animation started above.
				logic.getPointsStatus();
			}
		}
	}

	private void setupHeader()
	{
		setThemeColor(CALUtils.CALThemeColorsNew.BLUE);
		setLeftButtonType(CALBaseActivityLogicHandler.CALButtonsType.CLOSE);
		setMainTitle(getResources().getString(R.string.exchange_elal_points_main_title));
		analyticsProcessName = getString(R.string.start_frequent_flyer_conversion_process_name);
	}

	@Override
	public void onCreate(final Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
	}

	@Override
	public void loadActivity()
	{
		init();
	}

	@Override
	public void moveToChooseAmountOfPointsFragment()
	{
		// The choose-card step stores the chosen card in the view model; if it is null, nothing
		// happens and the wizard stays on that screen.
		final CALInitUserData.CALInitUserDataResult.Card chosenCard = viewModel.getChosenCard();
		if(chosenCard != null)
		{
			setSubTitle(chosenCard.getCompanyDescription(), chosenCard.getLast4Digits());
			startNewFragment(new CALExchangeELALPointsSetNumberOfPointsFragment());
			trackChooseCardAnalytics();
		}
	}

	@Override
	public void moveToConfirmFragment(final String selectedPoints)
	{
		// The confirm screen opens only after the request succeeds, through
		// openConfirmExchangeELALPointsFragment; a failure goes to onFailure.
		playWaitingAnimation();
		logic.callExchangeElAlPointsRequest(selectedPoints);
	}

	@Override
	public void goToDashboard()
	{
		openDashboardActivity();
	}

	@Override
	public void onErrorSecondStatusDescriptionClicked()
	{
		final String url = getString(R.string.el_al_url);
		ExternalBrowserHelper.Companion.openBrowserWithUrl(this, url);
		trackNoCardsErrorAnalytics();
	}

	@Override
	public void onAccountChanged()
	{
		playWaitingAnimation();
		logic.getPointsStatus();
	}

	public class LogicListener implements CALExchangeELALPointsActivityLogic.LogicCallbacks
	{
		private LogicListener() {}

		@Override
		public void openConfirmExchangeELALPointsFragment()
		{
			// The points status cache is refreshed after a successful exchange, before the confirm
			// screen is shown.
			CALApplication.cacheManager.updatePointsStatusCache();
			startNewFragment(new CALConfirmExchangeELALPointsFragment());
			stopWaitingAnimation();
		}

		@Override
		public void startChooseCardFragment()
		{
			setTotalWizardScreensSize(3);
			setCurrentProgressBarStep(0);

			if(chooseCardFragment != null)
			{
				chooseCardFragment.handleAccountChanged();
			}
			else
			{
				chooseCardFragment = CALExchangeElAlPointsChooseCardFragment.newInstance();
			}

			// While an error screen is displayed, the choose-card fragment replaces it instead of
			// being pushed as a new step; the flag is then cleared so the next navigation starts
			// fragments normally.
			if(isDisplayError)
			{
				replaceFragment(chooseCardFragment);
			}
			else
			{
				startNewFragment(chooseCardFragment);
			}

			isDisplayError = false;
			stopWaitingAnimation();
		}

		@Override
		public void onFailure(final CALErrorData errorData, final boolean showBackButton)
		{
			final String buttonText = getString(R.string.general_no_option_for_next);
			if(isDisplayError)
			{
				replaceToErrorFragment(errorData, buttonText);
				if(showBackButton)
				{
					trackNoCardsAnalytics();
				}
				else
				{
					sendErrorAnalytics(true, errorData, analyticsScreenName, analyticsProcessName);
				}
			}
			else
			{
				if(showBackButton)
				{
					displayFullScreenErrorWithBackButtonAndAnalyticsIndication(errorData, buttonText, false);
					trackNoCardsAnalytics();
				}
				else
				{
					displayFullScreenError(errorData, buttonText);
				}
			}

			stopWaitingAnimation();
		}
	}

	/**
	 * Action event for the issue-card link, sent when the no-cards error's second description is
	 * clicked.
	 */
	public final void trackNoCardsErrorAnalytics()
	{
		final String screenName = getString(R.string.start_frequent_flyer_no_cards_name);
		final String categoryName = getString(R.string.service_value);
		final String actionName = getString(R.string.general_action_name_issue_card);
		final CALAnalyticsEventData.EventData eventData = new CALAnalyticsEventData.EventData(screenName, categoryName, analyticsProcessName, actionName);
		CALAnalyticManager.sendGoogleAnalyticsEvent(CALAnalyticParametersKey.ACTION_TAKEN, eventData);
	}

	/**
	 * Screen-visible event for the no-cards error, sent from both onFailure branches when a back
	 * button is shown.
	 */
	public final void trackNoCardsAnalytics()
	{
		final String screenName = getString(R.string.start_frequent_flyer_no_cards_name);
		final String categoryName = getString(R.string.service_value);
		final CALAnalyticsEventData.EventData eventData = new CALAnalyticsEventData.EventData(screenName, categoryName, analyticsProcessName);
		CALAnalyticManager.sendGoogleAnalyticsEvent(CALAnalyticParametersKey.SCREEN_VISIBLE, eventData);
	}

	/**
	 * Action event for card selection, sent after moving to the set-number-of-points step.
	 */
	public final void trackChooseCardAnalytics()
	{
		final String screenName = getString(R.string.start_frequent_flyer_conversion_card_screen_name);
		final String categoryName = getString(R.string.service_value);
		final String actionName = getString(R.string.general_action_name_select_card);
		final CALAnalyticsEventData.EventData eventData = new CALAnalyticsEventData.EventData(screenName, categoryName, analyticsProcessName, actionName);
		CALAnalyticManager.sendGoogleAnalyticsEvent(CALAnalyticParametersKey.ACTION_TAKEN, eventData);
	}
}
