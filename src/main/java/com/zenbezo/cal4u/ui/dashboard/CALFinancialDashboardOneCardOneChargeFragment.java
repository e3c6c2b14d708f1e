/*
 * Fragment that shows the card list for the dashboard case of one card with one charge date.
 * onCreateView inflates the binding, then onViewCreated fetches the activity-scoped
 * CALDashboardViewModel, which is shared with the host activity, and builds the logic object with
 * the view's lifecycle owner. The logic calls back into updateCardsView whenever the view model
 * emits a result, and that method shows either the debit-card list or the credit-card list. Clicks
 * in the credit list open the card transactions details activity, keyed by the card's unique id,
 * or a popup dialog activity.
 */
package com.zenbezo.cal4u.ui.dashboard;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;

import com.zenbezo.cal4u.CALAnalytic.CALAnalyticManager;
import com.zenbezo.cal4u.CALAnalytic.CALAnalyticParametersKey;
import com.zenbezo.cal4u.CALAnalytic.CALAnalyticsEventData;
import com.zenbezo.cal4u.R;
import com.zenbezo.cal4u.data.financial_deshboard.CALGetBigNumberAndDetailsData;
import com.zenbezo.cal4u.data.init_user.CALInitUserData;
import com.zenbezo.cal4u.data.view_models.dashboard.CALDashboardViewModel;
import com.zenbezo.cal4u.databinding.FragmentFinancialDashboardOneCardAndOneChargingDateBinding;
import com.zenbezo.cal4u.ui.base.CALBaseWizardFragmentNew;
import com.zenbezo.cal4u.ui.card_transactions_details.CALCardTransactionsDetailsActivity;
import com.zenbezo.cal4u.ui.custom_views.dashboard.CALDashboardCardsListView;
import com.zenbezo.cal4u.ui.dialogs.CALPopupDialogActivity;
import com.zenbezo.cal4u.utils.CALLog;

import test.hcesdk.mpay.listener.ListenerCheck;

public class CALFinancialDashboardOneCardOneChargeFragment extends CALBaseWizardFragmentNew {

    /**
     * Null until onCreateView runs. The observer-driven callbacks rely on it being set first.
     */
    public FragmentFinancialDashboardOneCardAndOneChargingDateBinding binding;

    public CALFinancialDashboardOneCardOneChargeLogic logic;
    public CALDashboardViewModel viewModel;

    /**
     * Must run after onCreateView: getViewLifecycleOwner throws before the view exists. Using it
     * also stops the observer when the view is destroyed, not when the fragment is.
     */
    private void init() {
        viewModel = new ViewModelProvider(requireActivity()).get(CALDashboardViewModel.class);
        logic = new CALFinancialDashboardOneCardOneChargeLogic(getViewLifecycleOwner(), viewModel, createListener(), requireContext());
    }

    public final CALFinancialDashboardOneCardOneChargeLogic.CardResultListener createListener() {
        // The method reference adapts updateCardsView to the single-method CardResultListener.
        return this::updateCardsView;
    }

