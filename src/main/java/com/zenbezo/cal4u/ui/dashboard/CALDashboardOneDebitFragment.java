/*
 * Shows a single debit date: a local-currency total with its date, up to two foreign totals, and a
 * collapsible list of cards that lead to each card's transaction details. The activity-scoped view
 * model is taken in onCreate. After the view exists, init builds a logic object with this fragment
 * as its DebitDetailsListener, and the setter overrides fill the views. The card list starts
 * hidden, and each tap on the title or the button flips it with a 200 ms fade and tells the host
 * through OneDebitListener. Details and item taps send an analytics event before opening
 * CALCardTransactionsDetailsActivity with the card's unique id.
 */
package com.zenbezo.cal4u.ui.dashboard;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.zenbezo.cal4u.CALAnalytic.CALAnalyticManager;
import com.zenbezo.cal4u.CALAnalytic.CALAnalyticParametersKey;
import com.zenbezo.cal4u.CALAnalytic.CALAnalyticsEventData;
import com.zenbezo.cal4u.R;
import com.zenbezo.cal4u.data.financial_deshboard.CALGetBigNumberAndDetailsData;
import com.zenbezo.cal4u.data.init_user.CALInitUserData;
import com.zenbezo.cal4u.data.view_models.dashboard.CALDashboardViewModel;
import com.zenbezo.cal4u.databinding.FragmentDashboardOneDebitDateBinding;
import com.zenbezo.cal4u.ui.card_transactions_details.CALCardTransactionsDetailsActivity;
import com.zenbezo.cal4u.ui.custom_views.dashboard.CALDashboardCardsListView;
import com.zenbezo.cal4u.ui.dialogs.CALPopupDialogActivity;
import com.zenbezo.cal4u.utils.CALCurrencyUtil;
import com.zenbezo.cal4u.utils.CALDateUtil;
import com.zenbezo.cal4u.utils.CALLog;
import com.zenbezo.cal4u.utils.DevLogHelper;
import com.zenbezo.cal4u.utils.ExtensionsUtils;

import java.util.List;

public class CALDashboardOneDebitFragment extends Fragment implements CALDashboardOneDebitFragmentLogic.DebitDetailsListener, CALDashboardCardsListView.CardsListListener{
    public FragmentDashboardOneDebitDateBinding binding;
    public CALDashboardOneDebitFragmentLogic logic;
    public CALDashboardViewModel viewModel;
    public CALDashboardCardsListView cardsContainerView;

    /**
     * Starts false, so the list is hidden and the button reads show-cards until the first tap.
     */
    public boolean cardsExpanded = false;
    /**
     * Set to true by the first tap and not reset in this class; from then on applyCardsExpanded
     * animates instead of switching instantly.
     */
    public boolean isButtonClicked;

    public OneDebitListener listener;
    /**
     * Does nothing until onCreateView has assigned cardsContainerView.
     */
    public void hideLastSeparator(){
        if(cardsContainerView != null){
            cardsContainerView.hideLastSeparator();
        }
    }

    public interface OneDebitListener{

        void openStatusMoreDetailsDialog(String date, String statusCode, String currencySymbol);

