package com.zenbezo.cal4u;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.ViewDataBinding;
import com.zenbezo.cal4u.databinding.FragmentInsightsBindingImpl;
import com.zenbezo.cal4u.databinding.FragmentInsightsLayoutBindingImpl;
import com.zenbezo.cal4u.databinding.FragmentJoinDigitalStep1BindingImpl;
import com.zenbezo.cal4u.databinding.FragmentJoinDigitalStep1CalBindingImpl;
import com.zenbezo.cal4u.databinding.FragmentJoinDigitalStep1CombinedBindingImpl;
import com.zenbezo.cal4u.databinding.FragmentJoinDigitalStep1PoalimBindingImpl;
import com.zenbezo.cal4u.databinding.FragmentJoinDigitalStep2BindingImpl;
import com.zenbezo.cal4u.databinding.FragmentJoinDigitalStep3BindingImpl;
import com.zenbezo.cal4u.databinding.FragmentKidsChargeAmountFinalStepBindingImpl;
import com.zenbezo.cal4u.databinding.FragmentKidsChargeAmountSummaryBindingImpl;
import com.zenbezo.cal4u.databinding.FragmentKidsChargeAmountToCardBindingImpl;
import com.zenbezo.cal4u.databinding.FragmentKycErrorBindingImpl;
import com.zenbezo.cal4u.databinding.FragmentKycQuestion1BindingImpl;
import com.zenbezo.cal4u.databinding.FragmentKycQuestion2BindingImpl;
import com.zenbezo.cal4u.databinding.FragmentKycQuestion3BindingImpl;
import com.zenbezo.cal4u.databinding.FragmentKycQuestion4BindingImpl;
import com.zenbezo.cal4u.databinding.FragmentKycQuestion5BindingImpl;
import com.zenbezo.cal4u.databinding.FragmentKycQuestion6BindingImpl;
import com.zenbezo.cal4u.databinding.FragmentKycSuccessBindingImpl;
import com.zenbezo.cal4u.databinding.FragmentKycWelcomeBindingImpl;
import com.zenbezo.cal4u.databinding.FragmentLoanApproveLoanWithoutCardBindingImpl;
import com.zenbezo.cal4u.databinding.FragmentLoanRequestPeymentsBindingImpl;
import com.zenbezo.cal4u.databinding.FragmentLoanRequestWaitingForDataBindingImpl;
import com.zenbezo.cal4u.databinding.FragmentLoanTransactionsDetailsBindingImpl;
import com.zenbezo.cal4u.databinding.FragmentLockAdviseBindingImpl;
import com.zenbezo.cal4u.databinding.FragmentLockUnlockChoseCardBindingImpl;
import com.zenbezo.cal4u.databinding.FragmentLockUnlockDigitalCardBindingImpl;
import com.zenbezo.cal4u.databinding.FragmentMainMenuBindingImpl;
import com.zenbezo.cal4u.databinding.FragmentMonthlyDebitsMainViewBindingImpl;
import com.zenbezo.cal4u.databinding.FragmentMoreInfoBindingImpl;
import com.zenbezo.cal4u.databinding.FragmentNabatPointsHistoryBindingImpl;
import com.zenbezo.cal4u.databinding.FragmentNeedsNewVerifyErrorBindingImpl;
import com.zenbezo.cal4u.databinding.FragmentNoCardsBindingImpl;
import com.zenbezo.cal4u.databinding.FragmentOnboardingBankingChannelsBindingImpl;
import com.zenbezo.cal4u.databinding.FragmentOnboardingBaseBindingImpl;
import com.zenbezo.cal4u.databinding.FragmentOnboardingBioBindingImpl;
import com.zenbezo.cal4u.databinding.FragmentOnboardingDigitalServicesBindingImpl;
import com.zenbezo.cal4u.databinding.FragmentOnboardingEndBindingImpl;
import com.zenbezo.cal4u.databinding.FragmentOnboardingPersonalPushBindingImpl;
import com.zenbezo.cal4u.databinding.FragmentOnboardingQuickLookBindingImpl;
import com.zenbezo.cal4u.databinding.FragmentOnboardingRootedDeviceBindingImpl;
import com.zenbezo.cal4u.databinding.FragmentOnboardingSpamBindingImpl;
import com.zenbezo.cal4u.databinding.FragmentOnboardingWelcomeBindingImpl;
import com.zenbezo.cal4u.databinding.FragmentPendingTransactionBindingImpl;
import com.zenbezo.cal4u.databinding.FragmentPermanentLockoutBindingImpl;
import com.zenbezo.cal4u.databinding.FragmentTalviraInsightsLayoutBindingImpl;
import com.zenbezo.cal4u.databinding.FragmentTalviraStoryLayoutBindingImpl;
import com.zenbezo.cal4u.databinding.FragmentTalviraSubscriptionsLayoutBindingImpl;
import com.zenbezo.cal4u.databinding.FragmentPointsLobbyBindingImpl;
import com.zenbezo.cal4u.databinding.FragmentPurposeOfLoanFragmentBindingImpl;

