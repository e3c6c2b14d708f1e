package com.zenbezo.cal4u;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.ViewDataBinding;
import com.zenbezo.cal4u.databinding.DashboardKidsCardsViewBindingImpl;
import com.zenbezo.cal4u.databinding.DashboardLastTransactionItemViewBindingImpl;
import com.zenbezo.cal4u.databinding.DashboardLoansSummaryViewBindingImpl;
import com.zenbezo.cal4u.databinding.DialogCallPopupMainLayoutBindingImpl;
import com.zenbezo.cal4u.databinding.EmptyViewBindingImpl;
import com.zenbezo.cal4u.databinding.ExcelShareBtnViewBindingImpl;
import com.zenbezo.cal4u.databinding.ForeignQuickDebitLayoutBindingImpl;
import com.zenbezo.cal4u.databinding.FragmentAdviceDeviceLockBindingImpl;
import com.zenbezo.cal4u.databinding.FragmentAgreementsCreditDataLayoutBindingImpl;
import com.zenbezo.cal4u.databinding.FragmentBankingChannelsBindingImpl;
import com.zenbezo.cal4u.databinding.FragmentBenefitsLobbyBindingImpl;
import com.zenbezo.cal4u.databinding.FragmentBiometricBackgroundBindingImpl;
import com.zenbezo.cal4u.databinding.FragmentBlockCardChangeAddressPromptBindingImpl;
import com.zenbezo.cal4u.databinding.FragmentBlockCardStep2MainBindingImpl;
import com.zenbezo.cal4u.databinding.FragmentBlockCardStep3CountriesListBindingImpl;
import com.zenbezo.cal4u.databinding.FragmentBlockCardStep3MainBindingImpl;
import com.zenbezo.cal4u.databinding.FragmentBlockCardStep4MainBindingImpl;
import com.zenbezo.cal4u.databinding.FragmentBlockCardStep5MainBindingImpl;
import com.zenbezo.cal4u.databinding.FragmentBlockCardStep6MainBindingImpl;
import com.zenbezo.cal4u.databinding.FragmentBlockCardStep7CompleteBindingImpl;
import com.zenbezo.cal4u.databinding.FragmentCalChoiceStatusBindingImpl;
import com.zenbezo.cal4u.databinding.FragmentCalLoansLobbyBindingImpl;
import com.zenbezo.cal4u.databinding.FragmentCalchoiceRedemptionChooseDateBindingImpl;
import com.zenbezo.cal4u.databinding.FragmentCalchoiceRedemptionDetailsBindingImpl;
import com.zenbezo.cal4u.databinding.FragmentCalchoiceRedemptionFinishBindingImpl;
import com.zenbezo.cal4u.databinding.FragmentCalchoiceRedemptionFixedRepaymentBindingImpl;
import com.zenbezo.cal4u.databinding.FragmentCalchoiceRedemptionSetAmountBindingImpl;
import com.zenbezo.cal4u.databinding.FragmentCancelStandingOrderNoOrdersErrorBindingImpl;
import com.zenbezo.cal4u.databinding.FragmentCancelStandingOrderStep1BindingImpl;
import com.zenbezo.cal4u.databinding.FragmentCancelStandingOrderStep2BindingImpl;
import com.zenbezo.cal4u.databinding.FragmentCancelStandingOrderStep3BindingImpl;
import com.zenbezo.cal4u.databinding.FragmentCardDetailsChooseCardBindingImpl;
import com.zenbezo.cal4u.databinding.FragmentCardDetailsDoneBindingImpl;
import com.zenbezo.cal4u.databinding.FragmentCardDetailsMainBindingImpl;
import com.zenbezo.cal4u.databinding.FragmentCardTransactionsDetailsBindingImpl;
import com.zenbezo.cal4u.databinding.FragmentCardsLobbyBindingImpl;
import com.zenbezo.cal4u.databinding.FragmentChangeDebitDateStep2BindingImpl;
import com.zenbezo.cal4u.databinding.FragmentChangeDebitDateStep2ErrorBindingImpl;
import com.zenbezo.cal4u.databinding.FragmentChangeDebitDateStep3BindingImpl;
import com.zenbezo.cal4u.databinding.FragmentConstantDebitChooseCardBindingImpl;
import com.zenbezo.cal4u.databinding.FragmentConstantDebitConfirmDetailsBindingImpl;
import com.zenbezo.cal4u.databinding.FragmentConstantDebitFinishBindingImpl;
import com.zenbezo.cal4u.databinding.FragmentConstantDebitJoinDetailsBindingImpl;
import com.zenbezo.cal4u.databinding.FragmentConstantDebitSetAmountBindingImpl;
import com.zenbezo.cal4u.databinding.FragmentContactSupportBindingImpl;
import com.zenbezo.cal4u.databinding.FragmentContactUsBindingImpl;
import com.zenbezo.cal4u.databinding.FragmentCreditCardIncreaseStep1BindingImpl;
import com.zenbezo.cal4u.databinding.FragmentCreditDataDisagreementLayoutBindingImpl;
import com.zenbezo.cal4u.databinding.FragmentCreditFrameIncreaseCompleteBindingImpl;
import com.zenbezo.cal4u.databinding.FragmentCreditFrameIncreaseGoToFormBindingImpl;

