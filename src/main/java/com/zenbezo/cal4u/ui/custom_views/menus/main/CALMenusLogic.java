/*
 * Turns integer menu action codes into analytics action names and into Intents that open the app's
 * screens. Both public mapping methods first resolve the code through getActionType, a linear
 * search over the CALMainMenuActionsTypes constants, and return null when no constant matches.
 * getIntentByCode then builds an Intent for the matched constant, adds extras for some cases,
 * marks every non-null Intent with an anchor-screen flag and may attach the menu object's extra
 * data map. The Context given to the constructor is the only shared state and is used both to read
 * string resources and to build explicit Intents.
 */
package com.zenbezo.cal4u.ui.custom_views.menus.main;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.zenbezo.cal4u.CALLogger.CALLogger;
import com.zenbezo.cal4u.R;
import com.zenbezo.cal4u.data.meta_data.CALMetaDataGeneralData;
import com.zenbezo.cal4u.ui.CALFakeMenuActivity;
import com.zenbezo.cal4u.ui.CALMainActivity;
import com.zenbezo.cal4u.ui.benefits_lobby.CALBenefitsLobbyActivity;
import com.zenbezo.cal4u.ui.block_card.CALBlockCardActivity;
import com.zenbezo.cal4u.ui.cal_choice_status.CALChoiceStatusActivity;
import com.zenbezo.cal4u.ui.calchoice_redemption.CALChoiceRedemptionActivity;
import com.zenbezo.cal4u.ui.cancel_standing_order.CALCancelStandingOrderActivity;
import com.zenbezo.cal4u.ui.card_transactions_details.CALCardTransactionsDetailsActivity;
import com.zenbezo.cal4u.ui.card_transactions_details_kids.CALKidsCardTransactionsDetailsActivity;
import com.zenbezo.cal4u.ui.cards_lobby.CALCardsLobbyActivity;
import com.zenbezo.cal4u.ui.change_debit_date.CALChangeDebitDateActivity;
import com.zenbezo.cal4u.ui.constant_debit.CALConstantDebitActivity;
import com.zenbezo.cal4u.ui.contact_us.CALContactUsActivity;
import com.zenbezo.cal4u.ui.credit_frame_increase.CALCreditFrameIncreaseActivity;
import com.zenbezo.cal4u.ui.credit_frame_info.CALCreditFrameInfoActivity;
import com.zenbezo.cal4u.ui.credit_solutions.CALCreditSolutionsActivity;
import com.zenbezo.cal4u.ui.custom_views.menus.main.logic.CALMainMenuActionsTypes;
import com.zenbezo.cal4u.ui.custom_views.menus.operations.CALOperationsMenuActivity;
import com.zenbezo.cal4u.ui.custom_views.menus.operations.models.CALOperationsMenuActivityViewModel;
import com.zenbezo.cal4u.ui.custom_views.menus.operations.models.CALOperationsOriginalButtonPositionsModel;
import com.zenbezo.cal4u.ui.dashboard.CALDashboardActivity;
import com.zenbezo.cal4u.ui.dashboard.monthly_debits.CALMonthlyDebitsActivity;
import com.zenbezo.cal4u.ui.debit_spreading.CALDebitSpreadingActivity;
import com.zenbezo.cal4u.ui.digital_detail_pages.CALDigitalDetailPagesActivity;
import com.zenbezo.cal4u.ui.digital_vouchers.digital_voucher.voucher.CALDigitalVoucherActivity;
import com.zenbezo.cal4u.ui.digital_vouchers.watch_all_digital_vouchers.CALWatchDigitalVouchersActivity;
import com.zenbezo.cal4u.ui.future_payments.FuturePaymentsActivity;
import com.zenbezo.cal4u.ui.insights.CALInsightsActivity;
import com.zenbezo.cal4u.ui.join_digital.CALJoinDigitalActivity;
import com.zenbezo.cal4u.ui.kids.CALKidsActivity;
import com.zenbezo.cal4u.ui.loans_lobby.CALLoansLobbyActivity;
import com.zenbezo.cal4u.ui.nabat.exchange_ELAL_points.CALExchangeELALPointsActivity;
import com.zenbezo.cal4u.ui.nabat.points_history.CALNabatPointsHistoryActivity;
import com.zenbezo.cal4u.ui.nabat.points_lobby.CALPointsLobbyActivity;
import com.zenbezo.cal4u.ui.quick_view.CALQuickViewActivity;
import com.zenbezo.cal4u.ui.replace_card.CALReplaceCardActivity;
import com.zenbezo.cal4u.ui.request_loan.CALRequestLoanActivity;
import com.zenbezo.cal4u.ui.settings.CALSettingsActivity;
import com.zenbezo.cal4u.ui.standing_order.CALStandingOrderActivity;
import com.zenbezo.cal4u.ui.standing_order_transfer.CALStandingOrderTransferActivity;
import com.zenbezo.cal4u.ui.transaction_search.CALTransactionsSearchActivity;
import com.zenbezo.cal4u.ui.transactions_all.CALAllTransactionsActivity;
import com.zenbezo.cal4u.ui.transactions_for_approval.CALTransactionsForApprovalActivity;
import com.zenbezo.cal4u.ui.unblock_card.CALUnblockCardActivity;
import com.zenbezo.cal4u.ui.update_user_email.CALEmailUpdateActivity;
import com.zenbezo.cal4u.ui.virtual_card_details.CALVirtualCardDetailsActivity;
import com.zenbezo.cal4u.ui.whats_new.CALWhatsNewActivity;
import com.zenbezo.cal4u.utils.CALUtils;
import com.zenbezo.cal4u.utils.DevLogHelper;
import com.wallet.google_pay.CALGooglePayActivity;
import com.wallet.talvira.CALTalviraActivity;

