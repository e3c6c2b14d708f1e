/*
 * Supplies the operations menu screen with its title, theme and list of operations, and turns a
 * tapped item into navigation. When the view model has no items, the list is built from the
 * session's general metadata: a section-title object for each box, then copies of its visible
 * operations. Visibility for some activity codes depends on the user's cards, settings or the card
 * id set via setCardUniqueId, which must be set before the list is built to take effect. Clicks
 * are sent by link type to an activity intent, the in-app web view, or an external browser, and
 * for SSO links an async request first adds a session index to the URL.
 */
package com.zenbezo.cal4u.ui.custom_views.menus.operations.logic;

import android.content.Context;
import android.content.Intent;

import com.zenbezo.cal4u.CALApplication;
import com.zenbezo.cal4u.R;
import com.zenbezo.cal4u.data.CALLinkTypes;
import com.zenbezo.cal4u.data.CALSharedPreferences;
import com.zenbezo.cal4u.data.init_user.CALInitUserData;
import com.zenbezo.cal4u.data.meta_data.CALMetaDataGeneralData;
import com.zenbezo.cal4u.data.request_loan.CALSetDataData;
import com.zenbezo.cal4u.network.error.CALErrorData;
import com.zenbezo.cal4u.network.requests.sso.CALGetSsoRequest;
import com.zenbezo.cal4u.ui.custom_views.menus.main.CALMenusLogic;
import com.zenbezo.cal4u.ui.custom_views.menus.operations.models.CALOperationsMenuActivityViewModel;
import com.zenbezo.cal4u.ui.custom_views.menus.operations.models.CALOperationsOriginalButtonPositionsModel;
import com.zenbezo.cal4u.ui.web_view.CALWebViewActivity;
import com.zenbezo.cal4u.ui.web_view.CALWebViewExtras;
import com.zenbezo.cal4u.utils.CALMenusUtils;
import com.zenbezo.cal4u.utils.CALUtils;
import com.zenbezo.cal4u.utils.UrlUtils;

import java.util.ArrayList;

public class CALOperationsMenuActivityLogic {

    public Context context;
    public CALOperationsMenuActivityViewModel viewModel;
    public NavigationListener navigator;
    public CALMenusLogic menusLogic;

    /**
     * Only the code 2014 check reads this. When it is null, that check looks at all the user's
     * cards instead of one.
     */
    public String cardUniqueId;

    public CALOperationsMenuActivityLogic(Context context, CALOperationsMenuActivityViewModel viewModel, NavigationListener navigationListener) {

        this.context = context;
        this.viewModel = viewModel;
        this.navigator = navigationListener;

        menusLogic = new CALMenusLogic(context);
    }

    public CALOperationsOriginalButtonPositionsModel getButtonPositionModel() {
        return viewModel.getButtonPositionsModel();
    }

    public String getMenuTitle() {
        String text = viewModel.getMenuTitle();
        // A null title from the view model is replaced by the default string resource.
        return text != null ? text : CALApplication.getStringByResourceId(R.string.operations_menu_default_title);
    }

    public ArrayList<CALMetaDataGeneralData.MenuObject> getOperations() {
        // Items supplied by the view model are returned as they are and are not filtered by
        // isOperationVisible.
        if (viewModel.getItems() == null) {
            return buildFullMenu();
        } else {
            return viewModel.getItems();
        }
    }

    public CALUtils.CALThemeColorsNew getTheme() {
        CALUtils.CALThemeColorsNew condition = viewModel.getTheme();
        CALUtils.CALThemeColorsNew result;

        // Any value other than WHITE, including null, becomes BLACK.
        if (condition == CALUtils.CALThemeColorsNew.WHITE) {
            result = CALUtils.CALThemeColorsNew.WHITE;
        } else {
            result = CALUtils.CALThemeColorsNew.BLACK;
        }

        return result;
    }

    public boolean shouldHaveBankAccountSubTitle() {
        return viewModel.shouldHaveBankAccountSubTitle();
    }

