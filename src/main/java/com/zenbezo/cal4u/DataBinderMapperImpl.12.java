package com.zenbezo.cal4u;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.ViewDataBinding;
import com.zenbezo.cal4u.databinding.ViewBenefitClubLastCardBindingImpl;
import com.zenbezo.cal4u.databinding.ViewBenefitClubRegularCardBindingImpl;
import com.zenbezo.cal4u.databinding.ViewBenefitsCatalogCardBindingImpl;
import com.zenbezo.cal4u.databinding.ViewBenefitsClubsCatalogBindingImpl;
import com.zenbezo.cal4u.databinding.ViewBenefitsLobbyLinkCardBindingImpl;
import com.zenbezo.cal4u.databinding.ViewBlackRoundedButtonBindingImpl;
import com.zenbezo.cal4u.databinding.ViewBulletLayoutBindingImpl;
import com.zenbezo.cal4u.databinding.ViewCalChoiceCommentBindingImpl;
import com.zenbezo.cal4u.databinding.ViewCalChoiceLeftPaymentAmountBindingImpl;
import com.zenbezo.cal4u.databinding.ViewCalChoiceStatusCardViewBindingImpl;
import com.zenbezo.cal4u.databinding.ViewCalChoiceStatusInterestCommentBindingImpl;
import com.zenbezo.cal4u.databinding.ViewCalChoiceStatusPaymentsDetailsBindingImpl;
import com.zenbezo.cal4u.databinding.ViewCalNabatPointsHistoryFlyCardDataBindingImpl;
import com.zenbezo.cal4u.databinding.ViewCalNabatPointsHistoryFlyCardMonthlyDataBindingImpl;
import com.zenbezo.cal4u.databinding.ViewCardAllCardsBindingImpl;
import com.zenbezo.cal4u.databinding.ViewCardChooserBindingImpl;
import com.zenbezo.cal4u.databinding.ViewCardDisplayBindingImpl;
import com.zenbezo.cal4u.databinding.ViewCardDisplayInformationBigBindingImpl;
import com.zenbezo.cal4u.databinding.ViewCardDisplayMediumBindingImpl;
import com.zenbezo.cal4u.databinding.ViewCardDisplayNabatPointsHistoryBindingImpl;
import com.zenbezo.cal4u.databinding.ViewCardDisplayWithNameBindingImpl;
import com.zenbezo.cal4u.databinding.ViewCardListViewerBindingImpl;
import com.zenbezo.cal4u.databinding.ViewCardPagerBindingImpl;
import com.zenbezo.cal4u.databinding.ViewCardPointsDetailsBindingImpl;
import com.zenbezo.cal4u.databinding.ViewCardTransactionsDetailsContentBindingImpl;
import com.zenbezo.cal4u.databinding.ViewCardTransactionsDetailsHeaderCollapsedBindingImpl;
import com.zenbezo.cal4u.databinding.ViewCardTransactionsDetailsHeaderOpenBindingImpl;
import com.zenbezo.cal4u.databinding.ViewCardViewerBindingImpl;
import com.zenbezo.cal4u.databinding.ViewCardWithPointsItemBindingImpl;
import com.zenbezo.cal4u.databinding.ViewCardsPagerContentBindingImpl;
import com.zenbezo.cal4u.databinding.ViewCardsPagerNewBindingImpl;
import com.zenbezo.cal4u.databinding.ViewCollapsingCardsPagerBindingImpl;
import com.zenbezo.cal4u.databinding.ViewCreditCardBindingImpl;
import com.zenbezo.cal4u.databinding.ViewCreditFrameInfoAmountViewBindingImpl;
import com.zenbezo.cal4u.databinding.ViewCreditFrameInfoFrameBindingImpl;
import com.zenbezo.cal4u.databinding.ViewCreditFrameInfoFrameCardsInfoBindingImpl;
import com.zenbezo.cal4u.databinding.ViewCreditFrameInfoFrameUsageBindingImpl;
import com.zenbezo.cal4u.databinding.ViewCreditSolutionsBindingImpl;
import com.zenbezo.cal4u.databinding.ViewCustomerDigitalVoucherCardBindingImpl;
import com.zenbezo.cal4u.databinding.ViewCustomerDigitalVoucherNoActiveVouchersBindingImpl;
import com.zenbezo.cal4u.databinding.ViewCvvFormBindingImpl;
import com.zenbezo.cal4u.databinding.ViewDashboardLargeCardBindingImpl;
import com.zenbezo.cal4u.databinding.ViewDigitalVoucherCardBindingImpl;
import com.zenbezo.cal4u.databinding.ViewDigitalVoucherCompleteFragmentSubTitleForGiftBindingImpl;
import com.zenbezo.cal4u.databinding.ViewDigitalVoucherCompleteFragmentSubTitleForSelfBindingImpl;
import com.zenbezo.cal4u.databinding.ViewDigitalVoucherNotAvailableForPurchaseBindingImpl;
import com.zenbezo.cal4u.databinding.ViewDigitalVoucherPurchasedCardBindingImpl;
import com.zenbezo.cal4u.databinding.ViewDigitalVoucherPurchasedCardMultipleBindingImpl;
import com.zenbezo.cal4u.databinding.ViewDigitalVouchersHeaderTabsBindingImpl;
import com.zenbezo.cal4u.databinding.ViewDigitalVouchersNoValuesItemBindingImpl;