/**
 * Holds no state but the Context; none of the methods change it, so lookups and Intent building
 * can be called in any order and any number of times.
 */
public class CALMenusLogic {

    /**
     * Public and mutable, so replacing it changes which Context later string lookups and Intent
     * constructions use.
     */
    public Context menuContext;

    public CALMenusLogic(Context context) {
        this.menuContext = context;
    }


    /**
     * Takes a raw action code, not a menu object, and returns the text of a string resource read
     * through menuContext. Returns null both for codes that match no constant and for constants
     * with no case here (for example DASHBOARD, OPERATIONS_MENU or QUICK_VIEW fall to default), so
     * callers must handle null.
     */
    public String getActionNameByMenuObject(int actionCode){
        CALMainMenuActionsTypes menuAction = getActionType(actionCode);
        // This check is required because a switch on a null enum reference throws
        // NullPointerException.
        if (menuAction == null) {
            return null;
        }
        switch (menuAction) {
            case BLOCK_CARD:
                return menuContext.getString(R.string.analytics_action_start_block_card);
            case WHATS_NEW:
                return menuContext.getString(R.string.analytics_action_start_whats_new);
            case LOGOUT:
                return menuContext.getString(R.string.analytics_action_logout);
            case SETTINGS:
                return menuContext.getString(R.string.analytics_action_start_settings);
            case CONTACT_US:
                return menuContext.getString(R.string.analytics_action_start_contact_us);
            case CARDS_LOBBY:
                return menuContext.getString(R.string.analytics_action_start_cards_lobby);
            case CHANGE_MAIL:
                return menuContext.getString(R.string.analytics_action_start_email_address_update);
            case LOANS_LOBBY:
                return menuContext.getString(R.string.analytics_action_start_loans_lobby);
            case POINTS_LOBBY:
                return menuContext.getString(R.string.analytics_action_start_points_lobby);
            case CREDIT_LOBBY:
                return menuContext.getString(R.string.analytics_action_start_credit_lobby);
            case DEFORST_CARD:
                return menuContext.getString(R.string.analytics_action_start_reactivate_card);
            case LOAN_REQUEST:
                return menuContext.getString(R.string.analytics_action_start_loan);
            case BENEFITS_LOBBY:
                return menuContext.getString(R.string.analytics_action_start_benefits);
            case INSIGHTS_LOBBY:
                return menuContext.getString(R.string.analytics_action_start_insights);
            // This case, like DIGITAL_DETAIL_PAGES, TRANSFER_DIRECT_DEBIT,
            // TRANSACTIONS_FOR_APPROVAL, EXCHANGE_POINTS and DIGITAL_CARD_DETAILS, reads a
            // resource whose name lacks the analytics_ prefix, so the reported name is whatever
            // text that resource holds and editing it changes the analytics value.
            case DEBIT_SPREADING:
                return menuContext.getString(R.string.delay_billing_payments_process_value);
            case MONTHLY_CHARGES:
                return menuContext.getString(R.string.analytics_action_start_monthly_charges);
            case JOIN_FIXED_DEBIT:
                return menuContext.getString(R.string.analytics_action_start_join_hhk);
            case UPDATE_FIXED_DEBIT:
                return menuContext.getString(R.string.analytics_action_start_update_hhk);
            case CHANGE_BILLING_DATE:
                return menuContext.getString(R.string.analytics_action_start_change_billinig_date);
            case CHOICE_CARDS_STATUS:
                return menuContext.getString(R.string.analytics_action_start_calchoice);
            case CREDIT_FRAMES_LOBBY:
                return menuContext.getString(R.string.analytics_action_start_credit_frame_info);
            case REPLACE_DEMAGE_CARD:
                return menuContext.getString(R.string.analytics_action_start_replace_card);
            case CREDIT_FRAME_ENLARGE:
                return menuContext.getString(R.string.analytics_action_start_credit_limit_expansion);
            case DIGITAL_DETAIL_PAGES:
                return menuContext.getString(R.string.digital_sheets_process_name);
            case MANAGE_DIRECT_DEBITS:
                return menuContext.getString(R.string.analytics_action_manage_direct_debit);
            case TRANSFER_DIRECT_DEBIT:
                return menuContext.getString(R.string.standing_order_move_process);
            case TRANSACTIONS_FOR_APPROVAL:
                return menuContext.getString(R.string.card_charges_start_pending_charges_action);
            case ADVANCED_TRANSACTIONS_SEARCH:
                return menuContext.getString(R.string.analytics_action_start_transaction_search);
            case EXCHANGE_POINTS:
                return menuContext.getString(R.string.operations_menu_start_frequent_flyer_conversion_action_name);
            case DIGITAL_CARD_DETAILS:
                return menuContext.getString(R.string.pay_virtual_card_details);
            case TALVIRA:
                return menuContext.getString(R.string.analytics_action_start_talvira);
            // All three Google Pay entry points report the same action name, so the name alone
            // does not tell which entry point was used.
            case GOOGLE_PAY_QUICK_ACTIONS:
            case GOOGLE_PAY_OPERATION_MENU:
            case GOOGLE_PAY_MENU:
                return menuContext.getString(R.string.analytics_action_start_google_pay);
            case ALL_TRANSACTIONS:
                return menuContext.getString(R.string.analytics_action_start_transaction_all_results);
            case KIDS_LOBBY:
                return menuContext.getString(R.string.analytics_action_start_kids_card_lobby);
            case FUTURE_PAYMENTS:
                return menuContext.getString(R.string.analytics_action_start_future_payments);
            // SERVICE_TERMS, ACCESSIBILITY, SECURITY_TERMS and KIDS_CARD_ISSUING have a name here
            // but no case in getIntentByCode, so that method returns null for them.
            case SERVICE_TERMS:
                return menuContext.getString(R.string.analytics_action_start_terms_of_service);
            case ACCESSIBILITY:
                return menuContext.getString(R.string.analytics_action_start_accessibility);
            case SECURITY_TERMS:
                return menuContext.getString(R.string.analytics_action_start_security_terms);
            case KIDS_CARD_ISSUING:
                return menuContext.getString(R.string.analytics_action_start_kids_card_issuing);
            default:
                return null;
        }
    }

