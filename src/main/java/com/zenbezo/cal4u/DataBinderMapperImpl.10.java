package com.zenbezo.cal4u;

import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.ViewDataBinding;
import com.zenbezo.cal4u.databinding.ItemNabatPointsRecyclerHistoryYearsPickerBindingImpl;
import com.zenbezo.cal4u.databinding.ItemNoteViewBindingImpl;
import com.zenbezo.cal4u.databinding.ItemOnboardingCommentBindingImpl;
import com.zenbezo.cal4u.databinding.ItemOperationMenuActionBindingImpl;
import com.zenbezo.cal4u.databinding.ItemOperationsMenuSectionBindingImpl;
import com.zenbezo.cal4u.databinding.ItemQuickViewFrameButtonBindingImpl;
import com.zenbezo.cal4u.databinding.ItemResultInsightDetailsBindingImpl;
import com.zenbezo.cal4u.databinding.ItemResultInsightDetailsFooterBindingImpl;
import com.zenbezo.cal4u.databinding.ItemResultTransactionAllTransactionsLayoutBindingImpl;
import com.zenbezo.cal4u.databinding.ItemResultTransactionSearchFooterGoToTopLayoutBindingImpl;
import com.zenbezo.cal4u.databinding.ItemResultTransactionSearchFooterLayoutBindingImpl;
import com.zenbezo.cal4u.databinding.ItemResultTransactionSearchHeaderLayoutBindingImpl;
import com.zenbezo.cal4u.databinding.ItemResultTransactionSearchLayoutBindingImpl;
import com.zenbezo.cal4u.databinding.ItemSettingsActionBindingImpl;
import com.zenbezo.cal4u.databinding.ItemSettingsBiometricBindingImpl;
import com.zenbezo.cal4u.databinding.ItemSettingsQuickInfoBindingImpl;
import com.zenbezo.cal4u.databinding.ItemStandardCardOtherChargesBindingImpl;
import com.zenbezo.cal4u.databinding.ItemStandingOrderDebitBindingImpl;
import com.zenbezo.cal4u.databinding.ItemStandingOrderFooterLayoutBindingImpl;
import com.zenbezo.cal4u.databinding.ItemStandingOrderHeaderLayoutBindingImpl;
import com.zenbezo.cal4u.databinding.ItemStandingOrderLayoutBindingImpl;
import com.zenbezo.cal4u.databinding.ItemStandingOrderTransferFailureBindingImpl;
import com.zenbezo.cal4u.databinding.ItemTranasctionAddressInformationBindingImpl;
import com.zenbezo.cal4u.databinding.ItemTransSearchCardLayoutBindingImpl;
import com.zenbezo.cal4u.databinding.ItemTransSearchLayoutBindingImpl;
import com.zenbezo.cal4u.databinding.ItemTransactionInformationBindingImpl;
import com.zenbezo.cal4u.databinding.ItemTransactionInformationDropboxBelowValueBindingImpl;
import com.zenbezo.cal4u.databinding.ItemTransactionsAllHeaderLayoutBindingImpl;
import com.zenbezo.cal4u.databinding.ItemTransactionsAllStickyHeaderLayoutBindingImpl;
import com.zenbezo.cal4u.databinding.ItemTransferStandingOrdersFailedCardNoteBindingImpl;
import com.zenbezo.cal4u.databinding.ItemWizardTitleTabBindingImpl;
import com.zenbezo.cal4u.databinding.KidsCardViewHolderBindingImpl;
import com.zenbezo.cal4u.databinding.KidsCardsLobbyFragmentLayoutBindingImpl;
import com.zenbezo.cal4u.databinding.LegalNoteViewBindingImpl;
import com.zenbezo.cal4u.databinding.LoanAccountViewpagerCubeLayoutBindingImpl;
import com.zenbezo.cal4u.databinding.LoanDetailsDefaultItemBindingImpl;
import com.zenbezo.cal4u.databinding.LoanDetailsExpandableItemBindingImpl;
import com.zenbezo.cal4u.databinding.LoanDetailsExpandableItemTitleBindingImpl;
import com.zenbezo.cal4u.databinding.LoanReselectAccountErrorLayoutBindingImpl;
import com.zenbezo.cal4u.databinding.LoanTransactionsItemBindingImpl;
import com.zenbezo.cal4u.databinding.LoginActivityLayoutBindingImpl;
import com.zenbezo.cal4u.databinding.LoginFaidentificationActivityLayoutBindingImpl;
import com.zenbezo.cal4u.databinding.LoginNewPasswordFragmentLayoutBindingImpl;
import com.zenbezo.cal4u.databinding.LoginOtpActivityLayoutBindingImpl;
import com.zenbezo.cal4u.databinding.LoginSendOtp2faFragmentLayoutBindingImpl;
import com.zenbezo.cal4u.databinding.LoginSendOtpFragmentLayoutBindingImpl;
import com.zenbezo.cal4u.databinding.LoginTypeSelectionViewBindingImpl;
import com.zenbezo.cal4u.databinding.LoginUserIdFragmentLayoutBindingImpl;
import com.zenbezo.cal4u.databinding.LoginUserPassFragmentLayoutBindingImpl;
import com.zenbezo.cal4u.databinding.LoginWhatsappBannerBindingImpl;

