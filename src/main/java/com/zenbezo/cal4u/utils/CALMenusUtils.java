/*
 * Maps numeric icon ids from the server to drawable resource ids for menu items. Some ids share a
 * drawable, such as 2025 and 3008, 4002 and 4003, and 2102 and 2104. Id 3007 returns a raw integer
 * value instead of an R.drawable field. Any id not listed returns 0, which Android never assigns
 * as a resource id, so callers can read 0 as "no icon".
 */
package com.zenbezo.cal4u.utils;

import com.zenbezo.cal4u.R;

public class CALMenusUtils {

    public static int getResourceByServerIconId(int iconServerId){

        switch (iconServerId){
            // Both ids fall through to the same drawable.
            case 2025:
            case 3008:
                return R.drawable.ic_main_menu_nabat;
            case 2034:
                return R.drawable.ic_main_menu_all_transactions;
            case 3001:
                return R.drawable.ic_main_menu_benefits;
            case 3002:
                return R.drawable.ic_main_menu_cards_lobby;
            case 3005:
                return R.drawable.ic_main_menu_cards_and_transactions;
            case 2015:
                return R.drawable.ic_main_menu_monthly_charges;
            case 3004:
                return R.drawable.ic_main_menu_credit_frames;
            case 2018:
                return R.drawable.ic_main_menu_transactions_for_approval;
            case 2035:
                return R.drawable.ic_main_menu_future_payments;
            case 3003:
                return R.drawable.ic_main_menu_insights;
            case 3006:
                return R.drawable.ic_main_menu_credit_solutions;
            case 3007:
                return 2131231175;
            case 2016:
                return R.drawable.ic_main_menu_manage_direct_debits;
            case 3101:
                return R.drawable.ic_main_menu_settings;
            case 3102:
                return R.drawable.ic_main_menu_log_out;
            case 3100:
                return R.drawable.ic_main_menu_contact_us;
            case 2036:
                return R.drawable.ic_menu_kids;
            case 4000:
                return R.drawable.ic_menu_kids_new_card;
            case 2000:
                return R.drawable.ic_operations_menu_change_mail;
            case 2004:
                return R.drawable.ic_operations_menu_replace_card;
            case 2002:
                return R.drawable.ic_operations_menu_block_card;
            case 2003:
                return R.drawable.ic_operations_menu_unblock_card;
            case 5002:
                return R.drawable.ic_operations_menu_order_new_card;
            case 2005:
                return R.drawable.ic_operations_menu_change_debit_date;
            case 2007:
                return R.drawable.ic_operations_menu_stop_direct_debit;
            case 2008:
                return R.drawable.ic_operations_menu_move_direct_debit;
            case 2017:
                return R.drawable.ic_operations_menu_enlarge_credit_frame;
            case 2012:
                return R.drawable.ic_operations_menu_spread_monthly_charge;
            case 2011:
                return R.drawable.ic_operations_menu_request_loan;
            case 2013:
                return R.drawable.ic_operatoins_menu_join_hhk;
            case 2014:
                return R.drawable.ic_operations_menu_change_hhk;
            case 2020:
                return R.drawable.ic_operations_menu_cal_choice;
            case 2006:
                return R.drawable.ic_operations_menu_digital_pages;
            case 2019:
                return R.drawable.ic_operations_menu_transaction_search;
            case 2009:
                return R.drawable.ic_operations_menu_vouchers;
            case 5001:
                return R.drawable.ic_operations_menu_watch_secret_code;
            case 2027:
                return R.drawable.ic_icon_menu_whats_new;

            case 2023:
                return R.drawable.ic_operations_menu_activate_card;
            case 2024:
                return R.drawable.ic_operations_menu_update_address;
            case 2032:
                return R.drawable.ic_talvira;
            case 2031:
                return R.drawable.ic_card_details_bright_blue;

            // Both lock ids fall through to one drawable.
            case 4002:
            case 4003:
                return R.drawable.ic_lock_unlock;
            case 2101:
                return R.drawable.green_circle_background;
            case 2102:
            // 2102 and 2104 share a drawable, and 2103 maps to a different one.
            case 2104:
                return R.drawable.ic_google_pay_txt;
            case 2103:
                return R.drawable.ic_google_pay_logo_rgb;
            default:
                // An unknown id yields 0, and passing 0 to a resource loader fails, so callers
                // need to check for it first.
                return 0;
        }
    }
}