    /**
     * Scans CALMainMenuActionsTypes.values() in declaration order and returns the first constant
     * whose getActionCode equals the argument; if two constants shared a code, only the earlier
     * one could ever be returned. A code that matches nothing leaves ret null after the loop.
     * values() returns a fresh array on each call, so every lookup costs one array copy plus up to
     * one comparison per constant.
     */
    public CALMainMenuActionsTypes getActionType(int type) {
        CALMainMenuActionsTypes ret = null;
        CALMainMenuActionsTypes[] actionsTypes = CALMainMenuActionsTypes.values();
        for (int i = 0; i < actionsTypes.length; i++) {
            if (actionsTypes[i].getActionCode() == type) {
                ret = actionsTypes[i];
                break;
            }
        }
        return ret;
    }

    /**
     * Resolves the code, then creates an Intent for the matched screen without starting it; the
     * caller decides how to launch it. menuObj may be null and is only read for
     * CREDIT_FRAMES_LOBBY, ACTION_DIAL_ACTIVITY and the shared extra data map at the end. Returns
     * null for unknown codes, for constants with no case below, and for a dial action with no menu
     * object.
     */
    public Intent getIntentByCode(int type, CALMetaDataGeneralData.MenuObject menuObj) {

        // isAnchorScreen starts false and is set to true only by the cases for dashboard, lobby,
        // transaction-details, points-history, direct-debit management and fake-menu screens.
        Intent intent = null;
        boolean isAnchorScreen = false;

        CALMainMenuActionsTypes actionsType = getActionType(type);

        // An unknown code is reported to both CALLogger and DevLogHelper before returning null;
        // constants that match but have no case below return null later without any log.
        if (actionsType == null) {
            CALLogger.LogError("General", "cant find action code: " + type + ", in menu");
            DevLogHelper.d("menudev", "getIntentByCode, actionsType is null, cant find action code: " + type + ", in menu");
            return null;
        }

        // There is no default branch: a constant without a case leaves intent null, and the null
        // checks after the switch then skip adding extras.
        switch (actionsType) {
            case DASHBOARD:
                intent = new Intent(menuContext, CALDashboardActivity.class);
                isAnchorScreen = true;
                break;
            case CREDIT_FRAME_ENLARGE:
                intent = new Intent(menuContext, CALCreditFrameIncreaseActivity.class);
                break;
            case REPLACE_DEMAGE_CARD:
                intent = new Intent(menuContext, CALReplaceCardActivity.class);
                break;
            case JOIN_DIGITAL_SHEETS:
                intent = new Intent(menuContext, CALJoinDigitalActivity.class);
                break;
            case CREDIT_FRAMES_LOBBY:
                intent = new Intent(menuContext, CALCreditFrameInfoActivity.class);
                // IS_BANK_CARDS_EXTRA is set only when a menu object is given; without one the
                // Intent carries no such key at all.
                if (menuObj != null) {
                    intent.putExtra("IS_BANK_CARDS_EXTRA", menuObj.getExtraBooleanData());
                }
                // CREDIT_FRAMES_LOBBY is the only case that both adds a menu-driven extra and
                // marks itself as an anchor screen.
                isAnchorScreen = true;
                break;
            case CHOICE_CARDS_STATUS:
                intent = new Intent(menuContext, CALChoiceStatusActivity.class);
                break;
            case CHANGE_BILLING_DATE:
                intent = new Intent(menuContext, CALChangeDebitDateActivity.class);
                break;
            case JOIN_FIXED_DEBIT:
                intent = new Intent(menuContext, CALConstantDebitActivity.class);
                // JOIN_FIXED_DEBIT and UPDATE_FIXED_DEBIT open the same activity; only the int
                // "debitProcess" extra, the ordinal of the matching debitProcessTypeEnum constant,
                // differs between them.
                intent.putExtra("debitProcess", CALConstantDebitActivity.debitProcessTypeEnum.JOIN.ordinal());
                break;
            case UPDATE_FIXED_DEBIT:
                intent = new Intent(menuContext, CALConstantDebitActivity.class);
                intent.putExtra("debitProcess", CALConstantDebitActivity.debitProcessTypeEnum.UPDATE.ordinal());
                break;
            case STOP_DIRECT_DEBIT:
                intent = new Intent(menuContext, CALCancelStandingOrderActivity.class);
                break;
            case MONTHLY_CHARGES:
                intent = new Intent(menuContext, CALMonthlyDebitsActivity.class);
                break;
            case DEBIT_SPREADING:
                intent = new Intent(menuContext, CALDebitSpreadingActivity.class);
                break;
            case INSIGHTS_LOBBY:
                intent = new Intent(menuContext, CALInsightsActivity.class);
                isAnchorScreen = true;
                break;
            case BENEFITS_LOBBY:
                intent = new Intent(menuContext, CALBenefitsLobbyActivity.class);
                isAnchorScreen = true;
                break;
            case BLOCK_CARD:
                intent = new Intent(menuContext, CALBlockCardActivity.class);
                break;
            case SETTINGS:
                intent = new Intent(menuContext, CALSettingsActivity.class);
                break;
            case WHATS_NEW:
                intent = new Intent(menuContext, CALWhatsNewActivity.class);
                break;
            case CONTACT_US:
                intent = new Intent(menuContext, CALContactUsActivity.class);
                break;
            case CARDS_LOBBY:
                intent = new Intent(menuContext, CALCardsLobbyActivity.class);
                isAnchorScreen = true;
                break;
            case CHANGE_MAIL:
                intent = new Intent(menuContext, CALEmailUpdateActivity.class);
                break;
            case DEFORST_CARD:
                intent = new Intent(menuContext, CALUnblockCardActivity.class);
                break;
            case BUY_VOUCHERS:
                intent = new Intent(menuContext, CALDigitalVoucherActivity.class);
                break;
            case VOUCHERS_LOBBY:
                intent = new Intent(menuContext, CALWatchDigitalVouchersActivity.class);
                break;
            case LOANS_LOBBY:
                intent = new Intent(menuContext, CALLoansLobbyActivity.class);
                break;
            case POINTS_LOBBY:
                intent = new Intent(menuContext, CALPointsLobbyActivity.class);
                isAnchorScreen = true;
                break;
            case CREDIT_LOBBY:
                intent = new Intent(menuContext, CALCreditSolutionsActivity.class);
                break;
            case CHOICE_PAYMENT:
                intent = new Intent(menuContext, CALChoiceRedemptionActivity.class);
                break;
            case LOAN_REQUEST:
                intent = new Intent(menuContext, CALRequestLoanActivity.class);
                break;
            case DIGITAL_DETAIL_PAGES:
                intent = new Intent(menuContext, CALDigitalDetailPagesActivity.class);
                break;
            case MANAGE_DIRECT_DEBITS:
                intent = new Intent(menuContext, CALStandingOrderActivity.class);
                isAnchorScreen = true;
                break;
            case TRANSFER_DIRECT_DEBIT:
                intent = new Intent(menuContext, CALStandingOrderTransferActivity.class);
                break;
            case TRANSACTIONS_DETAILS:
                intent = new Intent(menuContext, CALCardTransactionsDetailsActivity.class);
                isAnchorScreen = true;
                break;
            case KID_TRANSACTIONS_DETAILS:
                intent = new Intent(menuContext, CALKidsCardTransactionsDetailsActivity.class);
                isAnchorScreen = true;
                break;
            case TRANSACTIONS_FOR_APPROVAL:
                intent = new Intent(menuContext, CALTransactionsForApprovalActivity.class);
                break;
            case ADVANCED_TRANSACTIONS_SEARCH:
                intent = new Intent(menuContext, CALTransactionsSearchActivity.class);
                break;
            // Builds an implicit ACTION_DIAL Intent instead of an explicit one; for example extra
            // data "123" gives the URI "tel:123". ACTION_DIAL opens the dialer with the number
            // filled in rather than placing the call. With a null menu object intent stays null,
            // so the method returns null without logging.
            case ACTION_DIAL_ACTIVITY:
                if (menuObj != null) {
                    Uri number = Uri.parse("tel:" + menuObj.getExtraData());
                    intent = new Intent(Intent.ACTION_DIAL, number);
                }
                break;
            case FAKE_MENU_CODE:
                intent = new Intent(menuContext, CALFakeMenuActivity.class);
                isAnchorScreen = true;
                break;
            case QUICK_VIEW:
                intent = new Intent(menuContext, CALQuickViewActivity.class);
                break;
            case EXCHANGE_POINTS:
                intent = new Intent(menuContext, CALExchangeELALPointsActivity.class);
                break;
            case OPERATIONS_MENU:
                intent = new Intent(menuContext, CALOperationsMenuActivity.class);
                // The operations menu is opened with a view model using the BLACK theme and a
                // fixed CALOperationsOriginalButtonPositionsModel built from 30.0F, 1713.0F, 218
                // and 218, passed under "view_model". "is_from_widget" is always true for this
                // path, whichever caller asked for the Intent.
                CALOperationsMenuActivityViewModel data = new CALOperationsMenuActivityViewModel(CALUtils.CALThemeColorsNew.BLACK);
                data.setButtonPositionsModel(new CALOperationsOriginalButtonPositionsModel(30.0F, 1713.0F, 218, 218));
                intent.putExtra("view_model", data);
                intent.putExtra("is_from_widget", true);
                break;
            case DIGITAL_CARD_DETAILS:
                intent = new Intent(menuContext, CALVirtualCardDetailsActivity.class);
                break;
            case TALVIRA:
                intent = new Intent(menuContext, CALTalviraActivity.class);
                // The origin passed under "from_screen_name_key" is always the OPERATIONS_MENU
                // constant, not the code that was actually requested; the enum travels as a
                // Serializable extra.
                intent.putExtra("from_screen_name_key", CALMainMenuActionsTypes.OPERATIONS_MENU);
                break;
            // The three Google Pay codes share one destination, matching how they share one
            // analytics name above.
            case GOOGLE_PAY_QUICK_ACTIONS:
            case GOOGLE_PAY_OPERATION_MENU:
            case GOOGLE_PAY_MENU:
                intent = new Intent(menuContext, CALGooglePayActivity.class);
                break;
            // Launcher shortcuts route to CALMainActivity with no extra of their own, so any
            // further routing relies on the flag and map added below.
            case ACTION_LAUNCHER_SHORTCUTS:
                intent = new Intent(menuContext, CALMainActivity.class);
                break;
            case NABAT_POINTS_HISTORY:
                intent = new Intent(menuContext, CALNabatPointsHistoryActivity.class);
                isAnchorScreen = true;
                break;
            case ALL_TRANSACTIONS:
                intent = new Intent(menuContext, CALAllTransactionsActivity.class);
                break;
            case KIDS_LOBBY:
                intent = new Intent(menuContext, CALKidsActivity.class);
                break;
            case FUTURE_PAYMENTS:
                intent = new Intent(menuContext, FuturePaymentsActivity.class);
                break;
        }

        // Every Intent built here carries "isAnchorScr", true only where a case set it and false
        // otherwise, so receivers always find the key; this includes the dial Intent.
        if (intent != null) {
            intent.putExtra("isAnchorScr", isAnchorScreen);
        }

        // The map is attached only when a menu object exists and its map is non-null and
        // non-empty, so receivers see no "extra_data" key rather than an empty map.
        // getExtraDataMap is called up to three times, so it is expected to return the same map
        // each time.
        if (intent != null && menuObj != null && menuObj.getExtraDataMap() != null && !menuObj.getExtraDataMap().isEmpty()) {
            intent.putExtra("extra_data", menuObj.getExtraDataMap());
        }

        return intent;
    }
}
