package com.zenbezo.cal4u;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.ViewDataBinding;

import com.zenbezo.cal4u.databinding.ActivityBankAccountHeaderChooserBindingImpl;
import com.zenbezo.cal4u.databinding.ActivityBaseLayoutBindingImpl;
import com.zenbezo.cal4u.databinding.ActivityBaseWizardLayoutBindingImpl;
import com.zenbezo.cal4u.databinding.ActivityBiometricTermsLayoutBindingImpl;
import com.zenbezo.cal4u.databinding.ActivityCardChooserBindingImpl;
import com.zenbezo.cal4u.databinding.ActivityCardTransactionsDetailsMonthlyForecastDialogBindingImpl;
import com.zenbezo.cal4u.databinding.ActivityConfigureWidgetLayoutBindingImpl;
import com.zenbezo.cal4u.databinding.ActivityCountriesListBindingImpl;
import com.zenbezo.cal4u.databinding.ActivityCreditSolutionsBindingImpl;
import com.zenbezo.cal4u.databinding.ActivityDeepLinkBindingImpl;
import com.zenbezo.cal4u.databinding.ActivityDigitalVouchersHowItWorksDialogBindingImpl;
import com.zenbezo.cal4u.databinding.ActivityFakeMenuBindingImpl;
import com.zenbezo.cal4u.databinding.ActivityInappLogsLayoutBindingImpl;
import com.zenbezo.cal4u.databinding.ActivityLoginNewPasswordLayoutBindingImpl;
import com.zenbezo.cal4u.databinding.ActivityMainMenuBindingImpl;
import com.zenbezo.cal4u.databinding.ActivityMonthlyDebitsDifferentAccountMainBindingImpl;
import com.zenbezo.cal4u.databinding.ActivityOperationsMenuBindingImpl;
import com.zenbezo.cal4u.databinding.ActivityPdfBindingImpl;
import com.zenbezo.cal4u.databinding.ActivityPickerDialogBindingImpl;
import com.zenbezo.cal4u.databinding.ActivityPopupTransactionMoreInfoBindingImpl;
import com.zenbezo.cal4u.databinding.ActivitySettingLayoutBindingImpl;
import com.zenbezo.cal4u.databinding.ActivitySorryPageLayoutBindingImpl;
import com.zenbezo.cal4u.databinding.ActivitySplashBindingImpl;
import com.zenbezo.cal4u.databinding.ActivityTransactionSearchLayoutBindingImpl;
import com.zenbezo.cal4u.databinding.ActivityUnderConstructionLayoutBindingImpl;
import com.zenbezo.cal4u.databinding.AddToGooglepayButtonBindingImpl;
import com.zenbezo.cal4u.databinding.AdvancedViewWebViewBindingImpl;
import com.zenbezo.cal4u.databinding.AgreementLanguagePickerDialogBindingImpl;
import com.zenbezo.cal4u.databinding.BankAccountViewPagerBindingImpl;
import com.zenbezo.cal4u.databinding.BankingChannelsInternetBindingImpl;
import com.zenbezo.cal4u.databinding.BankingChannelsPhoneBindingImpl;
import com.zenbezo.cal4u.databinding.BankingChannelsSaleBindingImpl;
import com.zenbezo.cal4u.databinding.BenefitNewCardLayoutBindingImpl;
import com.zenbezo.cal4u.databinding.BenefitPictureLayoutBindingImpl;
import com.zenbezo.cal4u.databinding.BenefitsHorizontalLayoutBindingImpl;
import com.zenbezo.cal4u.databinding.BigAmountEditTextLayoutBindingImpl;
import com.zenbezo.cal4u.databinding.BottomButtonLayoutBindingImpl;
import com.zenbezo.cal4u.databinding.BottomButtonsLayoutBindingImpl;
import com.zenbezo.cal4u.databinding.BottomSecondaryButtonLayoutBindingImpl;
import com.zenbezo.cal4u.databinding.CalBlockCardContactRepresentativeLayoutBindingImpl;
import com.zenbezo.cal4u.databinding.CalFixbackBannerLayoutBindingImpl;
import com.zenbezo.cal4u.databinding.CalRequestLoanPreInfoConcentLayoutBindingImpl;
import com.zenbezo.cal4u.databinding.CenteredHorizontalLayoutBindingImpl;
import com.zenbezo.cal4u.databinding.CoronaStatusForLoanFramgnetBindingImpl;
import com.zenbezo.cal4u.databinding.CountryItemLayoutBindingImpl;
import com.zenbezo.cal4u.databinding.CreditFrameIncreaseItemLayoutBindingImpl;
import com.zenbezo.cal4u.databinding.CustomHorizontalYearsSliderViewBindingImpl;
import com.zenbezo.cal4u.databinding.DashboardDeepLinkBaseItemViewBindingImpl;
import com.zenbezo.cal4u.databinding.DashboardDeepLinkLoanItemViewBindingImpl;
import com.zenbezo.cal4u.databinding.DashboardDigitalPageNotificationItemViewBindingImpl;

