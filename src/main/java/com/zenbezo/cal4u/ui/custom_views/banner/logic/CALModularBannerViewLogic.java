/*
 * Selects which metadata banners to show for a menu action, and routes taps on menu or banner
 * items. getBanners reads the current account's cards through CALUtils and drops account-associate
 * cards. It then decides whether the bank filter applies, and keeps each banner that passes
 * isBannerVisibleForAccount, is active, and has an icon id containing the action code.
 * onItemClicked sends a tapped MenuObject to the benefits lobby, or to DeepLinkManager when the
 * session is logged in. Otherwise it saves the item as the session shortcut and opens the login
 * screen.
 */
package com.zenbezo.cal4u.ui.custom_views.banner.logic;

import android.content.Intent;

import com.zenbezo.cal4u.CALApplication;
import com.zenbezo.cal4u.data.init_user.CALInitUserData;
import com.zenbezo.cal4u.data.meta_data.CALMetaDataGeneralData;
import com.zenbezo.cal4u.ui.base.BaseActivity;
import com.zenbezo.cal4u.ui.base.CALBaseActivityNew;
import com.zenbezo.cal4u.ui.benefits_lobby.CALBenefitsLobbyActivity;
import com.zenbezo.cal4u.ui.custom_views.menus.main.logic.CALMainMenuActionsTypes;
import com.zenbezo.cal4u.ui.login.CALLoginActivity;
import com.zenbezo.cal4u.ui.main_link.DeepLinkManager;
import com.zenbezo.cal4u.utils.CALUtils;

import java.util.ArrayList;
import java.util.List;

public abstract class CALModularBannerViewLogic {

    public static List<CALMetaDataGeneralData.BannersForAppObj> getBanners(CALMainMenuActionsTypes actionType, List<CALMetaDataGeneralData.BannersForAppObj> allBanners) {

        // Filtering is on by default.
        return getBanners(actionType, allBanners, false);
    }

    public static List<CALMetaDataGeneralData.BannersForAppObj> getBanners(CALMainMenuActionsTypes actionType, List<CALMetaDataGeneralData.BannersForAppObj> allBanners, boolean ignoreFilter) {
        List<CALMetaDataGeneralData.BannersForAppObj> banners = new ArrayList<>();

        // With ignoreFilter set, the method returns the new empty list, so no banner is shown at
        // all.
        if (ignoreFilter){
            return banners;
        }

        CALInitUserData.CALInitUserDataResult.BankAccount bankAccount = null;



        List<CALInitUserData.CALInitUserDataResult.Card> cardsForAccount = CALUtils.getAllUserCardsForCurrentAccount();
        // Cards whose isAccountAssociate() is true are left out before the issuer check below.
        List<CALInitUserData.CALInitUserDataResult.Card> listClonedWithoutVC = new ArrayList<>();
        for (CALInitUserData.CALInitUserDataResult.Card card : cardsForAccount) {
            if (!card.isAccountAssociate()) {
                listClonedWithoutVC.add(card);
            }
        }
        // The bank filter applies only when none of the cards is issued by CAL
        boolean filterByBankAccount = false;
        // A single CAL-issued card turns the filter off and stops the loop. Otherwise bankAccount
        // ends up as the account of the last card in the list: with non-CAL cards A then B, B's
        // account decides. An empty list leaves the filter off and bankAccount null.
        for (CALInitUserData.CALInitUserDataResult.Card card : listClonedWithoutVC) {
            if (card.isCardCalIssuer()){
                filterByBankAccount = false;
                break;
            }
            filterByBankAccount = true;
            bankAccount = findBankAccountById(card.getBankAccountUniqueId());
        }


        // Banners keep their input order, and each must pass all three checks.
        for (CALMetaDataGeneralData.BannersForAppObj bannersForAppObj : allBanners) {
            if (isBannerVisibleForAccount(filterByBankAccount,bankAccount, bannersForAppObj) && bannersForAppObj.isActiveBanner() && bannersForAppObj.getIconID().contains(actionType.getActionCode()))
                banners.add(bannersForAppObj);
        }

        return banners;
    }