import test.hcesdk.mpay.m0.b;

/**
 * Each case ties one layout id to one exact tag string and one binding class. The 50 cases cover
 * ids 151 through 200 with no gaps, one per imported binding. The id, tag and class in a case have
 * to change together; if one is edited alone, inflating that layout throws instead of binding.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  // Handles the layout ids 151 to 200: checks each layout's tag and returns the matching
  // generated binding, or null for other ids.
  public final ViewDataBinding getDataBinderForLayout(b component, View view, int layoutId, Object tag) {
      // Every case either returns or throws, so no case falls into the next even without a break.
      // An id outside 151 to 200 matches no case and goes straight to the null return at the end.
      switch(layoutId) {
        case  151: {
          // equals is called on the literal, not on tag, so a null tag causes no
          // NullPointerException here. It fails the match and reaches the throw, and the message
          // then reads "Received: null". Only the whole string matches: a different prefix, or any
          // suffix other than _0, is rejected the same way.
          if ("layout/fragment_insights_0".equals(tag)) {
            // component is handed to the binding constructor unchanged, and view is the root the
            // new binding is built on. The same pair of arguments is passed in every case below.
            return new FragmentInsightsBindingImpl(component, view);
          }
          // A known id with a wrong tag throws rather than returning null. A caller can then tell
          // two cases apart: an id outside this range gets null, and a view whose tag belongs to
          // some other layout gets this exception.
          throw new IllegalArgumentException("The tag for fragment_insights is invalid. Received: " + tag);
        }
        case  152: {
          if ("layout/fragment_insights_layout_0".equals(tag)) {
            return new FragmentInsightsLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_insights_layout is invalid. Received: " + tag);
        }
        // The four step1 layouts (ids 153 to 156) share a prefix, but the check is exact equality,
        // not a prefix test. For example, id 153 with the tag
        // "layout/fragment_join_digital_step1_cal_0" does not fall back to 154; it throws here.
        case  153: {
          if ("layout/fragment_join_digital_step1_0".equals(tag)) {
            return new FragmentJoinDigitalStep1BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_join_digital_step1 is invalid. Received: " + tag);
        }
        case  154: {
          if ("layout/fragment_join_digital_step1_cal_0".equals(tag)) {
            return new FragmentJoinDigitalStep1CalBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_join_digital_step1_cal is invalid. Received: " + tag);
        }
        case  155: {
          if ("layout/fragment_join_digital_step1_combined_0".equals(tag)) {
            return new FragmentJoinDigitalStep1CombinedBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_join_digital_step1_combined is invalid. Received: " + tag);
        }
        case  156: {
          if ("layout/fragment_join_digital_step1_poalim_0".equals(tag)) {
            return new FragmentJoinDigitalStep1PoalimBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_join_digital_step1_poalim is invalid. Received: " + tag);
        }
        case  157: {
          if ("layout/fragment_join_digital_step2_0".equals(tag)) {
            return new FragmentJoinDigitalStep2BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_join_digital_step2 is invalid. Received: " + tag);
        }
        case  158: {
          if ("layout/fragment_join_digital_step3_0".equals(tag)) {
            return new FragmentJoinDigitalStep3BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_join_digital_step3 is invalid. Received: " + tag);
        }
        case  159: {
          if ("layout/fragment_kids_charge_amount_final_step_0".equals(tag)) {
            return new FragmentKidsChargeAmountFinalStepBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_kids_charge_amount_final_step is invalid. Received: " + tag);
        }
        case  160: {
          if ("layout/fragment_kids_charge_amount_summary_0".equals(tag)) {
            return new FragmentKidsChargeAmountSummaryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_kids_charge_amount_summary is invalid. Received: " + tag);
        }
        case  161: {
          if ("layout/fragment_kids_charge_amount_to_card_0".equals(tag)) {
            return new FragmentKidsChargeAmountToCardBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_kids_charge_amount_to_card is invalid. Received: " + tag);
        }
        case  162: {
          if ("layout/fragment_kyc_error_0".equals(tag)) {
            return new FragmentKycErrorBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_kyc_error is invalid. Received: " + tag);
        }
        case  163: {
          if ("layout/fragment_kyc_question1_0".equals(tag)) {
            return new FragmentKycQuestion1BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_kyc_question1 is invalid. Received: " + tag);
        }
        case  164: {
          if ("layout/fragment_kyc_question2_0".equals(tag)) {
            return new FragmentKycQuestion2BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_kyc_question2 is invalid. Received: " + tag);
        }
        case  165: {
          // The "insights" layouts at 151 and 152 and the "talvira" ones at 196 and 197 are
          // separate cases with their own tags. A view tagged for one is never accepted under the
          // id of another, even though the names overlap.
          if ("layout/fragment_kyc_question3_0".equals(tag)) {
            return new FragmentKycQuestion3BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_kyc_question3 is invalid. Received: " + tag);
        }
        case  166: {
          if ("layout/fragment_kyc_question4_0".equals(tag)) {
            return new FragmentKycQuestion4BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_kyc_question4 is invalid. Received: " + tag);
        }
        case  167: {
          if ("layout/fragment_kyc_question5_0".equals(tag)) {
            return new FragmentKycQuestion5BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_kyc_question5 is invalid. Received: " + tag);
        }
        case  168: {
          if ("layout/fragment_kyc_question6_0".equals(tag)) {
            return new FragmentKycQuestion6BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_kyc_question6 is invalid. Received: " + tag);
        }
        case  169: {
          if ("layout/fragment_kyc_success_0".equals(tag)) {
            return new FragmentKycSuccessBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_kyc_success is invalid. Received: " + tag);
        }
        case  170: {
          if ("layout/fragment_kyc_welcome_0".equals(tag)) {
            return new FragmentKycWelcomeBindingImpl(component, view);
          }
          // The onboarding layouts run in one block from 184 to 193, each with its own tag and
          // binding class. Moving a screen to another id means moving its tag and class with it,
          // or the old id keeps accepting only the old tag.
          throw new IllegalArgumentException("The tag for fragment_kyc_welcome is invalid. Received: " + tag);
        }
        case  171: {
          if ("layout/fragment_loan_approve_loan_without_card_0".equals(tag)) {
            return new FragmentLoanApproveLoanWithoutCardBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_loan_approve_loan_without_card is invalid. Received: " + tag);
        }
        // The tag text must match the layout resource name exactly as spelled, including
        // "peyments" here and "chose_card" at id 176. A rename applied to the resource but not to
        // this string, or the reverse, makes this case throw for every view of that layout.
        case  172: {
          if ("layout/fragment_loan_request_peyments_0".equals(tag)) {
            return new FragmentLoanRequestPeymentsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_loan_request_peyments is invalid. Received: " + tag);
        }
        case  173: {
          if ("layout/fragment_loan_request_waiting_for_data_0".equals(tag)) {
            return new FragmentLoanRequestWaitingForDataBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_loan_request_waiting_for_data is invalid. Received: " + tag);
        }
        case  174: {
          if ("layout/fragment_loan_transactions_details_0".equals(tag)) {
            return new FragmentLoanTransactionsDetailsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_loan_transactions_details is invalid. Received: " + tag);
        }
        case  175: {
          if ("layout/fragment_lock_advise_0".equals(tag)) {
            return new FragmentLockAdviseBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_lock_advise is invalid. Received: " + tag);
        }
        case  176: {
          if ("layout/fragment_lock_unlock_chose_card_0".equals(tag)) {
            return new FragmentLockUnlockChoseCardBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_lock_unlock_chose_card is invalid. Received: " + tag);
        }
        case  177: {
          if ("layout/fragment_lock_unlock_digital_card_0".equals(tag)) {
            return new FragmentLockUnlockDigitalCardBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_lock_unlock_digital_card is invalid. Received: " + tag);
        }
        case  178: {
          if ("layout/fragment_main_menu_0".equals(tag)) {
            return new FragmentMainMenuBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_main_menu is invalid. Received: " + tag);
        }
        case  179: {
          if ("layout/fragment_monthly_debits_main_view_0".equals(tag)) {
            return new FragmentMonthlyDebitsMainViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_monthly_debits_main_view is invalid. Received: " + tag);
        }
        case  180: {
          if ("layout/fragment_more_info_0".equals(tag)) {
            return new FragmentMoreInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_more_info is invalid. Received: " + tag);
        }
        case  181: {
          if ("layout/fragment_nabat_points_history_0".equals(tag)) {
            return new FragmentNabatPointsHistoryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_nabat_points_history is invalid. Received: " + tag);
        }
        case  182: {
          if ("layout/fragment_needs_new_verify_error_0".equals(tag)) {
            return new FragmentNeedsNewVerifyErrorBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_needs_new_verify_error is invalid. Received: " + tag);
        }
        case  183: {
          if ("layout/fragment_no_cards_0".equals(tag)) {
            return new FragmentNoCardsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_no_cards is invalid. Received: " + tag);
        }
        case  184: {
          if ("layout/fragment_onboarding_banking_channels_0".equals(tag)) {
            return new FragmentOnboardingBankingChannelsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_onboarding_banking_channels is invalid. Received: " + tag);
        }
        case  185: {
          if ("layout/fragment_onboarding_base_0".equals(tag)) {
            return new FragmentOnboardingBaseBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_onboarding_base is invalid. Received: " + tag);
        }
        case  186: {
          if ("layout/fragment_onboarding_bio_0".equals(tag)) {
            return new FragmentOnboardingBioBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_onboarding_bio is invalid. Received: " + tag);
        }
        case  187: {
          if ("layout/fragment_onboarding_digital_services_0".equals(tag)) {
            return new FragmentOnboardingDigitalServicesBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_onboarding_digital_services is invalid. Received: " + tag);
        }
        case  188: {
          if ("layout/fragment_onboarding_end_0".equals(tag)) {
            return new FragmentOnboardingEndBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_onboarding_end is invalid. Received: " + tag);
        }
        case  189: {
          if ("layout/fragment_onboarding_personal_push_0".equals(tag)) {
            return new FragmentOnboardingPersonalPushBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_onboarding_personal_push is invalid. Received: " + tag);
        }
        case  190: {
          if ("layout/fragment_onboarding_quick_look_0".equals(tag)) {
            return new FragmentOnboardingQuickLookBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_onboarding_quick_look is invalid. Received: " + tag);
        }
        case  191: {
          if ("layout/fragment_onboarding_rooted_device_0".equals(tag)) {
            return new FragmentOnboardingRootedDeviceBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_onboarding_rooted_device is invalid. Received: " + tag);
        }
        case  192: {
          if ("layout/fragment_onboarding_spam_0".equals(tag)) {
            return new FragmentOnboardingSpamBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_onboarding_spam is invalid. Received: " + tag);
        }
        case  193: {
          if ("layout/fragment_onboarding_welcome_0".equals(tag)) {
            return new FragmentOnboardingWelcomeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_onboarding_welcome is invalid. Received: " + tag);
        }
        case  194: {
          if ("layout/fragment_pending_transaction_0".equals(tag)) {
            return new FragmentPendingTransactionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_pending_transaction is invalid. Received: " + tag);
        }
        case  195: {
          if ("layout/fragment_permanent_lockout_0".equals(tag)) {
            return new FragmentPermanentLockoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_permanent_lockout is invalid. Received: " + tag);
        }
        case  196: {
          if ("layout/fragment_talvira_insights_layout_0".equals(tag)) {
            return new FragmentTalviraInsightsLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_talvira_insights_layout is invalid. Received: " + tag);
        }
        case  197: {
          if ("layout/fragment_talvira_story_layout_0".equals(tag)) {
            return new FragmentTalviraStoryLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_talvira_story_layout is invalid. Received: " + tag);
        }
        case  198: {
          if ("layout/fragment_talvira_subscriptions_layout_0".equals(tag)) {
            return new FragmentTalviraSubscriptionsLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_talvira_subscriptions_layout is invalid. Received: " + tag);
        }
        case  199: {
          if ("layout/fragment_points_lobby_0".equals(tag)) {
            return new FragmentPointsLobbyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_points_lobby is invalid. Received: " + tag);
        }
        case  200: {
          if ("layout/fragment_purpose_of_loan_fragment_0".equals(tag)) {
            return new FragmentPurposeOfLoanFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_purpose_of_loan_fragment is invalid. Received: " + tag);
        }
      }
    // Null here only ever means the id was outside 151 to 200. A tag mismatch inside the range
    // never reaches this line, because that case throws first.
    return null;
  }

}
