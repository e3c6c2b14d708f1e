/*
 * Shows a no-cards message in the base wizard layout, whose single button, labelled in init,
 * finishes the hosting activity when tapped.
 */
package com.zenbezo.cal4u.ui.credit_frame_info;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import com.zenbezo.cal4u.R;
import com.zenbezo.cal4u.databinding.FragmentCreditFrameInfoNoCardsBinding;
import com.zenbezo.cal4u.ui.base.CALBaseWizardFragmentNew;

public class CALCreditFrameInfoNoCardsFragment extends CALBaseWizardFragmentNew
{

    public FragmentCreditFrameInfoNoCardsBinding binding;



    private void init()
    {
        // Runs from onViewCreated, after the base has created the button that this label is set
        // on.
        setButtonText(getString(R.string.cards_not_exist_popup_ok_button));
    }

    @Override
    public void onButtonClicked()
    {
        getActivity().finish();
    }




    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View view = super.onCreateView(inflater,container,savedInstanceState);

        // Inflated without a parent and handed to the base through setContentView, while the base
        // class view is returned.
        binding = DataBindingUtil.inflate(inflater,R.layout.fragment_credit_frame_info_no_cards,null, false);
        setContentView(binding.getRoot());
        return view;
    }


    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        init();
    }



}