    /**
     * The card argument is not used here; the lists are filled from the full result. The else
     * branch reads the first big-number entry. The logic only reports hasDebitCards as false after
     * it found a card id inside that entry.
     */
    public final void updateCardsView(CALInitUserData.CALInitUserDataResult.Card card, CALGetBigNumberAndDetailsData.CALGetBigNumberAndDetailsDataResult calGetBigNumberAndDetailsDataResult, boolean hasDebitCards) {
        if (hasDebitCards) {
            binding.debitCardsListView.setVisibility(View.VISIBLE);
            // Selecting a debit card goes to onCardSelected, which does nothing.
            binding.debitCardsListView.setListener(this::onCardSelected);
            binding.cardsListView.setVisibility(View.GONE);
            binding.debitCardsListView.setDebitsCardsList(calGetBigNumberAndDetailsDataResult.getDebitCards());
        } else {
            binding.debitCardsListView.setVisibility(View.GONE);
            binding.cardsListView.setVisibility(View.VISIBLE);
            binding.cardsListView.setCreditCardsList(calGetBigNumberAndDetailsDataResult.getBigNumbers().get(0).getCards(), null, true, 0, false, true, true);
            // Each card callback builds the same kind of intent,
            // CALCardTransactionsDetailsActivity with a "cardUniqueId" extra, and launches it from
            // the host activity.
            binding.cardsListView.setListener(new CALDashboardCardsListView.CardsListListener() {
                @Override
                public void onCardItemClicked(String cardUniqueId) {
                    // Only a tap on the card item itself sends analytics. The other navigation
                    // callbacks do not.
                    sendAnalyticsEvent(viewModel.getAnalyticsCardType());
                    Intent cardsTransactionsIntent = new Intent(getActivity(), CALCardTransactionsDetailsActivity.class);
                    cardsTransactionsIntent.putExtra("cardUniqueId", cardUniqueId);
                    requireActivity().startActivity(cardsTransactionsIntent);
                }

                @Override
                public void onCardNextChargeClicked(CALInitUserData.CALInitUserDataResult.Card card) {
                    Intent cardsTransactionsIntent = new Intent(getActivity(), CALCardTransactionsDetailsActivity.class);
                    cardsTransactionsIntent.putExtra("cardUniqueId", card.getCardUniqueId());
                    requireActivity().startActivity(cardsTransactionsIntent);
                }

                @Override
                public void onCardPrevChargeClicked(CALInitUserData.CALInitUserDataResult.Card card) {
                    Intent cardsTransactionsIntent = new Intent(getActivity(), CALCardTransactionsDetailsActivity.class);
                    cardsTransactionsIntent.putExtra("cardUniqueId", card.getCardUniqueId());
                    requireActivity().startActivity(cardsTransactionsIntent);
                }

                @Override
                public void onDetailsButtonClicked(String cardUniqueId) {
                    Intent cardsTransactionsIntent = new Intent(getActivity(), CALCardTransactionsDetailsActivity.class);
                    cardsTransactionsIntent.putExtra("cardUniqueId", cardUniqueId);
                    requireActivity().startActivity(cardsTransactionsIntent);
                }

                @Override
                public void onCardHyperLinkClicked(CALInitUserData.CALInitUserDataResult.Card card) {
                    Intent cardsTransactionsIntent = new Intent(getActivity(), CALCardTransactionsDetailsActivity.class);
                    cardsTransactionsIntent.putExtra("cardUniqueId", card.getCardUniqueId());
                    requireActivity().startActivity(cardsTransactionsIntent);
                }

                @Override
                public void openInfoPopup(String content) {
                    // Title, button text and icon are fixed resources. Only the body text comes
                    // from the caller.
                    Intent intent = new Intent(getActivity(), CALPopupDialogActivity.class);

                    intent.putExtra("positiveButtonText", getString(R.string.popup_button_confirm));

                    intent.putExtra("popupTitle", getString(R.string.card_transactions_details_debit_reason_popup_title));

                    intent.putExtra("contentText", content);

                    intent.putExtra("iconSrc", R.drawable.ic_card_debit_reason_popup);
                    requireActivity().startActivity(intent);
                }

                @Override
                public void openStatusMoreDetailsDialog(String title, String description, String reason) {
                    Intent intent = new Intent(requireActivity(), CALPopupDialogActivity.class);
                    intent.putExtra("positiveButtonText", getString(R.string.popup_button_confirm));

                    // A null title or description leaves that extra out of the intent entirely
                    // instead of putting a null value.
                    if (title != null) {
                        intent.putExtra("popupTitle", title);
                    }
                    if (description != null) {
                        intent.putExtra("contentText", description);
                    }

                    intent.putExtra("iconSrc", R.drawable.ic_card_debit_reason_popup);
                    intent.putExtra("showCloseButton", true);
                    startActivity(intent);
                }
            }); // end binding.cardsListView.setListener
        }
    }

    public final void onCardSelected(CALInitUserData.CALInitUserDataResult.Card selectedCard) {
        // Selecting a debit card triggers no action here.
    }

    public final void sendAnalyticsEvent(String cardType) {
        // The event uses fixed resource strings for the screen, service, process and action names,
        // with no label.
        CALAnalyticsEventData.EventData eventData = new CALAnalyticsEventData.EventData(
                getString(R.string.dashboard_billing_schedule_screen_name),
                getString(R.string.service_value),
                getString(R.string.dashboard_process_value),
                getString(R.string.dashboard_card_click_action_name),
                null);
        // The card type is added as an extra parameter only when the view model supplies one.
        if (cardType != null) {
            eventData.addExtraParameter(getString(R.string.loan_amount_card_type_key), cardType);
        }
        CALAnalyticManager.sendGoogleAnalyticsEvent(CALAnalyticParametersKey.actionTaken, eventData);
    }

    public void hideLastSeparator() {
        // Checks the credit list first, so only one separator is hidden even if both lists were
        // visible. Before the binding exists, the call does nothing.
        if(binding != null && binding.cardsListView.getVisibility() == View.VISIBLE) {
            binding.cardsListView.hideLastSeparator();
        } else if (binding != null && binding.debitCardsListView.getVisibility() == View.VISIBLE) {
            binding.debitCardsListView.hideLastSeparator();
        }
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // Any exception from the host check is printed and logged instead of rethrown, so
        // attaching carries on.
        try {
            ListenerCheck.check(context);
        } catch (Exception e) {
            e.printStackTrace();
            CALLog.d(context.toString(), " must implement CALFinancialDashboardOneCardOneChargeFragmentListener");
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The view built by the base class is what gets returned. The layout is inflated detached
        // from the container and handed to setContentView to place it.
        View v = super.onCreateView(inflater, container, savedInstanceState);
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_financial_dashboard_one_card_and_one_charging_date, container, false);
        setContentView(binding.getRoot());
        return v;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        // Both the binding and the view lifecycle owner exist by now, which init needs.
        init();
    }
}
