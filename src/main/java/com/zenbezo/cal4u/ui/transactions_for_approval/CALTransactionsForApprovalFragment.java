/*
 * Shows the pending transactions of the user's cards, reading them from the same activity-scoped
 * view model that the activity logic fills. The host activity becomes the listener in onAttach and
 * loses that role in onDetach. onCreateView inflates the layout into the wizard base, and
 * onViewCreated then builds an adapter over all cards, binds the metadata texts and, when a card
 * is already chosen, filters to it. updateScreen switches between one card's transactions, all
 * cards, and an empty state. A tap on a transaction is passed to the host together with its card.
 */
package com.zenbezo.cal4u.ui.transactions_for_approval;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.accessibility.AccessibilityEvent;
import android.view.accessibility.AccessibilityManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;

import com.zenbezo.cal4u.R;
import com.zenbezo.cal4u.data.init_user.CALInitUserData;
import com.zenbezo.cal4u.data.transactions_for_approval.CALGetClearanceData;
import com.zenbezo.cal4u.data.view_models.transactions_for_approval.CALTransactionsForApprovalViewModel;
import com.zenbezo.cal4u.databinding.FragmentPendingTransactionBinding;
import com.zenbezo.cal4u.logic.base.CALBaseActivityLogicHandler;
import com.zenbezo.cal4u.ui.base.CALBaseWizardFragmentNew;
import com.zenbezo.cal4u.utils.CALLog;

import java.util.ArrayList;
import java.util.HashMap;

import test.hcesdk.mpay.wizard.WizardCallback;

public class CALTransactionsForApprovalFragment extends CALBaseWizardFragmentNew {

    /**
     * This is the host activity, or null after onDetach or when the host does not implement
     * FragmentListener.
     */
    private CALTransactionsForApprovalFragment.FragmentListener listener;
    private CALTransactionForApprovalListAdapter adapter;
    private CALTransactionsForApprovalViewModel viewModel;
    /**
     * Set in onCreateView, so views are reachable only from onViewCreated onward.
     */
    FragmentPendingTransactionBinding binding;

    @Override
    public String getAnalyticsScreenName() {
        return getString(R.string.transaction_for_approval_pending_charges_list_screen_name);
    }

    public interface FragmentListener extends WizardCallback {
        void openTransactionInformation(CALGetClearanceData.CALGetClearanceDataResult.Card.AuthDetalisItem pendingTransaction,
                                        CALInitUserData.CALInitUserDataResult.Card chosenCard);
    }

    private void init() {
        listener.setLeftButtonType(CALBaseActivityLogicHandler.CALButtonsType.CLOSE);
        // Scoping to the activity returns the instance that the activity logic already filled. It
        // has to be fetched before setupAdapter reads it.
        viewModel = new ViewModelProvider(getActivity()).get(CALTransactionsForApprovalViewModel.class);

        setupAdapter();

        if (viewModel.getChosenCard() != null) {
            updateScreen();
        }
    }

    private void setupAdapter() {

        HashMap<CALInitUserData.CALInitUserDataResult.Card, ArrayList<CALGetClearanceData.CALGetClearanceDataResult.Card.AuthDetalisItem>>
                allCardsTransactionsHash = viewModel.getAllCardsTransactionsHash();

        ArrayList<CALInitUserData.CALInitUserDataResult.Card> cardsIdsWithTransactionsForApproval = viewModel.getRelevantCards();

        adapter = new CALTransactionForApprovalListAdapter(allCardsTransactionsHash, cardsIdsWithTransactionsForApproval,
                new AdapterListener());

        // With all cards selected, the adapter shows every relevant card's transactions, which
        // matches the unfiltered starting list.
        adapter.setAllCardsSelected(true);
        this.binding.transactionsList.setAdapter(adapter);

        bindMetaData();
    }

    /**
     * Used when the chosen card has no pending transactions. It hides the list and the information
     * block and shows the error view.
     */
    private void showEmptyState(){
        binding.transactionsList.setVisibility(View.GONE);
        binding.informationLayout.setVisibility(View.GONE);
        binding.noTransactionsErrorView.setVisibility(View.VISIBLE);
    }

