package com.zenbezo.cal4u;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.ViewDataBinding;
import com.zenbezo.cal4u.databinding.FragmentReplaceCardStep2BindingImpl;
import com.zenbezo.cal4u.databinding.FragmentReplaceCardStep3BindingImpl;
import com.zenbezo.cal4u.databinding.FragmentRequestLoanChooseCardBindingImpl;
import com.zenbezo.cal4u.databinding.FragmentRequestLoanConfirmDetailsBindingImpl;
import com.zenbezo.cal4u.databinding.FragmentRequestLoanDetailsBindingImpl;
import com.zenbezo.cal4u.databinding.FragmentRequestLoanSetAmountBindingImpl;
import com.zenbezo.cal4u.databinding.FragmentRequestLoanSetWantedLoanAmountBindingImpl;
import com.zenbezo.cal4u.databinding.FragmentRequestLoanStepFinishBindingImpl;
import com.zenbezo.cal4u.databinding.FragmentRequestLoanViewBindingImpl;
import com.zenbezo.cal4u.databinding.FragmentRottedDeviceDashboardPermissionBindingImpl;
import com.zenbezo.cal4u.databinding.FragmentSearchMainFragmentBindingImpl;
import com.zenbezo.cal4u.databinding.FragmentSelectCardBindingImpl;
import com.zenbezo.cal4u.databinding.FragmentServiceTermsBindingImpl;
import com.zenbezo.cal4u.databinding.FragmentSettingLayoutBindingImpl;
import com.zenbezo.cal4u.databinding.FragmentSpreadDebitWelcomeBindingImpl;
import com.zenbezo.cal4u.databinding.FragmentStandingOrderDetailsBindingImpl;
import com.zenbezo.cal4u.databinding.FragmentStandingOrderMainBindingImpl;
import com.zenbezo.cal4u.databinding.FragmentStandingOrderTransferStep1BindingImpl;
import com.zenbezo.cal4u.databinding.FragmentStandingOrderTransferStep2BindingImpl;
import com.zenbezo.cal4u.databinding.FragmentStandingOrderTransferStep3BindingImpl;
import com.zenbezo.cal4u.databinding.FragmentStandingOrderTransferStep4BindingImpl;
import com.zenbezo.cal4u.databinding.FragmentTransactionAllMenuLayoutBindingImpl;
import com.zenbezo.cal4u.databinding.FragmentTransactionAllResultsLayoutBindingImpl;
import com.zenbezo.cal4u.databinding.FragmentTransactionDetailsBindingImpl;
import com.zenbezo.cal4u.databinding.FragmentTransactionSearchMenuLayoutBindingImpl;
import com.zenbezo.cal4u.databinding.FragmentTransactionSearchResultsLayoutBindingImpl;
import com.zenbezo.cal4u.databinding.FragmentTransactionsApprovalNoTransactionsToShowBindingImpl;
import com.zenbezo.cal4u.databinding.FragmentUnblockCardCompleteBindingImpl;
import com.zenbezo.cal4u.databinding.FragmentUnblockCardStep2BindingImpl;
import com.zenbezo.cal4u.databinding.FragmentWaitingForRequestLoanErrorBindingImpl;
import com.zenbezo.cal4u.databinding.FragmentWatchDigitalVouchersBindingImpl;
import com.zenbezo.cal4u.databinding.FragmentWizardBaseNewBindingImpl;
import com.zenbezo.cal4u.databinding.FrameCombinedLoanDetailsLayoutBindingImpl;
import com.zenbezo.cal4u.databinding.FrameMoreDetailsLayoutBindingImpl;
import com.zenbezo.cal4u.databinding.FrameStandardLoanDetailsLayoutBindingImpl;
import com.zenbezo.cal4u.databinding.FuturePaymentsHeaderViewBindingImpl;
import com.zenbezo.cal4u.databinding.FuturePaymentsMainRvBindingImpl;
import com.zenbezo.cal4u.databinding.FuturePaymentsNoDataViewBindingImpl;
import com.zenbezo.cal4u.databinding.GeneralPopupDialogLayoutBindingImpl;
import com.zenbezo.cal4u.databinding.GooglePayCardViewHolderBindingImpl;
import com.zenbezo.cal4u.databinding.GooglePayCardsLobbyFragmentLayoutBindingImpl;
import com.zenbezo.cal4u.databinding.GooglePayErrorFragmentBindingImpl;
import com.zenbezo.cal4u.databinding.GooglePayLegalTermsViewHolderBindingImpl;
import com.zenbezo.cal4u.databinding.GooglepayButtonBindingImpl;
import com.zenbezo.cal4u.databinding.InsightInterestedExtensionItemViewBindingImpl;
import com.zenbezo.cal4u.databinding.ItemActionFailedBindingImpl;
import com.zenbezo.cal4u.databinding.ItemActionSuccessBindingImpl;
import com.zenbezo.cal4u.databinding.ItemCalChoiceStatusPaymentDetailsBindingImpl;
import com.zenbezo.cal4u.databinding.ItemCalNabatPointsHistoryFlyCardDataCurrentTotalSectionBindingImpl;
import com.zenbezo.cal4u.databinding.ItemCalNabatPointsHistoryFlyCardDataSectionRowBindingImpl;

