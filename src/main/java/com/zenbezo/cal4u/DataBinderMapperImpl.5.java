package com.zenbezo.cal4u;

import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.ViewDataBinding;
import com.zenbezo.cal4u.databinding.FragmentCreditFrameIncreaseSofteningBindingImpl;
import com.zenbezo.cal4u.databinding.FragmentCreditFrameInfoMultipleFramesBindingImpl;
import com.zenbezo.cal4u.databinding.FragmentCreditFrameInfoNoCardsBindingImpl;
import com.zenbezo.cal4u.databinding.FragmentCreditFrameInfoSingleFrameBindingImpl;
import com.zenbezo.cal4u.databinding.FragmentCreditSolutionGeneralBindingImpl;
import com.zenbezo.cal4u.databinding.FragmentCreditSolutionsRequestLoanBindingImpl;
import com.zenbezo.cal4u.databinding.FragmentCustomerBenefitsBindingImpl;
import com.zenbezo.cal4u.databinding.FragmentCustomerDigitalVoucherBindingImpl;
import com.zenbezo.cal4u.databinding.FragmentDashboardBindingImpl;
import com.zenbezo.cal4u.databinding.FragmentDashboardDebitsCardsBindingImpl;
import com.zenbezo.cal4u.databinding.FragmentDashboardDeepLinkBindingImpl;
import com.zenbezo.cal4u.databinding.FragmentDashboardDigitalPagesNotificationLinkBindingImpl;
import com.zenbezo.cal4u.databinding.FragmentDashboardInsightBindingImpl;
import com.zenbezo.cal4u.databinding.FragmentDashboardLastTransactionsBindingImpl;
import com.zenbezo.cal4u.databinding.FragmentDashboardMonthlyDebitGraphBindingImpl;
import com.zenbezo.cal4u.databinding.FragmentDashboardMultiDebitDatesBindingImpl;
import com.zenbezo.cal4u.databinding.FragmentDashboardOneDebitDateBindingImpl;
import com.zenbezo.cal4u.databinding.FragmentDebitSpreadingChooseCardBindingImpl;
import com.zenbezo.cal4u.databinding.FragmentDebitSpreadingChooseChargeBindingImpl;
import com.zenbezo.cal4u.databinding.FragmentDebitSpreadingDetailsBindingImpl;
import com.zenbezo.cal4u.databinding.FragmentDebitSpreadingFinishBindingImpl;
import com.zenbezo.cal4u.databinding.FragmentDebitSpreadingSetAmountBindingImpl;
import com.zenbezo.cal4u.databinding.FragmentDebitSpreadingSetPaymentsBindingImpl;
import com.zenbezo.cal4u.databinding.FragmentDebitsSummaryFilterLayoutBindingImpl;
import com.zenbezo.cal4u.databinding.FragmentDebitsSummaryResultsLayoutBindingImpl;
import com.zenbezo.cal4u.databinding.FragmentDigitalDetailPagesMainBindingImpl;
import com.zenbezo.cal4u.databinding.FragmentDigitalVoucherBindingImpl;
import com.zenbezo.cal4u.databinding.FragmentDigitalVoucherPurchaseApprovalBindingImpl;
import com.zenbezo.cal4u.databinding.FragmentDigitalVoucherPurchaseAsGiftBindingImpl;
import com.zenbezo.cal4u.databinding.FragmentDigitalVoucherPurchaseChooseAmountBindingImpl;
import com.zenbezo.cal4u.databinding.FragmentDigitalVoucherPurchaseChoosePaymentsNumberBindingImpl;
import com.zenbezo.cal4u.databinding.FragmentDigitalVoucherPurchaseChooseReceiverBindingImpl;
import com.zenbezo.cal4u.databinding.FragmentDigitalVoucherPurchaseForSelfBindingImpl;
import com.zenbezo.cal4u.databinding.FragmentDigitalVoucherPurchaseGiftSenderInformationBindingImpl;
import com.zenbezo.cal4u.databinding.FragmentDigitalVoucherPurhcaseCompleteBindingImpl;
import com.zenbezo.cal4u.databinding.FragmentEarlyTransactionPaymentChoseDateBindingImpl;
import com.zenbezo.cal4u.databinding.FragmentEarlyTransactionPaymentFinalStepBindingImpl;
import com.zenbezo.cal4u.databinding.FragmentEmailUpdateStep1BindingImpl;
import com.zenbezo.cal4u.databinding.FragmentEmailUpdateStep2BindingImpl;
import com.zenbezo.cal4u.databinding.FragmentEnterIdBindingImpl;
import com.zenbezo.cal4u.databinding.FragmentErrorBindingImpl;
import com.zenbezo.cal4u.databinding.FragmentErrorNewBindingImpl;
import com.zenbezo.cal4u.databinding.FragmentExchangeElalPointsChooseCardBindingImpl;
import com.zenbezo.cal4u.databinding.FragmentExchangeElalPointsConfirmBindingImpl;
import com.zenbezo.cal4u.databinding.FragmentExchangeElalPointsSetNumberOfPointsBindingImpl;
import com.zenbezo.cal4u.databinding.FragmentFinancialDashboardOneCardAndOneChargingDateBindingImpl;
import com.zenbezo.cal4u.databinding.FragmentFuturePaymentsBindingImpl;
import com.zenbezo.cal4u.databinding.FragmentGooglePayDoneBindingImpl;
import com.zenbezo.cal4u.databinding.FragmentIdIssueDateBindingImpl;
import com.zenbezo.cal4u.databinding.FragmentInsightDetailsResultsLayoutBindingImpl;

