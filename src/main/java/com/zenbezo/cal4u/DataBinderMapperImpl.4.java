package com.zenbezo.cal4u;

import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.ViewDataBinding;
import com.zenbezo.cal4u.databinding.ViewDistributionFloatingBindingImpl;
import com.zenbezo.cal4u.databinding.ViewDistributionPermanentScrolledBindingImpl;
import com.zenbezo.cal4u.databinding.ViewEarlyPaymentFragmentBulletsFrameBindingImpl;
import com.zenbezo.cal4u.databinding.ViewEarlyPaymentFragmentPayLaterBulletsFrameBindingImpl;
import com.zenbezo.cal4u.databinding.ViewEditTextLoginFieldNewBindingImpl;
import com.zenbezo.cal4u.databinding.ViewFnancialDashboardCardsListBindingImpl;
import com.zenbezo.cal4u.databinding.ViewFrameInfoQuickViewBindingImpl;
import com.zenbezo.cal4u.databinding.ViewIncreaseCreditFrameButtonBindingImpl;
import com.zenbezo.cal4u.databinding.ViewInsightExpensesBindingImpl;
import com.zenbezo.cal4u.databinding.ViewItemContactBindingImpl;
import com.zenbezo.cal4u.databinding.ViewKidsCardsLobbyNoCardsBindingImpl;
import com.zenbezo.cal4u.databinding.ViewKidsChargeAmountConclusionShareBindingImpl;
import com.zenbezo.cal4u.databinding.ViewKycRadioButtonBindingImpl;
import com.zenbezo.cal4u.databinding.ViewLinkBindingImpl;
import com.zenbezo.cal4u.databinding.ViewLinkWithIconBindingImpl;
import com.zenbezo.cal4u.databinding.ViewLoadingAnimationBindingImpl;
import com.zenbezo.cal4u.databinding.ViewLoginTitleBindingImpl;
import com.zenbezo.cal4u.databinding.ViewMainMenuSearchNoItemsFoundBindingImpl;
import com.zenbezo.cal4u.databinding.ViewModularBannerBindingImpl;
import com.zenbezo.cal4u.databinding.ViewModularBannerCardsLobbyBindingImpl;
import com.zenbezo.cal4u.databinding.ViewModularBannerSmallBindingImpl;
import com.zenbezo.cal4u.databinding.ViewMonthlyDebitsFuturePaymentsLinkBindingImpl;
import com.zenbezo.cal4u.databinding.ViewMonthlyDebitsMainViewHeaderBindingImpl;
import com.zenbezo.cal4u.databinding.ViewMonthsPickerBindingImpl;
import com.zenbezo.cal4u.databinding.ViewNabatNoResultForCardBindingImpl;
import com.zenbezo.cal4u.databinding.ViewNabatPointsHistoryHeaderBindingImpl;
import com.zenbezo.cal4u.databinding.ViewOperationMenuBindingImpl;
import com.zenbezo.cal4u.databinding.ViewOperationsMenuContentBindingImpl;
import com.zenbezo.cal4u.databinding.ViewRequestLoanBindingImpl;
import com.zenbezo.cal4u.databinding.ViewRequestLoanBottomErrorBindingImpl;
import com.zenbezo.cal4u.databinding.ViewRequestLoanMultiAccountBottomViewBindingImpl;
import com.zenbezo.cal4u.databinding.ViewScrollSelectionBindingImpl;
import com.zenbezo.cal4u.databinding.ViewScrollSelectionItemBindingImpl;
import com.zenbezo.cal4u.databinding.ViewScrollableContentTopBarDigitalVouchersBindingImpl;
import com.zenbezo.cal4u.databinding.ViewSearchDefaultBindingImpl;
import com.zenbezo.cal4u.databinding.ViewSearchDefaultItemBindingImpl;
import com.zenbezo.cal4u.databinding.ViewSearchLayoutBindingImpl;
import com.zenbezo.cal4u.databinding.ViewSearchNoItemsFoundBindingImpl;
import com.zenbezo.cal4u.databinding.ViewSearchNoItemsFoundLinksBindingImpl;
import com.zenbezo.cal4u.databinding.ViewSelectionCircleImageBindingImpl;
import com.zenbezo.cal4u.databinding.ViewSelectionCircleImageWithInnerTextBindingImpl;
import com.zenbezo.cal4u.databinding.ViewSelectionCircleLottieBindingImpl;
import com.zenbezo.cal4u.databinding.ViewSelectionCircleSingleTextBindingImpl;
import com.zenbezo.cal4u.databinding.ViewSelectionCircleTextBindingImpl;
import com.zenbezo.cal4u.databinding.ViewSelectionLargeCircleSmallImageInsideBindingImpl;
import com.zenbezo.cal4u.databinding.ViewSelectionLargeCircleSmallImageSelectedSmallVInsideBindingImpl;
import com.zenbezo.cal4u.databinding.ViewSelectionSmallCircleImageBindingImpl;
import com.zenbezo.cal4u.databinding.ViewSuccessLastStepBindingImpl;
import com.zenbezo.cal4u.databinding.ViewTransactionDenialLayoutBindingImpl;
import com.zenbezo.cal4u.databinding.ViewTransparentRoundButtonBindingImpl;
import com.zenbezo.cal4u.databinding.ViewWatchOlderDigitalPagesLayoutBindingImpl;
import com.zenbezo.cal4u.databinding.ViewWebViewBindingImpl;
import com.zenbezo.cal4u.databinding.ViewWizardTitleNewBindingImpl;
import com.zenbezo.cal4u.databinding.ViewWizardTitleTabsBindingImpl;
import com.zenbezo.cal4u.databinding.WhatsNewLayoutBindingImpl;
import com.zenbezo.cal4u.databinding.WhatsNewViewPagerLayoutBindingImpl;