import test.hcesdk.mpay.databinding.DataBindingComponent;

/**
 * Binding creation is a two-step lookup. A layout resource id maps to a small internal id through
 * layoutIds, and that internal id picks which generated binding class to construct. Registration
 * and creation are split into numbered ranges, and each range method knows only its own ids.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  // Maps layout resource ids to the internal ids used when creating bindings.
  public static final SparseIntArray layoutIds = new SparseIntArray(556);

  // Registers the layouts with internal ids 501 to 556.
  public static void registerLayoutIdsFrom501() {
    // The local alias writes straight into the shared static map, so the ids put here are the ones
    // every later lookup sees. This method has to run before these layouts are looked up. Until
    // then SparseIntArray.get returns its default of 0 for them; for example, R.layout.view_link
    // maps to 0 before registration and 514 after it. put replaces the value of a key already
    // present, so a layout registered twice keeps only its last id.
    SparseIntArray ids = DataBinderMapperImpl.layoutIds;
    // Ids in this block run consecutively from 501, one per layout, with the layout names in
    // ascending order. Lookups do not depend on that order. What matters is that each id is unique
    // and agrees with the case that builds its binding. Two layouts given the same id would be
    // handed the same binding class.
    ids.put(R.layout.view_distribution_floating, 501);
    ids.put(R.layout.view_distribution_permanent_scrolled, 502);
    ids.put(R.layout.view_early_payment_fragment_bullets_frame, 503);
    ids.put(R.layout.view_early_payment_fragment_pay_later_bullets_frame, 504);
    ids.put(R.layout.view_edit_text_login_field_new, 505);
    ids.put(R.layout.view_fnancial_dashboard_cards_list, 506);
    ids.put(R.layout.view_frame_info_quick_view, 507);
    ids.put(R.layout.view_increase_credit_frame_button, 508);
    ids.put(R.layout.view_insight_expenses, 509);
    ids.put(R.layout.view_item_contact, 510);
    ids.put(R.layout.view_kids_cards_lobby_no_cards, 511);
    ids.put(R.layout.view_kids_charge_amount_conclusion_share, 512);
    ids.put(R.layout.view_kyc_radio_button, 513);
    ids.put(R.layout.view_link, 514);
    ids.put(R.layout.view_link_with_icon, 515);
    ids.put(R.layout.view_loading_animation, 516);
    ids.put(R.layout.view_login_title, 517);
    ids.put(R.layout.view_main_menu_search_no_items_found, 518);
    ids.put(R.layout.view_modular_banner, 519);
    ids.put(R.layout.view_modular_banner_cards_lobby, 520);
    ids.put(R.layout.view_modular_banner_small, 521);
    ids.put(R.layout.view_monthly_debits_future_payments_link, 522);
    ids.put(R.layout.view_monthly_debits_main_view_header, 523);
    ids.put(R.layout.view_months_picker, 524);
    ids.put(R.layout.view_nabat_no_result_for_card, 525);
    ids.put(R.layout.view_nabat_points_history_header, 526);
    ids.put(R.layout.view_operation_menu, 527);
    ids.put(R.layout.view_operations_menu_content, 528);
    ids.put(R.layout.view_request_loan, 529);
    ids.put(R.layout.view_request_loan_bottom_error, 530);
    ids.put(R.layout.view_request_loan_multi_account_bottom_view, 531);
    ids.put(R.layout.view_scroll_selection, 532);
    ids.put(R.layout.view_scroll_selection_item, 533);
    ids.put(R.layout.view_scrollable_content_top_bar_digital_vouchers, 534);
    ids.put(R.layout.view_search_default, 535);
    ids.put(R.layout.view_search_default_item, 536);
    ids.put(R.layout.view_search_layout, 537);
    ids.put(R.layout.view_search_no_items_found, 538);
    ids.put(R.layout.view_search_no_items_found_links, 539);
    ids.put(R.layout.view_selection_circle_image, 540);
    ids.put(R.layout.view_selection_circle_image_with_inner_text, 541);
    ids.put(R.layout.view_selection_circle_lottie, 542);
    ids.put(R.layout.view_selection_circle_single_text, 543);
    ids.put(R.layout.view_selection_circle_text, 544);
    ids.put(R.layout.view_selection_large_circle_small_image_inside, 545);
    ids.put(R.layout.view_selection_large_circle_small_image_selected_small_v_inside, 546);
    ids.put(R.layout.view_selection_small_circle_image, 547);
    ids.put(R.layout.view_success_last_step, 548);
    ids.put(R.layout.view_transaction_denial_layout, 549);
    ids.put(R.layout.view_transparent_round_button, 550);
    ids.put(R.layout.view_watch_older_digital_pages_layout, 551);
    ids.put(R.layout.view_web_view, 552);
    ids.put(R.layout.view_wizard_title_new, 553);
    ids.put(R.layout.view_wizard_title_tabs, 554);
    ids.put(R.layout.whats_new_layout, 555);
    // 556 is the highest internal id and also the initial capacity given to layoutIds. Registering
    // past it still works because SparseIntArray grows. The new id only leads to a binding if some
    // switch case handles it, and the switch shown returns null for any id it has no case for.
    ids.put(R.layout.whats_new_view_pager_layout, 556);
  }

  // Creates the binding for internal layout ids 1 to 50 after checking the view's tag; null for other ids.
  public final ViewDataBinding createBindingForIds1To50(DataBindingComponent component, View view, int localizedLayoutId, Object tag) {
      // The switch is on the internal id taken from layoutIds, not on an R.layout id, so a caller
      // has to translate the resource id before calling. Every case has the same shape: an exact
      // tag match builds the binding, and any other tag throws. A null result therefore only ever
      // means the id lies outside 1 to 50.
      switch(localizedLayoutId) {
        // Example: internal id 1 with tag "layout/activity_bank_account_header_chooser_0" yields
        // an ActivityBankAccountHeaderChooserBindingImpl. Id 1 with tag
        // "layout/activity_base_layout_0" throws, even though that tag is the valid one for id 2.
        // The id and the tag must agree.
        case 1: {
          // The literal is the receiver of equals, so a null tag just fails the match and reaches
          // the throw with "Received: null" instead of raising a NullPointerException. Only the
          // exact string with the "_0" suffix is accepted. The same layout name with any other
          // prefix or suffix throws.
          if ("layout/activity_bank_account_header_chooser_0".equals(tag)) {
            // component and view are passed to the constructor unchanged. This method checks
            // neither of them for null; only the tag is checked.
            return new ActivityBankAccountHeaderChooserBindingImpl(component, view);
          }
          // The message names the layout this id expects and echoes the tag that actually arrived.
          // Comparing the two shows which layout the view was really inflated from.
          throw new IllegalArgumentException("The tag for activity_bank_account_header_chooser is invalid. Received: " + tag);
        }
        case 2: {
          // The tag literal and the layout name must be spelled identically. Renaming the layout
          // without changing the literal, or the reverse, makes every inflation of that layout
          // throw here.
          if ("layout/activity_base_layout_0".equals(tag)) {
            return new ActivityBaseLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_base_layout is invalid. Received: " + tag);
        }
        case 3: {
          if ("layout/activity_base_wizard_layout_0".equals(tag)) {
            return new ActivityBaseWizardLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_base_wizard_layout is invalid. Received: " + tag);
        }
        case 4: {
          if ("layout/activity_biometric_terms_layout_0".equals(tag)) {
            return new ActivityBiometricTermsLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_biometric_terms_layout is invalid. Received: " + tag);
        }
        case 5: {
          if ("layout/activity_card_chooser_0".equals(tag)) {
            return new ActivityCardChooserBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_card_chooser is invalid. Received: " + tag);
        }
        case 6: {
          if ("layout/activity_card_transactions_details_monthly_forecast_dialog_0".equals(tag)) {
            return new ActivityCardTransactionsDetailsMonthlyForecastDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_card_transactions_details_monthly_forecast_dialog is invalid. Received: " + tag);
        }
        case 7: {
          if ("layout/activity_configure_widget_layout_0".equals(tag)) {
            return new ActivityConfigureWidgetLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_configure_widget_layout is invalid. Received: " + tag);
        }
        case 8: {
          if ("layout/activity_countries_list_0".equals(tag)) {
            return new ActivityCountriesListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_countries_list is invalid. Received: " + tag);
        }
        case 9: {
          if ("layout/activity_credit_solutions_0".equals(tag)) {
            return new ActivityCreditSolutionsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_credit_solutions is invalid. Received: " + tag);
        }
        case 10: {
          if ("layout/activity_deep_link_0".equals(tag)) {
            return new ActivityDeepLinkBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_deep_link is invalid. Received: " + tag);
        }
        case 11: {
          if ("layout/activity_digital_vouchers_how_it_works_dialog_0".equals(tag)) {
            return new ActivityDigitalVouchersHowItWorksDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_digital_vouchers_how_it_works_dialog is invalid. Received: " + tag);
        }
        case 12: {
          if ("layout/activity_fake_menu_0".equals(tag)) {
            return new ActivityFakeMenuBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_fake_menu is invalid. Received: " + tag);
        }
        case 13: {
          if ("layout/activity_inapp_logs_layout_0".equals(tag)) {
            return new ActivityInappLogsLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_inapp_logs_layout is invalid. Received: " + tag);
        }
        case 14: {
          if ("layout/activity_login_new_password_layout_0".equals(tag)) {
            return new ActivityLoginNewPasswordLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_login_new_password_layout is invalid. Received: " + tag);
        }
        case 15: {
          if ("layout/activity_main_menu_0".equals(tag)) {
            return new ActivityMainMenuBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_main_menu is invalid. Received: " + tag);
        }
        case 16: {
          if ("layout/activity_monthly_debits_different_account_main_0".equals(tag)) {
            return new ActivityMonthlyDebitsDifferentAccountMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_monthly_debits_different_account_main is invalid. Received: " + tag);
        }
        case 17: {
          if ("layout/activity_operations_menu_0".equals(tag)) {
            return new ActivityOperationsMenuBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_operations_menu is invalid. Received: " + tag);
        }
        case 18: {
          if ("layout/activity_pdf_0".equals(tag)) {
            return new ActivityPdfBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_pdf is invalid. Received: " + tag);
        }
        case 19: {
          if ("layout/activity_picker_dialog_0".equals(tag)) {
            return new ActivityPickerDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_picker_dialog is invalid. Received: " + tag);
        }
        case 20: {
          if ("layout/activity_popup_transaction_more_info_0".equals(tag)) {
            return new ActivityPopupTransactionMoreInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_popup_transaction_more_info is invalid. Received: " + tag);
        }
        case 21: {
          if ("layout/activity_setting_layout_0".equals(tag)) {
            return new ActivitySettingLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_setting_layout is invalid. Received: " + tag);
        }
        case 22: {
          if ("layout/activity_sorry_page_layout_0".equals(tag)) {
            return new ActivitySorryPageLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_sorry_page_layout is invalid. Received: " + tag);
        }
        case 23: {
          if ("layout/activity_splash_0".equals(tag)) {
            return new ActivitySplashBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_splash is invalid. Received: " + tag);
        }
        case 24: {
          if ("layout/activity_transaction_search_layout_0".equals(tag)) {
            return new ActivityTransactionSearchLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_transaction_search_layout is invalid. Received: " + tag);
        }
        case 25: {
          if ("layout/activity_under_construction_layout_0".equals(tag)) {
            return new ActivityUnderConstructionLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_under_construction_layout is invalid. Received: " + tag);
        }
        case 26: {
          if ("layout/add_to_googlepay_button_0".equals(tag)) {
            return new AddToGooglepayButtonBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for add_to_googlepay_button is invalid. Received: " + tag);
        }
        case 27: {
          if ("layout/advanced_view_web_view_0".equals(tag)) {
            return new AdvancedViewWebViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for advanced_view_web_view is invalid. Received: " + tag);
        }
        case 28: {
          if ("layout/agreement_language_picker_dialog_0".equals(tag)) {
            return new AgreementLanguagePickerDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for agreement_language_picker_dialog is invalid. Received: " + tag);
        }
        case 29: {
          if ("layout/bank_account_view_pager_0".equals(tag)) {
            return new BankAccountViewPagerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for bank_account_view_pager is invalid. Received: " + tag);
        }
        case 30: {
          if ("layout/banking_channels_internet_0".equals(tag)) {
            return new BankingChannelsInternetBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for banking_channels_internet is invalid. Received: " + tag);
        }
        case 31: {
          if ("layout/banking_channels_phone_0".equals(tag)) {
            return new BankingChannelsPhoneBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for banking_channels_phone is invalid. Received: " + tag);
        }
        case 32: {
          if ("layout/banking_channels_sale_0".equals(tag)) {
            return new BankingChannelsSaleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for banking_channels_sale is invalid. Received: " + tag);
        }
        case 33: {
          if ("layout/benefit_new_card_layout_0".equals(tag)) {
            return new BenefitNewCardLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for benefit_new_card_layout is invalid. Received: " + tag);
        }
        case 34: {
          if ("layout/benefit_picture_layout_0".equals(tag)) {
            return new BenefitPictureLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for benefit_picture_layout is invalid. Received: " + tag);
        }
        case 35: {
          if ("layout/benefits_horizontal_layout_0".equals(tag)) {
            return new BenefitsHorizontalLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for benefits_horizontal_layout is invalid. Received: " + tag);
        }
        case 36: {
          if ("layout/big_amount_edit_text_layout_0".equals(tag)) {
            return new BigAmountEditTextLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for big_amount_edit_text_layout is invalid. Received: " + tag);
        }
        case 37: {
          if ("layout/bottom_button_layout_0".equals(tag)) {
            return new BottomButtonLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for bottom_button_layout is invalid. Received: " + tag);
        }
        case 38: {
          if ("layout/bottom_buttons_layout_0".equals(tag)) {
            return new BottomButtonsLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for bottom_buttons_layout is invalid. Received: " + tag);
        }
        case 39: {
          if ("layout/bottom_secondary_button_layout_0".equals(tag)) {
            return new BottomSecondaryButtonLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for bottom_secondary_button_layout is invalid. Received: " + tag);
        }
        case 40: {
          if ("layout/cal_block_card_contact_representative_layout_0".equals(tag)) {
            return new CalBlockCardContactRepresentativeLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for cal_block_card_contact_representative_layout is invalid. Received: " + tag);
        }
        case 41: {
          if ("layout/cal_fixback_banner_layout_0".equals(tag)) {
            return new CalFixbackBannerLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for cal_fixback_banner_layout is invalid. Received: " + tag);
        }
        case 42: {
          if ("layout/cal_request_loan_pre_info_concent_layout_0".equals(tag)) {
            return new CalRequestLoanPreInfoConcentLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for cal_request_loan_pre_info_concent_layout is invalid. Received: " + tag);
        }
        case 43: {
          if ("layout/centered_horizontal_layout_0".equals(tag)) {
            return new CenteredHorizontalLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for centered_horizontal_layout is invalid. Received: " + tag);
        }
        case 44: {
          if ("layout/corona_status_for_loan_framgnet_0".equals(tag)) {
            return new CoronaStatusForLoanFramgnetBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for corona_status_for_loan_framgnet is invalid. Received: " + tag);
        }
        case 45: {
          if ("layout/country_item_layout_0".equals(tag)) {
            return new CountryItemLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for country_item_layout is invalid. Received: " + tag);
        }
        case 46: {
          if ("layout/credit_frame_increase_item_layout_0".equals(tag)) {
            return new CreditFrameIncreaseItemLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for credit_frame_increase_item_layout is invalid. Received: " + tag);
        }
        case 47: {
          if ("layout/custom_horizontal_years_slider_view_0".equals(tag)) {
            return new CustomHorizontalYearsSliderViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for custom_horizontal_years_slider_view is invalid. Received: " + tag);
        }
        case 48: {
          if ("layout/dashboard_deep_link_base_item_view_0".equals(tag)) {
            return new DashboardDeepLinkBaseItemViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dashboard_deep_link_base_item_view is invalid. Received: " + tag);
        }
        case 49: {
          if ("layout/dashboard_deep_link_loan_item_view_0".equals(tag)) {
            return new DashboardDeepLinkLoanItemViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dashboard_deep_link_loan_item_view is invalid. Received: " + tag);
        }
        case 50: {
          if ("layout/dashboard_digital_page_notification_item_view_0".equals(tag)) {
            return new DashboardDigitalPageNotificationItemViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dashboard_digital_page_notification_item_view is invalid. Received: " + tag);
        }
        // Returning null rather than throwing is what separates an id this method does not handle
        // from a bad tag. Unknown ids give null. Known ids with the wrong tag always throw.
        default:
          return null;
      }
  }
}