    private void showContentState(){
        binding.transactionsList.setVisibility(View.VISIBLE);
        binding.informationLayout.setVisibility(View.VISIBLE);
        binding.noTransactionsErrorView.setVisibility(View.GONE);
    }

    /**
     * Matches by unique id instead of by object, so a card taken from the account's full card list
     * still finds its entry among the cards with pending transactions. Returns null when the
     * chosen card has none.
     */
    private CALInitUserData.CALInitUserDataResult.Card findRelevantCard(CALInitUserData.CALInitUserDataResult.Card chosenCard){

        ArrayList<CALInitUserData.CALInitUserDataResult.Card> relevantCards = viewModel.getRelevantCards();

        for (CALInitUserData.CALInitUserDataResult.Card relevantCard : relevantCards) {
            if(chosenCard.getCardUniqueId().equals(relevantCard.getCardUniqueId())){
                return relevantCard;
            }
        }

        return null;
    }

    private class AdapterListener implements CALTransactionForApprovalListAdapter.OnPendingApprovalTransactionListener {

        @Override
        public void onPendingApprovalTransactionClick(CALGetClearanceData.CALGetClearanceDataResult.Card.AuthDetalisItem transaction,
                                                      CALInitUserData.CALInitUserDataResult.Card card) {
            // A tap can arrive after onDetach has cleared the listener. The check drops such taps.
            if (listener != null) {
                listener.openTransactionInformation(transaction, card);
            }
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);

        try {
            // If the host does not implement FragmentListener, the cast fails, the error is logged
            // and the listener stays unset.
            listener = (FragmentListener) context;
        } catch (Exception e) {
            e.printStackTrace();
            CALLog.d(context.toString(), " must implement CALTransactionsForApprovalFragmentListener");
        }
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {

        // The base class supplies the returned wizard view. The screen's own layout is inflated
        // without a parent and handed to setContentView, which places it inside that view.
        View view = super.onCreateView(inflater, container, savedInstanceState);

        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_pending_transaction, container, false);

        setContentView(binding.getRoot());

        return view;
    }

    @Override
    public void onDetach() {
        super.onDetach();
        this.listener = null;
    }

    @Override
    public void onResume() {
        super.onResume();

        // When accessibility services are on, the root gets an accessibility-focus event on each
        // resume.
        AccessibilityManager am = (AccessibilityManager) getContext().getSystemService(Context.ACCESSIBILITY_SERVICE);

        if (am != null && am.isEnabled()) {
            binding.getRoot().sendAccessibilityEvent(AccessibilityEvent.TYPE_VIEW_ACCESSIBILITY_FOCUSED);
        }
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        init();
    }

    /**
     * Does nothing until setupAdapter has created the adapter. With chosen card id "X" among the
     * relevant cards, the list is filtered by "X". When "X" has no pending transactions, the empty
     * state is shown. A missing chosen card or an empty id clears the filter and shows every card.
     */
    public void updateScreen() {
        CALInitUserData.CALInitUserDataResult.Card chosenCard = viewModel.getChosenCard();

        if (adapter != null) {
            listener.playWaitingAnimation();

            if ((chosenCard != null) && (chosenCard.getCardUniqueId().length() > 0)) {
                CALInitUserData.CALInitUserDataResult.Card relevantCard = findRelevantCard(chosenCard);

                if(relevantCard != null){
                    adapter.setAllCardsSelected(false);
                    adapter.getFilter().filter(chosenCard.getCardUniqueId());

                    showContentState();

                    binding.transactionsList.setAdapter(adapter);
                } else {
                    showEmptyState();
                }
            } else {
                adapter.setAllCardsSelected(true);
                // An empty filter string, together with all cards selected, brings back the full
                // unfiltered list.
                adapter.getFilter().filter("");

                showContentState();

                binding.transactionsList.setAdapter(adapter);
            }
            // Runs on every branch, so the waiting animation started above is always stopped.
            listener.stopWaitingAnimation();
        }
    }

    /**
     * If the activity logic has not stored metadata, the title and comment views keep whatever
     * text the layout gave them.
     */
    private void bindMetaData(){
        if (viewModel.getReadyMetaData() != null) {
            this.binding.commentTitle.setText(viewModel.getReadyMetaData().getTitle());
            this.binding.commentText.setText(viewModel.getReadyMetaData().getContent());
        }
    }
}
