/*
 * Shows the rows of one insight as a vertical list and drives the wizard header around it. In
 * onViewCreated it takes the activity-scoped ViewModel and builds the logic object, whose
 * constructor at once calls back setTitle and then setResultsList or setNoResults, so the
 * ViewModel must be assigned first. Each result list builds a new adapter and then sets up the
 * card chooser subtitle from the ViewModel's relevant cards. Header changes and row taps go to the
 * host activity, which must implement the listener interface and later sends the chosen card back
 * through onCreditCardsChanged.
 */
package com.zenbezo.cal4u.ui.insights.insightDetails;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.zenbezo.cal4u.R;
import com.zenbezo.cal4u.data.init_user.CALInitUserData;
import com.zenbezo.cal4u.data.view_models.insights.CALInsightDetailsActivityViewModel;
import com.zenbezo.cal4u.databinding.FragmentInsightDetailsResultsLayoutBinding;
import com.zenbezo.cal4u.logic.base.CALBaseActivityLogicHandler;
import com.zenbezo.cal4u.ui.base.CALBaseWizardFragmentListener;
import com.zenbezo.cal4u.ui.base.CALBaseWizardFragmentNew;
import com.zenbezo.cal4u.utils.CALCurrencyUtil;
import com.zenbezo.cal4u.utils.CALLog;

import java.util.ArrayList;

public class CALInsightDetailsFragment extends CALBaseWizardFragmentNew implements CALInsightDetailsLogic.CALInsightDetailsLogicListener {

    FragmentInsightDetailsResultsLayoutBinding binding;
    private CALInsightDetailsFragmentListener listener;
    private CALInsightDetailsLogic logic;
    private CALInsightDetailsActivityViewModel viewModel;

    private CALInsightsDetailsResultsListAdapter calInsightsDetailsResultsListAdapter;


    /**
     * Callbacks the host activity must provide; onAttach casts the context to this type.
     */
    public interface CALInsightDetailsFragmentListener extends CALBaseWizardFragmentListener {
        void onItemClicked(int insightType, CALInsightsDetailsResultsListAdapter.InsightDetailsCardItem insightDetailsCardItem);

        void setTitleChooserCardsList(ArrayList<CALInitUserData.CALInitUserDataResult.Card> cardList, boolean isClickable);
    }


    public CALInsightDetailsFragment() {

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // The binding's root becomes the wizard content through setContentView while the base
        // class view is what gets returned; the listener calls here rely on onAttach having set
        // the listener.
        binding = FragmentInsightDetailsResultsLayoutBinding.inflate(inflater);


        listener.setLeftButtonType(CALBaseActivityLogicHandler.CALButtonsType.CLOSE);
        listener.setRightButtonType(CALBaseActivityLogicHandler.CALButtonsType.NONE);
        listener.hideProgressBar();
        setContentView(binding.getRoot());

        return view;
    }


    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Uses the activity as owner, so this is the same instance the activity filled in
        // loadActivity.
        viewModel = new ViewModelProvider(getActivity()).get(CALInsightDetailsActivityViewModel.class);

