/*
 * Decides what the fixed-debit finish screen shows and pushes it through a FinishLogicCallback as
 * soon as it is constructed. It reads the set-fixed-debit result and the process type from the
 * shared view model and picks join or update strings for the title and subtitle. For a join, it
 * also offers the add-another-card link when hasLoadedNonFixedDebitCard finds a qualifying card.
 * The callback must therefore be ready to update views when the constructor runs.
 */
package com.zenbezo.cal4u.ui.constant_debit;

import android.content.Context;

import androidx.lifecycle.MutableLiveData;

import com.zenbezo.cal4u.R;
import com.zenbezo.cal4u.data.constant_debit.CALGetFixedDebitStatusData;
import com.zenbezo.cal4u.data.constant_debit.CALSetFixedDebitData;
import com.zenbezo.cal4u.data.init_user.CALInitUserData;
import com.zenbezo.cal4u.data.view_models.CALDataWrapper;
import com.zenbezo.cal4u.data.view_models.constant_debit.CALConstantDebitViewModel;

import java.util.HashMap;

import test.hcesdk.mpay.callbacks.CallbackBase;
import androidx.lifecycle.LifecycleOwner;

public class CALConstantDebitFinishLogic {

    private Context context;
    private LifecycleOwner activity;
    private CALConstantDebitViewModel viewModel;
    private FinishLogicCallback listener;

    public CALConstantDebitFinishLogic(LifecycleOwner activity, CALConstantDebitViewModel viewModel, FinishLogicCallback listener, Context context) {
        this.context = context;
        this.activity = activity;
        this.viewModel = viewModel;
        this.listener = listener;

        // The whole screen is filled here, so no further call is needed after construction.
        populateFinishScreen();
    }

    private void populateFinishScreen() {
        // These stay empty for any process type other than JOIN or UPDATE, and the callback then
        // receives empty title and subtitle strings.
        String title = "";
        String amountText = "";


        CALSetFixedDebitData.CALSetFixedDebitDataResult result = viewModel.getSetFixedDebitData();


        CALConstantDebitActivity.debitProcessTypeEnum processType = viewModel.getDebitProcessTypeEnum();
        switch (processType) {

            case JOIN:
                title = context.getString(R.string.constant_debit_join_finish_title);
                amountText = context.getString(R.string.constant_debit_join_finish_subtitle);

                // The link is set before the title, amount and comments, because those are pushed
                // only after the switch.
                if (hasLoadedNonFixedDebitCard()) {
                    listener.setAnotherCardLink();
                }

                break;

            case UPDATE:
                title = context.getString(R.string.constant_debit_update_finish_title);
                amountText = context.getString(R.string.constant_debit_update_finish_subtitle);

                break;

            default:
                break;
        }

        listener.setTitle(title);
        // The requested amount comes from the stored result, and amountText becomes the subtitle
        // shown with it.
        listener.setAmount(result.getRequestedAmount(), amountText);
        listener.setComments(result.getComments());
    }

    // True when a card without a fixed debit has no status entry or a loaded status
    private boolean hasLoadedNonFixedDebitCard() {
        boolean hasLoadedNonFixedDebitCard = false;
        // Keyed by card unique id; a card with no entry in this map counts as qualifying.
        HashMap<String, MutableLiveData<CALDataWrapper<CALGetFixedDebitStatusData.CALGetFixedDebitStatusDataResult>>> getFixedDebitStatusHashMap = viewModel.getFixedDebitStatusCardsHashMap();
        CALInitUserData.CALInitUserDataResult.Card singleCard;
        for (CALInitUserData.CALInitUserDataResult.Card currentCard : viewModel.getRelevantProcessCardsList()) {
            // Fixed-debit cards are skipped, and the loop stops at the first other card that
            // qualifies. For cards A (fixed), B (not fixed, status data null) and C (not fixed, no
            // map entry), A and B are passed over and C makes the result true.
            if (!currentCard.isFixedDebitCard()) {
                singleCard = currentCard;
                MutableLiveData<CALDataWrapper<CALGetFixedDebitStatusData.CALGetFixedDebitStatusDataResult>> cardFixedDebitStatusLiveData = getFixedDebitStatusHashMap.get(singleCard.getCardUniqueId());
                if (cardFixedDebitStatusLiveData == null || cardFixedDebitStatusLiveData.getValue().getData() != null) {
                    hasLoadedNonFixedDebitCard = true;
                    break;
                }
            }
        }

        return hasLoadedNonFixedDebitCard;
    }

    /**
     * The finish fragment implements this and maps each call onto its views.
     */
    public interface FinishLogicCallback extends CallbackBase {
        void setTitle(String title);
        void setAmount(String amount, String title);
        void setAnotherCardLink();
        void setComments(java.util.List<CALSetFixedDebitData.CALSetFixedDebitDataResult.Comments> commentList);

    }
}
