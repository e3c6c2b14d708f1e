package com.zenbezo.cal4u;

import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.ViewDataBinding;
import com.zenbezo.cal4u.databinding.MarketingStripViewBindingImpl;
import com.zenbezo.cal4u.databinding.MetadataTextItemBindingImpl;
import com.zenbezo.cal4u.databinding.NabatInterestItemBindingImpl;
import com.zenbezo.cal4u.databinding.NabatInterestTitleItemBindingImpl;
import com.zenbezo.cal4u.databinding.NabatInterestsInfoFragmentBindingImpl;
import com.zenbezo.cal4u.databinding.PaymentsDividerLayoutBindingImpl;
import com.zenbezo.cal4u.databinding.PieChartDrawViewLayoutBindingImpl;
import com.zenbezo.cal4u.databinding.PieChartDrawWithLabelViewLayoutBindingImpl;
import com.zenbezo.cal4u.databinding.PopupDialogVerticalButtonsBindingImpl;
import com.zenbezo.cal4u.databinding.PopupDialogWithScrollViewBindingImpl;
import com.zenbezo.cal4u.databinding.PushApprovalPopupScreenLayoutBindingImpl;
import com.zenbezo.cal4u.databinding.QuickActionItemBindingImpl;
import com.zenbezo.cal4u.databinding.QuickActionsLayoutBindingImpl;
import com.zenbezo.cal4u.databinding.QuickBenefitsLayoutBindingImpl;
import com.zenbezo.cal4u.databinding.QuickDebitHolderLayoutBindingImpl;
import com.zenbezo.cal4u.databinding.QuickDebitPageLayoutBindingImpl;
import com.zenbezo.cal4u.databinding.QuickDebitsLayoutBindingImpl;
import com.zenbezo.cal4u.databinding.QuickFramesLayoutBindingImpl;
import com.zenbezo.cal4u.databinding.QuickViewLayoutBindingImpl;
import com.zenbezo.cal4u.databinding.RequestLoanLottieAnimationLayoutBindingImpl;
import com.zenbezo.cal4u.databinding.SimplePopupDialogLayoutBindingImpl;
import com.zenbezo.cal4u.databinding.SpamPopupScreenLayoutBindingImpl;
import com.zenbezo.cal4u.databinding.StandingOrderFailedCardListViewBindingImpl;
import com.zenbezo.cal4u.databinding.TabCustomLayoutBindingImpl;
import com.zenbezo.cal4u.databinding.TabStandingOrderBindingImpl;
import com.zenbezo.cal4u.databinding.TermsLoginSendOtpFragmentLayoutBindingImpl;
import com.zenbezo.cal4u.databinding.TermsLoginUserIdFragmentLayoutBindingImpl;
import com.zenbezo.cal4u.databinding.TermsLoginUserPassFragmentLayoutBindingImpl;
import com.zenbezo.cal4u.databinding.TextViewAmountAndDateBindingImpl;
import com.zenbezo.cal4u.databinding.TransactionDetailsPaymentViewLayoutBindingImpl;
import com.zenbezo.cal4u.databinding.TransactionDetailsWatchOlderPaymentsLayoutBindingImpl;
import com.zenbezo.cal4u.databinding.TransactionForApprovelChildItemBindingImpl;
import com.zenbezo.cal4u.databinding.TransactionForApprovelGroupItemBindingImpl;
import com.zenbezo.cal4u.databinding.TransactionSearchMenuAmountExtensionItemViewBindingImpl;
import com.zenbezo.cal4u.databinding.TransactionSearchMenuBaseItemViewBindingImpl;
import com.zenbezo.cal4u.databinding.TransactionSearchMenuDateExtensionItemViewBindingImpl;
import com.zenbezo.cal4u.databinding.TransactionSearchMenuListExtensionItemViewBindingImpl;
import com.zenbezo.cal4u.databinding.TransactionSearchMenuSearchItemViewBindingImpl;
import com.zenbezo.cal4u.databinding.TransactionSearchSummaryLayoutBindingImpl;
import com.zenbezo.cal4u.databinding.UnderlinedButtonLayoutBindingImpl;
import com.zenbezo.cal4u.databinding.UpdateEmailPopupMainLayoutBindingImpl;
import com.zenbezo.cal4u.databinding.UpdatePhonePopupMainLayoutBindingImpl;
import com.zenbezo.cal4u.databinding.ViewAmountEditTextBindingImpl;
import com.zenbezo.cal4u.databinding.ViewAmountEditTextMediumBindingImpl;
import com.zenbezo.cal4u.databinding.ViewAmountEditTextSmallBindingImpl;
import com.zenbezo.cal4u.databinding.ViewAmountSliderBindingImpl;
import com.zenbezo.cal4u.databinding.ViewAmountSliderSmallBindingImpl;
import com.zenbezo.cal4u.databinding.ViewBankAccountHeaderChooserItemBindingImpl;
import com.zenbezo.cal4u.databinding.ViewBenefitAllVouchersCardViewBindingImpl;
import com.zenbezo.cal4u.databinding.ViewBenefitCardBindingImpl;