import java.util.ArrayList;
import java.util.List;

import test.hcesdk.mpay.databinding.DataBindingComponent;

/**
 * Maps an internal layout id and the tag on an inflated root view to the binding class for that
 * layout. In every case the id picks the layout and the tag must name that same layout. A mismatch
 * throws instead of wrapping one layout's view in another layout's binding.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  // Layout ids 501-550: checks the root view's tag and creates the matching binding.
  public final ViewDataBinding createViewBinding(DataBindingComponent component, View view, int internalId, Object tag) {
    // An id outside 501-550 matches no case and falls through to null, so this method never throws
    // for an unknown id. Ids 551-556 are handled only by createRemainingViewBinding.
    switch(internalId) {
      // Each id is paired with exactly one tag literal, one binding class and one error message.
      // When changing a case, change all four together, or a correct view will start failing the
      // check.
      case  501: {
        // The literal is the receiver of equals, so a null tag does not raise a
        // NullPointerException. It fails the comparison and reaches the throw with "Received:
        // null". The same holds in every case of both methods.
        if ("layout/view_distribution_floating_0".equals(tag)) {
          return new ViewDistributionFloatingBindingImpl(component, view);
        }
        // Reached when the id says view_distribution_floating but the root carries another tag,
        // for example "layout/view_link_0". The exception names the expected layout and the
        // received tag, so the two can be compared from the message alone.
        throw new IllegalArgumentException("The tag for view_distribution_floating is invalid. Received: " + tag);
      }
      case  502: {
        if ("layout/view_distribution_permanent_scrolled_0".equals(tag)) {
          return new ViewDistributionPermanentScrolledBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_distribution_permanent_scrolled is invalid. Received: " + tag);
      }
      case  503: {
        if ("layout/view_early_payment_fragment_bullets_frame_0".equals(tag)) {
          return new ViewEarlyPaymentFragmentBulletsFrameBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_early_payment_fragment_bullets_frame is invalid. Received: " + tag);
      }
      case  504: {
        if ("layout/view_early_payment_fragment_pay_later_bullets_frame_0".equals(tag)) {
          return new ViewEarlyPaymentFragmentPayLaterBulletsFrameBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_early_payment_fragment_pay_later_bullets_frame is invalid. Received: " + tag);
      }
      case  505: {
        if ("layout/view_edit_text_login_field_new_0".equals(tag)) {
          return new ViewEditTextLoginFieldNewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_edit_text_login_field_new is invalid. Received: " + tag);
      }
      case  506: {
        // The comparison is exact, including the layout name as spelled in this literal. Renaming
        // the layout means changing this string, the message and the binding class at the same
        // time; otherwise this case always throws.
        if ("layout/view_fnancial_dashboard_cards_list_0".equals(tag)) {
          return new ViewFnancialDashboardCardsListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_fnancial_dashboard_cards_list is invalid. Received: " + tag);
      }
      case  507: {
        if ("layout/view_frame_info_quick_view_0".equals(tag)) {
          return new ViewFrameInfoQuickViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_frame_info_quick_view is invalid. Received: " + tag);
      }
      case  508: {
        if ("layout/view_increase_credit_frame_button_0".equals(tag)) {
          return new ViewIncreaseCreditFrameButtonBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_increase_credit_frame_button is invalid. Received: " + tag);
      }
      case  509: {
        if ("layout/view_insight_expenses_0".equals(tag)) {
          return new ViewInsightExpensesBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_insight_expenses is invalid. Received: " + tag);
      }
      case  510: {
        if ("layout/view_item_contact_0".equals(tag)) {
          return new ViewItemContactBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_item_contact is invalid. Received: " + tag);
      }
      case  511: {
        if ("layout/view_kids_cards_lobby_no_cards_0".equals(tag)) {
          return new ViewKidsCardsLobbyNoCardsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_kids_cards_lobby_no_cards is invalid. Received: " + tag);
      }
      case  512: {
        if ("layout/view_kids_charge_amount_conclusion_share_0".equals(tag)) {
          return new ViewKidsChargeAmountConclusionShareBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_kids_charge_amount_conclusion_share is invalid. Received: " + tag);
      }
      case  513: {
        if ("layout/view_kyc_radio_button_0".equals(tag)) {
          return new ViewKycRadioButtonBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_kyc_radio_button is invalid. Received: " + tag);
      }
      case  514: {
        if ("layout/view_link_0".equals(tag)) {
          return new ViewLinkBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_link is invalid. Received: " + tag);
      }
      case  515: {
        // Matching uses equals, not a prefix test. A root tagged "layout/view_link_0" fails here
        // and throws, even though view_link is the start of view_link_with_icon. The same applies
        // to view_search_default and view_search_default_item, and to view_search_no_items_found
        // and its _links variant.
        if ("layout/view_link_with_icon_0".equals(tag)) {
          return new ViewLinkWithIconBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_link_with_icon is invalid. Received: " + tag);
      }
      case  516: {
        if ("layout/view_loading_animation_0".equals(tag)) {
          return new ViewLoadingAnimationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_loading_animation is invalid. Received: " + tag);
      }
      case  517: {
        if ("layout/view_login_title_0".equals(tag)) {
          return new ViewLoginTitleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_login_title is invalid. Received: " + tag);
      }
      case  518: {
        if ("layout/view_main_menu_search_no_items_found_0".equals(tag)) {
          return new ViewMainMenuSearchNoItemsFoundBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_main_menu_search_no_items_found is invalid. Received: " + tag);
      }
      case  519: {
        if ("layout/view_modular_banner_0".equals(tag)) {
          return new ViewModularBannerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_modular_banner is invalid. Received: " + tag);
      }
      case  520: {
        if ("layout/view_modular_banner_cards_lobby_0".equals(tag)) {
          return new ViewModularBannerCardsLobbyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_modular_banner_cards_lobby is invalid. Received: " + tag);
      }
      case  521: {
        if ("layout/view_modular_banner_small_0".equals(tag)) {
          return new ViewModularBannerSmallBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_modular_banner_small is invalid. Received: " + tag);
      }
      case  522: {
        if ("layout/view_monthly_debits_future_payments_link_0".equals(tag)) {
          return new ViewMonthlyDebitsFuturePaymentsLinkBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_monthly_debits_future_payments_link is invalid. Received: " + tag);
      }
      case  523: {
        if ("layout/view_monthly_debits_main_view_header_0".equals(tag)) {
          return new ViewMonthlyDebitsMainViewHeaderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_monthly_debits_main_view_header is invalid. Received: " + tag);
      }
      case  524: {
        if ("layout/view_months_picker_0".equals(tag)) {
          return new ViewMonthsPickerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_months_picker is invalid. Received: " + tag);
      }
      case  525: {
        if ("layout/view_nabat_no_result_for_card_0".equals(tag)) {
          return new ViewNabatNoResultForCardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_nabat_no_result_for_card is invalid. Received: " + tag);
      }
      case  526: {
        if ("layout/view_nabat_points_history_header_0".equals(tag)) {
          return new ViewNabatPointsHistoryHeaderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_nabat_points_history_header is invalid. Received: " + tag);
      }
      case  527: {
        if ("layout/view_operation_menu_0".equals(tag)) {
          return new ViewOperationMenuBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_operation_menu is invalid. Received: " + tag);
      }
      case  528: {
        if ("layout/view_operations_menu_content_0".equals(tag)) {
          return new ViewOperationsMenuContentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_operations_menu_content is invalid. Received: " + tag);
      }
      case  529: {
        if ("layout/view_request_loan_0".equals(tag)) {
          return new ViewRequestLoanBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_request_loan is invalid. Received: " + tag);
      }
      case  530: {
        if ("layout/view_request_loan_bottom_error_0".equals(tag)) {
          return new ViewRequestLoanBottomErrorBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_request_loan_bottom_error is invalid. Received: " + tag);
      }
      case  531: {
        if ("layout/view_request_loan_multi_account_bottom_view_0".equals(tag)) {
          return new ViewRequestLoanMultiAccountBottomViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_request_loan_multi_account_bottom_view is invalid. Received: " + tag);
      }
      case  532: {
        if ("layout/view_scroll_selection_0".equals(tag)) {
          return new ViewScrollSelectionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_scroll_selection is invalid. Received: " + tag);
      }
      case  533: {
        if ("layout/view_scroll_selection_item_0".equals(tag)) {
          return new ViewScrollSelectionItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_scroll_selection_item is invalid. Received: " + tag);
      }
      case  534: {
        if ("layout/view_scrollable_content_top_bar_digital_vouchers_0".equals(tag)) {
          return new ViewScrollableContentTopBarDigitalVouchersBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_scrollable_content_top_bar_digital_vouchers is invalid. Received: " + tag);
      }
      case  535: {
        if ("layout/view_search_default_0".equals(tag)) {
          return new ViewSearchDefaultBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_search_default is invalid. Received: " + tag);
      }
      case  536: {
        if ("layout/view_search_default_item_0".equals(tag)) {
          return new ViewSearchDefaultItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_search_default_item is invalid. Received: " + tag);
      }
      case  537: {
        if ("layout/view_search_layout_0".equals(tag)) {
          return new ViewSearchLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_search_layout is invalid. Received: " + tag);
      }
      case  538: {
        if ("layout/view_search_no_items_found_0".equals(tag)) {
          return new ViewSearchNoItemsFoundBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_search_no_items_found is invalid. Received: " + tag);
      }
      case  539: {
        if ("layout/view_search_no_items_found_links_0".equals(tag)) {
          return new ViewSearchNoItemsFoundLinksBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_search_no_items_found_links is invalid. Received: " + tag);
      }
      case  540: {
        if ("layout/view_selection_circle_image_0".equals(tag)) {
          return new ViewSelectionCircleImageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_selection_circle_image is invalid. Received: " + tag);
      }
      case  541: {
        if ("layout/view_selection_circle_image_with_inner_text_0".equals(tag)) {
          return new ViewSelectionCircleImageWithInnerTextBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_selection_circle_image_with_inner_text is invalid. Received: " + tag);
      }
      case  542: {
        if ("layout/view_selection_circle_lottie_0".equals(tag)) {
          return new ViewSelectionCircleLottieBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_selection_circle_lottie is invalid. Received: " + tag);
      }
      case  543: {
        if ("layout/view_selection_circle_single_text_0".equals(tag)) {
          return new ViewSelectionCircleSingleTextBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_selection_circle_single_text is invalid. Received: " + tag);
      }
      case  544: {
        if ("layout/view_selection_circle_text_0".equals(tag)) {
          return new ViewSelectionCircleTextBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_selection_circle_text is invalid. Received: " + tag);
      }
      case  545: {
        if ("layout/view_selection_large_circle_small_image_inside_0".equals(tag)) {
          return new ViewSelectionLargeCircleSmallImageInsideBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_selection_large_circle_small_image_inside is invalid. Received: " + tag);
      }
      case  546: {
        if ("layout/view_selection_large_circle_small_image_selected_small_v_inside_0".equals(tag)) {
          return new ViewSelectionLargeCircleSmallImageSelectedSmallVInsideBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_selection_large_circle_small_image_selected_small_v_inside is invalid. Received: " + tag);
      }
      case  547: {
        if ("layout/view_selection_small_circle_image_0".equals(tag)) {
          return new ViewSelectionSmallCircleImageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_selection_small_circle_image is invalid. Received: " + tag);
      }
      case  548: {
        if ("layout/view_success_last_step_0".equals(tag)) {
          return new ViewSuccessLastStepBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_success_last_step is invalid. Received: " + tag);
      }
      case  549: {
        if ("layout/view_transaction_denial_layout_0".equals(tag)) {
          return new ViewTransactionDenialLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_transaction_denial_layout is invalid. Received: " + tag);
      }
      case  550: {
        if ("layout/view_transparent_round_button_0".equals(tag)) {
          return new ViewTransparentRoundButtonBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_transparent_round_button is invalid. Received: " + tag);
      }
    }
    // Null means this mapper has no binding for the id. It is not an error, unlike a known id
    // whose tag does not match, which always throws before reaching here.
    return null;
  }

  /**
   * Lists the mappers of libraries whose own layouts use data binding, so their ids are resolved
   * by those mappers and not by the switches in this class.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity of 1 matches the single mapper added below. It only sizes the first allocation,
    // so adding another dependency needs just another add call.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    // A new instance is built on every call, and nothing here caches the returned list.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  // Layout ids 551-556: checks the root view's tag and creates the matching binding.
  public final ViewDataBinding createRemainingViewBinding(DataBindingComponent component,
      View view, int internalId, Object tag) {
    // Same contract as createViewBinding, but for ids 551-556. A known id with a wrong tag throws.
    // Any other id, including the whole 501-550 range, returns null.
    switch(internalId) {
      case  551: {
        // The tag must be exactly "layout/view_watch_older_digital_pages_layout_0". A tag naming
        // any other layout, or a null tag, goes to the exception below.
        if ("layout/view_watch_older_digital_pages_layout_0".equals(tag)) {
          return new ViewWatchOlderDigitalPagesLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_watch_older_digital_pages_layout is invalid. Received: " + tag);
      }
      case  552: {
        if ("layout/view_web_view_0".equals(tag)) {
          return new ViewWebViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_web_view is invalid. Received: " + tag);
      }
      case  553: {
        if ("layout/view_wizard_title_new_0".equals(tag)) {
          return new ViewWizardTitleNewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_wizard_title_new is invalid. Received: " + tag);
      }
      case  554: {
        if ("layout/view_wizard_title_tabs_0".equals(tag)) {
          return new ViewWizardTitleTabsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_wizard_title_tabs is invalid. Received: " + tag);
      }
      case  555: {
        if ("layout/whats_new_layout_0".equals(tag)) {
          // This layout name does not start with "view_", but the tag still follows the same
          // "layout/<name>_0" form as every other case. Only the full string is compared.
          return new WhatsNewLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for whats_new_layout is invalid. Received: " + tag);
      }
      case  556: {
        if ("layout/whats_new_view_pager_layout_0".equals(tag)) {
          return new WhatsNewViewPagerLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for whats_new_view_pager_layout is invalid. Received: " + tag);
      }
    }
    // Null for every id not listed above. An id from createViewBinding's range passed here yields
    // no binding rather than an exception.
    return null;
  }

}
