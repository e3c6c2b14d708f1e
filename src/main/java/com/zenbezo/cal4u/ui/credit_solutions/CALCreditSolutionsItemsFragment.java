/*
 * Shows the list of credit options as a column of cards, taken from a serialized ArrayList in the
 * fragment arguments. Card clicks arrive at onItemClicked, which forwards them to the host
 * activity through ItemSelectionListener, set in onAttach and cleared in onDetach. On each resume
 * it resets the shared header buttons for the list screen.
 */
package com.zenbezo.cal4u.ui.credit_solutions;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.zenbezo.cal4u.R;
import com.zenbezo.cal4u.databinding.ViewCreditSolutionsBinding;
import com.zenbezo.cal4u.logic.base.CALBaseActivityLogicHandler;
import com.zenbezo.cal4u.ui.base.CALBaseWizardFragmentNew;
import com.zenbezo.cal4u.ui.credit_solutions.models.CALCreditSolutionsItemViewModel;
import com.zenbezo.cal4u.ui.credit_solutions.views.CALCreditSolutionsItemView;
import com.zenbezo.cal4u.utils.CALUtils;

import java.util.ArrayList;

public class CALCreditSolutionsItemsFragment extends CALBaseWizardFragmentNew implements CALCreditSolutionsItemView.OnItemClickListener {

    /**
     * Raw list filled by loadItems from the arguments. It stays null when the arguments lack the
     * key.
     */
    public ArrayList items;
    public ItemSelectionListener itemSelectionListener;
    public ViewCreditSolutionsBinding binding;

    public static CALCreditSolutionsItemsFragment getInstance(ArrayList<CALCreditSolutionsItemViewModel> items){
        CALCreditSolutionsItemsFragment fragment = new CALCreditSolutionsItemsFragment();
        Bundle args = new Bundle();
        // The key must match the literal that loadItems checks and reads.
        args.putSerializable("cal_credit_solutions_item_view_model_key",items);
        fragment.setArguments(args);
        return fragment;
    }

    public void onAttach(Context context) {
        super.onAttach(context);
        try {
            // If the host does not implement ItemSelectionListener, the exception is swallowed and
            // the field stays null.
            itemSelectionListener = (ItemSelectionListener) context;
        } catch (Exception e) {
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        itemSelectionListener = null;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = ViewCreditSolutionsBinding.inflate(inflater);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        init();
    }

    private void loadItems() {
        if(getArguments()!=null && getArguments().get("cal_credit_solutions_item_view_model_key")!=null)
        {
            items = (ArrayList) getArguments().getSerializable("cal_credit_solutions_item_view_model_key");
        }
    }


    private void init() {
        // Items are loaded before the views are built, because addItemViews iterates the items
        // field.
        binding.rootScrollView.setColor(R.color.transparent);

        loadItems();

        addItemViews();
    }

    public final void addItemViews()
    {
        // The counter is 1-based, so the last item is the one where counter equals size. With
        // three items the counter runs 1, 2, 3, and only the third card gets the extra 10 dp
        // bottom margin.
        int counter = 1;
        for(CALCreditSolutionsItemViewModel item : (ArrayList<CALCreditSolutionsItemViewModel>) items)
        {
            CALCreditSolutionsItemView view = new CALCreditSolutionsItemView(getContext());
            binding.cardsContainer.addView(view);
            view.initialize(item);

            // Read after addView, which supplies LinearLayout params. Margins set on that object
            // here apply at the first layout pass.
            LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams)view.getLayoutParams();
            // Card taps come back to this fragment's onItemClicked, which relays them to the host.
            view.setListener(this);

            if(counter == items.size()){
                layoutParams.setMargins(0, (int) CALUtils.convertDpToPixel(10.5f), 0, CALUtils.convertDpToPixel(10));
            }
            else
            {
                layoutParams.setMargins(0, (int) CALUtils.convertDpToPixel(10.5f), 0, 0);
            }

            counter++;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Uses the base class's listener. It restores NONE and CLOSE every time the list returns,
        // replacing the BACK button the general fragment sets.
        listener.setRightButtonType(CALBaseActivityLogicHandler.CALButtonsType.NONE);
        listener.setLeftButtonType(CALBaseActivityLogicHandler.CALButtonsType.CLOSE);

    }

    @Override
    public void onItemClicked(CALCreditSolutionsItemViewModel item) {
        // Forwards the tapped model to the host, which picks and opens the matching flow.
        itemSelectionListener.onItemClicked(item);
    }

    public interface ItemSelectionListener
    {
        void onItemClicked(CALCreditSolutionsItemViewModel item);
    }
}