import test.hcesdk.mpay.databinding.DataBindingComponent;

// Maps the internal layout IDs 401 through 450 to their generated binding implementations:
// checks the tag for each layout and returns a new binding, or null for any other ID.
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Resolves one layout ID in the 401–450 range and has two distinct failure outcomes. A null
   * result means the ID is not handled here at all. An IllegalArgumentException means the ID is
   * handled but the view's tag belongs to some other layout.
   */
  public final ViewDataBinding getDataBinder2(DataBindingComponent bindingComponent,
      View view, int internalId, Object tag) {
    // Every case either returns or throws, so no case falls through into the next one. No handled
    // ID reaches the final return null.
    switch(internalId) {
        // Each case pairs an ID with a tag string. Renumbering a layout or renaming its file means
        // changing both together. If the ID moves alone, the layout falls to the null result or
        // hits another case's tag check. If the tag changes alone, every view of that layout
        // throws.
        case  401: {
          // The literal is the receiver of equals, so a null tag gives false instead of a
          // NullPointerException. A view with no tag therefore ends in the exception below, with
          // the message reading "Received: null".
          if ("layout/marketing_strip_view_0".equals(tag)) {
            // A new binding object is created on every call and nothing is cached in this method.
            // Calling twice for the same view gives two separate bindings. bindingComponent is
            // passed through as received and is not inspected here.
            return new MarketingStripViewBindingImpl(bindingComponent, view);
          }
          // This is reached when ID 401 arrives with a view whose tag is anything other than this
          // exact string. That includes the right layout name with a prefix other than "layout/"
          // or a suffix other than "_0". Throwing stops a binding class from being built over a
          // view hierarchy it was not generated for. The message keeps the received tag so a wrong
          // layout can be told apart from a missing tag.
          throw new IllegalArgumentException("The tag for marketing_strip_view is invalid. Received: " + tag);
        }
        case  402: {
          if ("layout/metadata_text_item_0".equals(tag)) {
            return new MetadataTextItemBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for metadata_text_item is invalid. Received: " + tag);
        }
        case  403: {
          if ("layout/nabat_interest_item_0".equals(tag)) {
            return new NabatInterestItemBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for nabat_interest_item is invalid. Received: " + tag);
        }
        case  404: {
          if ("layout/nabat_interest_title_item_0".equals(tag)) {
            return new NabatInterestTitleItemBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for nabat_interest_title_item is invalid. Received: " + tag);
        }
        case  405: {
          if ("layout/nabat_interests_info_fragment_0".equals(tag)) {
            return new NabatInterestsInfoFragmentBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for nabat_interests_info_fragment is invalid. Received: " + tag);
        }
        case  406: {
          if ("layout/payments_divider_layout_0".equals(tag)) {
            return new PaymentsDividerLayoutBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for payments_divider_layout is invalid. Received: " + tag);
        }
        case  407: {
          if ("layout/pie_chart_draw_view_layout_0".equals(tag)) {
            return new PieChartDrawViewLayoutBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for pie_chart_draw_view_layout is invalid. Received: " + tag);
        }
        case  408: {
          if ("layout/pie_chart_draw_with_label_view_layout_0".equals(tag)) {
            return new PieChartDrawWithLabelViewLayoutBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for pie_chart_draw_with_label_view_layout is invalid. Received: " + tag);
        }
        case  409: {
          if ("layout/popup_dialog_vertical_buttons_0".equals(tag)) {
            return new PopupDialogVerticalButtonsBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for popup_dialog_vertical_buttons is invalid. Received: " + tag);
        }
        case  410: {
          if ("layout/popup_dialog_with_scroll_view_0".equals(tag)) {
            return new PopupDialogWithScrollViewBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for popup_dialog_with_scroll_view is invalid. Received: " + tag);
        }
        case  411: {
          if ("layout/push_approval_popup_screen_layout_0".equals(tag)) {
            return new PushApprovalPopupScreenLayoutBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for push_approval_popup_screen_layout is invalid. Received: " + tag);
        }
        case  412: {
          if ("layout/quick_action_item_0".equals(tag)) {
            return new QuickActionItemBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for quick_action_item is invalid. Received: " + tag);
        }
        case  413: {
          // The names quick_action_item (412) and quick_actions_layout (413) differ only in their
          // endings. Each ID still accepts only its own full tag, so a view from one layout sent
          // with the other's ID throws rather than binding.
          if ("layout/quick_actions_layout_0".equals(tag)) {
            return new QuickActionsLayoutBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for quick_actions_layout is invalid. Received: " + tag);
        }
        case  414: {
          if ("layout/quick_benefits_layout_0".equals(tag)) {
            return new QuickBenefitsLayoutBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for quick_benefits_layout is invalid. Received: " + tag);
        }
        case  415: {
          if ("layout/quick_debit_holder_layout_0".equals(tag)) {
            return new QuickDebitHolderLayoutBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for quick_debit_holder_layout is invalid. Received: " + tag);
        }
        case  416: {
          if ("layout/quick_debit_page_layout_0".equals(tag)) {
            return new QuickDebitPageLayoutBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for quick_debit_page_layout is invalid. Received: " + tag);
        }
        case  417: {
          if ("layout/quick_debits_layout_0".equals(tag)) {
            return new QuickDebitsLayoutBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for quick_debits_layout is invalid. Received: " + tag);
        }
        case  418: {
          if ("layout/quick_frames_layout_0".equals(tag)) {
            return new QuickFramesLayoutBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for quick_frames_layout is invalid. Received: " + tag);
        }
        case  419: {
          if ("layout/quick_view_layout_0".equals(tag)) {
            return new QuickViewLayoutBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for quick_view_layout is invalid. Received: " + tag);
        }
        case  420: {
          if ("layout/request_loan_lottie_animation_layout_0".equals(tag)) {
            return new RequestLoanLottieAnimationLayoutBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for request_loan_lottie_animation_layout is invalid. Received: " + tag);
        }
        case  421: {
          if ("layout/simple_popup_dialog_layout_0".equals(tag)) {
            return new SimplePopupDialogLayoutBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for simple_popup_dialog_layout is invalid. Received: " + tag);
        }
        case  422: {
          if ("layout/spam_popup_screen_layout_0".equals(tag)) {
            return new SpamPopupScreenLayoutBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for spam_popup_screen_layout is invalid. Received: " + tag);
        }
        case  423: {
          if ("layout/standing_order_failed_card_list_view_0".equals(tag)) {
            return new StandingOrderFailedCardListViewBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for standing_order_failed_card_list_view is invalid. Received: " + tag);
        }
        case  424: {
          if ("layout/tab_custom_layout_0".equals(tag)) {
            return new TabCustomLayoutBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for tab_custom_layout is invalid. Received: " + tag);
        }
        case  425: {
          if ("layout/tab_standing_order_0".equals(tag)) {
            return new TabStandingOrderBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for tab_standing_order is invalid. Received: " + tag);
        }
        case  426: {
          if ("layout/terms_login_send_otp_fragment_layout_0".equals(tag)) {
            return new TermsLoginSendOtpFragmentLayoutBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for terms_login_send_otp_fragment_layout is invalid. Received: " + tag);
        }
        case  427: {
          if ("layout/terms_login_user_id_fragment_layout_0".equals(tag)) {
            return new TermsLoginUserIdFragmentLayoutBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for terms_login_user_id_fragment_layout is invalid. Received: " + tag);
        }
        case  428: {
          if ("layout/terms_login_user_pass_fragment_layout_0".equals(tag)) {
            return new TermsLoginUserPassFragmentLayoutBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for terms_login_user_pass_fragment_layout is invalid. Received: " + tag);
        }
        case  429: {
          if ("layout/text_view_amount_and_date_0".equals(tag)) {
            return new TextViewAmountAndDateBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for text_view_amount_and_date is invalid. Received: " + tag);
        }
        case  430: {
          if ("layout/transaction_details_payment_view_layout_0".equals(tag)) {
            return new TransactionDetailsPaymentViewLayoutBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for transaction_details_payment_view_layout is invalid. Received: " + tag);
        }
        case  431: {
          if ("layout/transaction_details_watch_older_payments_layout_0".equals(tag)) {
            return new TransactionDetailsWatchOlderPaymentsLayoutBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for transaction_details_watch_older_payments_layout is invalid. Received: " + tag);
        }
        // The tags for 432 and 433 must reproduce the layout names exactly as spelled, including
        // "approvel". If the spelling changes in the layout file but not here, or the reverse,
        // these two cases throw for every view.
        case  432: {
          if ("layout/transaction_for_approvel_child_item_0".equals(tag)) {
            return new TransactionForApprovelChildItemBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for transaction_for_approvel_child_item is invalid. Received: " + tag);
        }
        case  433: {
          if ("layout/transaction_for_approvel_group_item_0".equals(tag)) {
            return new TransactionForApprovelGroupItemBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for transaction_for_approvel_group_item is invalid. Received: " + tag);
        }
        case  434: {
          if ("layout/transaction_search_menu_amount_extension_item_view_0".equals(tag)) {
            return new TransactionSearchMenuAmountExtensionItemViewBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for transaction_search_menu_amount_extension_item_view is invalid. Received: " + tag);
        }
        case  435: {
          if ("layout/transaction_search_menu_base_item_view_0".equals(tag)) {
            return new TransactionSearchMenuBaseItemViewBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for transaction_search_menu_base_item_view is invalid. Received: " + tag);
        }
        case  436: {
          if ("layout/transaction_search_menu_date_extension_item_view_0".equals(tag)) {
            return new TransactionSearchMenuDateExtensionItemViewBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for transaction_search_menu_date_extension_item_view is invalid. Received: " + tag);
        }
        case  437: {
          if ("layout/transaction_search_menu_list_extension_item_view_0".equals(tag)) {
            return new TransactionSearchMenuListExtensionItemViewBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for transaction_search_menu_list_extension_item_view is invalid. Received: " + tag);
        }
        case  438: {
          if ("layout/transaction_search_menu_search_item_view_0".equals(tag)) {
            return new TransactionSearchMenuSearchItemViewBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for transaction_search_menu_search_item_view is invalid. Received: " + tag);
        }
        case  439: {
          if ("layout/transaction_search_summary_layout_0".equals(tag)) {
            return new TransactionSearchSummaryLayoutBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for transaction_search_summary_layout is invalid. Received: " + tag);
        }
        case  440: {
          if ("layout/underlined_button_layout_0".equals(tag)) {
            return new UnderlinedButtonLayoutBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for underlined_button_layout is invalid. Received: " + tag);
        }
        case  441: {
          if ("layout/update_email_popup_main_layout_0".equals(tag)) {
            return new UpdateEmailPopupMainLayoutBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for update_email_popup_main_layout is invalid. Received: " + tag);
        }
        case  442: {
          if ("layout/update_phone_popup_main_layout_0".equals(tag)) {
            return new UpdatePhonePopupMainLayoutBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for update_phone_popup_main_layout is invalid. Received: " + tag);
        }
        case  443: {
          if ("layout/view_amount_edit_text_0".equals(tag)) {
            return new ViewAmountEditTextBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for view_amount_edit_text is invalid. Received: " + tag);
        }
        case  444: {
          // Matching is exact, not by prefix. A view tagged "layout/view_amount_edit_text_0" is
          // rejected here and in case 445. The plain, medium and small variants each accept only
          // their own tag.
          if ("layout/view_amount_edit_text_medium_0".equals(tag)) {
            return new ViewAmountEditTextMediumBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for view_amount_edit_text_medium is invalid. Received: " + tag);
        }
        case  445: {
          if ("layout/view_amount_edit_text_small_0".equals(tag)) {
            return new ViewAmountEditTextSmallBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for view_amount_edit_text_small is invalid. Received: " + tag);
        }
        case  446: {
          if ("layout/view_amount_slider_0".equals(tag)) {
            return new ViewAmountSliderBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for view_amount_slider is invalid. Received: " + tag);
        }
        case  447: {
          // The same rule applies to the sliders. "layout/view_amount_slider_0" fails this check
          // even though it is a prefix of the expected string, so case 446 and case 447 never
          // accept each other's views.
          if ("layout/view_amount_slider_small_0".equals(tag)) {
            return new ViewAmountSliderSmallBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for view_amount_slider_small is invalid. Received: " + tag);
        }
        case  448: {
          if ("layout/view_bank_account_header_chooser_item_0".equals(tag)) {
            return new ViewBankAccountHeaderChooserItemBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for view_bank_account_header_chooser_item is invalid. Received: " + tag);
        }
        case  449: {
          if ("layout/view_benefit_all_vouchers_card_view_0".equals(tag)) {
            return new ViewBenefitAllVouchersCardViewBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for view_benefit_all_vouchers_card_view is invalid. Received: " + tag);
        }
        // 450 is the last ID handled. Adding a layout after view_benefit_card means a new case
        // here, or it falls to the null result below.
        case  450: {
          if ("layout/view_benefit_card_0".equals(tag)) {
            return new ViewBenefitCardBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for view_benefit_card is invalid. Received: " + tag);
        }
    }
    // Reached for any ID outside 401–450, such as 0, negative values, 400 or 451. The tag is never
    // examined on this path, so a wrong or null tag with an unhandled ID gives null rather than an
    // exception.
    return null;
  }

}