    public void handleItemClicked(CALMetaDataGeneralData.MenuObject item) {

        CALLinkTypes type = CALUtils.getLinkTypeForId(item.getLinkType());
        // Link types other than these three do nothing.
        switch (type) {

            case Activity:
                openActivityByCode(item);
                break;
            case INTERNAL_BROWSER:
                openInternalBrowser(item);
                break;
            case EXTERNAL_BROWSER:
                openSsoOrBrowser(item);
                break;
        }


    }

    public CALMenusLogic getCalMenusLogic() {
        return menusLogic;
    }

    public final void openActivityByCode(CALMetaDataGeneralData.MenuObject item) {
        try {
            // A link that is not an integer, or any exception while building or opening the
            // intent, ends the call with nothing opened.
            int result = Integer.parseInt(item.getLink());
            Intent intent = menusLogic.getIntentByCode(result, item);
            if (intent != null) {
                navigator.openActivity(intent);
            }

        } catch (Exception ignored) {

        }
    }

    public final void openInternalBrowser(CALMetaDataGeneralData.MenuObject item) {
        Intent intent = new Intent(context, CALWebViewActivity.class);
        CALWebViewExtras extras = new CALWebViewExtras.Builder()
                .setUrl(item.getLink())
                .setTitle(item.getText())
                .setLinkType(item.getLinkType())
                .setSso(item.isSso())
                .build();

        // The web view activity reads the extras back under this key.
        intent.putExtra("web_view_extras_key", extras);
        if (navigator != null) {
            navigator.openActivity(intent);
        }

    }

    public final void openSsoOrBrowser(CALMetaDataGeneralData.MenuObject item) {
        // SSO links wait for an async request and open in the listener. Non-SSO links open
        // straight away.
        if (item.isSso()) {
            CALGetSsoRequest getSsoRequest = new CALGetSsoRequest();
            getSsoRequest.setListener(new SsoRequestListener(item.getLink()));
            CALApplication.networkManager.sendAsync(getSsoRequest);
        } else {
            if (navigator != null) {
                navigator.openBrowser(item.getLink());
            }
        }
    }

    public final ArrayList buildFullMenu() {
        ArrayList result = new ArrayList();
        CALMetaDataGeneralData.OperationsMenu menu;

        if (CALApplication.sessionManager.getGeneralMetaData() != null && CALApplication.sessionManager.getGeneralMetaData().getOperationsMenu() != null && CALApplication.sessionManager.getGeneralMetaData().getOperationsMenu().getFullMenu() != null) {
            menu = CALApplication.sessionManager.getGeneralMetaData().getOperationsMenu();

            // Each box adds its title row even when none of its operations are visible, so a title
            // can be followed by no items.
            for (CALMetaDataGeneralData.OperationsMenu.FullMenu boxItem : menu.getFullMenu()) {
                CALMetaDataGeneralData.MenuObject object = new CALMetaDataGeneralData.MenuObject();
                // link type -5 marks a section title
                object.setLinkType(-5);
                object.setText(boxItem.getTitle());

                result.add(object);

                if (boxItem.getOperations() != null) {
                    for (CALMetaDataGeneralData.MenuObject operationObject : boxItem.getOperations()) {
                        if (operationObject != null) {
                            if (isOperationVisible(operationObject)) {
                                CALMetaDataGeneralData.MenuObject copy = copyMenuObject(operationObject);
                                result.add(copy);
                            }
                        }
                    }
                }
            }
        }

        return result;
    }

    public final CALMetaDataGeneralData.MenuObject copyMenuObject(CALMetaDataGeneralData.MenuObject source) {
        CALMetaDataGeneralData.MenuObject copy = new CALMetaDataGeneralData.MenuObject();
        // The server's icon id is mapped to a local resource here, so the copy carries a different
        // icon value than the source.
        copy.setIconID(CALMenusUtils.getResourceByServerIconId(source.getIconID()));
        copy.setLink(source.getLink());
        copy.setLinkType(source.getLinkType());
        copy.setSso(source.isSso());
        copy.setText(source.getText());
        copy.setHtmlText(source.getHtmlText());
        copy.setBadgeText(source.getBadgeText());
        copy.setBadgeBackgroundColor(source.getBadgeBackgroundColor());
        copy.setIs2Fa(source.is2Fa());
        // AZURE is only a starting value. The adapter sets the icon colour again from the theme
        // colour when it binds the row.
        copy.setIconThemeColor(CALMetaDataGeneralData.MenuObject.IconThemeColor.AZURE);

        return copy;
    }

