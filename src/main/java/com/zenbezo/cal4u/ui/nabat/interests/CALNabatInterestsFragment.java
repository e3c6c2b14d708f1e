/*
 * Shows the chosen card and its interest rates as rows of inflated views appended to
 * itemsContainer. Once the view is created, it takes the activity's CALNabatInterestsViewModel and
 * builds a CALNabatInterestsFragmentLogic. That constructor immediately calls back into
 * LogicListener to set the card line and add a title row plus detail rows for each interest. The
 * close button forwards to the host activity through ExitListener, which is held from onAttach
 * until onDetach.
 */
package com.zenbezo.cal4u.ui.nabat.interests;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;

import com.zenbezo.cal4u.R;
import com.zenbezo.cal4u.data.view_models.nabat.CALNabatInterestsViewModel;
import com.zenbezo.cal4u.databinding.NabatInterestItemBinding;
import com.zenbezo.cal4u.databinding.NabatInterestTitleItemBinding;
import com.zenbezo.cal4u.databinding.NabatInterestsInfoFragmentBinding;
import com.zenbezo.cal4u.ui.base.CALBaseWizardFragmentNew;
import com.zenbezo.cal4u.utils.CALAccessibilityUtils;

import test.hcesdk.mpay.wizard.WizardCallback;

public class CALNabatInterestsFragment extends CALBaseWizardFragmentNew {
    public CALNabatInterestsViewModel viewModel;
    public CALNabatInterestsFragmentLogic logic;
    public NabatInterestsInfoFragmentBinding binding;
    public ExitListener listener;

    public interface ExitListener extends WizardCallback {
        void onExitButtonClicked();
    }

    public static CALNabatInterestsFragment newInstance(){
        return new CALNabatInterestsFragment();
    }

    public CALNabatInterestsFragment() {
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        //Get Listener
        try {
            // If the host does not implement ExitListener the cast throws, the exception is only
            // printed, and listener stays null.
            listener = (ExitListener) context;
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // The inflated layout is handed to the base class through setContentView, while the view
        // built by the base onCreateView is the one returned.
        binding = NabatInterestsInfoFragmentBinding.inflate(inflater);
        setContentView(binding.getRoot());
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        init();
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // After detaching, the fragment no longer holds a reference to the host activity.
        listener = null;
    }

    private void init() {
        // Passing getActivity() returns the same ViewModel instance the activity filled from its
        // intent. Both viewModel and binding must be set before the logic is constructed, because
        // its constructor immediately invokes LogicListener methods that read them.
        viewModel = new ViewModelProvider(getActivity()).get(CALNabatInterestsViewModel.class);
        logic = new CALNabatInterestsFragmentLogic(getActivity(), viewModel, new LogicListener());
        // Called only after the logic has added all rows, ending the animation the activity
        // started in its init.
        stopWaitingAnimation();
        binding.closeButton.setOnClickListener(new OnCloseButtonClicked());
    }

    public class OnCloseButtonClicked implements View.OnClickListener {
        @Override
        public void onClick(View v) {
            listener.onExitButtonClicked();
        }
    }

    public class LogicListener implements CALNabatInterestsFragmentLogic.DetailsListener {
        @Override
        public void setCardDetails() {
            // Joins title and digits with one space; for example, a title Card A with digits 1234
            // gives Card A 1234.
            binding.cardDetails.setText(viewModel.getChosenCardTitle() + " " + viewModel.getChosenCardLastDigits());
        }

        @Override
        public void addInterestDetailsTitle(String title, boolean isFirstItem) {
            // The gap view above a title is hidden only for the first interest, so the first block
            // sits at the top and each later block is separated from the one before.
            int gapVisibility = (isFirstItem) ? View.GONE : View.VISIBLE;
            NabatInterestTitleItemBinding nabatInterestTitleItemBinding = DataBindingUtil.inflate((LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE), R.layout.nabat_interest_title_item, null, false);
            nabatInterestTitleItemBinding.firstItemGapView.setVisibility(gapVisibility);
            nabatInterestTitleItemBinding.titleText.setText(title);
            binding.itemsContainer.addView(nabatInterestTitleItemBinding.getRoot());
        }

        @Override
        public void addInterestDetail(String title, String value) {
            NabatInterestItemBinding nabatInterestItemBinding = DataBindingUtil.inflate((LayoutInflater) requireContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE), R.layout.nabat_interest_item, null, false);

            nabatInterestItemBinding.titleText.setText(title);
            nabatInterestItemBinding.valueText.setText(value);

            // Each text view gets a fresh id from getRandomId so the traversal-after link can
            // refer to the title by id. The ids are set before the lookup, which is why
            // findViewById on the item root finds the value view by valueId.
            int titleId = CALAccessibilityUtils.getRandomId();
            int valueId = CALAccessibilityUtils.getRandomId();

            nabatInterestItemBinding.titleText.setId(titleId);
            nabatInterestItemBinding.valueText.setId(valueId);

            //the value needs to be read after the title
            nabatInterestItemBinding.getRoot().findViewById(valueId).setAccessibilityTraversalAfter(titleId);

            binding.itemsContainer.addView(nabatInterestItemBinding.getRoot());
        }
    }
}