    /**
     * Scans every account without stopping, so if two accounts share the id the later one wins. A
     * null account list, or no match, gives null.
     */
    public static CALInitUserData.CALInitUserDataResult.BankAccount findBankAccountById(String uniqueId) {
        CALInitUserData.CALInitUserDataResult.BankAccount ba = null;
        List<CALInitUserData.CALInitUserDataResult.BankAccount> bankAccounts = CALApplication.sessionManager.getInitUserData().getBankAccounts();
        if (bankAccounts != null) {
            for (CALInitUserData.CALInitUserDataResult.BankAccount bankAccount : bankAccounts) {
                if (bankAccount.getBankAccountUniqueId().equals(uniqueId)) {
                    ba = bankAccount;
                }
            }
        }
        return ba;
    }

    // A banner is hidden when the filter applies and its bank list contains the account's original bank code
    public static boolean isBannerVisibleForAccount(boolean applyBankFilter,CALInitUserData.CALInitUserDataResult.BankAccount bankAccount, CALMetaDataGeneralData.BannersForAppObj bannersForAppObj) {
        // Any missing piece makes the banner visible: filter off, no account, no original bank
        // code, no banner, or no bank list. Example: filter on, original bank code "12", bank list
        // containing "12" gives false, so the banner is hidden.
        return !applyBankFilter || bankAccount == null || bankAccount.getOriginalBankCode() == null || bannersForAppObj == null
                || bannersForAppObj.getFilterBankNum() == null || !bannersForAppObj.getFilterBankNum().contains(bankAccount.getOriginalBankCode());
    }

    public static void onItemClicked(BaseActivity activity, CALMetaDataGeneralData.MenuObject menuObject) {
        onItemClicked(activity, menuObject, null);
    }

    public static void onItemClicked(BaseActivity activity, CALMetaDataGeneralData.MenuObject menuObject, CALMetaDataGeneralData.BannersForAppObj bannersForAppObj) {
        // The benefits lobby opens directly, whether logged in or not, with request code 11 for
        // onActivityResult.
        if (CALMainMenuActionsTypes.BENEFITS_LOBBY.getActionCodeAsString().equalsIgnoreCase(menuObject.getLink())) {
            Intent intent = new Intent(activity, CALBenefitsLobbyActivity.class);
            activity.startActivityForResult(intent, 11);
        } else if (CALApplication.sessionManager.isLogin()) {
            // Logged-in users go through DeepLinkManager, which builds its link model from the
            // menu object.
            DeepLinkManager.initMainLink(activity, DeepLinkManager.getMainLinkModel(menuObject));

        } else {
            // The menu object is saved in the session before the login screen starts.
            CALApplication.sessionManager.setShortcut(menuObject);

            openLoginScreen(activity);
        }

    }

    public static void openLoginScreen(BaseActivity activity) {

        Intent loginIntent = new Intent(activity, CALLoginActivity.class);

        // Only CALBaseActivityNew exposes analytics names. Its process, subject and screen name
        // are copied into the login intent; other activities start login with no extras.
        if (activity instanceof CALBaseActivityNew) {
            loginIntent.putExtra(CALLoginActivity.EXTRA_ANALYTICS_PROCESS_NAME, ((CALBaseActivityNew) activity).getAnalyticsProcessName());
            loginIntent.putExtra(CALLoginActivity.EXTRA_ANALYTICS_SUBJECT, ((CALBaseActivityNew) activity).getAnalyticsSubject());
            loginIntent.putExtra(CALLoginActivity.EXTRA_ANALYTICS_SCREEN_NAME, ((CALBaseActivityNew) activity).getAnalyticsScreenName());
        }
        activity.startActivity(loginIntent);
    }
}