        logic = new CALInsightDetailsLogic(getContext(), viewModel.getChosenInsightTemplate(), viewModel.getChosenInsight(), this);
        init();
    }

    private void init() {

    }

    @Override
    public void setTitle(String title) {
        listener.setMainTitle(title);
    }

    @Override
    public void setResultsList(ArrayList<CALInsightsDetailsResultsListAdapter.InsightDetailsCardItem> insightDetailsCardItems, boolean isRelevantForTransactionDetails, String footerTitle, CALCurrencyUtil currency, float resultSum) {
        // Each call replaces the adapter, so a card filter applied to an earlier adapter is not
        // carried over. Exactly one relevant card tells the adapter it is a single-card list; a
        // null or larger list counts as not single. Row taps forward the template's insight type
        // together with the tapped item to the host.
        removeNoListScreen();

        ArrayList<CALInitUserData.CALInitUserDataResult.Card> cards = viewModel.getCALUtilsRelevantCards();
        String amount = viewModel.getInsightAmount();

        boolean isSingleCard = cards != null && cards.size() == 1;
        calInsightsDetailsResultsListAdapter = new CALInsightsDetailsResultsListAdapter(getContext(), insightDetailsCardItems, isSingleCard, isRelevantForTransactionDetails, footerTitle, amount, resultSum, currency, new CALInsightsDetailsResultsListAdapter.CALInsightsDetailsResultsListAdapterListener() {
            @Override
            public void onItemClicked(CALInsightsDetailsResultsListAdapter.InsightDetailsCardItem insightDetailsCardItem) {
                if (listener != null) {
                    listener.onItemClicked(viewModel.getChosenInsightTemplate().getInsightType(), insightDetailsCardItem);
                }
            }
        });
        LinearLayoutManager llm = new LinearLayoutManager(getActivity());
        llm.setOrientation(RecyclerView.VERTICAL);
        binding.resultsRecyclerView.setLayoutManager(llm);

        binding.resultsRecyclerView.setAdapter(calInsightsDetailsResultsListAdapter);

        binding.resultsRecyclerView.setVisibility(View.VISIBLE);

        setChooseCardsTitle(cards);

    }


    @Override
    public void setNoResults() {
        showNoListScreen();
    }

    private void showNoListScreen() {
        binding.resultsRecyclerView.setVisibility(View.GONE);
        binding.noResultsView.setVisibility(View.VISIBLE);
    }

    /**
     * Reruns the logic, which rebuilds the title and the list; before onViewCreated the logic is
     * null and nothing happens.
     */
    public void refresh() {
        if (logic != null) {
            removeNoListScreen();
            logic.startLogic();
        }
    }

    private void removeNoListScreen() {
        binding.noResultsView.setVisibility(View.GONE);
        binding.resultsRecyclerView.setVisibility(View.VISIBLE);

    }


    @Override
    public void onAttach(Context context) {
        super.onAttach(context);

        try {
            // If the host does not implement the interface the cast fails, the error is logged and
            // the listener stays null.
            listener = (CALInsightDetailsFragmentListener) context;
        } catch (Exception e) {
            e.printStackTrace();
            CALLog.d(context.toString(), " must implement CALInsightDetailsListener");
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Cleared on detach; the adapter's click callback checks for null before forwarding.
        listener = null;
    }

    /**
     * Hands the chosen card's last four digits to the adapter's Filter; has no effect before the
     * first result list is built.
     */
    public void onCreditCardsChanged(String last4Digits) {
        if (calInsightsDetailsResultsListAdapter != null) {
            calInsightsDetailsResultsListAdapter.getFilter().filter(last4Digits);
        }
    }

    /**
     * Null or empty card lists change nothing. Several cards make the subtitle a clickable
     * chooser, while exactly one card is stored as the chosen card with a non-clickable subtitle.
     * In both cases the subtitle text is then set from the chosen card.
     */
    public void setChooseCardsTitle(final ArrayList<CALInitUserData.CALInitUserDataResult.Card> cards) {
        if (viewModel != null && cards != null && !cards.isEmpty()) {
            if (cards.size() > 1) {
                listener.setTitleChooserCardsList(cards, true);
                listener.setSubTitleClickable(true);

            } else if (cards.size() == 1) {
                viewModel.setChosenCALCardItem(cards.get(0));
                listener.setSubTitleClickable(false);
            }
            setSubTitleText();
        }
    }

    /**
     * Shows the chosen card's company description and last four digits, or the all-cards text with
     * empty digits when the ViewModel holds no chosen card.
     */
    private void setSubTitleText() {
        CALInitUserData.CALInitUserDataResult.Card chosenCard = viewModel.getChosenCALCardItem();
        if (chosenCard != null) {
            listener.setSubTitle(chosenCard.getCompanyDescription(), chosenCard.getLast4Digits());
        } else {
            listener.setSubTitle(getString(R.string.cancel_standing_order_all_cards), "");
        }
    }

}