import test.hcesdk.mpay.binding.DataBindingComponent;

/**
 * Maps layout ids 351 to 400 to their binding classes. Each id is paired with one expected root
 * tag and one binding class. The three must agree, or creating the binding fails at run time with
 * an exception instead of returning a binding of the wrong type.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

    /**
     * This is the lowest id handled by createBinding3. The fifty constants run without gaps from
     * 351 to 400. Each value must stay distinct, because two equal values used as case labels
     * would make the switch below fail to compile.
     */
    private static final int LAYOUT_ITEMNABATPOINTSRECYCLERHISTORYYEARSPICKER = 351;

    private static final int LAYOUT_ITEMNOTEVIEW = 352;

    private static final int LAYOUT_ITEMONBOARDINGCOMMENT = 353;

    private static final int LAYOUT_ITEMOPERATIONMENUACTION = 354;

    private static final int LAYOUT_ITEMOPERATIONSMENUSECTION = 355;

    private static final int LAYOUT_ITEMQUICKVIEWFRAMEBUTTON = 356;

    private static final int LAYOUT_ITEMRESULTINSIGHTDETAILS = 357;

    private static final int LAYOUT_ITEMRESULTINSIGHTDETAILSFOOTER = 358;

    private static final int LAYOUT_ITEMRESULTTRANSACTIONALLTRANSACTIONSLAYOUT = 359;

    private static final int LAYOUT_ITEMRESULTTRANSACTIONSEARCHFOOTERGOTOTOPLAYOUT = 360;

    private static final int LAYOUT_ITEMRESULTTRANSACTIONSEARCHFOOTERLAYOUT = 361;

    private static final int LAYOUT_ITEMRESULTTRANSACTIONSEARCHHEADERLAYOUT = 362;

    private static final int LAYOUT_ITEMRESULTTRANSACTIONSEARCHLAYOUT = 363;

    private static final int LAYOUT_ITEMSETTINGSACTION = 364;

    private static final int LAYOUT_ITEMSETTINGSBIOMETRIC = 365;

    private static final int LAYOUT_ITEMSETTINGSQUICKINFO = 366;

    private static final int LAYOUT_ITEMSTANDARDCARDOTHERCHARGES = 367;

    private static final int LAYOUT_ITEMSTANDINGORDERDEBIT = 368;

    private static final int LAYOUT_ITEMSTANDINGORDERFOOTERLAYOUT = 369;

    private static final int LAYOUT_ITEMSTANDINGORDERHEADERLAYOUT = 370;

    private static final int LAYOUT_ITEMSTANDINGORDERLAYOUT = 371;

    private static final int LAYOUT_ITEMSTANDINGORDERTRANSFERFAILURE = 372;

    private static final int LAYOUT_ITEMTRANASCTIONADDRESSINFORMATION = 373;

    private static final int LAYOUT_ITEMTRANSSEARCHCARDLAYOUT = 374;

    private static final int LAYOUT_ITEMTRANSSEARCHLAYOUT = 375;

    private static final int LAYOUT_ITEMTRANSACTIONINFORMATION = 376;

    private static final int LAYOUT_ITEMTRANSACTIONINFORMATIONDROPBOXBELOWVALUE = 377;

    private static final int LAYOUT_ITEMTRANSACTIONSALLHEADERLAYOUT = 378;

    private static final int LAYOUT_ITEMTRANSACTIONSALLSTICKYHEADERLAYOUT = 379;

    private static final int LAYOUT_ITEMTRANSFERSTANDINGORDERSFAILEDCARDNOTE = 380;

    private static final int LAYOUT_ITEMWIZARDTITLETAB = 381;

    private static final int LAYOUT_KIDSCARDVIEWHOLDER = 382;

    private static final int LAYOUT_KIDSCARDSLOBBYFRAGMENTLAYOUT = 383;

    private static final int LAYOUT_LEGALNOTEVIEW = 384;

    private static final int LAYOUT_LOANACCOUNTVIEWPAGERCUBELAYOUT = 385;

    private static final int LAYOUT_LOANDETAILSDEFAULTITEM = 386;

    private static final int LAYOUT_LOANDETAILSEXPANDABLEITEM = 387;

    private static final int LAYOUT_LOANDETAILSEXPANDABLEITEMTITLE = 388;

    private static final int LAYOUT_LOANRESELECTACCOUNTERRORLAYOUT = 389;

    private static final int LAYOUT_LOANTRANSACTIONSITEM = 390;

    private static final int LAYOUT_LOGINACTIVITYLAYOUT = 391;

    private static final int LAYOUT_LOGINFAIDENTIFICATIONACTIVITYLAYOUT = 392;

    private static final int LAYOUT_LOGINNEWPASSWORDFRAGMENTLAYOUT = 393;

    private static final int LAYOUT_LOGINOTPACTIVITYLAYOUT = 394;

    private static final int LAYOUT_LOGINSENDOTP2FAFRAGMENTLAYOUT = 395;

    private static final int LAYOUT_LOGINSENDOTPFRAGMENTLAYOUT = 396;

    private static final int LAYOUT_LOGINTYPESELECTIONVIEW = 397;

    private static final int LAYOUT_LOGINUSERIDFRAGMENTLAYOUT = 398;

    private static final int LAYOUT_LOGINUSERPASSFRAGMENTLAYOUT = 399;

    /**
     * This is the highest id handled here. Any id above 400 or below 351 matches no case, and the
     * method returns null without looking at the tag.
     */
    private static final int LAYOUT_LOGINWHATSAPPBANNER = 400;

    // Creates the binding for layout ids 351..400 after checking the root view's layout tag.
    public final ViewDataBinding createBinding3(DataBindingComponent bindingComponent, View view, int layoutId, Object tag) {
        // Dispatch is by layoutId first and tag second. The id picks which binding class to build,
        // and the tag only confirms that the view came from that layout. A view whose tag names a
        // different layout still lands in the case chosen by the id and throws there. For example,
        // id 352 with tag "layout/item_note_view_0" returns an ItemNoteViewBindingImpl, but id 352
        // with tag "layout/legal_note_view_0" throws.
        switch(layoutId) {
            // Every case ends in a return or a throw, so no break is needed and no case falls into
            // the next. A new case must keep that shape, or it would run on into the following
            // id's check and throw with the wrong layout name in the message.
            case LAYOUT_ITEMNABATPOINTSRECYCLERHISTORYYEARSPICKER: {
                // The literal is the receiver of equals, so a null tag does not raise
                // NullPointerException. It fails the comparison and reaches the throw, with
                // "Received: null" in the message. The match is exact and case-sensitive, so only
                // the string ending in "_0" is accepted here.
                if ("layout/item_nabat_points_recycler_history_years_picker_0".equals(tag)) {
                    // The view is passed on as given, so the binding is built on the same root
                    // whose tag was just checked. The bindingComponent is also passed through
                    // unchanged and is not checked here.
                    return new ItemNabatPointsRecyclerHistoryYearsPickerBindingImpl(bindingComponent, view);
                }
                // This case throws rather than returning null, so a tag mismatch cannot be
                // mistaken for an id this method does not handle. Null is returned only at the end
                // of the method.
                throw new IllegalArgumentException("The tag for item_nabat_points_recycler_history_years_picker is invalid. Received: " + tag);
            }
            case LAYOUT_ITEMNOTEVIEW: {
                if ("layout/item_note_view_0".equals(tag)) {
                    return new ItemNoteViewBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for item_note_view is invalid. Received: " + tag);
            }
            case LAYOUT_ITEMONBOARDINGCOMMENT: {
                if ("layout/item_onboarding_comment_0".equals(tag)) {
                    return new ItemOnboardingCommentBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for item_onboarding_comment is invalid. Received: " + tag);
            }
            case LAYOUT_ITEMOPERATIONMENUACTION: {
                if ("layout/item_operation_menu_action_0".equals(tag)) {
                    return new ItemOperationMenuActionBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for item_operation_menu_action is invalid. Received: " + tag);
            }
            case LAYOUT_ITEMOPERATIONSMENUSECTION: {
                if ("layout/item_operations_menu_section_0".equals(tag)) {
                    return new ItemOperationsMenuSectionBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for item_operations_menu_section is invalid. Received: " + tag);
            }
            case LAYOUT_ITEMQUICKVIEWFRAMEBUTTON: {
                if ("layout/item_quick_view_frame_button_0".equals(tag)) {
                    return new ItemQuickViewFrameButtonBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for item_quick_view_frame_button is invalid. Received: " + tag);
            }
            case LAYOUT_ITEMRESULTINSIGHTDETAILS: {
                if ("layout/item_result_insight_details_0".equals(tag)) {
                    return new ItemResultInsightDetailsBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for item_result_insight_details is invalid. Received: " + tag);
            }
            case LAYOUT_ITEMRESULTINSIGHTDETAILSFOOTER: {
                // The check uses equals, not a prefix test. This footer tag and the shorter
                // "item_result_insight_details" tag in the case above therefore never match each
                // other, even though they share a start.
                if ("layout/item_result_insight_details_footer_0".equals(tag)) {
                    return new ItemResultInsightDetailsFooterBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for item_result_insight_details_footer is invalid. Received: " + tag);
            }
            case LAYOUT_ITEMRESULTTRANSACTIONALLTRANSACTIONSLAYOUT: {
                if ("layout/item_result_transaction_all_transactions_layout_0".equals(tag)) {
                    return new ItemResultTransactionAllTransactionsLayoutBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for item_result_transaction_all_transactions_layout is invalid. Received: " + tag);
            }
            case LAYOUT_ITEMRESULTTRANSACTIONSEARCHFOOTERGOTOTOPLAYOUT: {
                // The tag for id 360 and the one for id 361 differ only by "_go_to_top". Copying
                // the literal from the neighbouring case would make every call with this id throw.
                if ("layout/item_result_transaction_search_footer_go_to_top_layout_0".equals(tag)) {
                    return new ItemResultTransactionSearchFooterGoToTopLayoutBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for item_result_transaction_search_footer_go_to_top_layout is invalid. Received: " + tag);
            }
            case LAYOUT_ITEMRESULTTRANSACTIONSEARCHFOOTERLAYOUT: {
                if ("layout/item_result_transaction_search_footer_layout_0".equals(tag)) {
                    return new ItemResultTransactionSearchFooterLayoutBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for item_result_transaction_search_footer_layout is invalid. Received: " + tag);
            }
            case LAYOUT_ITEMRESULTTRANSACTIONSEARCHHEADERLAYOUT: {
                if ("layout/item_result_transaction_search_header_layout_0".equals(tag)) {
                    return new ItemResultTransactionSearchHeaderLayoutBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for item_result_transaction_search_header_layout is invalid. Received: " + tag);
            }
            case LAYOUT_ITEMRESULTTRANSACTIONSEARCHLAYOUT: {
                if ("layout/item_result_transaction_search_layout_0".equals(tag)) {
                    return new ItemResultTransactionSearchLayoutBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for item_result_transaction_search_layout is invalid. Received: " + tag);
            }
            case LAYOUT_ITEMSETTINGSACTION: {
                if ("layout/item_settings_action_0".equals(tag)) {
                    return new ItemSettingsActionBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for item_settings_action is invalid. Received: " + tag);
            }
            case LAYOUT_ITEMSETTINGSBIOMETRIC: {
                if ("layout/item_settings_biometric_0".equals(tag)) {
                    return new ItemSettingsBiometricBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for item_settings_biometric is invalid. Received: " + tag);
            }
            case LAYOUT_ITEMSETTINGSQUICKINFO: {
                if ("layout/item_settings_quick_info_0".equals(tag)) {
                    return new ItemSettingsQuickInfoBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for item_settings_quick_info is invalid. Received: " + tag);
            }
            case LAYOUT_ITEMSTANDARDCARDOTHERCHARGES: {
                if ("layout/item_standard_card_other_charges_0".equals(tag)) {
                    return new ItemStandardCardOtherChargesBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for item_standard_card_other_charges is invalid. Received: " + tag);
            }
            case LAYOUT_ITEMSTANDINGORDERDEBIT: {
                if ("layout/item_standing_order_debit_0".equals(tag)) {
                    return new ItemStandingOrderDebitBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for item_standing_order_debit is invalid. Received: " + tag);
            }
            case LAYOUT_ITEMSTANDINGORDERFOOTERLAYOUT: {
                if ("layout/item_standing_order_footer_layout_0".equals(tag)) {
                    return new ItemStandingOrderFooterLayoutBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for item_standing_order_footer_layout is invalid. Received: " + tag);
            }
            case LAYOUT_ITEMSTANDINGORDERHEADERLAYOUT: {
                if ("layout/item_standing_order_header_layout_0".equals(tag)) {
                    return new ItemStandingOrderHeaderLayoutBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for item_standing_order_header_layout is invalid. Received: " + tag);
            }
            case LAYOUT_ITEMSTANDINGORDERLAYOUT: {
                if ("layout/item_standing_order_layout_0".equals(tag)) {
                    return new ItemStandingOrderLayoutBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for item_standing_order_layout is invalid. Received: " + tag);
            }
            case LAYOUT_ITEMSTANDINGORDERTRANSFERFAILURE: {
                if ("layout/item_standing_order_transfer_failure_0".equals(tag)) {
                    return new ItemStandingOrderTransferFailureBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for item_standing_order_transfer_failure is invalid. Received: " + tag);
            }
            // The constant, the tag and the class all carry the spelling "tranasction". The tag
            // must match the inflated layout's tag character for character. Changing the literal
            // alone would make every call with id 373 throw, even though the class still compiles.
            case LAYOUT_ITEMTRANASCTIONADDRESSINFORMATION: {
                if ("layout/item_tranasction_address_information_0".equals(tag)) {
                    return new ItemTranasctionAddressInformationBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for item_tranasction_address_information is invalid. Received: " + tag);
            }
            case LAYOUT_ITEMTRANSSEARCHCARDLAYOUT: {
                // This tag and the one for id 375 below differ only by "_card". Since the id picks
                // the case, a card-layout view passed with id 375 throws rather than getting this
                // binding.
                if ("layout/item_trans_search_card_layout_0".equals(tag)) {
                    return new ItemTransSearchCardLayoutBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for item_trans_search_card_layout is invalid. Received: " + tag);
            }
            case LAYOUT_ITEMTRANSSEARCHLAYOUT: {
                if ("layout/item_trans_search_layout_0".equals(tag)) {
                    return new ItemTransSearchLayoutBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for item_trans_search_layout is invalid. Received: " + tag);
            }
            case LAYOUT_ITEMTRANSACTIONINFORMATION: {
                if ("layout/item_transaction_information_0".equals(tag)) {
                    return new ItemTransactionInformationBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for item_transaction_information is invalid. Received: " + tag);
            }
            case LAYOUT_ITEMTRANSACTIONINFORMATIONDROPBOXBELOWVALUE: {
                if ("layout/item_transaction_information_dropbox_below_value_0".equals(tag)) {
                    return new ItemTransactionInformationDropboxBelowValueBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for item_transaction_information_dropbox_below_value is invalid. Received: " + tag);
            }
            case LAYOUT_ITEMTRANSACTIONSALLHEADERLAYOUT: {
                if ("layout/item_transactions_all_header_layout_0".equals(tag)) {
                    return new ItemTransactionsAllHeaderLayoutBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for item_transactions_all_header_layout is invalid. Received: " + tag);
            }
            case LAYOUT_ITEMTRANSACTIONSALLSTICKYHEADERLAYOUT: {
                // The sticky header (379) and the plain header (378) are separate layouts with
                // separate bindings. Their tags must not be swapped, because each binding class is
                // built for its own layout.
                if ("layout/item_transactions_all_sticky_header_layout_0".equals(tag)) {
                    return new ItemTransactionsAllStickyHeaderLayoutBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for item_transactions_all_sticky_header_layout is invalid. Received: " + tag);
            }
            case LAYOUT_ITEMTRANSFERSTANDINGORDERSFAILEDCARDNOTE: {
                if ("layout/item_transfer_standing_orders_failed_card_note_0".equals(tag)) {
                    return new ItemTransferStandingOrdersFailedCardNoteBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for item_transfer_standing_orders_failed_card_note is invalid. Received: " + tag);
            }
            case LAYOUT_ITEMWIZARDTITLETAB: {
                if ("layout/item_wizard_title_tab_0".equals(tag)) {
                    return new ItemWizardTitleTabBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for item_wizard_title_tab is invalid. Received: " + tag);
            }
            case LAYOUT_KIDSCARDVIEWHOLDER: {
                if ("layout/kids_card_view_holder_0".equals(tag)) {
                    return new KidsCardViewHolderBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for kids_card_view_holder is invalid. Received: " + tag);
            }
            case LAYOUT_KIDSCARDSLOBBYFRAGMENTLAYOUT: {
                if ("layout/kids_cards_lobby_fragment_layout_0".equals(tag)) {
                    return new KidsCardsLobbyFragmentLayoutBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for kids_cards_lobby_fragment_layout is invalid. Received: " + tag);
            }
            case LAYOUT_LEGALNOTEVIEW: {
                if ("layout/legal_note_view_0".equals(tag)) {
                    return new LegalNoteViewBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for legal_note_view is invalid. Received: " + tag);
            }
            case LAYOUT_LOANACCOUNTVIEWPAGERCUBELAYOUT: {
                if ("layout/loan_account_viewpager_cube_layout_0".equals(tag)) {
                    return new LoanAccountViewpagerCubeLayoutBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for loan_account_viewpager_cube_layout is invalid. Received: " + tag);
            }
            case LAYOUT_LOANDETAILSDEFAULTITEM: {
                if ("layout/loan_details_default_item_0".equals(tag)) {
                    return new LoanDetailsDefaultItemBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for loan_details_default_item is invalid. Received: " + tag);
            }
            case LAYOUT_LOANDETAILSEXPANDABLEITEM: {
                // "item" versus "item_title" is the only difference between ids 387 and 388. The
                // exact match keeps the expandable item's binding from being built on a title row.
                if ("layout/loan_details_expandable_item_0".equals(tag)) {
                    return new LoanDetailsExpandableItemBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for loan_details_expandable_item is invalid. Received: " + tag);
            }
            case LAYOUT_LOANDETAILSEXPANDABLEITEMTITLE: {
                if ("layout/loan_details_expandable_item_title_0".equals(tag)) {
                    return new LoanDetailsExpandableItemTitleBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for loan_details_expandable_item_title is invalid. Received: " + tag);
            }
            case LAYOUT_LOANRESELECTACCOUNTERRORLAYOUT: {
                if ("layout/loan_reselect_account_error_layout_0".equals(tag)) {
                    return new LoanReselectAccountErrorLayoutBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for loan_reselect_account_error_layout is invalid. Received: " + tag);
            }
            case LAYOUT_LOANTRANSACTIONSITEM: {
                if ("layout/loan_transactions_item_0".equals(tag)) {
                    return new LoanTransactionsItemBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for loan_transactions_item is invalid. Received: " + tag);
            }
            case LAYOUT_LOGINACTIVITYLAYOUT: {
                if ("layout/login_activity_layout_0".equals(tag)) {
                    return new LoginActivityLayoutBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for login_activity_layout is invalid. Received: " + tag);
            }
            case LAYOUT_LOGINFAIDENTIFICATIONACTIVITYLAYOUT: {
                if ("layout/login_faidentification_activity_layout_0".equals(tag)) {
                    // The constant, tag and class use the name "faidentification" as it stands.
                    // All three must keep matching if the layout is renamed.
                    return new LoginFaidentificationActivityLayoutBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for login_faidentification_activity_layout is invalid. Received: " + tag);
            }
            case LAYOUT_LOGINNEWPASSWORDFRAGMENTLAYOUT: {
                if ("layout/login_new_password_fragment_layout_0".equals(tag)) {
                    return new LoginNewPasswordFragmentLayoutBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for login_new_password_fragment_layout is invalid. Received: " + tag);
            }
            case LAYOUT_LOGINOTPACTIVITYLAYOUT: {
                if ("layout/login_otp_activity_layout_0".equals(tag)) {
                    return new LoginOtpActivityLayoutBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for login_otp_activity_layout is invalid. Received: " + tag);
            }
            case LAYOUT_LOGINSENDOTP2FAFRAGMENTLAYOUT: {
                // The tag keeps an underscore before "2fa", giving "send_otp_2fa". The constant
                // and class names drop it. The comparison uses the tag form, so any new case must
                // copy the tag from the layout name, not from the class name.
                if ("layout/login_send_otp_2fa_fragment_layout_0".equals(tag)) {
                    return new LoginSendOtp2faFragmentLayoutBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for login_send_otp_2fa_fragment_layout is invalid. Received: " + tag);
            }
            case LAYOUT_LOGINSENDOTPFRAGMENTLAYOUT: {
                // This tag is a prefix-free sibling of the 2fa one at 431.
                // "login_send_otp_fragment_layout" and "login_send_otp_2fa_fragment_layout" are
                // different strings, so neither id accepts the other's view.
                if ("layout/login_send_otp_fragment_layout_0".equals(tag)) {
                    return new LoginSendOtpFragmentLayoutBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for login_send_otp_fragment_layout is invalid. Received: " + tag);
            }
            case LAYOUT_LOGINTYPESELECTIONVIEW: {
                // Ids 397 and 384 both end in "_view". Each still needs its full tag, including
                // the "layout/" prefix and the "_0" suffix. A bare layout name such as
                // "login_type_selection_view" is rejected.
                if ("layout/login_type_selection_view_0".equals(tag)) {
                    return new LoginTypeSelectionViewBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for login_type_selection_view is invalid. Received: " + tag);
            }
            case LAYOUT_LOGINUSERIDFRAGMENTLAYOUT: {
                if ("layout/login_user_id_fragment_layout_0".equals(tag)) {
                    return new LoginUserIdFragmentLayoutBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for login_user_id_fragment_layout is invalid. Received: " + tag);
            }
            case LAYOUT_LOGINUSERPASSFRAGMENTLAYOUT: {
                if ("layout/login_user_pass_fragment_layout_0".equals(tag)) {
                    return new LoginUserPassFragmentLayoutBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for login_user_pass_fragment_layout is invalid. Received: " + tag);
            }
            case LAYOUT_LOGINWHATSAPPBANNER: {
                // This is the last case, for id 400. Adding a layout beyond it means adding a
                // constant, an import and a case together. A constant with no case falls through
                // to the null return below instead of throwing.
                if ("layout/login_whatsapp_banner_0".equals(tag)) {
                    return new LoginWhatsappBannerBindingImpl(bindingComponent, view);
                }
                // The message names the layout the id expected and shows the tag actually
                // received. A mismatch can be traced from the message alone, without knowing which
                // id was passed.
                throw new IllegalArgumentException("The tag for login_whatsapp_banner is invalid. Received: " + tag);
            }
        }
        // Reached only when layoutId is outside 351 to 400, since every case either returns or
        // throws. Callers must treat null as "not handled by this method", not as a failed tag
        // check. On this path the tag is never examined, so even a null tag produces null here.
        return null;
    }

}
