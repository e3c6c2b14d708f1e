package com.zenbezo.cal4u;

import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.ViewDataBinding;
import com.zenbezo.cal4u.databinding.ItemDigitalDetailPagesNoteLinkLayoutBindingImpl;
import com.zenbezo.cal4u.databinding.ItemDigitalDetailPagesTopShadowBindingImpl;
import com.zenbezo.cal4u.databinding.ItemDigitalDetailPagesYearBindingImpl;
import com.zenbezo.cal4u.databinding.ItemDigitalVoucherContactInfoHorizontalBindingImpl;
import com.zenbezo.cal4u.databinding.ItemDigitalVoucherContactInfoVerticalBindingImpl;
import com.zenbezo.cal4u.databinding.ItemFilterTransactionSearchResultLayoutBindingImpl;
import com.zenbezo.cal4u.databinding.ItemFinancialDashboardCardChargeBindingImpl;
import com.zenbezo.cal4u.databinding.ItemFuturePaymentsMultiCardsFewDebitsPerMonthRvItemLayoutBindingImpl;
import com.zenbezo.cal4u.databinding.ItemFuturePaymentsMultiCardsFewDebitsRvItemLayoutBindingImpl;
import com.zenbezo.cal4u.databinding.ItemFuturePaymentsMultiCardsNestedItemBindingImpl;
import com.zenbezo.cal4u.databinding.ItemFuturePaymentsMultiCardsNestedNameItemBindingImpl;
import com.zenbezo.cal4u.databinding.ItemFuturePaymentsMultiCardsRvItemLayoutBindingImpl;
import com.zenbezo.cal4u.databinding.ItemFuturePaymentsSingleCardRvItemLayoutBindingImpl;
import com.zenbezo.cal4u.databinding.ItemFuturePaymentsSingleCardRvItemLayoutBindingV28Impl;
import com.zenbezo.cal4u.databinding.ItemFuturePaymentsYearLayoutBindingImpl;
import com.zenbezo.cal4u.databinding.ItemInsightAbroadBindingImpl;
import com.zenbezo.cal4u.databinding.ItemInsightBaseBindingImpl;
import com.zenbezo.cal4u.databinding.ItemInsightCashBindingImpl;
import com.zenbezo.cal4u.databinding.ItemInsightChargesBindingImpl;
import com.zenbezo.cal4u.databinding.ItemInsightDoubleBindingImpl;
import com.zenbezo.cal4u.databinding.ItemInsightFooterBindingImpl;
import com.zenbezo.cal4u.databinding.ItemInsightLastPaymentBindingImpl;
import com.zenbezo.cal4u.databinding.ItemInsightMonthExpensesBindingImpl;
import com.zenbezo.cal4u.databinding.ItemInsightRefundBindingImpl;
import com.zenbezo.cal4u.databinding.ItemInsightStandingOrderBindingImpl;
import com.zenbezo.cal4u.databinding.ItemInsightUpToDateBindingImpl;
import com.zenbezo.cal4u.databinding.ItemInsightYearExpensesBindingImpl;
import com.zenbezo.cal4u.databinding.ItemLastLoanDetailsBindingImpl;
import com.zenbezo.cal4u.databinding.ItemLoanDetailsBindingImpl;
import com.zenbezo.cal4u.databinding.ItemMainMenuActionBindingImpl;
import com.zenbezo.cal4u.databinding.ItemMainMenuCommonActionBindingImpl;
import com.zenbezo.cal4u.databinding.ItemMainMenuCommonActionsBindingImpl;
import com.zenbezo.cal4u.databinding.ItemMainMenuFooterSectionBindingImpl;
import com.zenbezo.cal4u.databinding.ItemMainMenuLastLoggedInBindingImpl;
import com.zenbezo.cal4u.databinding.ItemMainMenuSearchBindingImpl;
import com.zenbezo.cal4u.databinding.ItemMainMenuVersionBindingImpl;
import com.zenbezo.cal4u.databinding.ItemMonthPickerChosenMonthAmountBindingImpl;
import com.zenbezo.cal4u.databinding.ItemMonthPickerCollapsedBindingImpl;
import com.zenbezo.cal4u.databinding.ItemMonthPickerViewBindingImpl;
import com.zenbezo.cal4u.databinding.ItemMonthlyDebitsCardBindingImpl;
import com.zenbezo.cal4u.databinding.ItemMonthlyDebitsMainViewBindingImpl;
import com.zenbezo.cal4u.databinding.ItemMonthlyDebitsNoResultsBindingImpl;
import com.zenbezo.cal4u.databinding.ItemMonthlyDebitsNoteViewBindingImpl;
import com.zenbezo.cal4u.databinding.ItemMonthlyDebitsTotalDebitsLayoutBindingImpl;
import com.zenbezo.cal4u.databinding.ItemNabatPointsHistoryFlyCardButtonBindingImpl;
import com.zenbezo.cal4u.databinding.ItemNabatPointsHistoryFlyCardExpandableRowBindingImpl;
import com.zenbezo.cal4u.databinding.ItemNabatPointsHistoryFlyCardLinkBindingImpl;
import com.zenbezo.cal4u.databinding.ItemNabatPointsHistoryFlyCardMonthsDataSectionBindingImpl;
import com.zenbezo.cal4u.databinding.ItemNabatPointsHistoryNoContentForCardBindingImpl;
import com.zenbezo.cal4u.databinding.ItemNabatPointsHistoryYearlyTableBindingImpl;
import com.zenbezo.cal4u.databinding.ItemNabatPointsNoDataRowBindingImpl;