        void onShowHideCardsButtonClicked();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        try {
            // A host that does not implement OneDebitListener makes this cast throw. It is caught
            // and logged, and listener stays null.
            listener = (OneDebitListener) context;
        } catch (Exception e) {
            e.printStackTrace();
            CALLog.d(context.toString(), " must implement CALDashboardDebitsFragmentListener");
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Only an attached fragment gets the view model; it is activity-scoped, so it is shared
        // with the activity's other fragments.
        if(CALDashboardOneDebitFragment.this.getActivity() != null){
            viewModel = new ViewModelProvider(CALDashboardOneDebitFragment.this.getActivity()).get(CALDashboardViewModel.class);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentDashboardOneDebitDateBinding.inflate(inflater);
        // The title row and the button each get their own listener instance, but both toggle the
        // same state.
        binding.titleLayout.setOnClickListener(new OnExpandCardsButtonClicked());
        ExtensionsUtils.accessibleTouchTarget(binding.showHideCardsButton);
        binding.showHideCardsButton.setOnClickListener(new OnExpandCardsButtonClicked());
        cardsContainerView = binding.cardsContainer;
        // The starting state is applied directly, without animation: the label is set first, then
        // the list and its separator are hidden.
        updateExpandButtonText();
        setCardsContainerVisibility(View.GONE);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        init();
    }

    @Override
    public void onDetach() {
        super.onDetach();
        listener = null;
    }

    private void init(){
        // Runs from onViewCreated because it needs the view lifecycle owner, and relies on
        // viewModel having been set in onCreate.
        logic = new CALDashboardOneDebitFragmentLogic(getViewLifecycleOwner(), viewModel, this);
    }

    /**
     * Reports a card-click action for the billing schedule screen; the card type is added as an
     * extra parameter only when the view model has one.
     */
    private void sendCardClickAnalytics(){

            CALAnalyticsEventData.EventData eventData = new CALAnalyticsEventData.EventData(getString(R.string.dashboard_billing_schedule_screen_name),
                    getString(R.string.service_value),
                    getString(R.string.dashboard_process_value),
                    getString(R.string.dashboard_card_click_action_name),
                    null);

            if (viewModel.getAnalyticsCardType() != null) {
                eventData.addExtraParameter(getString(R.string.loan_amount_card_type_key),viewModel.getAnalyticsCardType());
            }

            CALAnalyticManager.sendGoogleAnalyticsEvent(CALAnalyticParametersKey.actionTaken,eventData);
    }

    @Override
    public void openInfoPopup(String debitReason) {
        Intent returnIntent = new Intent(getActivity(), CALPopupDialogActivity.class);
        returnIntent.putExtra("positiveButtonText", getString(R.string.popup_button_confirm));
        returnIntent.putExtra("popupTitle", getString(R.string.card_transactions_details_debit_reason_popup_title));
        returnIntent.putExtra("contentText", debitReason);
        returnIntent.putExtra("iconSrc", R.drawable.ic_card_debit_reason_popup);
        requireActivity().startActivity(returnIntent);
    }

    @Override
    public void setTitleDetails(String dailyDebit, String currencySymbol, String debitDate){
        // The main amount always uses the fixed CALCurrencyUtil.NIS currency, and the date is
        // placed inside the next-debit title string.
        binding.amountTitle.setCurrency(CALCurrencyUtil.NIS);
        binding.amountTitle.setText(dailyDebit);
       binding.debitDate.setText(getString(R.string.dashboard_next_debit_title, debitDate));
    }

    @Override
    public void openStatusMoreDetailsDialog(String statusTitle, String statusContent, String buttonText) {
        if (listener != null) {
            listener.openStatusMoreDetailsDialog(statusTitle, statusContent, buttonText);
        }
    }

    @Override
    public void setCreditCardsList(List<CALGetBigNumberAndDetailsData.CALGetBigNumberAndDetailsDataResult.BigNumbers.Cards> creditCards){
        // Hands the cards to the list view with fixed display options, then registers this
        // fragment to receive its CardsListListener callbacks.
        binding.cardsContainer.setCreditCardsList(creditCards, null,
                true,
                0,
                false,
                true,
                true);
        binding.cardsContainer.setListener(this);
    }

    @Override
    public void setForeignDetails(List<CALGetBigNumberAndDetailsData.TotalDebits> amounts) {
        // Exactly one foreign amount goes into the single title; any other count fills the
        // two-amount layout from the first two entries. With three amounts, the third is not
        // displayed.
        if(amounts.size() == 1) {
            binding.amountForeignTitle.setVisibility(View.VISIBLE);
            CALGetBigNumberAndDetailsData.TotalDebits totalDebits = amounts.get(0);
            binding.amountForeignTitle.setCurrency(CALCurrencyUtil.getCurrency(totalDebits.getCurrencyCode()));
            String totalDebit = totalDebits.getTotalDebit();
            binding.amountForeignTitle.setText(totalDebit);

        } else {
            binding.debit2ForeignAmountLayout.setVisibility(View.VISIBLE);
            CALGetBigNumberAndDetailsData.TotalDebits totalDebits1 = amounts.get(0);
            binding.amountForeignTitle1.setCurrency(CALCurrencyUtil.getCurrency(totalDebits1.getCurrencyCode()));
            String totalDebit1 = totalDebits1.getTotalDebit();
            binding.amountForeignTitle1.setText(totalDebit1);
            CALGetBigNumberAndDetailsData.TotalDebits totalDebits2 = amounts.get(1);
            binding.amountForeignTitle2.setCurrency(CALCurrencyUtil.getCurrency(totalDebits2.getCurrencyCode()));
            String totalDebit2 = totalDebits2.getTotalDebit();
            binding.amountForeignTitle2.setText(totalDebit2);
        }
    }



    @Override
    public void onCardHyperLinkClicked(CALInitUserData.CALInitUserDataResult.Card creditCard) {
        // Opens transaction details by the card's unique id without sending analytics, unlike the
        // details and item taps below.
        Intent intent = new Intent(getActivity(), CALCardTransactionsDetailsActivity.class);
        intent.putExtra("cardUniqueId", creditCard.getCardUniqueId());
        getActivity().startActivity(intent);
    }

    @Override
    public void onDetailsButtonClicked(String cardId) {
        sendCardClickAnalytics();
        Intent returnIntent = new Intent(getActivity(), CALCardTransactionsDetailsActivity.class);
        returnIntent.putExtra("cardUniqueId", cardId);
        requireActivity().startActivity(returnIntent);
    }

    @Override
    public void onCardItemClicked(String cardId) {
        sendCardClickAnalytics();
        Intent intent = new Intent(getActivity(), CALCardTransactionsDetailsActivity.class);
        intent.putExtra("cardUniqueId", cardId);
        requireActivity().startActivity(intent);
    }
    @Override
    public void onCardNextChargeClicked(CALInitUserData.CALInitUserDataResult.Card card) {
        // Next-charge and previous-charge taps both open the same details screen for the card, and
        // no charge month is passed in the intent.
        Intent intent = new Intent(getActivity(), CALCardTransactionsDetailsActivity.class);
        intent.putExtra("cardUniqueId", card.getCardUniqueId());
        getActivity().startActivity(intent);

    }

    @Override
    public void onCardPrevChargeClicked(CALInitUserData.CALInitUserDataResult.Card card) {

        Intent intent = new Intent(getActivity(), CALCardTransactionsDetailsActivity.class);
        intent.putExtra("cardUniqueId", card.getCardUniqueId());

        if (viewModel.getBigNumberAndDetailsData().getBigNumbers() != null && viewModel.getBigNumberAndDetailsData().getBigNumbers().size() > 0) {
            CALDateUtil.parseDateStringToDate(viewModel.getBigNumberAndDetailsData().getBigNumbers().get(0).getDebitDate());
        }
        getActivity().startActivity(intent);
    }
 /*
 ---------------------------------------------------------------------------------------------------
 ********************************** CARDS DETAILS SECTION FUNCTIONS ********************************
 ---------------------------------------------------------------------------------------------------
 */
    private void updateExpandButtonText() {
        // Reads cardsExpanded, so it must run after the state changes for the label to match.
        if (cardsExpanded) {
            binding.showHideCardsButton.setText(getString(R.string.dashboard_cards_hide_cards));
        } else {
            binding.showHideCardsButton.setText(getString(R.string.dashboard_cards_show_cards));
        }
    }

    /**
     * Gives separator2 the same visibility as the list, so the separator shows and hides together
     * with the cards.
     */
    public final void setCardsContainerVisibility(int visibility) {
        cardsContainerView.setVisibility(visibility);
        binding.separator2.setVisibility(visibility);
    }

    public class OnExpandCardsButtonClicked implements View.OnClickListener{

        private OnExpandCardsButtonClicked() {}

        @Override
        public void onClick(View v) {
            // Order matters: the host hears of the tap first, isButtonClicked is set so the call
            // below animates, then the state flips and the label follows. From collapsed, one tap
            // sets cardsExpanded to true and the label to hide-cards.
            listener.onShowHideCardsButtonClicked();
            isButtonClicked = true;
            applyCardsExpanded(!cardsExpanded);
            updateExpandButtonText();
        }

    }
    /**
     * Before any tap, the list switches instantly. After a tap, expanding fades alpha to 1 over
     * 200 ms and makes the list visible when the fade starts. Collapsing fades alpha to 0 and
     * hides the list only when the fade ends, so the fade stays on screen.
     */
    public final void applyCardsExpanded(boolean isChecked) {
        // Posted to the view's queue, so the height is read later than this call rather than
        // before the visibility change below.
        cardsContainerView.post(this::logContainerHeight);
        cardsExpanded = isChecked;
        if (isChecked) {
            if (!isButtonClicked) {
                setCardsContainerVisibility(View.VISIBLE);
            }
            else {
                DevLogHelper.d("cardsAnimationItemView", "isButtonClicked = " + isButtonClicked);
                DevLogHelper.d("cardsAnimationItemView", "cardsContainerView.getTranslationY = " + cardsContainerView.getTranslationY());
                cardsContainerView.animate()
                        .alpha(1f)
                        .setDuration(200)
                        .setListener(new AnimatorListenerAdapter() {
                            @Override
                            public void onAnimationStart(Animator animation) {
                                cardsContainerView.openCardsWithAnimation();
                                // Visibility is set when the fade starts, not when it ends, so the
                                // fade-in can be seen.
                                setCardsContainerVisibility(View.VISIBLE);
                            }
                        });
            }
        } else {
            if (!isButtonClicked) {
                setCardsContainerVisibility(View.GONE);
            }
            else {
                cardsContainerView.animate()
                        .alpha(0f)
                        .setDuration(200)
                        .setListener(new AnimatorListenerAdapter() {
                            @Override
                            public void onAnimationEnd(Animator animation) {
                                // Hiding waits for the fade-out to end, because hiding at the
                                // start would cut the fade off.
                                setCardsContainerVisibility(View.GONE);
                            }
                            @Override
                            public void onAnimationStart(Animator animation) {
                                // The list's own closing animation runs alongside the fade.
                                cardsContainerView.closeCardsWithAnimation();
                            }
                        });
            }
        }
    }

    /**
     * Debug output only; it reads the height at the moment the posted call runs.
     */
    public final void logContainerHeight() {
        DevLogHelper.d("cardsAnimationItemView", "cardsContainerView.getHeight() = " + cardsContainerView.getHeight());
    }

}
