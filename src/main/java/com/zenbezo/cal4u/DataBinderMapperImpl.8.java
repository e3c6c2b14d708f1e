package com.zenbezo.cal4u;

import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.ViewDataBinding;
import com.zenbezo.cal4u.databinding.ItemCardAllCardsViewBindingImpl;
import com.zenbezo.cal4u.databinding.ItemCardDetailsView2BindingImpl;
import com.zenbezo.cal4u.databinding.ItemCardDetailsViewBindingImpl;
import com.zenbezo.cal4u.databinding.ItemCardKidsClearanceTransactionsDetailsBindingImpl;
import com.zenbezo.cal4u.databinding.ItemCardTransactionsDebitChoiceSingleTransactionBindingImpl;
import com.zenbezo.cal4u.databinding.ItemCardTransactionsDetailsAppBarForeignCurrencyChargesBindingImpl;
import com.zenbezo.cal4u.databinding.ItemCardTransactionsDetailsBlockedCardAlertBindingImpl;
import com.zenbezo.cal4u.databinding.ItemCardTransactionsDetailsCardBenefitsButtonBindingImpl;
import com.zenbezo.cal4u.databinding.ItemCardTransactionsDetailsCardClubBenefitBindingImpl;
import com.zenbezo.cal4u.databinding.ItemCardTransactionsDetailsCardClubBenefitPointsBindingImpl;
import com.zenbezo.cal4u.databinding.ItemCardTransactionsDetailsCardClubBenefitPointsItemBindingImpl;
import com.zenbezo.cal4u.databinding.ItemCardTransactionsDetailsCardClubBenefitsSectionBindingImpl;
import com.zenbezo.cal4u.databinding.ItemCardTransactionsDetailsCardTermsBindingImpl;
import com.zenbezo.cal4u.databinding.ItemCardTransactionsDetailsChangedBankAaountAlertBindingImpl;
import com.zenbezo.cal4u.databinding.ItemCardTransactionsDetailsDebitDateImmediateTransactionsBindingImpl;
import com.zenbezo.cal4u.databinding.ItemCardTransactionsDetailsDebitDateSectionBindingImpl;
import com.zenbezo.cal4u.databinding.ItemCardTransactionsDetailsFixDebitAlertBindingImpl;
import com.zenbezo.cal4u.databinding.ItemCardTransactionsDetailsFutureDebitAlertBindingImpl;
import com.zenbezo.cal4u.databinding.ItemCardTransactionsDetailsImmediateDebitForeignCurrencyBindingImpl;
import com.zenbezo.cal4u.databinding.ItemCardTransactionsDetailsImmediateTransactionBindingImpl;
import com.zenbezo.cal4u.databinding.ItemCardTransactionsDetailsKidsCardAlertBindingImpl;
import com.zenbezo.cal4u.databinding.ItemCardTransactionsDetailsMonthlyForecastDialogTotalAmountForDebitDateBindingImpl;
import com.zenbezo.cal4u.databinding.ItemCardTransactionsDetailsMoreInfoAlertBindingImpl;
import com.zenbezo.cal4u.databinding.ItemCardTransactionsDetailsNoTransactionsForDateBindingImpl;
import com.zenbezo.cal4u.databinding.ItemCardTransactionsDetailsSectionBindingImpl;
import com.zenbezo.cal4u.databinding.ItemCardTransactionsDetailsTransactionBindingImpl;
import com.zenbezo.cal4u.databinding.ItemCardTransactionsDetailsTransactionPostponeChargesBindingImpl;
import com.zenbezo.cal4u.databinding.ItemCardTransactionsDetailsWaitingForApprovalTransactionsSectionBindingImpl;
import com.zenbezo.cal4u.databinding.ItemCardViewBindingImpl;
import com.zenbezo.cal4u.databinding.ItemCardsLobbyLinkBindingImpl;
import com.zenbezo.cal4u.databinding.ItemCardsTransactionsDetailsBankAccountSectionBindingImpl;
import com.zenbezo.cal4u.databinding.ItemCheckboxViewLayoutBindingImpl;
import com.zenbezo.cal4u.databinding.ItemCommentBindingImpl;
import com.zenbezo.cal4u.databinding.ItemConstantDebitCardOtherChargesBindingImpl;
import com.zenbezo.cal4u.databinding.ItemCreditFrameInfoCommentBindingImpl;
import com.zenbezo.cal4u.databinding.ItemCreditFrameInfoFrameLevelCardBindingImpl;
import com.zenbezo.cal4u.databinding.ItemCreditFrameInfoFrameLevelCardExceptionalFrameCardBindingImpl;
import com.zenbezo.cal4u.databinding.ItemCreditSolutionsBindingImpl;
import com.zenbezo.cal4u.databinding.ItemCreditSolutionsFeatureBindingImpl;
import com.zenbezo.cal4u.databinding.ItemCustomerBenefitCardBindingImpl;
import com.zenbezo.cal4u.databinding.ItemDashboardDebitItemListBindingImpl;
import com.zenbezo.cal4u.databinding.ItemDashboardDebitsCardBindingImpl;
import com.zenbezo.cal4u.databinding.ItemDashboardLargeCardBindingImpl;
import com.zenbezo.cal4u.databinding.ItemDebitCardOtherChargesBindingImpl;
import com.zenbezo.cal4u.databinding.ItemDetailsViewLayoutBindingImpl;
import com.zenbezo.cal4u.databinding.ItemDigitalDetailPagesBottomRecyclerBindingImpl;
import com.zenbezo.cal4u.databinding.ItemDigitalDetailPagesBottomShadowBindingImpl;
import com.zenbezo.cal4u.databinding.ItemDigitalDetailPagesCardViewLayoutBindingImpl;
import com.zenbezo.cal4u.databinding.ItemDigitalDetailPagesCouponBindingImpl;
import com.zenbezo.cal4u.databinding.ItemDigitalDetailPagesMonthBindingImpl;

