/*
 * Maps a wizard-type enum value to an explicit Intent for the matching screen. The single static
 * method switches over the enum and builds a bare Intent with no extras or flags, and starting it
 * is left to the caller. Values without a case fall back to the dashboard activity.
 */
package com.zenbezo.cal4u.managers;

import android.content.Context;
import android.content.Intent;

import com.zenbezo.cal4u.ui.block_card.CALBlockCardActivity;
import com.zenbezo.cal4u.ui.cancel_standing_order.CALCancelStandingOrderActivity;
import com.zenbezo.cal4u.ui.change_debit_date.CALChangeDebitDateActivity;
import com.zenbezo.cal4u.ui.constant_debit.CALConstantDebitActivity;
import com.zenbezo.cal4u.ui.contact_support.CALContactSupportActivity;
import com.zenbezo.cal4u.ui.contact_us.CALContactUsActivity;
import com.zenbezo.cal4u.ui.credit_frame_increase.CALCreditFrameIncreaseActivity;
import com.zenbezo.cal4u.ui.credit_solutions.CALCreditSolutionsActivity;
import com.zenbezo.cal4u.ui.dashboard.CALDashboardActivity;
import com.zenbezo.cal4u.ui.debit_spreading.CALDebitSpreadingActivity;
import com.zenbezo.cal4u.ui.digital_detail_pages.CALDigitalDetailPagesActivity;
import com.zenbezo.cal4u.ui.digital_vouchers.watch_all_digital_vouchers.CALWatchDigitalVouchersActivity;
import com.zenbezo.cal4u.ui.join_digital.CALJoinDigitalActivity;
import com.zenbezo.cal4u.ui.login.CALLoginActivity;
import com.zenbezo.cal4u.ui.replace_card.CALReplaceCardActivity;
import com.zenbezo.cal4u.ui.request_loan.CALRequestLoanActivity;
import com.zenbezo.cal4u.ui.standing_order_transfer.CALStandingOrderTransferActivity;
import com.zenbezo.cal4u.ui.transactions_for_approval.CALTransactionsForApprovalActivity;
import com.zenbezo.cal4u.ui.unblock_card.CALUnblockCardActivity;
import com.zenbezo.cal4u.ui.update_user_email.CALEmailUpdateActivity;

/**
 * Abstract with only static members, so it is used without creating an instance.
 */
public abstract class CALWizardActivitiesManager {

    /**
     * Declaration order is unrelated to the order of the cases below. Of the 20 constants, 19 have
     * an explicit case.
     */
    public enum CALWizardActivitiesType {
        CALBlockCardActivity,
        CALCancelStandingOrderActivity,
        CALChangeDebitDateActivity,
        CALConstantDebitActivity, CALContactSupportActivity, CALContactUsActivity,
        CALCreditFrameIncreaseActivity,
        CALDebitSpreadingActivity,
        CALDigitalDetailPagesActivity, CALWatchDigitalVouchersActivity,
        CALJoinDigitalActivity, CALLoginActivity,
        CALReplaceCardActivity, CALRequestLoanActivity,
        CALStandingOrderTransferActivity, CALTransactionsForApprovalActivity, CALUnblockCardActivity,
        CALEmailUpdateActivity,
        CALDebitSpreadingNoCardsFragment,
        CALCreditLobby;
    }

    /**
     * Switching on a null activityType throws NullPointerException, because a Java enum switch
     * dereferences the value. The Context only supplies the package for the component, and each
     * call returns a new Intent.
     */
    public static Intent getWizardActivityByType(CALWizardActivitiesType activityType, Context context) {
        Intent intent;
        switch (activityType) {
            case CALBlockCardActivity:
                intent = new Intent(context, CALBlockCardActivity.class);
                break;
            case CALContactUsActivity:
                intent = new Intent(context, CALContactUsActivity.class);
                break;
            case CALEmailUpdateActivity:
                intent = new Intent(context, CALEmailUpdateActivity.class);
                break;
            case CALJoinDigitalActivity:
                intent = new Intent(context, CALJoinDigitalActivity.class);
                break;
            case CALLoginActivity:
                intent = new Intent(context, CALLoginActivity.class);
                break;
            case CALReplaceCardActivity:
                intent = new Intent(context, CALReplaceCardActivity.class);
                break;
            case CALRequestLoanActivity:
                intent = new Intent(context, CALRequestLoanActivity.class);
                break;
            case CALUnblockCardActivity:
                intent = new Intent(context, CALUnblockCardActivity.class);
                break;
            case CALConstantDebitActivity:
                intent = new Intent(context, CALConstantDebitActivity.class);
                break;
            case CALContactSupportActivity:
                intent = new Intent(context, CALContactSupportActivity.class);
                break;
            case CALDebitSpreadingActivity:
                intent = new Intent(context, CALDebitSpreadingActivity.class);
                break;
            case CALChangeDebitDateActivity:
                intent = new Intent(context, CALChangeDebitDateActivity.class);
                break;
            case CALDigitalDetailPagesActivity:
                intent = new Intent(context, CALDigitalDetailPagesActivity.class);
                break;
            case CALCancelStandingOrderActivity:
                intent = new Intent(context, CALCancelStandingOrderActivity.class);
                break;
            case CALCreditFrameIncreaseActivity:
                intent = new Intent(context, CALCreditFrameIncreaseActivity.class);
                break;
            case CALWatchDigitalVouchersActivity:
                intent = new Intent(context, CALWatchDigitalVouchersActivity.class);
                break;
            case CALStandingOrderTransferActivity:
                intent = new Intent(context, CALStandingOrderTransferActivity.class);
                break;
            case CALTransactionsForApprovalActivity:
                intent = new Intent(context, CALTransactionsForApprovalActivity.class);
                break;
            // The one case whose target class differs from the constant's name: it builds an
            // Intent for CALCreditSolutionsActivity.
            case CALCreditLobby:
                intent = new Intent(context, CALCreditSolutionsActivity.class);
                break;
            // Catches CALDebitSpreadingNoCardsFragment, the only constant without its own case,
            // and any constant added later without one. All of them open the dashboard and raise
            // no error.
            default:
                intent = new Intent(context, CALDashboardActivity.class);
        }
        return intent;
    }
}
