/*
 * Sets up the wizard shell (title, close and menu buttons, analytics process name, blue theme) and
 * starts the lobby fragment. It keeps a reference to the fragment so that an account-change result
 * can be forwarded to it. The fragment calls back through the listener methods: the plus button
 * opens the operations menu, a banner click goes to the shared banner logic, and a more-details
 * request opens a popup dialog activity.
 */
package com.zenbezo.cal4u.ui.nabat.points_lobby;

import android.content.Intent;
import android.view.View;

import com.zenbezo.cal4u.R;
import com.zenbezo.cal4u.data.meta_data.CALMetaDataGeneralData;
import com.zenbezo.cal4u.logic.base.CALBaseActivityLogicHandler;
import com.zenbezo.cal4u.ui.base.CALBaseWizardActivityNew;
import com.zenbezo.cal4u.ui.custom_views.banner.logic.CALModularBannerViewLogic;
import com.zenbezo.cal4u.ui.custom_views.menus.operations.models.CALOperationsMenuActivityViewModel;
import com.zenbezo.cal4u.ui.dialogs.CALPopupDialogActivity;
import com.zenbezo.cal4u.utils.CALUtils;

/**
 * Hosts the points lobby fragment (menu code 3008, card transactions): the card points, the
 * banners and the operations menu.
 */
public class CALPointsLobbyActivity extends CALBaseWizardActivityNew implements CALPointsLobbyFragment.PointsLobbyListener {

    /**
     * Set in loadActivity and null before that, which is why onActivityResult checks it before
     * forwarding.
     */
    public CALPointsLobbyFragment fragment;

    @Override
    public void loadActivity() {
        setMainTitle(getString(R.string.points_lobby_title));
        setLeftButtonType(CALBaseActivityLogicHandler.CALButtonsType.CLOSE);
        setRightButtonType(CALBaseActivityLogicHandler.CALButtonsType.MENU);
        setAnalyticsProcessName(getString(R.string.card_transactions_points_process_name));
        setThemeColor(CALUtils.CALThemeColorsNew.BLUE);
        fragment = CALPointsLobbyFragment.newInstance();
        startNewFragment(fragment);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // The base class handles its own results first. Only the account-change result is passed
        // on to the fragment.
        super.onActivityResult(requestCode, resultCode, data);

        // Request 33 returns after the bank account was changed; the lobby reloads for it.
        if (requestCode == 33 && resultCode == RESULT_OK && fragment != null) {
            fragment.onAccountChanged();
        }
    }

    @Override
    public void onPlusButtonClicked(View view, CALOperationsMenuActivityViewModel viewModel) {
        openOperationsMenu(view, viewModel);
    }

    @Override
    public void onBannerClicked(CALMetaDataGeneralData.BannersForAppObj bannersForAppObj, CALMetaDataGeneralData.MenuObject menuObject) {
        CALModularBannerViewLogic.onItemClicked(this, menuObject, bannersForAppObj);
    }

    @Override
    public void openStatusMoreDetailsDialog(String moreDetailsTitle, String moreDetailsDesc, String actionButtonName) {
        // Logs the click under the current screen and process names, with the button's name as the
        // action, before the popup opens.
        sendAnalytics(getAnalyticsScreenName(), getAnalyticsProcessName(), true, actionButtonName, null);

        Intent intent = new Intent(this, CALPopupDialogActivity.class);
        intent.putExtra("positiveButtonText", getString(R.string.popup_button_confirm));
        // Title and text are optional: when either is null, its extra is left out and the dialog
        // receives no value under that key.
        if (moreDetailsTitle != null) {
            intent.putExtra("popupTitle", moreDetailsTitle);
        }
        if (moreDetailsDesc != null) {
            intent.putExtra("contentText", moreDetailsDesc);
        }
        intent.putExtra("iconSrc", R.drawable.ic_card_debit_reason_popup);
        intent.putExtra("showCloseButton", true);
        startActivity(intent);
    }
}
