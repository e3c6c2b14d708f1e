/*
 * Builds the main menu's view-model list, the operations a user may see, and a keyword search
 * index from the session's general metadata, and routes menu clicks to screens, browsers, logout
 * or a two-factor flow. The constructor runs loadMenus, which fills all three structures only when
 * metadata exists. Visibility depends on login state and the user's cards, read fresh on each
 * check. Clicks enter handleItemClicked, which picks a path from login state, the 2FA flag and the
 * link type, then reports analytics. Every navigation request goes out through the host's
 * MenuActionsListener.
 */
package com.zenbezo.cal4u.ui.custom_views.menus.main.logic;

import android.content.Context;
import android.content.Intent;

import com.zenbezo.cal4u.CALApplication;
import com.zenbezo.cal4u.R;
import com.zenbezo.cal4u.data.CALLinkTypes;
import com.zenbezo.cal4u.data.CALSharedPreferences;
import com.zenbezo.cal4u.data.init_user.CALInitUserData;
import com.zenbezo.cal4u.data.meta_data.CALMetaDataGeneralData;
import com.zenbezo.cal4u.data.meta_data.CALMetaDataGeneralData.MenuObject;
import com.zenbezo.cal4u.data.meta_data.CALMetaDataModules;
import com.zenbezo.cal4u.data.request_loan.CALSetDataData;
import com.zenbezo.cal4u.network.error.CALErrorData;
import com.zenbezo.cal4u.network.requests.sso.CALGetSsoRequest;
import com.zenbezo.cal4u.ui.custom_views.menus.main.CALMenusLogic;
import com.zenbezo.cal4u.ui.custom_views.menus.main.models.CALMainMenuActionItemViewModel;
import com.zenbezo.cal4u.ui.custom_views.menus.main.models.CALMainMenuCommonActionItemViewModel;
import com.zenbezo.cal4u.ui.custom_views.menus.main.models.CALMainMenuCommonActionsSectionItemViewModel;
import com.zenbezo.cal4u.ui.custom_views.menus.main.models.CALMainMenuFooterItemViewModel;
import com.zenbezo.cal4u.ui.custom_views.menus.main.models.CALMainMenuItemViewModel;
import com.zenbezo.cal4u.ui.custom_views.menus.main.models.CALMainMenuLastLoggedInItemViewModel;
import com.zenbezo.cal4u.ui.custom_views.menus.main.models.CALMainMenuSearchItemViewModel;
import com.zenbezo.cal4u.ui.custom_views.menus.main.models.CALMainMenuVersionItemViewModel;
import com.zenbezo.cal4u.ui.custom_views.more_info.CALMoreInfoActivity;
import com.zenbezo.cal4u.ui.web_view.CALWebViewActivity;
import com.zenbezo.cal4u.ui.web_view.CALWebViewExtras;
import com.zenbezo.cal4u.utils.CALMenusUtils;
import com.zenbezo.cal4u.utils.CALUtils;
import com.zenbezo.cal4u.utils.DevLogHelper;
import com.zenbezo.cal4u.utils.UrlUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class CALMainMenuActivityLogic {

    /**
     * Created only when loadMenus finds metadata; turns action codes into intents and analytics
     * names.
     */
    public CALMenusLogic menusLogic;

    public CALMetaDataGeneralData generalMetaData;
    public CALMetaDataGeneralData.OperationsMenu operationsMenu;
    public CALMetaDataGeneralData.MainMenu mainMenu;
    public ArrayList<CALMainMenuItemViewModel> menuItems;
    /**
     * MenuObjects built from search metadata; the integers stored in searchKeywordIndex are
     * positions in this list.
     */
    public ArrayList searchResults;
    /**
     * Maps each keyword string, matched exactly, to a list of Integer positions in searchResults.
     */
    public HashMap searchKeywordIndex;
    /**
     * Visible full-menu operations first, then visible shortcuts; an object listed in both places
     * is added twice.
     */
    public ArrayList availableOperations;
    public MenuActionsListener listener;
    public Context context;

    public interface MenuActionsListener {
        void onItemClicked(CALMetaDataGeneralData.MenuObject menuObject);

        void sendAnalyticsAction(String analyticsActionText);

        void sendAnalyticsAction(String text, String link);

        void openBrowser(String link);

        void openActivity(Intent intent);

        void logoutFromApplication();

        void onStart2fa(CALMetaDataGeneralData.MenuObject menuObject);
    }

    /**
     * Context is assigned before loadMenus because CALMenusLogic and addLogoutItem both read it
     * during the build.
     */
    public CALMainMenuActivityLogic(Context context, MenuActionsListener listener) {
        this.context = context;
        this.listener = listener;
        loadMenus();
    }

    /**
     * When metadata is null, nothing is rebuilt, so lists from an earlier call keep their old
     * contents. operationsMenu and mainMenu must be set before the builders, which read them.
     */
    public final void loadMenus() {
        generalMetaData = CALApplication.sessionManager.getGeneralMetaData();
        if (generalMetaData != null) {
            menusLogic = new CALMenusLogic(context);
            operationsMenu = generalMetaData.getOperationsMenu();
            mainMenu = generalMetaData.getMainMenu();
            buildMenuItems();
            buildAvailableOperations();
            buildSearchResults();
        }
    }

    public final void buildAvailableOperations() {
        availableOperations = new ArrayList();
        if (operationsMenu != null) {
            if (operationsMenu.getFullMenu() != null)
            for (CALMetaDataGeneralData.OperationsMenu.FullMenu fullMenu : operationsMenu.getFullMenu()) {
                for (MenuObject menuObject : fullMenu.getOperations()) {
                    if (isMenuItemVisible(menuObject))
                        availableOperations.add(menuObject);
                }
            }
            if (operationsMenu.getShortcuts() != null)
            for (MenuObject menuObject : operationsMenu.getShortcuts()) {
                if (isMenuItemVisible(menuObject))
                    availableOperations.add(menuObject);
            }

        }

    }

    /**
     * Only links of the Activity type carrying one of five codes can be hidden; every other item
     * returns true. Logged in, 2020 and 2021 need any Cal Choice card, 2014 a fixed-debit card,
     * 2031 the stored preference, and 2036 a user with kids cards. Example: link "2020" with cards
     * [regular, choice] returns true at the second card, and with no cards returns false.
     */
    public final boolean isMenuItemVisible(MenuObject menuObject) {
        int actionCode;
        if (CALApplication.sessionManager.isLogin()) {
            // Fetched on every call, even for links that never look at cards.
            List<CALInitUserData.CALInitUserDataResult.Card> userCards = CALUtils.getAllUserCardsForAllAccounts();
            switch (CALUtils.getLinkTypeForId(menuObject.getLinkType())) {
                case Activity:
                    try {
                        actionCode = Integer.parseInt(menuObject.getLink());
                        switch (actionCode) {
                            case 2020: // CHOICE_CARDS_STATUS
                            case 2021: // CHOICE_PAYMENT
                                for (CALInitUserData.CALInitUserDataResult.Card card : userCards) {
                                    if (card.isCalChoice()) return true;
                                }
                                return false;
                            case 2014: // UPDATE_FIXED_DEBIT
                                for (CALInitUserData.CALInitUserDataResult.Card card : userCards) {
                                    if (card.isFixedDebitCard()) return true;
                                }
                                return false;
                            case 2031: // DIGITAL_CARD_DETAILS
                                return CALSharedPreferences.getInstance(context).getIsDisplayCardDetailsInMenu();
                            case 2036: // KIDS_LOBBY
                                if (CALApplication.sessionManager.getInitUserData() != null
                                        && CALApplication.sessionManager.getInitUserData().getUser() != null) {
                                    return CALApplication.sessionManager.getInitUserData().getUser().isHasKidsCards();
                                }
                                return false;
                        }
                    } catch (Throwable ignore) {
                        return false;
                    }
                    // Codes not listed above leave the switch and reach the final return true.
                    break;
            }
        } else {
            // Without a session the four card-dependent codes are hidden; 2031 is not listed, so
            // it stays visible.
            switch (CALUtils.getLinkTypeForId(menuObject.getLinkType())) {
                case Activity:
                    try {
                        actionCode = Integer.parseInt(menuObject.getLink());
                        switch (actionCode) {
                            case 2014: // UPDATE_FIXED_DEBIT
                            case 2036: // KIDS_LOBBY
                            case 2020: // CHOICE_CARDS_STATUS
                            case 2021: // CHOICE_PAYMENT
                                return false;
                        }
                    } catch (Throwable ignore) {
                        return false;
                    }
                    break;
            }
        }
        return true;
    }

    /**
     * The call order fixes the on-screen order: search, common actions, upper items, lower items
     * with logout, footer, last-logged-in, version. Each call replaces the list.
     */
    public final void buildMenuItems() {
        menuItems = new ArrayList<>();
        addSearchItem();
        addCommonActionsSection();
        addUpperMenuItems();
        addLowerMenuItems();
        addFooterSection();
        addLastLoggedInItem();
        addVersionItem();
    }

    /**
     * The counter advances only for non-null results, matching each result's position in
     * searchResults. Example: [A, null, B] puts A at 0 and B at 1, so B's keywords point to 1.
     */
    public final void buildSearchResults() {
        searchResults = new ArrayList();
        searchKeywordIndex = new HashMap();
        if (generalMetaData != null && generalMetaData.getSearch() != null) {
            int i = 0;
            for (CALMetaDataGeneralData.Search result : generalMetaData.getSearch()) {
                if (result != null) {
                    addSearchResult(result, i++);
                }
            }
        }
    }

    /**
     * The result name becomes the text; icon and badge stay unset on these objects.
     */
    public final void addSearchResult(CALMetaDataGeneralData.Search result, int i) {
        CALMetaDataGeneralData.MenuObject menuObject = new CALMetaDataGeneralData.MenuObject();
        menuObject.setLink(result.getLink());
        menuObject.setLinkType(result.getLinkType());
        menuObject.setSso(result.isSso());
        menuObject.setText(result.getResultName());
        menuObject.setIs2Fa(result.is2FA());
        searchResults.add(menuObject);
        indexSearchKeywords(result, i);
    }

    /**
     * Example: A (index 0) with ["card", "block"] and B (index 1) with ["card"] give "card" to [0,
     * 1] and "block" to [0]. A keyword repeated within one result stores its index twice; null
     * keywords are skipped.
     */
    public final void indexSearchKeywords(CALMetaDataGeneralData.Search result, int i) {
        if (result.getKeyWords() != null) {
            for (String keyword : result.getKeyWords()) {
                if (keyword != null) {
                    if (searchKeywordIndex.containsKey(keyword)) {
                        ArrayList list = (ArrayList) searchKeywordIndex.get(keyword);
                        list.add(i);
                    } else {
                        ArrayList list = new ArrayList();
                        list.add(i);
                        searchKeywordIndex.put(keyword, list);
                    }
                }
            }
        }
    }


    public final void addSearchItem() {
        CALMainMenuSearchItemViewModel searchItem = new CALMainMenuSearchItemViewModel();
        menuItems.add(searchItem);
    }

    public final void addLastLoggedInItem() {
        CALMainMenuLastLoggedInItemViewModel lastLoggedInItem = new CALMainMenuLastLoggedInItemViewModel();
        menuItems.add(lastLoggedInItem);
    }

    /**
     * Takes the first three shortcuts without a visibility check; with five shortcuts, the last
     * two are dropped. The section is added even when it is empty.
     */
    public final void addCommonActionsSection() {
        ArrayList<CALMainMenuCommonActionItemViewModel> commonActionItems = new ArrayList<>();
        if (generalMetaData != null && operationsMenu != null && operationsMenu.getShortcuts() != null) {
            for (MenuObject menuObject : operationsMenu.getShortcuts()) {
                commonActionItems.add(new CALMainMenuCommonActionItemViewModel(copyMenuObject(menuObject)));
                // Stops right after the third item is added.
                if (commonActionItems.size() == 3) break;
            }
        }

        CALMainMenuCommonActionsSectionItemViewModel commonActionsItem = new CALMainMenuCommonActionsSectionItemViewModel(commonActionItems);
        menuItems.add(commonActionsItem);
    }

    /**
     * Upper items are filtered through isMenuItemVisible and added as copies.
     */
    public final void addUpperMenuItems() {
        if (generalMetaData != null && mainMenu != null && mainMenu.getMainMenuUpper() != null) {
            for (MenuObject menuObject : mainMenu.getMainMenuUpper()) {
                if (isMenuItemVisible(menuObject)) {
                    CALMainMenuActionItemViewModel arrowAction = new CALMainMenuActionItemViewModel(copyMenuObject(menuObject));
                    menuItems.add(arrowAction);
                }
            }
        }
    }

    /**
     * Lower items are not filtered for visibility. Logout goes at the end only while a session
     * exists.
     */
    public final void addLowerMenuItems() {
        if (generalMetaData != null && mainMenu != null && mainMenu.getMainMenuLower() != null) {
            for (MenuObject menuObject : mainMenu.getMainMenuLower()) {
                CALMainMenuActionItemViewModel arrowAction = new CALMainMenuActionItemViewModel(copyMenuObject(menuObject));
                menuItems.add(arrowAction);
            }
        }
        if (CALApplication.sessionManager.isLogin())
            addLogoutItem();
    }

    /**
     * Built here, not from metadata. Its link is LOGOUT's code as text, "3102", and the icon
     * lookup receives that action code where copyMenuObject passes a server icon id.
     */
    public final void addLogoutItem() {
        MenuObject menuObject = new MenuObject();
        menuObject.setText(context.getString(R.string.logout_title));
        menuObject.setHtmlText(context.getString(R.string.logout_title_decode));
        menuObject.setLinkType(4);
        menuObject.setIconID(CALMenusUtils.getResourceByServerIconId(CALMainMenuActionsTypes.LOGOUT.getActionCode()));
        menuObject.setLink(CALMainMenuActionsTypes.LOGOUT.getActionCodeAsString());
        CALMainMenuActionItemViewModel logout = new CALMainMenuActionItemViewModel(menuObject);
        menuItems.add(logout);
    }

    /**
     * The list holds the metadata objects themselves, so footer icon ids are not converted and any
     * change to these objects reaches the session metadata.
     */
    public final void addFooterSection() {
        ArrayList<MenuObject> copies = new ArrayList<>();
        if (generalMetaData != null && mainMenu != null && mainMenu.getMainMenuFooter() != null) {
            for (MenuObject item : mainMenu.getMainMenuFooter()) {
                copies.add(item);
            }
        }
        CALMainMenuFooterItemViewModel footerSection = new CALMainMenuFooterItemViewModel(copies);
        menuItems.add(footerSection);
    }

    /**
     * Only the fields set below reach the copy; any other field, such as the quick-action flag
     * read in sendAnalyticsOnLinkClicked, is left as a new MenuObject has it. The icon id is
     * converted from a server id to a resource id on the copy, so the metadata keeps server ids
     * and a rebuild converts from them again.
     */
    public final MenuObject copyMenuObject(MenuObject menuObject) {
        MenuObject res = new MenuObject();
        res.setText(menuObject.getText());
        res.setHtmlText(menuObject.getHtmlText());
        res.setBadgeText(menuObject.getBadgeText());
        res.setBadgeBackgroundColor(menuObject.getBadgeBackgroundColor());
        res.setLinkType(menuObject.getLinkType());
        res.setLink(menuObject.getLink());
        res.setSso(menuObject.isSso());
        res.setIs2Fa(menuObject.is2Fa());
        res.setIconID(CALMenusUtils.getResourceByServerIconId(menuObject.getIconID()));
        return res;
    }

    public final void addVersionItem() {
        CALMainMenuVersionItemViewModel versionItem = new CALMainMenuVersionItemViewModel();
        menuItems.add(versionItem);
    }

    public ArrayList<CALMainMenuItemViewModel> getMenuItems() {
        return menuItems;
    }

    /**
     * Logged in with the 2FA flag set, analytics go first and the 2FA flow starts, with no
     * navigation here. Logged out with link type 1, a link outside 6000–6999 and other than 2100
     * goes to onItemClicked with no analytics. Any other click is dispatched by link type, then
     * reported. Example: logged out, type 1, link "2002" goes to onItemClicked; link "6018" opens
     * security terms.
     */
    public void handleItemClicked(MenuObject menuObject) {
        String link = menuObject.getLink();
        if (CALApplication.sessionManager.isLogin() && menuObject.is2Fa()) {
            sendAnalyticsOnLinkClicked(menuObject);
            listener.onStart2fa(menuObject);
        } else {
            if (!CALApplication.sessionManager.isLogin() && isMenuObjectIntent(menuObject)&& !isTerms(link) && !isAnonymous(link)) {
                listener.onItemClicked(menuObject);
            } else {
                // Link types without a case open nothing but are still reported below.
                switch (CALUtils.getLinkTypeForId(menuObject.getLinkType())) {
                    case Activity:
                        openActivityByCode(menuObject);
                        break;
                    case INTERNAL_BROWSER:
                        openWebViewActivity(menuObject);
                        break;
                    case EXTERNAL_BROWSER:
                        openExternalLink(menuObject);
                        break;
                    case LOG_OUT:
                        listener.logoutFromApplication();
                }
                sendAnalyticsOnLinkClicked(menuObject);
            }
        }



    }

    /**
     * With SSO, the browser opens only after the asynchronous request succeeds, through
     * SsoRequestListener; otherwise the link opens directly.
     */
    public final void openExternalLink(MenuObject menuObject) {
        if (menuObject.isSso()) {
            CALGetSsoRequest calGetSsoRequest = new CALGetSsoRequest();
            calGetSsoRequest.setListener(new CALMainMenuActivityLogic.SsoRequestListener(menuObject.getLink()));
            CALApplication.networkManager.sendAsync(calGetSsoRequest);
        } else {
            if (listener != null) {
                listener.openBrowser(menuObject.getLink());
            }
        }
    }

    /**
     * The SSO flag is passed to the web view, not resolved here.
     */
    public final void openWebViewActivity(MenuObject menuObject) {
        Intent webViewIntent = new Intent(context, CALWebViewActivity.class);
        webViewIntent.putExtra("web_view_extras_key", new CALWebViewExtras.Builder()
                .setUrl(menuObject.getLink())
                .setTitle(menuObject.getText())
                .setLinkType(menuObject.getLinkType())
                .setSso(menuObject.isSso())
                .build());
        if (listener != null)
            listener.openActivity(webViewIntent);
    }

    /**
     * Codes 6000 to 6049 go to the More Info screen and the rest to menusLogic. A non-numeric
     * link, a null intent or any exception opens nothing and reports no error.
     */
    public final void openActivityByCode(MenuObject menuObject) {
        try {
            int actionCode = Integer.parseInt(menuObject.getLink());
            if (isMoreInfoCode(actionCode)) {
                openMoreInfoActivity(actionCode);
            } else {
                Intent intent = menusLogic.getIntentByCode(actionCode, menuObject);
                if (intent != null && listener != null)
                    listener.openActivity(intent);
            }
        } catch (Exception ignore) {
        }
    }

    /**
     * Returns an enum ordinal, so the value sent changes if CALMetaDataModules is reordered.
     * Example: 6017 gives ACCESSIBILITY_DECLARATIONS, 6018 INFORMATION_SECURITY_TERMS, and 6011 or
     * any other code APPLICATION_TERMS.
     */
    public final int getTermsModuleOrdinal(int actionCode) {
        switch (actionCode) {
            case 6017: // ACCESSIBILITY
                return CALMetaDataModules.ACCESSIBILITY_DECLARATIONS.ordinal();
            case 6018: // SECURITY_TERMS
                return CALMetaDataModules.INFORMATION_SECURITY_TERMS.ordinal();
            default:
                return CALMetaDataModules.APPLICATION_TERMS.ordinal();
        }
    }
    public final void openMoreInfoActivity(int actionCode) {
        Intent moreInfoIntent = new Intent(context, CALMoreInfoActivity.class);

        // The "topBarTitle" extra carries the module ordinal as an int, not a text title.
        moreInfoIntent.putExtra("topBarTitle", getTermsModuleOrdinal(actionCode));
        if (listener != null)
            listener.openActivity(moreInfoIntent);
    }

    /**
     * Narrower than isTerms: a logged-out type-1 click on link "6500" passes the terms gate but is
     * then sent to menusLogic rather than to More Info.
     */
    public final boolean isMoreInfoCode(int actionCode) {
        return actionCode >= 6000 && actionCode < 6050;
    }

    public boolean isMenuObjectIntent(MenuObject menuObject) {
        int linkType = menuObject.getLinkType();
        return linkType == 1;
    }
    /**
     * A non-numeric link is not a terms link; numeric links from 6000 through 6999 are.
     */
    public boolean isTerms(String link) {
        int actionCode;
        try {
            actionCode = Integer.parseInt(link);
        } catch (Exception ignored) {
            return false;
        }
        if (actionCode >= 6000 && actionCode < 7000)
            return true;
        return false;
    }

    /**
     * Only 2100 counts; any non-numeric link returns false.
     */
    public boolean isAnonymous(String link) {
        int actionCode;
        try {
            actionCode = Integer.parseInt(link);
        } catch (Exception ignored) {
            return false;
        }
        if (actionCode == 2100)
            return true;
        return false;
    }

    /**
     * The name comes from menusLogic by code, is replaced by the text for quick actions, and falls
     * back to the text when the link is not numeric. Browser link types ignore that name and send
     * the text and the raw link.
     */
    public void sendAnalyticsOnLinkClicked(MenuObject menuObject) {
        int actionCode;
        String analyticsActionText;
        try {
            actionCode = Integer.parseInt(menuObject.getLink());
            analyticsActionText = menusLogic.getActionNameByMenuObject(actionCode);
            if (menuObject.isQuickAction())
                analyticsActionText = menuObject.getText();
        } catch (Exception ignored) {
            analyticsActionText = menuObject.getText();
        }

        CALLinkTypes type = CALUtils.getLinkTypeForId(menuObject.getLinkType());

        if (type.equals(CALLinkTypes.EXTERNAL_BROWSER) || type.equals(CALLinkTypes.INTERNAL_BROWSER)) {
            listener.sendAnalyticsAction(menuObject.getText(), menuObject.getLink());
        } else {
            listener.sendAnalyticsAction(analyticsActionText);
        }
    }

    /**
     * Being an inner class, it reads the outer listener field when the response arrives, while the
     * url is fixed when the request is made.
     */
    public class SsoRequestListener implements CALGetSsoRequest.CALGetSsoListener {

        public String url;

        public SsoRequestListener(String url) {
            this.url = url;
        }

        @Override
        public void onGetSsoSuccess(CALSetDataData.CALSetDataResult data) {
            // The string UrlUtils.addSidToUrl returns for this url sits between the url and the
            // index from the response.
            String ssoUrl = url + UrlUtils.addSidToUrl(url) + data.getIndex();
            if (listener != null) {
                listener.openBrowser(ssoUrl);
            }
        }

        @Override
        public void onGetSsoFailure(CALErrorData errorData) {
            DevLogHelper.d("", "");
        }
    }
}