import test.hcesdk.mpay.databinding.DataBindingComponent;

/**
 * Resolves a layout resource id to its generated binding class in two steps.
 * INTERNAL_LAYOUT_ID_LOOKUP gives an internal id, and the internal id's block of 50 picks the
 * helper that builds the binding.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Internal ids for block 4 of the dispatch in getDataBinder. Each one must be unique and stay
   * within 201 to 250. An id of 251 or above would be routed to getDataBinder4, and 200 or below
   * to getDataBinderForLayout, so its case here would never run.
   */
  private static final int LAYOUT_FRAGMENTREPLACECARDSTEP2 = 201;

  private static final int LAYOUT_FRAGMENTREPLACECARDSTEP3 = 202;

  private static final int LAYOUT_FRAGMENTREQUESTLOANCHOOSECARD = 203;

  private static final int LAYOUT_FRAGMENTREQUESTLOANCONFIRMDETAILS = 204;

  private static final int LAYOUT_FRAGMENTREQUESTLOANDETAILS = 205;

  private static final int LAYOUT_FRAGMENTREQUESTLOANSETAMOUNT = 206;

  private static final int LAYOUT_FRAGMENTREQUESTLOANSETWANTEDLOANAMOUNT = 207;

  private static final int LAYOUT_FRAGMENTREQUESTLOANSTEPFINISH = 208;

  private static final int LAYOUT_FRAGMENTREQUESTLOANVIEW = 209;

  private static final int LAYOUT_FRAGMENTROTTEDDEVICEDASHBOARDPERMISSION = 210;

  private static final int LAYOUT_FRAGMENTSEARCHMAINFRAGMENT = 211;

  private static final int LAYOUT_FRAGMENTSELECTCARD = 212;

  private static final int LAYOUT_FRAGMENTSERVICETERMS = 213;

  private static final int LAYOUT_FRAGMENTSETTINGLAYOUT = 214;

  private static final int LAYOUT_FRAGMENTSPREADDEBITWELCOME = 215;

  private static final int LAYOUT_FRAGMENTSTANDINGORDERDETAILS = 216;

  private static final int LAYOUT_FRAGMENTSTANDINGORDERMAIN = 217;

  private static final int LAYOUT_FRAGMENTSTANDINGORDERTRANSFERSTEP1 = 218;

  private static final int LAYOUT_FRAGMENTSTANDINGORDERTRANSFERSTEP2 = 219;

  private static final int LAYOUT_FRAGMENTSTANDINGORDERTRANSFERSTEP3 = 220;

  private static final int LAYOUT_FRAGMENTSTANDINGORDERTRANSFERSTEP4 = 221;

  private static final int LAYOUT_FRAGMENTTRANSACTIONALLMENULAYOUT = 222;

  private static final int LAYOUT_FRAGMENTTRANSACTIONALLRESULTSLAYOUT = 223;

  private static final int LAYOUT_FRAGMENTTRANSACTIONDETAILS = 224;

  private static final int LAYOUT_FRAGMENTTRANSACTIONSEARCHMENULAYOUT = 225;

  private static final int LAYOUT_FRAGMENTTRANSACTIONSEARCHRESULTSLAYOUT = 226;

  private static final int LAYOUT_FRAGMENTTRANSACTIONSAPPROVALNOTRANSACTIONSTOSHOW = 227;

  private static final int LAYOUT_FRAGMENTUNBLOCKCARDCOMPLETE = 228;

  private static final int LAYOUT_FRAGMENTUNBLOCKCARDSTEP2 = 229;

  private static final int LAYOUT_FRAGMENTWAITINGFORREQUESTLOANERROR = 230;

  private static final int LAYOUT_FRAGMENTWATCHDIGITALVOUCHERS = 231;

  private static final int LAYOUT_FRAGMENTWIZARDBASENEW = 232;

  private static final int LAYOUT_FRAMECOMBINEDLOANDETAILSLAYOUT = 233;

  private static final int LAYOUT_FRAMEMOREDETAILSLAYOUT = 234;

  private static final int LAYOUT_FRAMESTANDARDLOANDETAILSLAYOUT = 235;

  private static final int LAYOUT_FUTUREPAYMENTSHEADERVIEW = 236;

  private static final int LAYOUT_FUTUREPAYMENTSMAINRV = 237;

  private static final int LAYOUT_FUTUREPAYMENTSNODATAVIEW = 238;

  private static final int LAYOUT_GENERALPOPUPDIALOGLAYOUT = 239;

  private static final int LAYOUT_GOOGLEPAYCARDVIEWHOLDER = 240;

  private static final int LAYOUT_GOOGLEPAYCARDSLOBBYFRAGMENTLAYOUT = 241;

  private static final int LAYOUT_GOOGLEPAYERRORFRAGMENT = 242;

  private static final int LAYOUT_GOOGLEPAYLEGALTERMSVIEWHOLDER = 243;

  private static final int LAYOUT_GOOGLEPAYBUTTON = 244;

  private static final int LAYOUT_INSIGHTINTERESTEDEXTENSIONITEMVIEW = 245;

  private static final int LAYOUT_ITEMACTIONFAILED = 246;

  private static final int LAYOUT_ITEMACTIONSUCCESS = 247;

  private static final int LAYOUT_ITEMCALCHOICESTATUSPAYMENTDETAILS = 248;

  private static final int LAYOUT_ITEMCALNABATPOINTSHISTORYFLYCARDDATACURRENTTOTALSECTION = 249;

  /**
   * This is the last id in block 4. A new layout added after it must take an id in the next block
   * and be handled by that block's helper, not here.
   */
  private static final int LAYOUT_ITEMCALNABATPOINTSHISTORYFLYCARDDATASECTIONROW = 250;

  /**
   * Maps a layout resource id (the key) to the 1-based internal id used by the dispatch below. It
   * is public, static and mutable, so whatever is stored here decides routing for every caller.
   * 556 is only the starting capacity, and the array grows past it if more entries are added.
   */
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(556);

  /**
   * Builds the binding for one internal id in block 4 (201 to 250). The tag must match that
   * layout's expected tag string, or an IllegalArgumentException is thrown. An id with no matching
   * case returns null.
   */
  public final ViewDataBinding createLayoutBinding(DataBindingComponent component, View view,
      int internalId, Object tag) {
    switch(internalId) {
      case  LAYOUT_FRAGMENTREPLACECARDSTEP2: {
        // Only the exact "layout/<name>_0" tag is accepted. A view carrying any other tag for this
        // layout throws below instead of getting a binding, and that includes one inflated from a
        // configuration-qualified variant with a different prefix. Calling equals on the literal
        // means a null tag falls through to the throw and does not cause a NullPointerException.
        if ("layout/fragment_replace_card_step2_0".equals(tag)) {
          return new FragmentReplaceCardStep2BindingImpl(component, view);
        }
        // The message names the layout and includes the received tag, so a mismatch between the
        // layout file and this mapper can be traced from the exception alone.
        throw new IllegalArgumentException("The tag for fragment_replace_card_step2 is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTREPLACECARDSTEP3: {
        if ("layout/fragment_replace_card_step3_0".equals(tag)) {
          return new FragmentReplaceCardStep3BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_replace_card_step3 is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTREQUESTLOANCHOOSECARD: {
        if ("layout/fragment_request_loan_choose_card_0".equals(tag)) {
          return new FragmentRequestLoanChooseCardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_request_loan_choose_card is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTREQUESTLOANCONFIRMDETAILS: {
        if ("layout/fragment_request_loan_confirm_details_0".equals(tag)) {
          return new FragmentRequestLoanConfirmDetailsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_request_loan_confirm_details is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTREQUESTLOANDETAILS: {
        if ("layout/fragment_request_loan_details_0".equals(tag)) {
          return new FragmentRequestLoanDetailsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_request_loan_details is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTREQUESTLOANSETAMOUNT: {
        if ("layout/fragment_request_loan_set_amount_0".equals(tag)) {
          return new FragmentRequestLoanSetAmountBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_request_loan_set_amount is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTREQUESTLOANSETWANTEDLOANAMOUNT: {
        if ("layout/fragment_request_loan_set_wanted_loan_amount_0".equals(tag)) {
          return new FragmentRequestLoanSetWantedLoanAmountBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_request_loan_set_wanted_loan_amount is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTREQUESTLOANSTEPFINISH: {
        if ("layout/fragment_request_loan_step_finish_0".equals(tag)) {
          return new FragmentRequestLoanStepFinishBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_request_loan_step_finish is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTREQUESTLOANVIEW: {
        if ("layout/fragment_request_loan_view_0".equals(tag)) {
          return new FragmentRequestLoanViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_request_loan_view is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTROTTEDDEVICEDASHBOARDPERMISSION: {
        if ("layout/fragment_rotted_device_dashboard_permission_0".equals(tag)) {
          return new FragmentRottedDeviceDashboardPermissionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_rotted_device_dashboard_permission is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSEARCHMAINFRAGMENT: {
        if ("layout/fragment_search_main_fragment_0".equals(tag)) {
          return new FragmentSearchMainFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_search_main_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSELECTCARD: {
        if ("layout/fragment_select_card_0".equals(tag)) {
          return new FragmentSelectCardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_select_card is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSERVICETERMS: {
        if ("layout/fragment_service_terms_0".equals(tag)) {
          return new FragmentServiceTermsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_service_terms is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSETTINGLAYOUT: {
        if ("layout/fragment_setting_layout_0".equals(tag)) {
          return new FragmentSettingLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_setting_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSPREADDEBITWELCOME: {
        if ("layout/fragment_spread_debit_welcome_0".equals(tag)) {
          return new FragmentSpreadDebitWelcomeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_spread_debit_welcome is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSTANDINGORDERDETAILS: {
        if ("layout/fragment_standing_order_details_0".equals(tag)) {
          return new FragmentStandingOrderDetailsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_standing_order_details is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSTANDINGORDERMAIN: {
        if ("layout/fragment_standing_order_main_0".equals(tag)) {
          return new FragmentStandingOrderMainBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_standing_order_main is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSTANDINGORDERTRANSFERSTEP1: {
        if ("layout/fragment_standing_order_transfer_step1_0".equals(tag)) {
          return new FragmentStandingOrderTransferStep1BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_standing_order_transfer_step1 is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSTANDINGORDERTRANSFERSTEP2: {
        if ("layout/fragment_standing_order_transfer_step2_0".equals(tag)) {
          return new FragmentStandingOrderTransferStep2BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_standing_order_transfer_step2 is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSTANDINGORDERTRANSFERSTEP3: {
        if ("layout/fragment_standing_order_transfer_step3_0".equals(tag)) {
          return new FragmentStandingOrderTransferStep3BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_standing_order_transfer_step3 is invalid. Received: " + tag);
      }
      // The tag reads "step_4" with an underscore, while the constant and class names say STEP4.
      // The tag string is what gets matched, so it must match the tag in the inflated layout,
      // whatever the constant is called.
      case  LAYOUT_FRAGMENTSTANDINGORDERTRANSFERSTEP4: {
        if ("layout/fragment_standing_order_transfer_step_4_0".equals(tag)) {
          return new FragmentStandingOrderTransferStep4BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_standing_order_transfer_step_4 is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTTRANSACTIONALLMENULAYOUT: {
        if ("layout/fragment_transaction_all_menu_layout_0".equals(tag)) {
          return new FragmentTransactionAllMenuLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_transaction_all_menu_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTTRANSACTIONALLRESULTSLAYOUT: {
        if ("layout/fragment_transaction_all_results_layout_0".equals(tag)) {
          return new FragmentTransactionAllResultsLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_transaction_all_results_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTTRANSACTIONDETAILS: {
        if ("layout/fragment_transaction_details_0".equals(tag)) {
          return new FragmentTransactionDetailsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_transaction_details is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTTRANSACTIONSEARCHMENULAYOUT: {
        if ("layout/fragment_transaction_search_menu_layout_0".equals(tag)) {
          return new FragmentTransactionSearchMenuLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_transaction_search_menu_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTTRANSACTIONSEARCHRESULTSLAYOUT: {
        if ("layout/fragment_transaction_search_results_layout_0".equals(tag)) {
          return new FragmentTransactionSearchResultsLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_transaction_search_results_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTTRANSACTIONSAPPROVALNOTRANSACTIONSTOSHOW: {
        if ("layout/fragment_transactions_approval_no_transactions_to_show_0".equals(tag)) {
          return new FragmentTransactionsApprovalNoTransactionsToShowBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_transactions_approval_no_transactions_to_show is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTUNBLOCKCARDCOMPLETE: {
        if ("layout/fragment_unblock_card_complete_0".equals(tag)) {
          return new FragmentUnblockCardCompleteBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_unblock_card_complete is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTUNBLOCKCARDSTEP2: {
        if ("layout/fragment_unblock_card_step2_0".equals(tag)) {
          return new FragmentUnblockCardStep2BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_unblock_card_step2 is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTWAITINGFORREQUESTLOANERROR: {
        if ("layout/fragment_waiting_for_request_loan_error_0".equals(tag)) {
          return new FragmentWaitingForRequestLoanErrorBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_waiting_for_request_loan_error is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTWATCHDIGITALVOUCHERS: {
        if ("layout/fragment_watch_digital_vouchers_0".equals(tag)) {
          return new FragmentWatchDigitalVouchersBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_watch_digital_vouchers is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTWIZARDBASENEW: {
        if ("layout/fragment_wizard_base_new_0".equals(tag)) {
          return new FragmentWizardBaseNewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_wizard_base_new is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAMECOMBINEDLOANDETAILSLAYOUT: {
        if ("layout/frame_combined_loan_details_layout_0".equals(tag)) {
          return new FrameCombinedLoanDetailsLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for frame_combined_loan_details_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAMEMOREDETAILSLAYOUT: {
        if ("layout/frame_more_details_layout_0".equals(tag)) {
          return new FrameMoreDetailsLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for frame_more_details_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAMESTANDARDLOANDETAILSLAYOUT: {
        if ("layout/frame_standard_loan_details_layout_0".equals(tag)) {
          return new FrameStandardLoanDetailsLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for frame_standard_loan_details_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_FUTUREPAYMENTSHEADERVIEW: {
        if ("layout/future_payments_header_view_0".equals(tag)) {
          return new FuturePaymentsHeaderViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for future_payments_header_view is invalid. Received: " + tag);
      }
      case  LAYOUT_FUTUREPAYMENTSMAINRV: {
        if ("layout/future_payments_main_rv_0".equals(tag)) {
          return new FuturePaymentsMainRvBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for future_payments_main_rv is invalid. Received: " + tag);
      }
      case  LAYOUT_FUTUREPAYMENTSNODATAVIEW: {
        if ("layout/future_payments_no_data_view_0".equals(tag)) {
          return new FuturePaymentsNoDataViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for future_payments_no_data_view is invalid. Received: " + tag);
      }
      case  LAYOUT_GENERALPOPUPDIALOGLAYOUT: {
        if ("layout/general_popup_dialog_layout_0".equals(tag)) {
          return new GeneralPopupDialogLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for general_popup_dialog_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_GOOGLEPAYCARDVIEWHOLDER: {
        if ("layout/google_pay_card_view_holder_0".equals(tag)) {
          return new GooglePayCardViewHolderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for google_pay_card_view_holder is invalid. Received: " + tag);
      }
      case  LAYOUT_GOOGLEPAYCARDSLOBBYFRAGMENTLAYOUT: {
        if ("layout/google_pay_cards_lobby_fragment_layout_0".equals(tag)) {
          return new GooglePayCardsLobbyFragmentLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for google_pay_cards_lobby_fragment_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_GOOGLEPAYERRORFRAGMENT: {
        if ("layout/google_pay_error_fragment_0".equals(tag)) {
          return new GooglePayErrorFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for google_pay_error_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_GOOGLEPAYLEGALTERMSVIEWHOLDER: {
        if ("layout/google_pay_legal_terms_view_holder_0".equals(tag)) {
          return new GooglePayLegalTermsViewHolderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for google_pay_legal_terms_view_holder is invalid. Received: " + tag);
      }
      case  LAYOUT_GOOGLEPAYBUTTON: {
        if ("layout/googlepay_button_0".equals(tag)) {
          return new GooglepayButtonBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for googlepay_button is invalid. Received: " + tag);
      }
      case  LAYOUT_INSIGHTINTERESTEDEXTENSIONITEMVIEW: {
        if ("layout/insight_interested_extension_item_view_0".equals(tag)) {
          return new InsightInterestedExtensionItemViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for insight_interested_extension_item_view is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMACTIONFAILED: {
        if ("layout/item_action_failed_0".equals(tag)) {
          return new ItemActionFailedBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_action_failed is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMACTIONSUCCESS: {
        if ("layout/item_action_success_0".equals(tag)) {
          return new ItemActionSuccessBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_action_success is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCALCHOICESTATUSPAYMENTDETAILS: {
        if ("layout/item_cal_choice_status_payment_details_0".equals(tag)) {
          return new ItemCalChoiceStatusPaymentDetailsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_cal_choice_status_payment_details is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCALNABATPOINTSHISTORYFLYCARDDATACURRENTTOTALSECTION: {
        if ("layout/item_cal_nabat_points_history_fly_card_data_current_total_section_0".equals(tag)) {
          return new ItemCalNabatPointsHistoryFlyCardDataCurrentTotalSectionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_cal_nabat_points_history_fly_card_data_current_total_section is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCALNABATPOINTSHISTORYFLYCARDDATASECTIONROW: {
        if ("layout/item_cal_nabat_points_history_fly_card_data_section_row_0".equals(tag)) {
          return new ItemCalNabatPointsHistoryFlyCardDataSectionRowBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_cal_nabat_points_history_fly_card_data_section_row is invalid. Received: " + tag);
      }
    }
    // Reached only when internalId is outside 201 to 250 or has no case above. getDataBinder never
    // sends such ids here, but a direct caller of this public method gets null.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // SparseIntArray.get returns 0 for a key it does not hold. A layout id that was never
    // registered therefore fails the check below, and the method returns null instead of throwing.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Internal ids are positive, so both a missing key (0) and any negative stored value skip
    // dispatch.
    if(localizedLayoutId > 0) {
      // The tag is read once and passed to the helper, which uses it to confirm that the view came
      // from the expected layout.
      final Object tag = view.getTag();
      // A view without a tag is rejected before dispatch with a RuntimeException. This differs
      // from an unregistered layout id, which returns null.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each helper handles one block of 50 internal layout ids.
      switch ((localizedLayoutId - 1) / 50) {
        // Block 0 covers internal ids 1 to 50.
        case 0: {
          return createBinding(component, view, localizedLayoutId, tag);
        }
        case 1: {
          return getLayoutBinding(component, view, localizedLayoutId, tag);
        }
        case 2: {
          return getDataBinder3(component, view, localizedLayoutId, tag);
        }
        case 3: {
          return getDataBinderForLayout(component, view, localizedLayoutId, tag);
        }
        // Block 4 covers internal ids 201 to 250, which are exactly the LAYOUT_ constants in this
        // class. Only ids in that range reach createLayoutBinding.
        case 4: {
          return createLayoutBinding(component, view, localizedLayoutId, tag);
        }
        case 5: {
          return getDataBinder4(component, view, localizedLayoutId, tag);
        }
        case 6: {
          return createBinding2(component, view, localizedLayoutId, tag);
        }
        case 7: {
          return createBinding3(component, view, localizedLayoutId, tag);
        }
        case 8: {
          return getDataBinder2(component, view, localizedLayoutId, tag);
        }
        case 9: {
          return createLayoutBinding2(component, view, localizedLayoutId, tag);
        }
        case 10: {
          return createViewBinding(component, view, localizedLayoutId, tag);
        }
        // Block 11 covers internal ids 551 to 600, the highest block this switch dispatches.
        case 11: {
          return createRemainingViewBinding(component, view, localizedLayoutId, tag);
        }
      }
    }
    // Returned when the layout id has no entry in the lookup, or when the internal id is 601 or
    // higher: (601 - 1) / 50 = 12, and no case handles 12. Callers must handle null as "no binding
    // for this layout".
    return null;
  }

}
