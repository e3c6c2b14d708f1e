/*
 * Builds the dashboard's debit-date list as a vertical stack of row views, one per entry, and
 * passes clicks from the rows to the hosting activity. Once the view exists, init takes the
 * activity-scoped dashboard view model and creates a logic object that observes it and calls
 * setDebitsList with each successful result. The host is expected to implement Listener. It is
 * captured in onAttach and cleared in onDetach, which is why every forwarding method checks it for
 * null. Each built row is also kept in debitViews so hideLastSeparator can reach the last one.
 */
package com.zenbezo.cal4u.ui.dashboard;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.zenbezo.cal4u.R;
import com.zenbezo.cal4u.data.financial_deshboard.CALGetBigNumberAndDetailsData;
import com.zenbezo.cal4u.data.init_user.CALInitUserData;
import com.zenbezo.cal4u.data.view_models.dashboard.CALDashboardViewModel;
import com.zenbezo.cal4u.databinding.FragmentDashboardMultiDebitDatesBinding;
import com.zenbezo.cal4u.ui.custom_views.dashboard.CALDashboardDebitItemView;
import com.zenbezo.cal4u.ui.dialogs.CALPopupDialogActivity;
import com.zenbezo.cal4u.utils.CALLog;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class CALDashboardMultiDebitDatesFragment extends Fragment implements CALDashboardMultiDebitDatesFragmentLogic.DebitsView, CALDashboardDebitItemView.CardActionListener {

    public FragmentDashboardMultiDebitDatesBinding binding;

    public CALDashboardViewModel viewModel;
    public CALDashboardMultiDebitDatesFragmentLogic logic;
    public final ArrayList<CALDashboardDebitItemView> debitViews = new ArrayList<>();

    public Listener listener;

    private void init(){
        // Scoped to the activity, so this fragment gets the same view model instance as the
        // activity's other fragments.
        viewModel = new ViewModelProvider(CALDashboardMultiDebitDatesFragment.this.getActivity()).get(CALDashboardViewModel.class);
        // The logic starts observing as soon as it is constructed, with this fragment's view as
        // lifecycle owner and this fragment as the view that receives the list.
        logic = new CALDashboardMultiDebitDatesFragmentLogic(getViewLifecycleOwner(), viewModel, this);
    }
    /**
     * Does nothing until at least one row has been added; otherwise only the last-added row hides
     * its separator.
     */
    public void hideLastSeparator(){
        if(!debitViews.isEmpty() && debitViews.get(debitViews.size() -1 ) != null){
            debitViews.get(debitViews.size() -1 ).hideLastSeparator();
        }
    }

    public interface Listener{

        void openStatusMoreDetailsDialog(String date, String statusCode, String currencySymbol);

        void onCardHyperLinkClicked(CALInitUserData.CALInitUserDataResult.Card card);

        void onNextMonthChargesClicked(CALInitUserData.CALInitUserDataResult.Card creditCard);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        try {
            // The cast throws ClassCastException when the host does not implement Listener. It is
            // caught and logged, which leaves listener null so the click callbacks below do
            // nothing.
            listener = (Listener) context;
        } catch (Exception e) {
            e.printStackTrace();
            CALLog.d(context.toString(), " must implement CALDashboardDebitsFragmentListener");
        }
    }

    @Override
    public void onNextChargesClicked(CALInitUserData.CALInitUserDataResult.Card card) {
        if(listener != null) {
            listener.onNextMonthChargesClicked(card);
        }
    }

    @Override
    public void onPreviousChargesClicked(CALInitUserData.CALInitUserDataResult.Card card) {
        if(listener != null) {
            listener.onNextMonthChargesClicked(card);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentDashboardMultiDebitDatesBinding.inflate(inflater);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Runs here and not in onCreate because getViewLifecycleOwner is only valid after
        // onCreateView has returned a view.
        init();
    }

    @Override
    public void openInfoPopup(String debitReason) {
        // Opens a separate popup activity set up only through extras: the debit reason becomes its
        // body text, shown with a fixed title, icon and confirm button label.
        Intent returnIntent = new Intent(getActivity(), CALPopupDialogActivity.class);
        returnIntent.putExtra("positiveButtonText", getString(R.string.popup_button_confirm));
        returnIntent.putExtra("popupTitle", getString(R.string.card_transactions_details_debit_reason_popup_title));
        returnIntent.putExtra("contentText", debitReason);
        returnIntent.putExtra("iconSrc", R.drawable.ic_card_debit_reason_popup);
        requireActivity().startActivity(returnIntent);
    }

    @Override
    public void onItemClicked(CALInitUserData.CALInitUserDataResult.Card creditCard) {
        if(listener != null) {
            listener.onCardHyperLinkClicked(creditCard);
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Once the host is dropped, clicks that arrive after detach are ignored instead of
        // reaching a detached activity.
        listener = null;
    }

    @Override
    public void openStatusMoreDetailsDialog(String statusTitle, String statusContent, String buttonText){
        if(listener != null) {
            listener.openStatusMoreDetailsDialog(statusTitle, statusContent, buttonText);
        }
    }

    @Override
    public void setDebitsList(List<CALGetBigNumberAndDetailsData.CALGetBigNumberAndDetailsDataResult.BigNumbers> debitsList){
        // Every call rebuilds the rows from scratch, and clearing first keeps repeated emissions
        // from stacking copies. A null or empty list leaves the container empty.
        binding.datesContainer.removeAllViews();

        if(debitsList != null && !debitsList.isEmpty()) {
            // Sorts in place by the dd/MM/yyyy display date, which also reorders the caller's
            // list; dates that fail to parse compare as equal.
            Collections.sort(debitsList,new CALDashboardMultiDebitDatesFragmentLogic.DebitDateComparator());
            for(int i = 0; i < debitsList.size(); i ++) {
                boolean isLastItem = (i == debitsList.size() - 1);
                CALGetBigNumberAndDetailsData.CALGetBigNumberAndDetailsDataResult.BigNumbers bigNumbers = debitsList.get(i);
                // Null entries get no row, but i still counts them, so the first-row and last-row
                // checks refer to list positions, not to built rows.
                if (bigNumbers != null) {
                    String debitDate = bigNumbers.getDebitDateFormatted();
                    CALDashboardDebitItemView debitView = new CALDashboardDebitItemView(getContext());
                    // With three entries, row 0 drops its top separator and rows 1 and 2 show one,
                    // so lines appear only between rows; isLastItem is true only for row 2.
                    if (i == 0){
                        debitView.removeTopSeparators();
                    } else {
                        debitView.showTopSeparator();
                    }
                    debitView.setCardsVisibility(false, isLastItem);

                    debitView.setExpandCardsButtonTxt();

                    List<CALGetBigNumberAndDetailsData.TotalDebits> totalDebits = new ArrayList<>();
                    // Splits the amounts by currency. The code-3 amount fills the title; each
                    // other amount only sets the date title and is queued for the foreign section.
                    // For totals in codes 3 and 1, the title shows the code-3 amount and
                    // totalDebits holds just the code-1 item.
                    for (CALGetBigNumberAndDetailsData.TotalDebits totalDebitsItem: bigNumbers.getTotalDebits()) {
                        String totalDebit = totalDebitsItem.getTotalDebit();
                        int currencyCode = totalDebitsItem.getCurrencyCode();
                        String currencySymbol = totalDebitsItem.getCurrencySymbol();
                        // currency code 3 is the local currency shown in the title
                        if (totalDebitsItem.getCurrencyCode() == 3) {
                            debitView.setTitleDetails(totalDebit, currencyCode, currencySymbol, debitDate);
                        } else {
                            debitView.setDateTitle(debitDate);
                            totalDebits.add(totalDebitsItem);
                        }
                    }
                    // Foreign details are set only when at least one non-code-3 amount exists and
                    // a host listener is attached.
                    if (!totalDebits.isEmpty() && listener != null) {
                        debitView.setForeignDetails(totalDebits);
                    }
                    debitView.setLastItem(isLastItem);
                    debitView.setCreditCardsList(bigNumbers.getCards());
                    // Row clicks come back to this fragment's CardActionListener methods, which
                    // pass them on to the host.
                    debitView.setListener(this);
                    debitViews.add(debitView);
                    binding.datesContainer.addView(debitView);
                }
            }
        }
    }
}
