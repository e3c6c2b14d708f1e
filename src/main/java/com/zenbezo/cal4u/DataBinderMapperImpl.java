package com.zenbezo.cal4u;

import android.util.SparseIntArray;

import androidx.databinding.DataBinderMapper;

/**
 * Lookup from a layout resource id to a fixed integer index, one per layout listed below. Indices
 * start at 1, so a lookup that finds no entry, which SparseIntArray.get reports as 0 by default,
 * can be told apart from every real entry.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  // Maps layout resource ids to the generated binding indices.
  public static final SparseIntArray layoutIds = new SparseIntArray(556);

  static {
    // Runs once, when the class is initialized. Under the JVM's class-initialization rules, a
    // thread that first touches the class waits until this block finishes, so normal first use
    // never sees a half-filled map.
    populateLayoutIds();
    populateLayoutCodes();
  }

  /**
   * Fills the shared map with 500 entries, numbered 1 through 500 with no gaps, one per layout.
   * Entries are listed in ascending character order of the layout names, and each index goes up by
   * one from the line before. Inserting a layout at its sorted place would renumber every later
   * entry. For example, a name sorting between entries 1 and 2 would take index 2 and push
   * activity_base_layout to 3. Each key is a distinct R.layout id, so no put here replaces
   * another. The method is public and static, and a second call puts the same pairs again. Because
   * SparseIntArray.put replaces the value of an existing key, repeated calls leave the size
   * unchanged.
   */
  public static void populateLayoutIds() {
    // Alias to the static map, so the puts below fill layoutIds itself. The 556 passed at
    // construction is only the initial capacity: SparseIntArray grows if more entries are put, and
    // size() counts only entries actually put. Lookups are a binary search over the sorted keys,
    // about 9 probes for 500 keys since 2^9 = 512.
    SparseIntArray ids = DataBinderMapperImpl.layoutIds;
    // The first entry gets 1, not 0, which keeps 0 free to mean "no entry".
    ids.put(R.layout.activity_bank_account_header_chooser, 1);
    ids.put(R.layout.activity_base_layout, 2);
    ids.put(R.layout.activity_base_wizard_layout, 3);
    ids.put(R.layout.activity_biometric_terms_layout, 4);
    ids.put(R.layout.activity_card_chooser, 5);
    ids.put(R.layout.activity_card_transactions_details_monthly_forecast_dialog, 6);
    ids.put(R.layout.activity_configure_widget_layout, 7);
    ids.put(R.layout.activity_countries_list, 8);
    ids.put(R.layout.activity_credit_solutions, 9);
    ids.put(R.layout.activity_deep_link, 10);
    ids.put(R.layout.activity_digital_vouchers_how_it_works_dialog, 11);
    ids.put(R.layout.activity_fake_menu, 12);
    ids.put(R.layout.activity_inapp_logs_layout, 13);
    ids.put(R.layout.activity_login_new_password_layout, 14);
    ids.put(R.layout.activity_main_menu, 15);
    ids.put(R.layout.activity_monthly_debits_different_account_main, 16);
    ids.put(R.layout.activity_operations_menu, 17);
    ids.put(R.layout.activity_pdf, 18);
    ids.put(R.layout.activity_picker_dialog, 19);
    ids.put(R.layout.activity_popup_transaction_more_info, 20);
    ids.put(R.layout.activity_setting_layout, 21);
    ids.put(R.layout.activity_sorry_page_layout, 22);
    ids.put(R.layout.activity_splash, 23);
    ids.put(R.layout.activity_transaction_search_layout, 24);
    ids.put(R.layout.activity_under_construction_layout, 25);
    // This is the first name outside the activity_ group, at 26. Order is by the whole name, so
    // "add_" follows every "activity_" name because 'd' sorts after 'c'.
    ids.put(R.layout.add_to_googlepay_button, 26);
    ids.put(R.layout.advanced_view_web_view, 27);
    ids.put(R.layout.agreement_language_picker_dialog, 28);
    ids.put(R.layout.bank_account_view_pager, 29);
    ids.put(R.layout.banking_channels_internet, 30);
    ids.put(R.layout.banking_channels_phone, 31);
    ids.put(R.layout.banking_channels_sale, 32);
    ids.put(R.layout.benefit_new_card_layout, 33);
    ids.put(R.layout.benefit_picture_layout, 34);
    ids.put(R.layout.benefits_horizontal_layout, 35);
    ids.put(R.layout.big_amount_edit_text_layout, 36);
    ids.put(R.layout.bottom_button_layout, 37);
    ids.put(R.layout.bottom_buttons_layout, 38);
    ids.put(R.layout.bottom_secondary_button_layout, 39);
    ids.put(R.layout.cal_block_card_contact_representative_layout, 40);
    ids.put(R.layout.cal_fixback_banner_layout, 41);
    ids.put(R.layout.cal_request_loan_pre_info_concent_layout, 42);
    ids.put(R.layout.centered_horizontal_layout, 43);
    ids.put(R.layout.corona_status_for_loan_framgnet, 44);
    ids.put(R.layout.country_item_layout, 45);
    ids.put(R.layout.credit_frame_increase_item_layout, 46);
    ids.put(R.layout.custom_horizontal_years_slider_view, 47);
    ids.put(R.layout.dashboard_deep_link_base_item_view, 48);
    ids.put(R.layout.dashboard_deep_link_loan_item_view, 49);
    ids.put(R.layout.dashboard_digital_page_notification_item_view, 50);
    ids.put(R.layout.dashboard_kids_cards_view, 51);
    ids.put(R.layout.dashboard_last_transaction_item_view, 52);
    ids.put(R.layout.dashboard_loans_summary_view, 53);
    ids.put(R.layout.dialog_call_popup_main_layout, 54);
    ids.put(R.layout.empty_view, 55);
    ids.put(R.layout.excel_share_btn_view, 56);
    ids.put(R.layout.foreign_quick_debit_layout, 57);
    ids.put(R.layout.fragment_advice_device_lock, 58);
    ids.put(R.layout.fragment_agreements_credit_data_layout, 59);
    ids.put(R.layout.fragment_banking_channels, 60);
    ids.put(R.layout.fragment_benefits_lobby, 61);
    ids.put(R.layout.fragment_biometric_background, 62);
    ids.put(R.layout.fragment_block_card_change_address_prompt, 63);
    ids.put(R.layout.fragment_block_card_step2_main, 64);
    ids.put(R.layout.fragment_block_card_step3_countries_list, 65);
    ids.put(R.layout.fragment_block_card_step3_main, 66);
    ids.put(R.layout.fragment_block_card_step4_main, 67);
    ids.put(R.layout.fragment_block_card_step5_main, 68);
    ids.put(R.layout.fragment_block_card_step6_main, 69);
    ids.put(R.layout.fragment_block_card_step7_complete, 70);
    ids.put(R.layout.fragment_cal_choice_status, 71);
    ids.put(R.layout.fragment_cal_loans_lobby, 72);
    ids.put(R.layout.fragment_calchoice_redemption_choose_date, 73);
    ids.put(R.layout.fragment_calchoice_redemption_details, 74);
    ids.put(R.layout.fragment_calchoice_redemption_finish, 75);
    ids.put(R.layout.fragment_calchoice_redemption_fixed_repayment, 76);
    ids.put(R.layout.fragment_calchoice_redemption_set_amount, 77);
    ids.put(R.layout.fragment_cancel_standing_order_no_orders_error, 78);
    ids.put(R.layout.fragment_cancel_standing_order_step1, 79);
    ids.put(R.layout.fragment_cancel_standing_order_step2, 80);
    ids.put(R.layout.fragment_cancel_standing_order_step3, 81);
    ids.put(R.layout.fragment_card_details_choose_card, 82);
    ids.put(R.layout.fragment_card_details_done, 83);
    ids.put(R.layout.fragment_card_details_main, 84);
    ids.put(R.layout.fragment_card_transactions_details, 85);
    ids.put(R.layout.fragment_cards_lobby, 86);
    ids.put(R.layout.fragment_change_debit_date_step2, 87);
    ids.put(R.layout.fragment_change_debit_date_step2_error, 88);
    ids.put(R.layout.fragment_change_debit_date_step3, 89);
    ids.put(R.layout.fragment_constant_debit_choose_card, 90);
    ids.put(R.layout.fragment_constant_debit_confirm_details, 91);
    ids.put(R.layout.fragment_constant_debit_finish, 92);
    ids.put(R.layout.fragment_constant_debit_join_details, 93);
    ids.put(R.layout.fragment_constant_debit_set_amount, 94);
    ids.put(R.layout.fragment_contact_support, 95);
    ids.put(R.layout.fragment_contact_us, 96);
    ids.put(R.layout.fragment_credit_card_increase_step1, 97);
    ids.put(R.layout.fragment_credit_data_disagreement_layout, 98);
    ids.put(R.layout.fragment_credit_frame_increase_complete, 99);
    ids.put(R.layout.fragment_credit_frame_increase_go_to_form, 100);
    ids.put(R.layout.fragment_credit_frame_increase_softening, 101);
    ids.put(R.layout.fragment_credit_frame_info_multiple_frames, 102);
    ids.put(R.layout.fragment_credit_frame_info_no_cards, 103);
    ids.put(R.layout.fragment_credit_frame_info_single_frame, 104);
    ids.put(R.layout.fragment_credit_solution_general, 105);
    ids.put(R.layout.fragment_credit_solutions_request_loan, 106);
    ids.put(R.layout.fragment_customer_benefits, 107);
    ids.put(R.layout.fragment_customer_digital_voucher, 108);
    ids.put(R.layout.fragment_dashboard, 109);
    ids.put(R.layout.fragment_dashboard_debits_cards, 110);
    ids.put(R.layout.fragment_dashboard_deep_link, 111);
    ids.put(R.layout.fragment_dashboard_digital_pages_notification_link, 112);
    ids.put(R.layout.fragment_dashboard_insight, 113);
    ids.put(R.layout.fragment_dashboard_last_transactions, 114);
    ids.put(R.layout.fragment_dashboard_monthly_debit_graph, 115);
    ids.put(R.layout.fragment_dashboard_multi_debit_dates, 116);
    ids.put(R.layout.fragment_dashboard_one_debit_date, 117);
    ids.put(R.layout.fragment_debit_spreading_choose_card, 118);
    ids.put(R.layout.fragment_debit_spreading_choose_charge, 119);
    ids.put(R.layout.fragment_debit_spreading_details, 120);
    ids.put(R.layout.fragment_debit_spreading_finish, 121);
    ids.put(R.layout.fragment_debit_spreading_set_amount, 122);
    ids.put(R.layout.fragment_debit_spreading_set_payments, 123);
    ids.put(R.layout.fragment_debits_summary_filter_layout, 124);
    ids.put(R.layout.fragment_debits_summary_results_layout, 125);
    ids.put(R.layout.fragment_digital_detail_pages_main, 126);
    ids.put(R.layout.fragment_digital_voucher, 127);
    ids.put(R.layout.fragment_digital_voucher_purchase_approval, 128);
    ids.put(R.layout.fragment_digital_voucher_purchase_as_gift, 129);
    ids.put(R.layout.fragment_digital_voucher_purchase_choose_amount, 130);
    ids.put(R.layout.fragment_digital_voucher_purchase_choose_payments_number, 131);
    ids.put(R.layout.fragment_digital_voucher_purchase_choose_receiver, 132);
    ids.put(R.layout.fragment_digital_voucher_purchase_for_self, 133);
    ids.put(R.layout.fragment_digital_voucher_purchase_gift_sender_information, 134);
    ids.put(R.layout.fragment_digital_voucher_purhcase_complete, 135);
    ids.put(R.layout.fragment_early_transaction_payment_chose_date, 136);
    ids.put(R.layout.fragment_early_transaction_payment_final_step, 137);
    ids.put(R.layout.fragment_email_update_step1, 138);
    ids.put(R.layout.fragment_email_update_step2, 139);
    ids.put(R.layout.fragment_enter_id, 140);
    ids.put(R.layout.fragment_error, 141);
    // fragment_error is 141 and fragment_error_new is 142. A name that extends another sorts
    // directly after it.
    ids.put(R.layout.fragment_error_new, 142);
    ids.put(R.layout.fragment_exchange_elal_points_choose_card, 143);
    ids.put(R.layout.fragment_exchange_elal_points_confirm, 144);
    ids.put(R.layout.fragment_exchange_elal_points_set_number_of_points, 145);
    ids.put(R.layout.fragment_financial_dashboard_one_card_and_one_charging_date, 146);
    ids.put(R.layout.fragment_future_payments, 147);
    ids.put(R.layout.fragment_google_pay_done, 148);
    ids.put(R.layout.fragment_id_issue_date, 149);
    ids.put(R.layout.fragment_insight_details_results_layout, 150);
    ids.put(R.layout.fragment_insights, 151);
    ids.put(R.layout.fragment_insights_layout, 152);
    ids.put(R.layout.fragment_join_digital_step1, 153);
    // Every name beginning with step1 sorts before step2: step1 is 153, step1_cal 154,
    // step1_combined 155, step1_poalim 156, then step2 is 157. This is because '1' sorts before
    // '2' at the first differing character.
    ids.put(R.layout.fragment_join_digital_step1_cal, 154);
    ids.put(R.layout.fragment_join_digital_step1_combined, 155);
    ids.put(R.layout.fragment_join_digital_step1_poalim, 156);
    ids.put(R.layout.fragment_join_digital_step2, 157);
    ids.put(R.layout.fragment_join_digital_step3, 158);
    ids.put(R.layout.fragment_kids_charge_amount_final_step, 159);
    ids.put(R.layout.fragment_kids_charge_amount_summary, 160);
    ids.put(R.layout.fragment_kids_charge_amount_to_card, 161);
    ids.put(R.layout.fragment_kyc_error, 162);
    ids.put(R.layout.fragment_kyc_question1, 163);
    ids.put(R.layout.fragment_kyc_question2, 164);
    ids.put(R.layout.fragment_kyc_question3, 165);
    ids.put(R.layout.fragment_kyc_question4, 166);
    ids.put(R.layout.fragment_kyc_question5, 167);
    ids.put(R.layout.fragment_kyc_question6, 168);
    ids.put(R.layout.fragment_kyc_success, 169);
    ids.put(R.layout.fragment_kyc_welcome, 170);
    ids.put(R.layout.fragment_loan_approve_loan_without_card, 171);
    ids.put(R.layout.fragment_loan_request_peyments, 172);
    ids.put(R.layout.fragment_loan_request_waiting_for_data, 173);
    ids.put(R.layout.fragment_loan_transactions_details, 174);
    ids.put(R.layout.fragment_lock_advise, 175);
    ids.put(R.layout.fragment_lock_unlock_chose_card, 176);
    ids.put(R.layout.fragment_lock_unlock_digital_card, 177);
    ids.put(R.layout.fragment_main_menu, 178);
    ids.put(R.layout.fragment_monthly_debits_main_view, 179);
    ids.put(R.layout.fragment_more_info, 180);
    ids.put(R.layout.fragment_nabat_points_history, 181);
    ids.put(R.layout.fragment_needs_new_verify_error, 182);
    ids.put(R.layout.fragment_no_cards, 183);
    ids.put(R.layout.fragment_onboarding_banking_channels, 184);
    ids.put(R.layout.fragment_onboarding_base, 185);
    ids.put(R.layout.fragment_onboarding_bio, 186);
    ids.put(R.layout.fragment_onboarding_digital_services, 187);
    ids.put(R.layout.fragment_onboarding_end, 188);
    ids.put(R.layout.fragment_onboarding_personal_push, 189);
    ids.put(R.layout.fragment_onboarding_quick_look, 190);
    ids.put(R.layout.fragment_onboarding_rooted_device, 191);
    ids.put(R.layout.fragment_onboarding_spam, 192);
    ids.put(R.layout.fragment_onboarding_welcome, 193);
    ids.put(R.layout.fragment_pending_transaction, 194);
    ids.put(R.layout.fragment_permanent_lockout, 195);
    ids.put(R.layout.fragment_talvira_insights_layout, 196);
    ids.put(R.layout.fragment_talvira_story_layout, 197);
    ids.put(R.layout.fragment_talvira_subscriptions_layout, 198);
    ids.put(R.layout.fragment_points_lobby, 199);
    ids.put(R.layout.fragment_purpose_of_loan_fragment, 200);
    ids.put(R.layout.fragment_replace_card_step2, 201);
    ids.put(R.layout.fragment_replace_card_step3, 202);
    ids.put(R.layout.fragment_request_loan_choose_card, 203);
    ids.put(R.layout.fragment_request_loan_confirm_details, 204);
    ids.put(R.layout.fragment_request_loan_details, 205);
    ids.put(R.layout.fragment_request_loan_set_amount, 206);
    ids.put(R.layout.fragment_request_loan_set_wanted_loan_amount, 207);
    ids.put(R.layout.fragment_request_loan_step_finish, 208);
    ids.put(R.layout.fragment_request_loan_view, 209);
    ids.put(R.layout.fragment_rotted_device_dashboard_permission, 210);
    ids.put(R.layout.fragment_search_main_fragment, 211);
    ids.put(R.layout.fragment_select_card, 212);
    ids.put(R.layout.fragment_service_terms, 213);
    ids.put(R.layout.fragment_setting_layout, 214);
    ids.put(R.layout.fragment_spread_debit_welcome, 215);
    ids.put(R.layout.fragment_standing_order_details, 216);
    ids.put(R.layout.fragment_standing_order_main, 217);
    ids.put(R.layout.fragment_standing_order_transfer_step1, 218);
    ids.put(R.layout.fragment_standing_order_transfer_step2, 219);
    ids.put(R.layout.fragment_standing_order_transfer_step3, 220);
    // step_4 follows step3 (220) because '3' (0x33) sorts before '_' (0x5F) at the first differing
    // character.
    ids.put(R.layout.fragment_standing_order_transfer_step_4, 221);
    ids.put(R.layout.fragment_transaction_all_menu_layout, 222);
    ids.put(R.layout.fragment_transaction_all_results_layout, 223);
    ids.put(R.layout.fragment_transaction_details, 224);
    ids.put(R.layout.fragment_transaction_search_menu_layout, 225);
    ids.put(R.layout.fragment_transaction_search_results_layout, 226);
    ids.put(R.layout.fragment_transactions_approval_no_transactions_to_show, 227);
    ids.put(R.layout.fragment_unblock_card_complete, 228);
    ids.put(R.layout.fragment_unblock_card_step2, 229);
    ids.put(R.layout.fragment_waiting_for_request_loan_error, 230);
    ids.put(R.layout.fragment_watch_digital_vouchers, 231);
    ids.put(R.layout.fragment_wizard_base_new, 232);
    ids.put(R.layout.frame_combined_loan_details_layout, 233);
    ids.put(R.layout.frame_more_details_layout, 234);
    ids.put(R.layout.frame_standard_loan_details_layout, 235);
    ids.put(R.layout.future_payments_header_view, 236);
    ids.put(R.layout.future_payments_main_rv, 237);
    ids.put(R.layout.future_payments_no_data_view, 238);
    ids.put(R.layout.general_popup_dialog_layout, 239);
    ids.put(R.layout.google_pay_card_view_holder, 240);
    ids.put(R.layout.google_pay_cards_lobby_fragment_layout, 241);
    ids.put(R.layout.google_pay_error_fragment, 242);
    ids.put(R.layout.google_pay_legal_terms_view_holder, 243);
    // googlepay_button is 244 and comes after google_pay_legal_terms_view_holder (243). At the
    // first differing character, '_' (0x5F) sorts before 'p' (0x70).
    ids.put(R.layout.googlepay_button, 244);
    ids.put(R.layout.insight_interested_extension_item_view, 245);
    ids.put(R.layout.item_action_failed, 246);
    ids.put(R.layout.item_action_success, 247);
    ids.put(R.layout.item_cal_choice_status_payment_details, 248);
    ids.put(R.layout.item_cal_nabat_points_history_fly_card_data_current_total_section, 249);
    ids.put(R.layout.item_cal_nabat_points_history_fly_card_data_section_row, 250);
    ids.put(R.layout.item_card_all_cards_view, 251);
    ids.put(R.layout.item_card_details_view, 252);
    // item_card_details_view is 252 and item_card_details_view_2 is 253. The shorter name is a
    // prefix of the longer one, so it sorts first.
    ids.put(R.layout.item_card_details_view_2, 253);
    ids.put(R.layout.item_card_kids_clearance_transactions_details, 254);
    ids.put(R.layout.item_card_transactions_debit_choice_single_transaction, 255);
    ids.put(R.layout.item_card_transactions_details_app_bar_foreign_currency_charges, 256);
    ids.put(R.layout.item_card_transactions_details_blocked_card_alert, 257);
    ids.put(R.layout.item_card_transactions_details_card_benefits_button, 258);
    ids.put(R.layout.item_card_transactions_details_card_club_benefit, 259);
    ids.put(R.layout.item_card_transactions_details_card_club_benefit_points, 260);
    ids.put(R.layout.item_card_transactions_details_card_club_benefit_points_item, 261);
    ids.put(R.layout.item_card_transactions_details_card_club_benefits_section, 262);
    ids.put(R.layout.item_card_transactions_details_card_terms, 263);
    ids.put(R.layout.item_card_transactions_details_changed_bank_aaount_alert, 264);
    ids.put(R.layout.item_card_transactions_details_debit_date_immediate_transactions, 265);
    ids.put(R.layout.item_card_transactions_details_debit_date_section, 266);
    ids.put(R.layout.item_card_transactions_details_fix_debit_alert, 267);
    ids.put(R.layout.item_card_transactions_details_future_debit_alert, 268);
    ids.put(R.layout.item_card_transactions_details_immediate_debit_foreign_currency, 269);
    ids.put(R.layout.item_card_transactions_details_immediate_transaction, 270);
    ids.put(R.layout.item_card_transactions_details_kids_card_alert, 271);
    ids.put(R.layout.item_card_transactions_details_monthly_forecast_dialog_total_amount_for_debit_date, 272);
    ids.put(R.layout.item_card_transactions_details_more_info_alert, 273);
    ids.put(R.layout.item_card_transactions_details_no_transactions_for_date, 274);
    ids.put(R.layout.item_card_transactions_details_section, 275);
    ids.put(R.layout.item_card_transactions_details_transaction, 276);
    ids.put(R.layout.item_card_transactions_details_transaction_postpone_charges, 277);
    ids.put(R.layout.item_card_transactions_details_waiting_for_approval_transactions_section, 278);
    ids.put(R.layout.item_card_view, 279);
    ids.put(R.layout.item_cards_lobby_link, 280);
    ids.put(R.layout.item_cards_transactions_details_bank_account_section, 281);
    ids.put(R.layout.item_checkbox_view_layout, 282);
    ids.put(R.layout.item_comment, 283);
    ids.put(R.layout.item_constant_debit_card_other_charges, 284);
    ids.put(R.layout.item_credit_frame_info_comment, 285);
    ids.put(R.layout.item_credit_frame_info_frame_level_card, 286);
    ids.put(R.layout.item_credit_frame_info_frame_level_card_exceptional_frame_card, 287);
    ids.put(R.layout.item_credit_solutions, 288);
    ids.put(R.layout.item_credit_solutions_feature, 289);
    ids.put(R.layout.item_customer_benefit_card, 290);
    ids.put(R.layout.item_dashboard_debit_item_list, 291);
    ids.put(R.layout.item_dashboard_debits_card, 292);
    ids.put(R.layout.item_dashboard_large_card, 293);
    ids.put(R.layout.item_debit_card_other_charges, 294);
    ids.put(R.layout.item_details_view_layout, 295);
    ids.put(R.layout.item_digital_detail_pages_bottom_recycler, 296);
    ids.put(R.layout.item_digital_detail_pages_bottom_shadow, 297);
    ids.put(R.layout.item_digital_detail_pages_card_view_layout, 298);
    ids.put(R.layout.item_digital_detail_pages_coupon, 299);
    ids.put(R.layout.item_digital_detail_pages_month, 300);
    ids.put(R.layout.item_digital_detail_pages_note_link_layout, 301);
    ids.put(R.layout.item_digital_detail_pages_top_shadow, 302);
    ids.put(R.layout.item_digital_detail_pages_year, 303);
    ids.put(R.layout.item_digital_voucher_contact_info_horizontal, 304);
    ids.put(R.layout.item_digital_voucher_contact_info_vertical, 305);
    ids.put(R.layout.item_filter_transaction_search_result_layout, 306);
    ids.put(R.layout.item_financial_dashboard_card_charge, 307);
    ids.put(R.layout.item_future_payments_multi_cards_few_debits_per_month_rv_item_layout, 308);
    ids.put(R.layout.item_future_payments_multi_cards_few_debits_rv_item_layout, 309);
    ids.put(R.layout.item_future_payments_multi_cards_nested_item, 310);
    ids.put(R.layout.item_future_payments_multi_cards_nested_name_item, 311);
    ids.put(R.layout.item_future_payments_multi_cards_rv_item_layout, 312);
    ids.put(R.layout.item_future_payments_single_card_rv_item_layout, 313);
    ids.put(R.layout.item_future_payments_year_layout, 314);
    ids.put(R.layout.item_insight_abroad, 315);
    ids.put(R.layout.item_insight_base, 316);
    ids.put(R.layout.item_insight_cash, 317);
    ids.put(R.layout.item_insight_charges, 318);
    ids.put(R.layout.item_insight_double, 319);
    ids.put(R.layout.item_insight_footer, 320);
    ids.put(R.layout.item_insight_last_payment, 321);
    ids.put(R.layout.item_insight_month_expenses, 322);
    ids.put(R.layout.item_insight_refund, 323);
    ids.put(R.layout.item_insight_standing_order, 324);
    ids.put(R.layout.item_insight_up_to_date, 325);
    ids.put(R.layout.item_insight_year_expenses, 326);
    ids.put(R.layout.item_last_loan_details, 327);
    ids.put(R.layout.item_loan_details, 328);
    ids.put(R.layout.item_main_menu_action, 329);
    ids.put(R.layout.item_main_menu_common_action, 330);
    ids.put(R.layout.item_main_menu_common_actions, 331);
    ids.put(R.layout.item_main_menu_footer_section, 332);
    ids.put(R.layout.item_main_menu_last_logged_in, 333);
    ids.put(R.layout.item_main_menu_search, 334);
    ids.put(R.layout.item_main_menu_version, 335);
    ids.put(R.layout.item_month_picker_chosen_month_amount, 336);
    ids.put(R.layout.item_month_picker_collapsed, 337);
    ids.put(R.layout.item_month_picker_view, 338);
    ids.put(R.layout.item_monthly_debits_card, 339);
    ids.put(R.layout.item_monthly_debits_main_view, 340);
    ids.put(R.layout.item_monthly_debits_no_results, 341);
    ids.put(R.layout.item_monthly_debits_note_view, 342);
    ids.put(R.layout.item_monthly_debits_total_debits_layout, 343);
    ids.put(R.layout.item_nabat_points_history_fly_card_button, 344);
    ids.put(R.layout.item_nabat_points_history_fly_card_expandable_row, 345);
    ids.put(R.layout.item_nabat_points_history_fly_card_link, 346);
    ids.put(R.layout.item_nabat_points_history_fly_card_months_data_section, 347);
    ids.put(R.layout.item_nabat_points_history_no_content_for_card, 348);
    ids.put(R.layout.item_nabat_points_history_yearly_table, 349);
    ids.put(R.layout.item_nabat_points_no_data_row, 350);
    ids.put(R.layout.item_nabat_points_recycler_history_years_picker, 351);
    ids.put(R.layout.item_note_view, 352);
    ids.put(R.layout.item_onboarding_comment, 353);
    ids.put(R.layout.item_operation_menu_action, 354);
    ids.put(R.layout.item_operations_menu_section, 355);
    ids.put(R.layout.item_quick_view_frame_button, 356);
    ids.put(R.layout.item_result_insight_details, 357);
    ids.put(R.layout.item_result_insight_details_footer, 358);
    ids.put(R.layout.item_result_transaction_all_transactions_layout, 359);
    ids.put(R.layout.item_result_transaction_search_footer_go_to_top_layout, 360);
    ids.put(R.layout.item_result_transaction_search_footer_layout, 361);
    ids.put(R.layout.item_result_transaction_search_header_layout, 362);
    ids.put(R.layout.item_result_transaction_search_layout, 363);
    ids.put(R.layout.item_settings_action, 364);
    ids.put(R.layout.item_settings_biometric, 365);
    ids.put(R.layout.item_settings_quick_info, 366);
    ids.put(R.layout.item_standard_card_other_charges, 367);
    ids.put(R.layout.item_standing_order_debit, 368);
    ids.put(R.layout.item_standing_order_footer_layout, 369);
    ids.put(R.layout.item_standing_order_header_layout, 370);
    ids.put(R.layout.item_standing_order_layout, 371);
    ids.put(R.layout.item_standing_order_transfer_failure, 372);
    ids.put(R.layout.item_tranasction_address_information, 373);
    // item_trans_search_card_layout (374) sorts after item_tranasction_address_information (373)
    // because 'a' sorts before 's' after the shared "tran".
    ids.put(R.layout.item_trans_search_card_layout, 374);
    ids.put(R.layout.item_trans_search_layout, 375);
    // item_transaction_information is 376, after item_trans_search_layout (375). After the shared
    // "item_trans", '_' (0x5F) sorts before 'a' (0x61).
    ids.put(R.layout.item_transaction_information, 376);
    ids.put(R.layout.item_transaction_information_dropbox_below_value, 377);
    // item_transactions_all_header_layout (378) follows
    // item_transaction_information_dropbox_below_value (377). After the shared "item_transaction",
    // '_' sorts before 's'.
    ids.put(R.layout.item_transactions_all_header_layout, 378);
    ids.put(R.layout.item_transactions_all_sticky_header_layout, 379);
    ids.put(R.layout.item_transfer_standing_orders_failed_card_note, 380);
    ids.put(R.layout.item_wizard_title_tab, 381);
    ids.put(R.layout.kids_card_view_holder, 382);
    // kids_card_view_holder is 382 and kids_cards_lobby_fragment_layout is 383. After "kids_card",
    // '_' sorts before 's'.
    ids.put(R.layout.kids_cards_lobby_fragment_layout, 383);
    ids.put(R.layout.legal_note_view, 384);
    ids.put(R.layout.loan_account_viewpager_cube_layout, 385);
    ids.put(R.layout.loan_details_default_item, 386);
    ids.put(R.layout.loan_details_expandable_item, 387);
    ids.put(R.layout.loan_details_expandable_item_title, 388);
    ids.put(R.layout.loan_reselect_account_error_layout, 389);
    ids.put(R.layout.loan_transactions_item, 390);
    ids.put(R.layout.login_activity_layout, 391);
    // login_ names (391 to 400) follow loan_transactions_item (390) because 'a' sorts before 'g'
    // after the shared "lo".
    ids.put(R.layout.login_faidentification_activity_layout, 392);
    ids.put(R.layout.login_new_password_fragment_layout, 393);
    ids.put(R.layout.login_otp_activity_layout, 394);
    ids.put(R.layout.login_send_otp_2fa_fragment_layout, 395);
    ids.put(R.layout.login_send_otp_fragment_layout, 396);
    ids.put(R.layout.login_type_selection_view, 397);
    ids.put(R.layout.login_user_id_fragment_layout, 398);
    ids.put(R.layout.login_user_pass_fragment_layout, 399);
    ids.put(R.layout.login_whatsapp_banner, 400);
    ids.put(R.layout.marketing_strip_view, 401);
    ids.put(R.layout.metadata_text_item, 402);
    ids.put(R.layout.nabat_interest_item, 403);
    ids.put(R.layout.nabat_interest_title_item, 404);
    ids.put(R.layout.nabat_interests_info_fragment, 405);
    ids.put(R.layout.payments_divider_layout, 406);
    ids.put(R.layout.pie_chart_draw_view_layout, 407);
    ids.put(R.layout.pie_chart_draw_with_label_view_layout, 408);
    ids.put(R.layout.popup_dialog_vertical_buttons, 409);
    ids.put(R.layout.popup_dialog_with_scroll_view, 410);
    ids.put(R.layout.push_approval_popup_screen_layout, 411);
    ids.put(R.layout.quick_action_item, 412);
    ids.put(R.layout.quick_actions_layout, 413);
    ids.put(R.layout.quick_benefits_layout, 414);
    ids.put(R.layout.quick_debit_holder_layout, 415);
    ids.put(R.layout.quick_debit_page_layout, 416);
    ids.put(R.layout.quick_debits_layout, 417);
    ids.put(R.layout.quick_frames_layout, 418);
    ids.put(R.layout.quick_view_layout, 419);
    ids.put(R.layout.request_loan_lottie_animation_layout, 420);
    ids.put(R.layout.simple_popup_dialog_layout, 421);
    ids.put(R.layout.spam_popup_screen_layout, 422);
    ids.put(R.layout.standing_order_failed_card_list_view, 423);
    ids.put(R.layout.tab_custom_layout, 424);
    // tab_ names start at 424 and follow standing_order_failed_card_list_view (423) because 's'
    // sorts before 't'.
    ids.put(R.layout.tab_standing_order, 425);
    ids.put(R.layout.terms_login_send_otp_fragment_layout, 426);
    ids.put(R.layout.terms_login_user_id_fragment_layout, 427);
    ids.put(R.layout.terms_login_user_pass_fragment_layout, 428);
    ids.put(R.layout.text_view_amount_and_date, 429);
    ids.put(R.layout.transaction_details_payment_view_layout, 430);
    ids.put(R.layout.transaction_details_watch_older_payments_layout, 431);
    ids.put(R.layout.transaction_for_approvel_child_item, 432);
    ids.put(R.layout.transaction_for_approvel_group_item, 433);
    ids.put(R.layout.transaction_search_menu_amount_extension_item_view, 434);
    ids.put(R.layout.transaction_search_menu_base_item_view, 435);
    ids.put(R.layout.transaction_search_menu_date_extension_item_view, 436);
    ids.put(R.layout.transaction_search_menu_list_extension_item_view, 437);
    ids.put(R.layout.transaction_search_menu_search_item_view, 438);
    ids.put(R.layout.transaction_search_summary_layout, 439);
    ids.put(R.layout.underlined_button_layout, 440);
    ids.put(R.layout.update_email_popup_main_layout, 441);
    ids.put(R.layout.update_phone_popup_main_layout, 442);
    // The plain name view_amount_edit_text (443) comes before its _medium (444) and _small (445)
    // variants. view_amount_slider (446) follows them because 'e' sorts before 's'.
    ids.put(R.layout.view_amount_edit_text, 443);
    ids.put(R.layout.view_amount_edit_text_medium, 444);
    ids.put(R.layout.view_amount_edit_text_small, 445);
    ids.put(R.layout.view_amount_slider, 446);
    ids.put(R.layout.view_amount_slider_small, 447);
    ids.put(R.layout.view_bank_account_header_chooser_item, 448);
    ids.put(R.layout.view_benefit_all_vouchers_card_view, 449);
    ids.put(R.layout.view_benefit_card, 450);
    ids.put(R.layout.view_benefit_club_last_card, 451);
    ids.put(R.layout.view_benefit_club_regular_card, 452);
    ids.put(R.layout.view_benefits_catalog_card, 453);
    ids.put(R.layout.view_benefits_clubs_catalog, 454);
    ids.put(R.layout.view_benefits_lobby_link_card, 455);
    ids.put(R.layout.view_black_rounded_button, 456);
    ids.put(R.layout.view_bullet_layout, 457);
    ids.put(R.layout.view_cal_choice_comment, 458);
    ids.put(R.layout.view_cal_choice_left_payment_amount, 459);
    ids.put(R.layout.view_cal_choice_status_card_view, 460);
    ids.put(R.layout.view_cal_choice_status_interest_comment, 461);
    ids.put(R.layout.view_cal_choice_status_payments_details, 462);
    ids.put(R.layout.view_cal_nabat_points_history_fly_card_data, 463);
    ids.put(R.layout.view_cal_nabat_points_history_fly_card_monthly_data, 464);
    ids.put(R.layout.view_card_all_cards, 465);
    ids.put(R.layout.view_card_chooser, 466);
    ids.put(R.layout.view_card_display, 467);
    ids.put(R.layout.view_card_display_information_big, 468);
    ids.put(R.layout.view_card_display_medium, 469);
    ids.put(R.layout.view_card_display_nabat_points_history, 470);
    ids.put(R.layout.view_card_display_with_name, 471);
    ids.put(R.layout.view_card_list_viewer, 472);
    ids.put(R.layout.view_card_pager, 473);
    ids.put(R.layout.view_card_points_details, 474);
    ids.put(R.layout.view_card_transactions_details_content, 475);
    ids.put(R.layout.view_card_transactions_details_header_collapsed, 476);
    ids.put(R.layout.view_card_transactions_details_header_open, 477);
    ids.put(R.layout.view_card_viewer, 478);
    ids.put(R.layout.view_card_with_points_item, 479);
    ids.put(R.layout.view_cards_pager_content, 480);
    ids.put(R.layout.view_cards_pager_new, 481);
    ids.put(R.layout.view_collapsing_cards_pager, 482);
    ids.put(R.layout.view_credit_card, 483);
    ids.put(R.layout.view_credit_frame_info_amount_view, 484);
    ids.put(R.layout.view_credit_frame_info_frame, 485);
    ids.put(R.layout.view_credit_frame_info_frame_cards_info, 486);
    ids.put(R.layout.view_credit_frame_info_frame_usage, 487);
    ids.put(R.layout.view_credit_solutions, 488);
    ids.put(R.layout.view_customer_digital_voucher_card, 489);
    ids.put(R.layout.view_customer_digital_voucher_no_active_vouchers, 490);
    ids.put(R.layout.view_cvv_form, 491);
    ids.put(R.layout.view_dashboard_large_card, 492);
    ids.put(R.layout.view_digital_voucher_card, 493);
    ids.put(R.layout.view_digital_voucher_complete_fragment_sub_title_for_gift, 494);
    ids.put(R.layout.view_digital_voucher_complete_fragment_sub_title_for_self, 495);
    ids.put(R.layout.view_digital_voucher_not_available_for_purchase, 496);
    ids.put(R.layout.view_digital_voucher_purchased_card, 497);
    ids.put(R.layout.view_digital_voucher_purchased_card_multiple, 498);
    ids.put(R.layout.view_digital_vouchers_header_tabs, 499);
    // This is the last entry, index 500. Because indices run from 1 with no gaps, the highest
    // index equals the number of entries put here. A layout sorting after this name would take 501
    // without shifting any other index.
    ids.put(R.layout.view_digital_vouchers_no_values_item, 500);
  }
}
