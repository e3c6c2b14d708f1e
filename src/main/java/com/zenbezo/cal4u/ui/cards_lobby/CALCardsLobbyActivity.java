/*
 * Shows the cards lobby screen. loadActivity sets the title, the close and menu buttons, the
 * analytics process and the blue theme. Then init gets the view model, starts the lobby fragment
 * and sends two analytics events. The fragment reports user actions through the
 * CardsLobbyCallbacks methods, which this activity turns into the operations menu, banner
 * handling, a popup dialog or finishing. A successful result for request 33 rebuilds the screen if
 * no fragment exists, or tells the existing fragment that the account changed.
 */
package com.zenbezo.cal4u.ui.cards_lobby;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.ViewModelProvider;

import com.zenbezo.cal4u.R;
import com.zenbezo.cal4u.CALAnalytic.CALAnalyticManager;
import com.zenbezo.cal4u.CALAnalytic.CALAnalyticParametersKey;
import com.zenbezo.cal4u.CALAnalytic.CALAnalyticsEventData;
import com.zenbezo.cal4u.data.meta_data.CALMetaDataGeneralData;
import com.zenbezo.cal4u.data.view_models.cardsLobby.CALCardsLobbyViewModel;
import com.zenbezo.cal4u.logic.base.CALBaseActivityLogicHandler;
import com.zenbezo.cal4u.ui.base.CALBaseWizardActivityNew;
import com.zenbezo.cal4u.ui.custom_views.banner.logic.CALModularBannerViewLogic;
import com.zenbezo.cal4u.ui.custom_views.menus.operations.models.CALOperationsMenuActivityViewModel;
import com.zenbezo.cal4u.ui.dialogs.CALPopupDialogActivity;
import com.zenbezo.cal4u.utils.CALUtils;

public class CALCardsLobbyActivity extends CALBaseWizardActivityNew implements CALCardsLobbyFragment.CardsLobbyCallbacks {

    /**
     * Scoped to this activity by ViewModelProvider, so another call to init while the activity
     * lives gets the same instance back.
     */
    public CALCardsLobbyViewModel viewModel;
    /**
     * Stays null until init runs; onActivityResult uses that null to choose between building the
     * screen and only notifying the fragment.
     */
    public CALCardsLobbyFragment fragment;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void loadActivity() {
        setMainTitle(getString(R.string.cards_lobby_title));
        setLeftButtonType(CALBaseActivityLogicHandler.CALButtonsType.CLOSE);
        setRightButtonType(CALBaseActivityLogicHandler.CALButtonsType.MENU);
        setAnalyticsProcessName(getString(R.string.card_info_process));
        setThemeColor(CALUtils.CALThemeColorsNew.BLUE);
        // Runs after the title, buttons, process name and theme are set.
        init();
    }

    private void init() {
        viewModel = new ViewModelProvider(this).get(CALCardsLobbyViewModel.class);
        fragment = CALCardsLobbyFragment.newInstance();
        startNewFragment(fragment);

        sendScreenAnalytics();
    }

    private void sendScreenAnalytics() {
        String cardInfoService = getString(R.string.service_value);
        String cardInfoProcess = getString(R.string.card_info_process);
        String screenName = getString(R.string.card_info_screen_name_my_cards);
        String outboundLinkKey = getString(R.string.outbound_link_key);
        String outboundLinkValue = getString(R.string.outbound_link_value);

        // One event object is shared by both events below.
        CALAnalyticsEventData.EventData eventData = new CALAnalyticsEventData.EventData(screenName, cardInfoService, cardInfoProcess);

        CALAnalyticManager.sendGoogleAnalyticsEvent(CALAnalyticParametersKey.screenVisible, eventData);

        // Added only after the screenVisible event has been sent, so the startMyCards event is the
        // one that carries the outbound link parameter.
        eventData.addExtraParameter(outboundLinkKey, outboundLinkValue);

        CALAnalyticManager.sendGoogleAnalyticsEvent(CALAnalyticParametersKey.startMyCards, eventData);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        
        // Request 33 returns after the account was changed; refresh the lobby
        if (requestCode == 33) {
            // Any other result code leaves the lobby as it is.
            if (resultCode == RESULT_OK) {
                if (fragment == null) {
                    // With no fragment, init runs in full, which also sends both analytics events
                    // again.
                    init();
                } else {
                    fragment.onAccountChanged();
                }
            }
        }
    }

    @Override
    public void finishActivity() {
        finish();
    }

    @Override
    public void onPlusButtonClicked(View v, CALOperationsMenuActivityViewModel viewModel) {
        openOperationsMenu(v, viewModel);
    }

    @Override
    public void onBannerClicked(CALMetaDataGeneralData.BannersForAppObj bannersForAppObj, CALMetaDataGeneralData.MenuObject menuObject) {
        CALModularBannerViewLogic.onItemClicked(
                this,
                menuObject,
                bannersForAppObj
        );
    }

    @Override
    public void openStatusMoreDetailsDialog(String title, String description, String analyticsEventName) {
        // Logs the event name supplied by the fragment before the popup opens, whatever the title
        // and description are.
        sendAnalytics(getAnalyticsScreenName(), getAnalyticsProcessName(), true, analyticsEventName, null);

        Intent intent = new Intent(CALCardsLobbyActivity.this, CALPopupDialogActivity.class);
        intent.putExtra("positiveButtonText", getString(R.string.popup_button_confirm));

        // A null title or description leaves its extra out of the intent rather than putting a
        // null value in.
        if (title != null) {
            intent.putExtra("popupTitle", title);
        }

        if (description != null) {
            intent.putExtra("contentText", description);
        }

        // Passes the drawable's resource id as an int.
        intent.putExtra("iconSrc", R.drawable.ic_card_debit_reason_popup);
        intent.putExtra("showCloseButton", true);

        startActivity(intent);
    }
}