import test.hcesdk.mpay.m0.b;

/**
 * Binds layout ids to their generated binding classes. Each case pairs one id with one exact tag
 * string and one binding class. All three must change together, or that case either throws or
 * builds the binding for the wrong layout.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  // Creates bindings for layout ids 101 to 150; other ids yield null.
  public final ViewDataBinding getDataBinder3(b component, View view,
      int layoutId, Object tag) {
    // Only the int id selects a case. For an id with no case the tag and view are never looked at,
    // so an unknown id never throws, whatever its tag.
    switch(layoutId) {
      // Every case below has the same shape: return a new binding if the tag matches, otherwise
      // throw. No case can fall through into the next one or reach the final return.
      case 101: {
        // The literal is the receiver of equals, so a null tag compares false instead of raising
        // NullPointerException. A null tag therefore ends in the throw below with "Received:
        // null". The match is exact and case sensitive. A tag that is not a String never matches,
        // because String.equals only accepts another String.
        if ("layout/fragment_credit_frame_increase_softening_0".equals(tag)) {
          // A fresh binding is built on every call, with the given component and view passed
          // straight through. Nothing is cached here, so two calls with the same view yield two
          // separate binding objects.
          return new FragmentCreditFrameIncreaseSofteningBindingImpl(component, view);
        }
        // A known id with a mismatched tag is treated as an error, unlike an unknown id, which
        // gets null. A caller cannot rely on a null result to detect a bad tag for ids 101 to 150.
        // The message names the layout without the "layout/" prefix and the "_0" suffix, and it
        // appends the tag as received.
        throw new IllegalArgumentException("The tag for fragment_credit_frame_increase_softening is invalid. Received: " + tag);
      }
      case 102: {
        if ("layout/fragment_credit_frame_info_multiple_frames_0".equals(tag)) {
          return new FragmentCreditFrameInfoMultipleFramesBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_credit_frame_info_multiple_frames is invalid. Received: " + tag);
      }
      case 103: {
        if ("layout/fragment_credit_frame_info_no_cards_0".equals(tag)) {
          return new FragmentCreditFrameInfoNoCardsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_credit_frame_info_no_cards is invalid. Received: " + tag);
      }
      case 104: {
        if ("layout/fragment_credit_frame_info_single_frame_0".equals(tag)) {
          return new FragmentCreditFrameInfoSingleFrameBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_credit_frame_info_single_frame is invalid. Received: " + tag);
      }
      case 105: {
        if ("layout/fragment_credit_solution_general_0".equals(tag)) {
          return new FragmentCreditSolutionGeneralBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_credit_solution_general is invalid. Received: " + tag);
      }
      case 106: {
        if ("layout/fragment_credit_solutions_request_loan_0".equals(tag)) {
          return new FragmentCreditSolutionsRequestLoanBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_credit_solutions_request_loan is invalid. Received: " + tag);
      }
      case 107: {
        if ("layout/fragment_customer_benefits_0".equals(tag)) {
          return new FragmentCustomerBenefitsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_customer_benefits is invalid. Received: " + tag);
      }
      // The tag "layout/fragment_dashboard_0" does not match any of the longer dashboard tags in
      // cases 110 to 117, because equals is not a prefix test. Each dashboard layout needs its own
      // full tag under its own id.
      case 108: {
        if ("layout/fragment_customer_digital_voucher_0".equals(tag)) {
          return new FragmentCustomerDigitalVoucherBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_customer_digital_voucher is invalid. Received: " + tag);
      }
      case 109: {
        if ("layout/fragment_dashboard_0".equals(tag)) {
          return new FragmentDashboardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_dashboard is invalid. Received: " + tag);
      }
      case 110: {
        if ("layout/fragment_dashboard_debits_cards_0".equals(tag)) {
          return new FragmentDashboardDebitsCardsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_dashboard_debits_cards is invalid. Received: " + tag);
      }
      case 111: {
        if ("layout/fragment_dashboard_deep_link_0".equals(tag)) {
          return new FragmentDashboardDeepLinkBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_dashboard_deep_link is invalid. Received: " + tag);
      }
      case 112: {
        if ("layout/fragment_dashboard_digital_pages_notification_link_0".equals(tag)) {
          // The class name, the tag and the layout name in the message all use the spelling
          // "purhcase". The check compares strings, so changing the spelling in one place only
          // makes this case throw for every view.
          return new FragmentDashboardDigitalPagesNotificationLinkBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_dashboard_digital_pages_notification_link is invalid. Received: " + tag);
      }
      case 113: {
        if ("layout/fragment_dashboard_insight_0".equals(tag)) {
          // fragment_error and fragment_error_new are separate layouts with separate ids and
          // binding classes. A view tagged for one always throws when given the other's id.
          return new FragmentDashboardInsightBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_dashboard_insight is invalid. Received: " + tag);
      }
      case 114: {
        // The tag is long and must match character for character, including the "_0" suffix. A
        // trimmed or differently cased tag throws rather than falling back to null.
        if ("layout/fragment_dashboard_last_transactions_0".equals(tag)) {
          return new FragmentDashboardLastTransactionsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_dashboard_last_transactions is invalid. Received: " + tag);
      }
      case 115: {
        if ("layout/fragment_dashboard_monthly_debit_graph_0".equals(tag)) {
          return new FragmentDashboardMonthlyDebitGraphBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_dashboard_monthly_debit_graph is invalid. Received: " + tag);
      }
      case 116: {
        if ("layout/fragment_dashboard_multi_debit_dates_0".equals(tag)) {
          return new FragmentDashboardMultiDebitDatesBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_dashboard_multi_debit_dates is invalid. Received: " + tag);
      }
      case 117: {
        if ("layout/fragment_dashboard_one_debit_date_0".equals(tag)) {
          return new FragmentDashboardOneDebitDateBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_dashboard_one_debit_date is invalid. Received: " + tag);
      }
      case 118: {
        if ("layout/fragment_debit_spreading_choose_card_0".equals(tag)) {
          return new FragmentDebitSpreadingChooseCardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_debit_spreading_choose_card is invalid. Received: " + tag);
      }
      case 119: {
        if ("layout/fragment_debit_spreading_choose_charge_0".equals(tag)) {
          return new FragmentDebitSpreadingChooseChargeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_debit_spreading_choose_charge is invalid. Received: " + tag);
      }
      case 120: {
        if ("layout/fragment_debit_spreading_details_0".equals(tag)) {
          return new FragmentDebitSpreadingDetailsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_debit_spreading_details is invalid. Received: " + tag);
      }
      case 121: {
        if ("layout/fragment_debit_spreading_finish_0".equals(tag)) {
          return new FragmentDebitSpreadingFinishBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_debit_spreading_finish is invalid. Received: " + tag);
      }
      case 122: {
        if ("layout/fragment_debit_spreading_set_amount_0".equals(tag)) {
          return new FragmentDebitSpreadingSetAmountBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_debit_spreading_set_amount is invalid. Received: " + tag);
      }
      case 123: {
        if ("layout/fragment_debit_spreading_set_payments_0".equals(tag)) {
          return new FragmentDebitSpreadingSetPaymentsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_debit_spreading_set_payments is invalid. Received: " + tag);
      }
      case 124: {
        if ("layout/fragment_debits_summary_filter_layout_0".equals(tag)) {
          return new FragmentDebitsSummaryFilterLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_debits_summary_filter_layout is invalid. Received: " + tag);
      }
      case 125: {
        if ("layout/fragment_debits_summary_results_layout_0".equals(tag)) {
          return new FragmentDebitsSummaryResultsLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_debits_summary_results_layout is invalid. Received: " + tag);
      }
      case 126: {
        if ("layout/fragment_digital_detail_pages_main_0".equals(tag)) {
          return new FragmentDigitalDetailPagesMainBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_digital_detail_pages_main is invalid. Received: " + tag);
      }
      case 127: {
        if ("layout/fragment_digital_voucher_0".equals(tag)) {
          return new FragmentDigitalVoucherBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_digital_voucher is invalid. Received: " + tag);
      }
      case 128: {
        if ("layout/fragment_digital_voucher_purchase_approval_0".equals(tag)) {
          return new FragmentDigitalVoucherPurchaseApprovalBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_digital_voucher_purchase_approval is invalid. Received: " + tag);
      }
      case 129: {
        if ("layout/fragment_digital_voucher_purchase_as_gift_0".equals(tag)) {
          return new FragmentDigitalVoucherPurchaseAsGiftBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_digital_voucher_purchase_as_gift is invalid. Received: " + tag);
      }
      case 130: {
        if ("layout/fragment_digital_voucher_purchase_choose_amount_0".equals(tag)) {
          return new FragmentDigitalVoucherPurchaseChooseAmountBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_digital_voucher_purchase_choose_amount is invalid. Received: " + tag);
      }
      case 131: {
        if ("layout/fragment_digital_voucher_purchase_choose_payments_number_0".equals(tag)) {
          return new FragmentDigitalVoucherPurchaseChoosePaymentsNumberBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_digital_voucher_purchase_choose_payments_number is invalid. Received: " + tag);
      }
      case 132: {
        if ("layout/fragment_digital_voucher_purchase_choose_receiver_0".equals(tag)) {
          return new FragmentDigitalVoucherPurchaseChooseReceiverBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_digital_voucher_purchase_choose_receiver is invalid. Received: " + tag);
      }
      case 133: {
        if ("layout/fragment_digital_voucher_purchase_for_self_0".equals(tag)) {
          return new FragmentDigitalVoucherPurchaseForSelfBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_digital_voucher_purchase_for_self is invalid. Received: " + tag);
      }
      case 134: {
        if ("layout/fragment_digital_voucher_purchase_gift_sender_information_0".equals(tag)) {
          return new FragmentDigitalVoucherPurchaseGiftSenderInformationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_digital_voucher_purchase_gift_sender_information is invalid. Received: " + tag);
      }
      case 135: {
        if ("layout/fragment_digital_voucher_purhcase_complete_0".equals(tag)) {
          return new FragmentDigitalVoucherPurhcaseCompleteBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_digital_voucher_purhcase_complete is invalid. Received: " + tag);
      }
      case 136: {
        if ("layout/fragment_early_transaction_payment_chose_date_0".equals(tag)) {
          return new FragmentEarlyTransactionPaymentChoseDateBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_early_transaction_payment_chose_date is invalid. Received: " + tag);
      }
      case 137: {
        if ("layout/fragment_early_transaction_payment_final_step_0".equals(tag)) {
          return new FragmentEarlyTransactionPaymentFinalStepBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_early_transaction_payment_final_step is invalid. Received: " + tag);
      }
      case 138: {
        if ("layout/fragment_email_update_step1_0".equals(tag)) {
          return new FragmentEmailUpdateStep1BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_email_update_step1 is invalid. Received: " + tag);
      }
      case 139: {
        if ("layout/fragment_email_update_step2_0".equals(tag)) {
          return new FragmentEmailUpdateStep2BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_email_update_step2 is invalid. Received: " + tag);
      }
      case 140: {
        if ("layout/fragment_enter_id_0".equals(tag)) {
          return new FragmentEnterIdBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_enter_id is invalid. Received: " + tag);
      }
      case 141: {
        if ("layout/fragment_error_0".equals(tag)) {
          return new FragmentErrorBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_error is invalid. Received: " + tag);
      }
      case 142: {
        if ("layout/fragment_error_new_0".equals(tag)) {
          return new FragmentErrorNewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_error_new is invalid. Received: " + tag);
      }
      case 143: {
        if ("layout/fragment_exchange_elal_points_choose_card_0".equals(tag)) {
          return new FragmentExchangeElalPointsChooseCardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_exchange_elal_points_choose_card is invalid. Received: " + tag);
      }
      case 144: {
        if ("layout/fragment_exchange_elal_points_confirm_0".equals(tag)) {
          return new FragmentExchangeElalPointsConfirmBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_exchange_elal_points_confirm is invalid. Received: " + tag);
      }
      case 145: {
        if ("layout/fragment_exchange_elal_points_set_number_of_points_0".equals(tag)) {
          return new FragmentExchangeElalPointsSetNumberOfPointsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_exchange_elal_points_set_number_of_points is invalid. Received: " + tag);
      }
      case 146: {
        if ("layout/fragment_financial_dashboard_one_card_and_one_charging_date_0".equals(tag)) {
          return new FragmentFinancialDashboardOneCardAndOneChargingDateBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_financial_dashboard_one_card_and_one_charging_date is invalid. Received: " + tag);
      }
      case 147: {
        if ("layout/fragment_future_payments_0".equals(tag)) {
          return new FragmentFuturePaymentsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_future_payments is invalid. Received: " + tag);
      }
      case 148: {
        if ("layout/fragment_google_pay_done_0".equals(tag)) {
          return new FragmentGooglePayDoneBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_google_pay_done is invalid. Received: " + tag);
      }
      case 149: {
        if ("layout/fragment_id_issue_date_0".equals(tag)) {
          return new FragmentIdIssueDateBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_id_issue_date is invalid. Received: " + tag);
      }
      case 150: {
        if ("layout/fragment_insight_details_results_layout_0".equals(tag)) {
          return new FragmentInsightDetailsResultsLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_insight_details_results_layout is invalid. Received: " + tag);
      }
    }
    // Reached only when the id has no case above. A null return here is the sole non-exception
    // outcome for ids outside 101 to 150. Within that range the method either returns a binding or
    // throws; it never returns null.
    return null;
  }

}