import test.hcesdk.mpay.databinding.DataBindingComponent;

/**
 * Maps internal layout ids to their generated view bindings, checking each view's layout tag.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Maps a layout resource id to the internal id used by the switch below. SparseIntArray.get
   * returns 0 for a missing key, so 0 means "no data-binding layout" and every real internal id
   * must stay above 0. 556 is only the starting capacity and does not limit how many entries can
   * be added.
   */
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(556);

  /**
   * Builds the binding for one internal id in the range 451 to 500 and returns null for any other
   * id, so a caller can pass the same id to other lookups without first checking the range. The
   * component is handed to the binding constructor unchanged, and the view must be the root
   * inflated from the matching layout. A mismatched or null tag throws instead of falling through,
   * because binding a view tree from another layout would bind the wrong child views.
   */
  public final ViewDataBinding internalGetViewDataBinding2(DataBindingComponent component, View view,
      int internalId, Object tag) {
    // The cases run consecutively from 451 to 500, one per layout, and there are 50 of them. The
    // case label, the tag literal and the binding class must stay matched as a triple. A new
    // layout needs its own unused id, otherwise the switch will not compile because of a duplicate
    // label.
    switch(internalId) {
      case  451: {
        // The string constant is the receiver of equals, so a null tag makes the test false
        // instead of throwing NullPointerException. The null tag then reaches the throw below and
        // is reported as "Received: null". The tag is the layout name with a "layout/" prefix and
        // a "_0" suffix. Every case below uses the same form, and changing one side without the
        // other makes that layout always throw.
        if ("layout/view_benefit_club_last_card_0".equals(tag)) {
          return new ViewBenefitClubLastCardBindingImpl(component, view);
        }
        // The message repeats the expected layout name next to the tag that was actually received.
        // A failure therefore shows which layout was expected and what was found, without a
        // debugger.
        throw new IllegalArgumentException("The tag for view_benefit_club_last_card is invalid. Received: " + tag);
      }
      case  452: {
        // Same pattern as the case above. Only the exact tag string yields a binding, and any
        // other value, null included, throws.
        if ("layout/view_benefit_club_regular_card_0".equals(tag)) {
          return new ViewBenefitClubRegularCardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_benefit_club_regular_card is invalid. Received: " + tag);
      }
      case  453: {
        if ("layout/view_benefits_catalog_card_0".equals(tag)) {
          return new ViewBenefitsCatalogCardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_benefits_catalog_card is invalid. Received: " + tag);
      }
      case  454: {
        if ("layout/view_benefits_clubs_catalog_0".equals(tag)) {
          return new ViewBenefitsClubsCatalogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_benefits_clubs_catalog is invalid. Received: " + tag);
      }
      case  455: {
        if ("layout/view_benefits_lobby_link_card_0".equals(tag)) {
          return new ViewBenefitsLobbyLinkCardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_benefits_lobby_link_card is invalid. Received: " + tag);
      }
      case  456: {
        if ("layout/view_black_rounded_button_0".equals(tag)) {
          return new ViewBlackRoundedButtonBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_black_rounded_button is invalid. Received: " + tag);
      }
      case  457: {
        if ("layout/view_bullet_layout_0".equals(tag)) {
          return new ViewBulletLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_bullet_layout is invalid. Received: " + tag);
      }
      case  458: {
        if ("layout/view_cal_choice_comment_0".equals(tag)) {
          return new ViewCalChoiceCommentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_cal_choice_comment is invalid. Received: " + tag);
      }
      case  459: {
        if ("layout/view_cal_choice_left_payment_amount_0".equals(tag)) {
          return new ViewCalChoiceLeftPaymentAmountBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_cal_choice_left_payment_amount is invalid. Received: " + tag);
      }
      case  460: {
        if ("layout/view_cal_choice_status_card_view_0".equals(tag)) {
          return new ViewCalChoiceStatusCardViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_cal_choice_status_card_view is invalid. Received: " + tag);
      }
      case  461: {
        if ("layout/view_cal_choice_status_interest_comment_0".equals(tag)) {
          return new ViewCalChoiceStatusInterestCommentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_cal_choice_status_interest_comment is invalid. Received: " + tag);
      }
      case  462: {
        if ("layout/view_cal_choice_status_payments_details_0".equals(tag)) {
          return new ViewCalChoiceStatusPaymentsDetailsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_cal_choice_status_payments_details is invalid. Received: " + tag);
      }
      case  463: {
        // Tags are compared by exact string equality, so names that differ only in a middle
        // segment do not match each other. For example, this tag and the one in the next case
        // differ only by "_monthly" and never cross-match.
        if ("layout/view_cal_nabat_points_history_fly_card_data_0".equals(tag)) {
          return new ViewCalNabatPointsHistoryFlyCardDataBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_cal_nabat_points_history_fly_card_data is invalid. Received: " + tag);
      }
      case  464: {
        if ("layout/view_cal_nabat_points_history_fly_card_monthly_data_0".equals(tag)) {
          return new ViewCalNabatPointsHistoryFlyCardMonthlyDataBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_cal_nabat_points_history_fly_card_monthly_data is invalid. Received: " + tag);
      }
      case  465: {
        if ("layout/view_card_all_cards_0".equals(tag)) {
          return new ViewCardAllCardsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_card_all_cards is invalid. Received: " + tag);
      }
      case  466: {
        if ("layout/view_card_chooser_0".equals(tag)) {
          return new ViewCardChooserBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_card_chooser is invalid. Received: " + tag);
      }
      case  467: {
        if ("layout/view_card_display_0".equals(tag)) {
          return new ViewCardDisplayBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_card_display is invalid. Received: " + tag);
      }
      case  468: {
        if ("layout/view_card_display_information_big_0".equals(tag)) {
          return new ViewCardDisplayInformationBigBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_card_display_information_big is invalid. Received: " + tag);
      }
      case  469: {
        if ("layout/view_card_display_medium_0".equals(tag)) {
          return new ViewCardDisplayMediumBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_card_display_medium is invalid. Received: " + tag);
      }
      case  470: {
        if ("layout/view_card_display_nabat_points_history_0".equals(tag)) {
          return new ViewCardDisplayNabatPointsHistoryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_card_display_nabat_points_history is invalid. Received: " + tag);
      }
      case  471: {
        if ("layout/view_card_display_with_name_0".equals(tag)) {
          return new ViewCardDisplayWithNameBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_card_display_with_name is invalid. Received: " + tag);
      }
      case  472: {
        if ("layout/view_card_list_viewer_0".equals(tag)) {
          return new ViewCardListViewerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_card_list_viewer is invalid. Received: " + tag);
      }
      case  473: {
        if ("layout/view_card_pager_0".equals(tag)) {
          return new ViewCardPagerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_card_pager is invalid. Received: " + tag);
      }
      case  474: {
        if ("layout/view_card_points_details_0".equals(tag)) {
          return new ViewCardPointsDetailsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_card_points_details is invalid. Received: " + tag);
      }
      case  475: {
        if ("layout/view_card_transactions_details_content_0".equals(tag)) {
          return new ViewCardTransactionsDetailsContentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_card_transactions_details_content is invalid. Received: " + tag);
      }
      case  476: {
        if ("layout/view_card_transactions_details_header_collapsed_0".equals(tag)) {
          return new ViewCardTransactionsDetailsHeaderCollapsedBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_card_transactions_details_header_collapsed is invalid. Received: " + tag);
      }
      case  477: {
        if ("layout/view_card_transactions_details_header_open_0".equals(tag)) {
          return new ViewCardTransactionsDetailsHeaderOpenBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_card_transactions_details_header_open is invalid. Received: " + tag);
      }
      case  478: {
        if ("layout/view_card_viewer_0".equals(tag)) {
          return new ViewCardViewerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_card_viewer is invalid. Received: " + tag);
      }
      case  479: {
        if ("layout/view_card_with_points_item_0".equals(tag)) {
          return new ViewCardWithPointsItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_card_with_points_item is invalid. Received: " + tag);
      }
      case  480: {
        if ("layout/view_cards_pager_content_0".equals(tag)) {
          return new ViewCardsPagerContentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_cards_pager_content is invalid. Received: " + tag);
      }
      case  481: {
        if ("layout/view_cards_pager_new_0".equals(tag)) {
          return new ViewCardsPagerNewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_cards_pager_new is invalid. Received: " + tag);
      }
      case  482: {
        if ("layout/view_collapsing_cards_pager_0".equals(tag)) {
          return new ViewCollapsingCardsPagerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_collapsing_cards_pager is invalid. Received: " + tag);
      }
      case  483: {
        if ("layout/view_credit_card_0".equals(tag)) {
          return new ViewCreditCardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_credit_card is invalid. Received: " + tag);
      }
      case  484: {
        if ("layout/view_credit_frame_info_amount_view_0".equals(tag)) {
          return new ViewCreditFrameInfoAmountViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_credit_frame_info_amount_view is invalid. Received: " + tag);
      }
      case  485: {
        if ("layout/view_credit_frame_info_frame_0".equals(tag)) {
          return new ViewCreditFrameInfoFrameBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_credit_frame_info_frame is invalid. Received: " + tag);
      }
      case  486: {
        if ("layout/view_credit_frame_info_frame_cards_info_0".equals(tag)) {
          return new ViewCreditFrameInfoFrameCardsInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_credit_frame_info_frame_cards_info is invalid. Received: " + tag);
      }
      case  487: {
        if ("layout/view_credit_frame_info_frame_usage_0".equals(tag)) {
          return new ViewCreditFrameInfoFrameUsageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_credit_frame_info_frame_usage is invalid. Received: " + tag);
      }
      case  488: {
        if ("layout/view_credit_solutions_0".equals(tag)) {
          return new ViewCreditSolutionsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_credit_solutions is invalid. Received: " + tag);
      }
      case  489: {
        if ("layout/view_customer_digital_voucher_card_0".equals(tag)) {
          return new ViewCustomerDigitalVoucherCardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_customer_digital_voucher_card is invalid. Received: " + tag);
      }
      case  490: {
        if ("layout/view_customer_digital_voucher_no_active_vouchers_0".equals(tag)) {
          return new ViewCustomerDigitalVoucherNoActiveVouchersBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_customer_digital_voucher_no_active_vouchers is invalid. Received: " + tag);
      }
      case  491: {
        if ("layout/view_cvv_form_0".equals(tag)) {
          return new ViewCvvFormBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_cvv_form is invalid. Received: " + tag);
      }
      case  492: {
        if ("layout/view_dashboard_large_card_0".equals(tag)) {
          return new ViewDashboardLargeCardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_dashboard_large_card is invalid. Received: " + tag);
      }
      case  493: {
        if ("layout/view_digital_voucher_card_0".equals(tag)) {
          return new ViewDigitalVoucherCardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_digital_voucher_card is invalid. Received: " + tag);
      }
      case  494: {
        // The gift and self subtitle layouts have separate ids, tags and binding classes. A view
        // inflated from one of them throws when passed with the other one's id.
        if ("layout/view_digital_voucher_complete_fragment_sub_title_for_gift_0".equals(tag)) {
          return new ViewDigitalVoucherCompleteFragmentSubTitleForGiftBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_digital_voucher_complete_fragment_sub_title_for_gift is invalid. Received: " + tag);
      }
      case  495: {
        if ("layout/view_digital_voucher_complete_fragment_sub_title_for_self_0".equals(tag)) {
          return new ViewDigitalVoucherCompleteFragmentSubTitleForSelfBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_digital_voucher_complete_fragment_sub_title_for_self is invalid. Received: " + tag);
      }
      case  496: {
        if ("layout/view_digital_voucher_not_available_for_purchase_0".equals(tag)) {
          return new ViewDigitalVoucherNotAvailableForPurchaseBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_digital_voucher_not_available_for_purchase is invalid. Received: " + tag);
      }
      case  497: {
        if ("layout/view_digital_voucher_purchased_card_0".equals(tag)) {
          return new ViewDigitalVoucherPurchasedCardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_digital_voucher_purchased_card is invalid. Received: " + tag);
      }
      case  498: {
        if ("layout/view_digital_voucher_purchased_card_multiple_0".equals(tag)) {
          return new ViewDigitalVoucherPurchasedCardMultipleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_digital_voucher_purchased_card_multiple is invalid. Received: " + tag);
      }
      case  499: {
        if ("layout/view_digital_vouchers_header_tabs_0".equals(tag)) {
          return new ViewDigitalVouchersHeaderTabsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_digital_vouchers_header_tabs is invalid. Received: " + tag);
      }
      case  500: {
        // This is the last id handled by this method. A layout added after it must take 501 or
        // higher and add a matching case and tag here.
        if ("layout/view_digital_vouchers_no_values_item_0".equals(tag)) {
          return new ViewDigitalVouchersNoValuesItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_digital_vouchers_no_values_item is invalid. Received: " + tag);
      }
    }
    // Any internal id outside 451 to 500 reaches this line, including 0 from a missed lookup. No
    // exception is raised for these ids, unlike a bad tag on a listed id.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // The checks run left to right and stop early. The null test and the length test come before
    // views[0] is read, so a null or empty array cannot raise an exception here. Unknown layouts
    // give a lookup of 0 and pass through without any tag check. Only the first view's tag is
    // examined. A null element at index 0 still fails once the earlier tests pass.
    if (views != null && views.length != 0 && INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId) > 0
        && views[0].getTag() == null) {
      // The exception is unchecked and stops inflation as soon as a data-binding layout's root has
      // lost its tag. Without this check the caller would get the same null result as for an
      // unknown layout.
      throw new RuntimeException("view must have a tag");
    }
    // The result is null for every input that does not throw, including a known layout whose first
    // view has a tag. Callers must treat null as "no binding produced", not as an error.
    return null;
  }
}