import test.hcesdk.mpay.databinding.DataBindingComponent;

/**
 * Maps one fixed block of layout indices to binding classes. Each index is tied to exactly one
 * expected tag and one binding class, so the numbers 251 to 300 must stay in step with whatever
 * supplies layoutIndex. If an index shifts by one, the view goes to the neighbouring case and
 * fails its tag check instead of producing a binding.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  // Creates the binding for layout indices 251 to 300 after checking the root view's tag.
  public final ViewDataBinding getDataBinderForLayouts251To300(DataBindingComponent mBindingComponent, View view,
      int layoutIndex, Object tag) {
    // layoutIndex picks the case, and tag is checked against it. Both must agree: the right index
    // with a view whose tag names a different layout throws, and does not return a binding.
    switch(layoutIndex) {
      // 251 is the lowest index handled here. An index of 250 or below takes the default branch
      // and yields null.
      case 251:
        // The literal is on the left, so a null tag gives false and not a NullPointerException. A
        // root view with no tag therefore reaches the throw. Because tag is an Object, a
        // non-String value such as an Integer also fails equals and throws, even if its text looks
        // the same.
        if (!"layout/item_card_all_cards_view_0".equals(tag)) {
          // The message gives the layout name without the "layout/" prefix and the "_0" suffix.
          // The received tag is joined by string concatenation, so a null tag shows as "null" and
          // not as an empty string.
          throw new IllegalArgumentException("The tag for item_card_all_cards_view is invalid. Received: " + tag);
        }
        // This line runs only after the tag matched, so the binding constructor never gets a view
        // tagged for another layout. Every matching call builds a new binding object; this class
        // holds no fields and caches nothing. mBindingComponent is passed on as given.
        return new ItemCardAllCardsViewBindingImpl(mBindingComponent, view);
      case 252:
        if (!"layout/item_card_details_view_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for item_card_details_view is invalid. Received: " + tag);
        }
        return new ItemCardDetailsViewBindingImpl(mBindingComponent, view);
      case 253:
        // The match is on the whole tag, not a prefix. "item_card_details_view_2_0" here and
        // "item_card_details_view_0" at 252 are different strings, so a view tagged for one is
        // rejected by the other. The same holds for "item_card_view_0" at 279 and the longer names
        // that begin with "item_card_".
        if (!"layout/item_card_details_view_2_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for item_card_details_view_2 is invalid. Received: " + tag);
        }
        return new ItemCardDetailsView2BindingImpl(mBindingComponent, view);
      case 254:
        if (!"layout/item_card_kids_clearance_transactions_details_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for item_card_kids_clearance_transactions_details is invalid. Received: "
              + tag);
        }
        return new ItemCardKidsClearanceTransactionsDetailsBindingImpl(mBindingComponent, view);
      case 255:
        if (!"layout/item_card_transactions_debit_choice_single_transaction_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for item_card_transactions_debit_choice_single_transaction is invalid. Received: "
              + tag);
        }
        return new ItemCardTransactionsDebitChoiceSingleTransactionBindingImpl(mBindingComponent, view);
      case 256:
        if (!"layout/item_card_transactions_details_app_bar_foreign_currency_charges_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for item_card_transactions_details_app_bar_foreign_currency_charges is invalid. Received: "
              + tag);
        }
        return new ItemCardTransactionsDetailsAppBarForeignCurrencyChargesBindingImpl(mBindingComponent, view);
      case 257:
        if (!"layout/item_card_transactions_details_blocked_card_alert_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for item_card_transactions_details_blocked_card_alert is invalid. Received: "
              + tag);
        }
        return new ItemCardTransactionsDetailsBlockedCardAlertBindingImpl(mBindingComponent, view);
      case 258:
        if (!"layout/item_card_transactions_details_card_benefits_button_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for item_card_transactions_details_card_benefits_button is invalid. Received: "
              + tag);
        }
        return new ItemCardTransactionsDetailsCardBenefitsButtonBindingImpl(mBindingComponent, view);
      case 259:
        if (!"layout/item_card_transactions_details_card_club_benefit_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for item_card_transactions_details_card_club_benefit is invalid. Received: "
              + tag);
        }
        return new ItemCardTransactionsDetailsCardClubBenefitBindingImpl(mBindingComponent, view);
      case 260:
        if (!"layout/item_card_transactions_details_card_club_benefit_points_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for item_card_transactions_details_card_club_benefit_points is invalid. Received: "
              + tag);
        }
        return new ItemCardTransactionsDetailsCardClubBenefitPointsBindingImpl(mBindingComponent, view);
      case 261:
        if (!"layout/item_card_transactions_details_card_club_benefit_points_item_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for item_card_transactions_details_card_club_benefit_points_item is invalid. Received: "
              + tag);
        }
        return new ItemCardTransactionsDetailsCardClubBenefitPointsItemBindingImpl(mBindingComponent, view);
      case 262:
        if (!"layout/item_card_transactions_details_card_club_benefits_section_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for item_card_transactions_details_card_club_benefits_section is invalid. Received: "
              + tag);
        }
        return new ItemCardTransactionsDetailsCardClubBenefitsSectionBindingImpl(mBindingComponent, view);
      case 263:
        if (!"layout/item_card_transactions_details_card_terms_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for item_card_transactions_details_card_terms is invalid. Received: "
              + tag);
        }
        return new ItemCardTransactionsDetailsCardTermsBindingImpl(mBindingComponent, view);
      case 264:
        if (!"layout/item_card_transactions_details_changed_bank_aaount_alert_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for item_card_transactions_details_changed_bank_aaount_alert is invalid. Received: "
              + tag);
        }
        return new ItemCardTransactionsDetailsChangedBankAaountAlertBindingImpl(mBindingComponent, view);
      case 265:
        if (!"layout/item_card_transactions_details_debit_date_immediate_transactions_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for item_card_transactions_details_debit_date_immediate_transactions is invalid. Received: "
              + tag);
        }
        return new ItemCardTransactionsDetailsDebitDateImmediateTransactionsBindingImpl(mBindingComponent, view);
      case 266:
        if (!"layout/item_card_transactions_details_debit_date_section_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for item_card_transactions_details_debit_date_section is invalid. Received: "
              + tag);
        }
        return new ItemCardTransactionsDetailsDebitDateSectionBindingImpl(mBindingComponent, view);
      case 267:
        if (!"layout/item_card_transactions_details_fix_debit_alert_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for item_card_transactions_details_fix_debit_alert is invalid. Received: "
              + tag);
        }
        return new ItemCardTransactionsDetailsFixDebitAlertBindingImpl(mBindingComponent, view);
      case 268:
        if (!"layout/item_card_transactions_details_future_debit_alert_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for item_card_transactions_details_future_debit_alert is invalid. Received: "
              + tag);
        }
        return new ItemCardTransactionsDetailsFutureDebitAlertBindingImpl(mBindingComponent, view);
      case 269:
        if (!"layout/item_card_transactions_details_immediate_debit_foreign_currency_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for item_card_transactions_details_immediate_debit_foreign_currency is invalid. Received: "
              + tag);
        }
        return new ItemCardTransactionsDetailsImmediateDebitForeignCurrencyBindingImpl(mBindingComponent, view);
      case 270:
        if (!"layout/item_card_transactions_details_immediate_transaction_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for item_card_transactions_details_immediate_transaction is invalid. Received: "
              + tag);
        }
        return new ItemCardTransactionsDetailsImmediateTransactionBindingImpl(mBindingComponent, view);
      case 271:
        if (!"layout/item_card_transactions_details_kids_card_alert_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for item_card_transactions_details_kids_card_alert is invalid. Received: "
              + tag);
        }
        return new ItemCardTransactionsDetailsKidsCardAlertBindingImpl(mBindingComponent, view);
      case 272:
        // The line break falls before .equals, not inside the string. The whole expected tag is
        // still one literal and is compared in full, like in every other case.
        if (!"layout/item_card_transactions_details_monthly_forecast_dialog_total_amount_for_debit_date_0"
            .equals(tag)) {
          throw new IllegalArgumentException("The tag for item_card_transactions_details_monthly_forecast_dialog_total_amount_for_debit_date is invalid. Received: "
              + tag);
        }
        return new ItemCardTransactionsDetailsMonthlyForecastDialogTotalAmountForDebitDateBindingImpl(mBindingComponent, view);
      case 273:
        if (!"layout/item_card_transactions_details_more_info_alert_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for item_card_transactions_details_more_info_alert is invalid. Received: "
              + tag);
        }
        return new ItemCardTransactionsDetailsMoreInfoAlertBindingImpl(mBindingComponent, view);
      case 274:
        if (!"layout/item_card_transactions_details_no_transactions_for_date_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for item_card_transactions_details_no_transactions_for_date is invalid. Received: "
              + tag);
        }
        return new ItemCardTransactionsDetailsNoTransactionsForDateBindingImpl(mBindingComponent, view);
      case 275:
        if (!"layout/item_card_transactions_details_section_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for item_card_transactions_details_section is invalid. Received: "
              + tag);
        }
        return new ItemCardTransactionsDetailsSectionBindingImpl(mBindingComponent, view);
      case 276:
        if (!"layout/item_card_transactions_details_transaction_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for item_card_transactions_details_transaction is invalid. Received: "
              + tag);
        }
        return new ItemCardTransactionsDetailsTransactionBindingImpl(mBindingComponent, view);
      case 277:
        if (!"layout/item_card_transactions_details_transaction_postpone_charges_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for item_card_transactions_details_transaction_postpone_charges is invalid. Received: "
              + tag);
        }
        return new ItemCardTransactionsDetailsTransactionPostponeChargesBindingImpl(mBindingComponent, view);
      case 278:
        if (!"layout/item_card_transactions_details_waiting_for_approval_transactions_section_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for item_card_transactions_details_waiting_for_approval_transactions_section is invalid. Received: "
              + tag);
        }
        return new ItemCardTransactionsDetailsWaitingForApprovalTransactionsSectionBindingImpl(mBindingComponent, view);
      case 279:
        // Only this exact string passes. Tags such as "layout/item_card_view_1", or one without
        // the "layout/" prefix, differ in at least one character and throw.
        if (!"layout/item_card_view_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for item_card_view is invalid. Received: " + tag);
        }
        return new ItemCardViewBindingImpl(mBindingComponent, view);
      case 280:
        if (!"layout/item_cards_lobby_link_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for item_cards_lobby_link is invalid. Received: " + tag);
        }
        return new ItemCardsLobbyLinkBindingImpl(mBindingComponent, view);
      case 281:
        if (!"layout/item_cards_transactions_details_bank_account_section_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for item_cards_transactions_details_bank_account_section is invalid. Received: "
              + tag);
        }
        return new ItemCardsTransactionsDetailsBankAccountSectionBindingImpl(mBindingComponent, view);
      case 282:
        if (!"layout/item_checkbox_view_layout_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for item_checkbox_view_layout is invalid. Received: "
              + tag);
        }
        return new ItemCheckboxViewLayoutBindingImpl(mBindingComponent, view);
      case 283:
        if (!"layout/item_comment_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for item_comment is invalid. Received: " + tag);
        }
        return new ItemCommentBindingImpl(mBindingComponent, view);
      case 284:
        if (!"layout/item_constant_debit_card_other_charges_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for item_constant_debit_card_other_charges is invalid. Received: "
              + tag);
        }
        return new ItemConstantDebitCardOtherChargesBindingImpl(mBindingComponent, view);
      case 285:
        if (!"layout/item_credit_frame_info_comment_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for item_credit_frame_info_comment is invalid. Received: "
              + tag);
        }
        return new ItemCreditFrameInfoCommentBindingImpl(mBindingComponent, view);
      case 286:
        if (!"layout/item_credit_frame_info_frame_level_card_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for item_credit_frame_info_frame_level_card is invalid. Received: "
              + tag);
        }
        return new ItemCreditFrameInfoFrameLevelCardBindingImpl(mBindingComponent, view);
      case 287:
        if (!"layout/item_credit_frame_info_frame_level_card_exceptional_frame_card_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for item_credit_frame_info_frame_level_card_exceptional_frame_card is invalid. Received: "
              + tag);
        }
        return new ItemCreditFrameInfoFrameLevelCardExceptionalFrameCardBindingImpl(mBindingComponent, view);
      case 288:
        if (!"layout/item_credit_solutions_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for item_credit_solutions is invalid. Received: " + tag);
        }
        return new ItemCreditSolutionsBindingImpl(mBindingComponent, view);
      case 289:
        if (!"layout/item_credit_solutions_feature_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for item_credit_solutions_feature is invalid. Received: "
              + tag);
        }
        return new ItemCreditSolutionsFeatureBindingImpl(mBindingComponent, view);
      case 290:
        if (!"layout/item_customer_benefit_card_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for item_customer_benefit_card is invalid. Received: "
              + tag);
        }
        return new ItemCustomerBenefitCardBindingImpl(mBindingComponent, view);
      case 291:
        if (!"layout/item_dashboard_debit_item_list_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for item_dashboard_debit_item_list is invalid. Received: "
              + tag);
        }
        return new ItemDashboardDebitItemListBindingImpl(mBindingComponent, view);
      case 292:
        if (!"layout/item_dashboard_debits_card_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for item_dashboard_debits_card is invalid. Received: "
              + tag);
        }
        return new ItemDashboardDebitsCardBindingImpl(mBindingComponent, view);
      case 293:
        if (!"layout/item_dashboard_large_card_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for item_dashboard_large_card is invalid. Received: "
              + tag);
        }
        return new ItemDashboardLargeCardBindingImpl(mBindingComponent, view);
      case 294:
        if (!"layout/item_debit_card_other_charges_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for item_debit_card_other_charges is invalid. Received: "
              + tag);
        }
        return new ItemDebitCardOtherChargesBindingImpl(mBindingComponent, view);
      case 295:
        if (!"layout/item_details_view_layout_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for item_details_view_layout is invalid. Received: " + tag);
        }
        return new ItemDetailsViewLayoutBindingImpl(mBindingComponent, view);
      case 296:
        if (!"layout/item_digital_detail_pages_bottom_recycler_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for item_digital_detail_pages_bottom_recycler is invalid. Received: "
              + tag);
        }
        return new ItemDigitalDetailPagesBottomRecyclerBindingImpl(mBindingComponent, view);
      case 297:
        if (!"layout/item_digital_detail_pages_bottom_shadow_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for item_digital_detail_pages_bottom_shadow is invalid. Received: "
              + tag);
        }
        return new ItemDigitalDetailPagesBottomShadowBindingImpl(mBindingComponent, view);
      case 298:
        if (!"layout/item_digital_detail_pages_card_view_layout_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for item_digital_detail_pages_card_view_layout is invalid. Received: "
              + tag);
        }
        return new ItemDigitalDetailPagesCardViewLayoutBindingImpl(mBindingComponent, view);
      case 299:
        if (!"layout/item_digital_detail_pages_coupon_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for item_digital_detail_pages_coupon is invalid. Received: "
              + tag);
        }
        return new ItemDigitalDetailPagesCouponBindingImpl(mBindingComponent, view);
      // 300 is the highest index handled here. 301 and above take the default branch and yield
      // null.
      case 300:
        if (!"layout/item_digital_detail_pages_month_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for item_digital_detail_pages_month is invalid. Received: "
              + tag);
        }
        return new ItemDigitalDetailPagesMonthBindingImpl(mBindingComponent, view);
      // An index outside 251 to 300 returns null and does not throw. A null result therefore means
      // the index is not in this block, and the caller has to handle it. An index inside the block
      // never returns null: it either builds the binding or throws on a tag mismatch.
      default:
        return null;
    }
  }
}