import test.hcesdk.mpay.binding.DataBindingComponent;

/**
 * Each index maps to exactly one binding class and one expected tag string. The index, the tag
 * literal and the constructed class in a case must change together, or views get bound by the
 * wrong binding class, or a correct view gets rejected.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  // Creates the binding for layout indices 51 to 100 after checking the root view's tag.
  public final ViewDataBinding createBindingForLayout(DataBindingComponent component, View view, int layoutIndex, Object tag) {
    // No case has a break, and none needs one, because each block ends in a return or a throw.
    // Adding a path that neither returns nor throws would fall into the next case's block and
    // check the next layout's tag instead.
    switch(layoutIndex) {
        // The match is exact, including the "_0" suffix. With index 64,
        // "layout/fragment_block_card_step2_main_0" builds FragmentBlockCardStep2MainBindingImpl,
        // while "layout/fragment_block_card_step2_main_1" throws.
        case 51:
          {
            // The literal is the receiver of equals, so a null tag does not throw
            // NullPointerException here. It fails the match and reaches the
            // IllegalArgumentException below, whose message then reads "Received: null".
            if ("layout/dashboard_kids_cards_view_0".equals(tag)) {
              return new DashboardKidsCardsViewBindingImpl(component, view);
            }
            // A mismatch means the inflated root view does not belong to the layout that index 51
            // names. Throwing here stops a binding class from being built over a view hierarchy it
            // was not written for. The message carries the received tag so the wrong layout can be
            // identified.
            throw new IllegalArgumentException("The tag for dashboard_kids_cards_view is invalid. Received: " + tag);
          }
        case 52:
          {
            if ("layout/dashboard_last_transaction_item_view_0".equals(tag)) {
              return new DashboardLastTransactionItemViewBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for dashboard_last_transaction_item_view is invalid. Received: " + tag);
          }
        case 53:
          {
            if ("layout/dashboard_loans_summary_view_0".equals(tag)) {
              return new DashboardLoansSummaryViewBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for dashboard_loans_summary_view is invalid. Received: " + tag);
          }
        case 54:
          {
            if ("layout/dialog_call_popup_main_layout_0".equals(tag)) {
              return new DialogCallPopupMainLayoutBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for dialog_call_popup_main_layout is invalid. Received: " + tag);
          }
        case 55:
          {
            // Five layouts share the fragment_constant_debit prefix at indices 90 to 94. Only the
            // full tag string tells them apart, so a shared prefix is never enough to pass the
            // check.
            if ("layout/empty_view_0".equals(tag)) {
              // This is a plain equality check, so even a general-purpose name such as empty_view
              // only matches its exact tag, and only at index 55.
              return new EmptyViewBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for empty_view is invalid. Received: " + tag);
          }
        case 56:
          {
            if ("layout/excel_share_btn_view_0".equals(tag)) {
              return new ExcelShareBtnViewBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for excel_share_btn_view is invalid. Received: " + tag);
          }
        case 57:
          {
            if ("layout/foreign_quick_debit_layout_0".equals(tag)) {
              return new ForeignQuickDebitLayoutBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for foreign_quick_debit_layout is invalid. Received: " + tag);
          }
        case 58:
          {
            if ("layout/fragment_advice_device_lock_0".equals(tag)) {
              return new FragmentAdviceDeviceLockBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_advice_device_lock is invalid. Received: " + tag);
          }
        case 59:
          {
            if ("layout/fragment_agreements_credit_data_layout_0".equals(tag)) {
              return new FragmentAgreementsCreditDataLayoutBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_agreements_credit_data_layout is invalid. Received: " + tag);
          }
        case 60:
          {
            if ("layout/fragment_banking_channels_0".equals(tag)) {
              return new FragmentBankingChannelsBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_banking_channels is invalid. Received: " + tag);
          }
        case 61:
          {
            if ("layout/fragment_benefits_lobby_0".equals(tag)) {
              return new FragmentBenefitsLobbyBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_benefits_lobby is invalid. Received: " + tag);
          }
        case 62:
          {
            if ("layout/fragment_biometric_background_0".equals(tag)) {
              return new FragmentBiometricBackgroundBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_biometric_background is invalid. Received: " + tag);
          }
        case 63:
          {
            if ("layout/fragment_block_card_change_address_prompt_0".equals(tag)) {
              return new FragmentBlockCardChangeAddressPromptBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_block_card_change_address_prompt is invalid. Received: " + tag);
          }
        case 64:
          {
            if ("layout/fragment_block_card_step2_main_0".equals(tag)) {
              return new FragmentBlockCardStep2MainBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_block_card_step2_main is invalid. Received: " + tag);
          }
        case 65:
          {
            if ("layout/fragment_block_card_step3_countries_list_0".equals(tag)) {
              // Indices 65 and 66 both belong to block-card step 3, one for the countries list and
              // one for the main screen. Swapping their indices would make each tag check fail
              // against the other's view.
              return new FragmentBlockCardStep3CountriesListBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_block_card_step3_countries_list is invalid. Received: " + tag);
          }
        case 66:
          {
            if ("layout/fragment_block_card_step3_main_0".equals(tag)) {
              // This tag differs from the one at index 65 only in the final word. The equality
              // check rejects the other step-3 layout even though both names start the same way.
              return new FragmentBlockCardStep3MainBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_block_card_step3_main is invalid. Received: " + tag);
          }
        case 67:
          {
            if ("layout/fragment_block_card_step4_main_0".equals(tag)) {
              return new FragmentBlockCardStep4MainBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_block_card_step4_main is invalid. Received: " + tag);
          }
        case 68:
          {
            if ("layout/fragment_block_card_step5_main_0".equals(tag)) {
              return new FragmentBlockCardStep5MainBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_block_card_step5_main is invalid. Received: " + tag);
          }
        case 69:
          {
            if ("layout/fragment_block_card_step6_main_0".equals(tag)) {
              return new FragmentBlockCardStep6MainBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_block_card_step6_main is invalid. Received: " + tag);
          }
        case 70:
          {
            if ("layout/fragment_block_card_step7_complete_0".equals(tag)) {
              return new FragmentBlockCardStep7CompleteBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_block_card_step7_complete is invalid. Received: " + tag);
          }
        case 71:
          {
            if ("layout/fragment_cal_choice_status_0".equals(tag)) {
              return new FragmentCalChoiceStatusBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_cal_choice_status is invalid. Received: " + tag);
          }
        case 72:
          {
            if ("layout/fragment_cal_loans_lobby_0".equals(tag)) {
              return new FragmentCalLoansLobbyBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_cal_loans_lobby is invalid. Received: " + tag);
          }
        case 73:
          {
            if ("layout/fragment_calchoice_redemption_choose_date_0".equals(tag)) {
              return new FragmentCalchoiceRedemptionChooseDateBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_calchoice_redemption_choose_date is invalid. Received: " + tag);
          }
        case 74:
          {
            if ("layout/fragment_calchoice_redemption_details_0".equals(tag)) {
              return new FragmentCalchoiceRedemptionDetailsBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_calchoice_redemption_details is invalid. Received: " + tag);
          }
        case 75:
          {
            if ("layout/fragment_calchoice_redemption_finish_0".equals(tag)) {
              return new FragmentCalchoiceRedemptionFinishBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_calchoice_redemption_finish is invalid. Received: " + tag);
          }
        case 76:
          {
            if ("layout/fragment_calchoice_redemption_fixed_repayment_0".equals(tag)) {
              return new FragmentCalchoiceRedemptionFixedRepaymentBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_calchoice_redemption_fixed_repayment is invalid. Received: " + tag);
          }
        case 77:
          {
            if ("layout/fragment_calchoice_redemption_set_amount_0".equals(tag)) {
              return new FragmentCalchoiceRedemptionSetAmountBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_calchoice_redemption_set_amount is invalid. Received: " + tag);
          }
        case 78:
          {
            if ("layout/fragment_cancel_standing_order_no_orders_error_0".equals(tag)) {
              // The no-orders error screen has its own index, 78, separate from steps 1 to 3 at 79
              // to 81. Its tag passes only at 78.
              return new FragmentCancelStandingOrderNoOrdersErrorBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_cancel_standing_order_no_orders_error is invalid. Received: " + tag);
          }
        case 79:
          {
            if ("layout/fragment_cancel_standing_order_step1_0".equals(tag)) {
              return new FragmentCancelStandingOrderStep1BindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_cancel_standing_order_step1 is invalid. Received: " + tag);
          }
        case 80:
          {
            if ("layout/fragment_cancel_standing_order_step2_0".equals(tag)) {
              return new FragmentCancelStandingOrderStep2BindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_cancel_standing_order_step2 is invalid. Received: " + tag);
          }
        case 81:
          {
            if ("layout/fragment_cancel_standing_order_step3_0".equals(tag)) {
              return new FragmentCancelStandingOrderStep3BindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_cancel_standing_order_step3 is invalid. Received: " + tag);
          }
        case 82:
          {
            if ("layout/fragment_card_details_choose_card_0".equals(tag)) {
              return new FragmentCardDetailsChooseCardBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_card_details_choose_card is invalid. Received: " + tag);
          }
        case 83:
          {
            if ("layout/fragment_card_details_done_0".equals(tag)) {
              return new FragmentCardDetailsDoneBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_card_details_done is invalid. Received: " + tag);
          }
        case 84:
          {
            if ("layout/fragment_card_details_main_0".equals(tag)) {
              return new FragmentCardDetailsMainBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_card_details_main is invalid. Received: " + tag);
          }
        case 85:
          {
            if ("layout/fragment_card_transactions_details_0".equals(tag)) {
              return new FragmentCardTransactionsDetailsBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_card_transactions_details is invalid. Received: " + tag);
          }
        case 86:
          {
            if ("layout/fragment_cards_lobby_0".equals(tag)) {
              return new FragmentCardsLobbyBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_cards_lobby is invalid. Received: " + tag);
          }
        case 87:
          {
            if ("layout/fragment_change_debit_date_step2_0".equals(tag)) {
              return new FragmentChangeDebitDateStep2BindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_change_debit_date_step2 is invalid. Received: " + tag);
          }
        case 88:
          {
            if ("layout/fragment_change_debit_date_step2_error_0".equals(tag)) {
              // Index 88 is the error variant of step 2. The tag for index 87 does not pass here,
              // because "_step2_0" and "_step2_error_0" are different strings.
              return new FragmentChangeDebitDateStep2ErrorBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_change_debit_date_step2_error is invalid. Received: " + tag);
          }
        case 89:
          {
            if ("layout/fragment_change_debit_date_step3_0".equals(tag)) {
              return new FragmentChangeDebitDateStep3BindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_change_debit_date_step3 is invalid. Received: " + tag);
          }
        case 90:
          {
            if ("layout/fragment_constant_debit_choose_card_0".equals(tag)) {
              return new FragmentConstantDebitChooseCardBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_constant_debit_choose_card is invalid. Received: " + tag);
          }
        case 91:
          {
            if ("layout/fragment_constant_debit_confirm_details_0".equals(tag)) {
              return new FragmentConstantDebitConfirmDetailsBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_constant_debit_confirm_details is invalid. Received: " + tag);
          }
        case 92:
          {
            if ("layout/fragment_constant_debit_finish_0".equals(tag)) {
              return new FragmentConstantDebitFinishBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_constant_debit_finish is invalid. Received: " + tag);
          }
        case 93:
          {
            if ("layout/fragment_constant_debit_join_details_0".equals(tag)) {
              return new FragmentConstantDebitJoinDetailsBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_constant_debit_join_details is invalid. Received: " + tag);
          }
        case 94:
          {
            if ("layout/fragment_constant_debit_set_amount_0".equals(tag)) {
              return new FragmentConstantDebitSetAmountBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_constant_debit_set_amount is invalid. Received: " + tag);
          }
        case 95:
          {
            if ("layout/fragment_contact_support_0".equals(tag)) {
              return new FragmentContactSupportBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_contact_support is invalid. Received: " + tag);
          }
        case 96:
          {
            if ("layout/fragment_contact_us_0".equals(tag)) {
              return new FragmentContactUsBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_contact_us is invalid. Received: " + tag);
          }
        case 97:
          {
            // Only the step-1 layout of this flow is matched in this range. A tag for any other
            // step fails the equals check and throws.
            if ("layout/fragment_credit_card_increase_step1_0".equals(tag)) {
              return new FragmentCreditCardIncreaseStep1BindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_credit_card_increase_step1 is invalid. Received: " + tag);
          }
        case 98:
          {
            if ("layout/fragment_credit_data_disagreement_layout_0".equals(tag)) {
              return new FragmentCreditDataDisagreementLayoutBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_credit_data_disagreement_layout is invalid. Received: " + tag);
          }
        case 99:
          {
            if ("layout/fragment_credit_frame_increase_complete_0".equals(tag)) {
              return new FragmentCreditFrameIncreaseCompleteBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_credit_frame_increase_complete is invalid. Received: " + tag);
          }
        case 100:
          {
            if ("layout/fragment_credit_frame_increase_go_to_form_0".equals(tag)) {
              // Index 100 is the highest handled here. Anything above it skips every case and
              // returns null at the end of the method.
              return new FragmentCreditFrameIncreaseGoToFormBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_credit_frame_increase_go_to_form is invalid. Received: " + tag);
          }
    }
    // Only an index outside 51 to 100 gets here, because every case above either returns or
    // throws. For example, 50 or 101 yields null rather than an exception, so an unhandled index
    // is distinguishable from a known index with a wrong tag.
    return null;
  }
}