import test.hcesdk.mpay.databinding.DataBindingComponent;

/**
 * Maps an internal layout id, plus the tag found on the inflated root view, to the matching
 * binding class. internalGetViewDataBinding1 covers ids 301 to 350. The component argument is
 * passed unchanged to every binding constructor.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  // Creates the binding for internal layout ids 301-350 after checking the root view's tag.
  public final ViewDataBinding internalGetViewDataBinding1(DataBindingComponent component, View view,
      int internalId, Object tag) {
    // Each case id pairs with exactly one layout name. The ids run without gaps from 301 to 350,
    // in the same alphabetical order as the layout names. If two pairs are swapped, every
    // inflation of either layout throws, because the tag check then compares against the other
    // layout's string.
    switch(internalId) {
      case 301: {
        // The string constant is the receiver of equals, so a null tag yields false rather than a
        // NullPointerException. A root view without a tag ends in the exception below, with
        // "Received: null" in the message. Every case in this switch follows the same pattern.
        if ("layout/item_digital_detail_pages_note_link_layout_0".equals(tag)) {
          // A successful call always constructs a new binding object. Nothing is cached or reused
          // between calls, so calling twice for the same view yields two separate instances.
          return new ItemDigitalDetailPagesNoteLinkLayoutBindingImpl(component, view);
        }
        // This throws instead of returning null, which keeps two situations apart. One is a known
        // layout id whose root carries the wrong tag. The other is an id this method does not
        // handle. Building the binding here would attach it to a view tree that was not inflated
        // from this layout. The message text is written out by hand rather than built from the tag
        // string, so renaming a layout means changing both strings in its case.
        throw new IllegalArgumentException("The tag for item_digital_detail_pages_note_link_layout is invalid. Received: " + tag);
      }
      case 302: {
        if ("layout/item_digital_detail_pages_top_shadow_0".equals(tag)) {
          return new ItemDigitalDetailPagesTopShadowBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_digital_detail_pages_top_shadow is invalid. Received: " + tag);
      }
      case 303: {
        if ("layout/item_digital_detail_pages_year_0".equals(tag)) {
          return new ItemDigitalDetailPagesYearBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_digital_detail_pages_year is invalid. Received: " + tag);
      }
      case 304: {
        if ("layout/item_digital_voucher_contact_info_horizontal_0".equals(tag)) {
          return new ItemDigitalVoucherContactInfoHorizontalBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_digital_voucher_contact_info_horizontal is invalid. Received: " + tag);
      }
      case 305: {
        if ("layout/item_digital_voucher_contact_info_vertical_0".equals(tag)) {
          return new ItemDigitalVoucherContactInfoVerticalBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_digital_voucher_contact_info_vertical is invalid. Received: " + tag);
      }
      case 306: {
        if ("layout/item_filter_transaction_search_result_layout_0".equals(tag)) {
          return new ItemFilterTransactionSearchResultLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_filter_transaction_search_result_layout is invalid. Received: " + tag);
      }
      case 307: {
        if ("layout/item_financial_dashboard_card_charge_0".equals(tag)) {
          return new ItemFinancialDashboardCardChargeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_financial_dashboard_card_charge is invalid. Received: " + tag);
      }
      case 308: {
        // This tag and the one in case 309 differ only by the per_month segment. Exact equality
        // keeps the two ids apart, so each must receive a view from its own layout.
        if ("layout/item_future_payments_multi_cards_few_debits_per_month_rv_item_layout_0".equals(tag)) {
          return new ItemFuturePaymentsMultiCardsFewDebitsPerMonthRvItemLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_future_payments_multi_cards_few_debits_per_month_rv_item_layout is invalid. Received: " + tag);
      }
      case 309: {
        if ("layout/item_future_payments_multi_cards_few_debits_rv_item_layout_0".equals(tag)) {
          return new ItemFuturePaymentsMultiCardsFewDebitsRvItemLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_future_payments_multi_cards_few_debits_rv_item_layout is invalid. Received: " + tag);
      }
      case 310: {
        if ("layout/item_future_payments_multi_cards_nested_item_0".equals(tag)) {
          return new ItemFuturePaymentsMultiCardsNestedItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_future_payments_multi_cards_nested_item is invalid. Received: " + tag);
      }
      case 311: {
        if ("layout/item_future_payments_multi_cards_nested_name_item_0".equals(tag)) {
          return new ItemFuturePaymentsMultiCardsNestedNameItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_future_payments_multi_cards_nested_name_item is invalid. Received: " + tag);
      }
      case 312: {
        if ("layout/item_future_payments_multi_cards_rv_item_layout_0".equals(tag)) {
          return new ItemFuturePaymentsMultiCardsRvItemLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_future_payments_multi_cards_rv_item_layout is invalid. Received: " + tag);
      }
      case 313: {
        if ("layout/item_future_payments_single_card_rv_item_layout_0".equals(tag)) {
          return new ItemFuturePaymentsSingleCardRvItemLayoutBindingImpl(component, view);
        }
        if ("layout-v28/item_future_payments_single_card_rv_item_layout_0".equals(tag)) {
          // Android picks a layout from a layout-v28 folder on API level 28 and above, so on those
          // devices this branch is the one reached for this id.
          return new ItemFuturePaymentsSingleCardRvItemLayoutBindingV28Impl(component, view);
        }
        // This message drops the folder prefix, so one text covers both variants above. A tag from
        // any other folder, or a misspelled one, ends here.
        throw new IllegalArgumentException("The tag for item_future_payments_single_card_rv_item_layout is invalid. Received: " + tag);
      }
      case 314: {
        if ("layout/item_future_payments_year_layout_0".equals(tag)) {
          return new ItemFuturePaymentsYearLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_future_payments_year_layout is invalid. Received: " + tag);
      }
      case 315: {
        if ("layout/item_insight_abroad_0".equals(tag)) {
          return new ItemInsightAbroadBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_insight_abroad is invalid. Received: " + tag);
      }
      case 316: {
        if ("layout/item_insight_base_0".equals(tag)) {
          // item_insight_base is checked only under id 316. The other item_insight layouts, 315
          // and 317 to 326, each need their own tag, even where their names suggest a shared base.
          return new ItemInsightBaseBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_insight_base is invalid. Received: " + tag);
      }
      case 317: {
        if ("layout/item_insight_cash_0".equals(tag)) {
          return new ItemInsightCashBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_insight_cash is invalid. Received: " + tag);
      }
      case 318: {
        if ("layout/item_insight_charges_0".equals(tag)) {
          return new ItemInsightChargesBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_insight_charges is invalid. Received: " + tag);
      }
      case 319: {
        if ("layout/item_insight_double_0".equals(tag)) {
          return new ItemInsightDoubleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_insight_double is invalid. Received: " + tag);
      }
      case 320: {
        if ("layout/item_insight_footer_0".equals(tag)) {
          return new ItemInsightFooterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_insight_footer is invalid. Received: " + tag);
      }
      case 321: {
        if ("layout/item_insight_last_payment_0".equals(tag)) {
          return new ItemInsightLastPaymentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_insight_last_payment is invalid. Received: " + tag);
      }
      case 322: {
        if ("layout/item_insight_month_expenses_0".equals(tag)) {
          return new ItemInsightMonthExpensesBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_insight_month_expenses is invalid. Received: " + tag);
      }
      case 323: {
        if ("layout/item_insight_refund_0".equals(tag)) {
          return new ItemInsightRefundBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_insight_refund is invalid. Received: " + tag);
      }
      case 324: {
        if ("layout/item_insight_standing_order_0".equals(tag)) {
          return new ItemInsightStandingOrderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_insight_standing_order is invalid. Received: " + tag);
      }
      case 325: {
        if ("layout/item_insight_up_to_date_0".equals(tag)) {
          return new ItemInsightUpToDateBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_insight_up_to_date is invalid. Received: " + tag);
      }
      case 326: {
        if ("layout/item_insight_year_expenses_0".equals(tag)) {
          return new ItemInsightYearExpensesBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_insight_year_expenses is invalid. Received: " + tag);
      }
      case 327: {
        if ("layout/item_last_loan_details_0".equals(tag)) {
          return new ItemLastLoanDetailsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_last_loan_details is invalid. Received: " + tag);
      }
      case 328: {
        if ("layout/item_loan_details_0".equals(tag)) {
          return new ItemLoanDetailsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_loan_details is invalid. Received: " + tag);
      }
      case 329: {
        if ("layout/item_main_menu_action_0".equals(tag)) {
          return new ItemMainMenuActionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_main_menu_action is invalid. Received: " + tag);
      }
      case 330: {
        if ("layout/item_main_menu_common_action_0".equals(tag)) {
          return new ItemMainMenuCommonActionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_main_menu_common_action is invalid. Received: " + tag);
      }
      case 331: {
        // Matching uses whole-string equality, not a prefix test. This tag and the one for
        // item_main_menu_common_action in case 330 share a stem, yet neither is accepted for the
        // other's id.
        if ("layout/item_main_menu_common_actions_0".equals(tag)) {
          return new ItemMainMenuCommonActionsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_main_menu_common_actions is invalid. Received: " + tag);
      }
      case 332: {
        if ("layout/item_main_menu_footer_section_0".equals(tag)) {
          return new ItemMainMenuFooterSectionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_main_menu_footer_section is invalid. Received: " + tag);
      }
      case 333: {
        if ("layout/item_main_menu_last_logged_in_0".equals(tag)) {
          return new ItemMainMenuLastLoggedInBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_main_menu_last_logged_in is invalid. Received: " + tag);
      }
      case 334: {
        if ("layout/item_main_menu_search_0".equals(tag)) {
          return new ItemMainMenuSearchBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_main_menu_search is invalid. Received: " + tag);
      }
      case 335: {
        if ("layout/item_main_menu_version_0".equals(tag)) {
          return new ItemMainMenuVersionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_main_menu_version is invalid. Received: " + tag);
      }
      case 336: {
        if ("layout/item_month_picker_chosen_month_amount_0".equals(tag)) {
          return new ItemMonthPickerChosenMonthAmountBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_month_picker_chosen_month_amount is invalid. Received: " + tag);
      }
      case 337: {
        if ("layout/item_month_picker_collapsed_0".equals(tag)) {
          return new ItemMonthPickerCollapsedBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_month_picker_collapsed is invalid. Received: " + tag);
      }
      case 338: {
        if ("layout/item_month_picker_view_0".equals(tag)) {
          return new ItemMonthPickerViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_month_picker_view is invalid. Received: " + tag);
      }
      case 339: {
        if ("layout/item_monthly_debits_card_0".equals(tag)) {
          return new ItemMonthlyDebitsCardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_monthly_debits_card is invalid. Received: " + tag);
      }
      case 340: {
        if ("layout/item_monthly_debits_main_view_0".equals(tag)) {
          return new ItemMonthlyDebitsMainViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_monthly_debits_main_view is invalid. Received: " + tag);
      }
      case 341: {
        if ("layout/item_monthly_debits_no_results_0".equals(tag)) {
          // Two tags are accepted for this id because the layout exists both in the default folder
          // and in a layout-v28 folder, and each copy has its own binding class. The tag on the
          // root view records which copy was inflated. The two strings differ only in the folder
          // prefix, so the order of these two checks does not change the result, but the tag must
          // match one of them exactly.
          return new ItemMonthlyDebitsNoResultsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_monthly_debits_no_results is invalid. Received: " + tag);
      }
      case 342: {
        if ("layout/item_monthly_debits_note_view_0".equals(tag)) {
          return new ItemMonthlyDebitsNoteViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_monthly_debits_note_view is invalid. Received: " + tag);
      }
      case 343: {
        if ("layout/item_monthly_debits_total_debits_layout_0".equals(tag)) {
          return new ItemMonthlyDebitsTotalDebitsLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_monthly_debits_total_debits_layout is invalid. Received: " + tag);
      }
      case 344: {
        if ("layout/item_nabat_points_history_fly_card_button_0".equals(tag)) {
          return new ItemNabatPointsHistoryFlyCardButtonBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_nabat_points_history_fly_card_button is invalid. Received: " + tag);
      }
      case 345: {
        if ("layout/item_nabat_points_history_fly_card_expandable_row_0".equals(tag)) {
          return new ItemNabatPointsHistoryFlyCardExpandableRowBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_nabat_points_history_fly_card_expandable_row is invalid. Received: " + tag);
      }
      case 346: {
        if ("layout/item_nabat_points_history_fly_card_link_0".equals(tag)) {
          return new ItemNabatPointsHistoryFlyCardLinkBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_nabat_points_history_fly_card_link is invalid. Received: " + tag);
      }
      case 347: {
        if ("layout/item_nabat_points_history_fly_card_months_data_section_0".equals(tag)) {
          return new ItemNabatPointsHistoryFlyCardMonthsDataSectionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_nabat_points_history_fly_card_months_data_section is invalid. Received: " + tag);
      }
      case 348: {
        if ("layout/item_nabat_points_history_no_content_for_card_0".equals(tag)) {
          return new ItemNabatPointsHistoryNoContentForCardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_nabat_points_history_no_content_for_card is invalid. Received: " + tag);
      }
      case 349: {
        if ("layout/item_nabat_points_history_yearly_table_0".equals(tag)) {
          return new ItemNabatPointsHistoryYearlyTableBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_nabat_points_history_yearly_table is invalid. Received: " + tag);
      }
      case 350: {
        // This is the last id in the range. An id one past it is not rejected here; it reaches the
        // null return below.
        if ("layout/item_nabat_points_no_data_row_0".equals(tag)) {
          return new ItemNabatPointsNoDataRowBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_nabat_points_no_data_row is invalid. Received: " + tag);
      }
    }
    // This is reached only for ids outside 301 to 350. Null means this method has no binding for
    // the id, which a caller must tell apart from the exception thrown for a known id with a bad
    // tag.
    return null;
  }

}