    public final boolean isOperationVisible(CALMetaDataGeneralData.MenuObject operationObject) {
        // The card list is fetched on every call, even for link types that never read it.
        ArrayList<CALInitUserData.CALInitUserDataResult.Card> allCards = CALUtils.getAllUserCardsForAllAccounts();
        CALLinkTypes linkType = CALUtils.getLinkTypeForId(operationObject.getLinkType());
        // Browser links, and activity codes not listed below, stay visible.
        boolean result = true;
        switch (linkType) {
            case INTERNAL_BROWSER:
                break;
            case EXTERNAL_BROWSER:
                break;
            case Activity:
                try {
                    // some activity codes are shown only when the user's cards or settings allow them
                    int operationCode = Integer.parseInt(operationObject.getLink());
                    switch (operationCode) {
                        case 2014:
                            if (cardUniqueId != null) {
                                // With a card id set, only that card decides. An id that matches
                                // no card hides the operation.
                                CALInitUserData.CALInitUserDataResult.Card card = CALUtils.getRelevantUserCard(cardUniqueId);

                                result = card != null && card.isFixedDebitCard();
                            } else {
                                result = false;
                                // If the session has no init-user data, this throws, and the catch
                                // below hides the operation.
                                for (CALInitUserData.CALInitUserDataResult.Card card : CALApplication.sessionManager.getInitUserData().getCards()) {
                                    if (card.isFixedDebitCard()) {
                                        result = true;
                                        break;
                                    }
                                }
                            }

                            break;
                        case 2021:
                            result = false;
                            // Codes 2021 and 2020 use the same rule: shown if at least one card
                            // across all accounts passes isCalChoice.
                            for (CALInitUserData.CALInitUserDataResult.Card card : allCards) {
                                if (card.isCalChoice()) {
                                    result = true;
                                    break;
                                }
                            }

                            break;
                        case 2020:
                            result = false;
                            for (CALInitUserData.CALInitUserDataResult.Card card : allCards) {
                                if (card.isCalChoice()) {
                                    result = true;
                                    break;
                                }
                            }

                            break;
                        case 2031:
                            // This code follows a stored user preference instead of card data.
                            result = CALSharedPreferences.getInstance(context).getIsDisplayCardDetailsInMenu();

                            break;
                        case 2036:
                            result = CALApplication.sessionManager.getInitUserData() != null && CALApplication.sessionManager.getInitUserData().getUser() != null && CALApplication.sessionManager.getInitUserData().getUser().isHasKidsCards();

                            break;
                    }

                } catch (Throwable ignored) {
                    // Any failure, such as a non-numeric link or missing session data, hides the
                    // operation.
                    result = false;
                }
                break;
        }


        return result;
    }

    public void setCardUniqueId(String cardUniqueId) {
        this.cardUniqueId = cardUniqueId;
    }

    /**
     * Turns the SSO response into the URL to open. It is built from the original link, the result
     * of UrlUtils.addSidToUrl, the returned index and the force-refresh flag set to false.
     */
    public class SsoRequestListener implements CALGetSsoRequest.CALGetSsoListener {

        public String url;

        public SsoRequestListener(String url) {
            this.url = url;
        }

        @Override
        public void onGetSsoSuccess(CALSetDataData.CALSetDataResult setDataResult) {
            String fullSsoUrl = url + UrlUtils.addSidToUrl(url) + setDataResult.getIndex() + UrlUtils.addForceRefreshToUrl(false);
            if (navigator != null) {
                navigator.openBrowser(fullSsoUrl);
            }
        }

        @Override
        public void onGetSsoFailure(CALErrorData errorData) {
            // On failure the plain link is still opened, without the SSO parameters.
            if (navigator != null) {
                navigator.openBrowser(url);
            }
        }
    }

    public interface NavigationListener {

        /**
         * Receives intents for the Activity and INTERNAL_BROWSER link types.
         */
        void openActivity(Intent intent);
        /**
         * Receives URLs for the EXTERNAL_BROWSER link type, with SSO parameters added when the
         * request succeeds.
         */
        void openBrowser(String url);
    }

}
