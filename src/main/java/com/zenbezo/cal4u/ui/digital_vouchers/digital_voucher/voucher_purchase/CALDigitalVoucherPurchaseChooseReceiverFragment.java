/*
 * Lets the user say whether the voucher is a gift or for themselves, and stores that answer as
 * gift flags in the shared purchase view model. The binding is inflated in onCreateView, then
 * init, from onViewCreated, loads the animations, wires both option layouts and disables the
 * wizard button. onResume fades both layouts in on each visit. A tap on either layout enables the
 * button, highlights the chosen animation and writes the flags. The button then reports the choice
 * to the host through onReceiverChosen.
 */
package com.zenbezo.cal4u.ui.digital_vouchers.digital_voucher.voucher_purchase;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;

import com.zenbezo.cal4u.CALAnalytic.CALAnalyticManager;
import com.zenbezo.cal4u.CALAnalytic.CALAnalyticParametersKey;
import com.zenbezo.cal4u.CALAnalytic.CALAnalyticsEventData;
import com.zenbezo.cal4u.CALApplication;
import com.zenbezo.cal4u.R;
import com.zenbezo.cal4u.data.view_models.digital_vouchers.CALDigitalVoucherPurchaseViewModel;
import com.zenbezo.cal4u.databinding.FragmentDigitalVoucherPurchaseChooseReceiverBinding;
import com.zenbezo.cal4u.ui.base.CALBaseWizardFragmentNew;

/**
 * A fragment for the creation of a Voucher side flow.
 * Responsible for selecting who the voucher is for. (For me /As a gift)
 */
public class CALDigitalVoucherPurchaseChooseReceiverFragment extends CALBaseWizardFragmentNew {
    
    public interface ReceiverChosenListener {
        
        void onReceiverChosen();
    }
    
    public FragmentDigitalVoucherPurchaseChooseReceiverBinding receiverBinding;
    /**
     * Cast from the host activity in onAttach and cleared in onDetach; a failed cast leaves it
     * null and prints the trace.
     */
    public CALDigitalVoucherPurchaseChooseReceiverFragment.ReceiverChosenListener listener;
    /**
     * Loaded in setupAnimations and started in onResume; the two timings differ, so the layouts
     * fade in one after the other.
     */
    public Animation firstFadeInAnimation;
    public Animation secondFadeInAnimation;
    public CALDigitalVoucherPurchaseViewModel viewModel;
    
    @Override
    public String getAnalyticsScreenName() {
        return getString(R.string.voucher_purchase_recipient_selection_screen_name);
    }
    
    private void init() {
        
        // Runs before the view model is fetched; it needs only the binding, which onCreateView has
        // already set.
        setupAnimations();
        viewModel = new ViewModelProvider(getActivity()).get(CALDigitalVoucherPurchaseViewModel.class);
        // Kept disabled until one of the two layouts is tapped.
        setButtonEnable(false);
        setButtonText(getString(R.string.next3));
        CALAnalyticsEventData.EventData voucherPurchaseScreenData = new CALAnalyticsEventData.EventData(getAnalyticsScreenName(), getString(R.string.voucher_purchase_benefits_subject_value), getString(R.string.voucher_purchase_process_value));
        voucherPurchaseScreenData.addExtraParameter(CALApplication.getStringByResourceId(R.string.voucher_purchase_voucher_name_key),viewModel.getVoucherModel().getVoucherName());
        CALAnalyticManager.sendGoogleAnalyticsEvent(CALAnalyticParametersKey.screenVisible, voucherPurchaseScreenData);
        voucherPurchaseScreenData.addExtraParameter(CALApplication.getStringByResourceId(R.string.outbound_link_key), "");
        CALAnalyticManager.sendGoogleAnalyticsEvent(CALAnalyticParametersKey.voucherPurchaseQuantitySelected, voucherPurchaseScreenData);
    }
    
    /**
     * Writes false to both gift flags in the view model so that they never disagree.
     */
    public final void setNotGift() {
        viewModel.setIsGift(false);
        viewModel.setGift(false);

        
    }
    
    public final void setGift() {
        viewModel.setIsGift(true);
        viewModel.setGift(true);
    }
    
    public final void setupAnimations() {
        
        firstFadeInAnimation = AnimationUtils.loadAnimation(getActivity(), R.anim.view_fade_in);
        secondFadeInAnimation = AnimationUtils.loadAnimation(getActivity(), R.anim.view_fade_in);
        // Progress 1 shows both animations at their final frame before any tap.
        receiverBinding.forMeAnimation.setProgress(1);
        receiverBinding.giftAnimation.setProgress(1);
        // true marks the gift option and false the for-me option in OnAnimationClickedListener.
        receiverBinding.giftLayout.setOnClickListener(new CALDigitalVoucherPurchaseChooseReceiverFragment.OnAnimationClickedListener(true));
        receiverBinding.forMeLayout.setOnClickListener(new CALDigitalVoucherPurchaseChooseReceiverFragment.OnAnimationClickedListener(false));
    }
    
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        
        try {
            listener = (CALDigitalVoucherPurchaseChooseReceiverFragment.ReceiverChosenListener) context;
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    
    @Override
    public void onButtonClicked() {
        CALAnalyticsEventData.EventData voucherPurchaseRecipientSelectionScreenData = new CALAnalyticsEventData.EventData(getAnalyticsScreenName(), getString(R.string.voucher_purchase_benefits_subject_value), getString(R.string.voucher_purchase_process_value), getString(R.string.voucher_purchase_select_recipient_action_name));
        voucherPurchaseRecipientSelectionScreenData.addExtraParameter(CALApplication.getStringByResourceId(R.string.voucher_purchase_voucher_name_key),viewModel.getVoucherModel().getVoucherName());
        CALAnalyticManager.sendGoogleAnalyticsEvent(CALAnalyticParametersKey.actionTaken, voucherPurchaseRecipientSelectionScreenData);
        listener.onReceiverChosen();
    }
    
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        receiverBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_digital_voucher_purchase_choose_receiver, null, false);
        setContentView(receiverBinding.getRoot());
        
        return view;
    }
    
    @Override
    public void onDetach() {
        super.onDetach();
        listener = null;
    }
    
    @Override
    public void onResume() {
        super.onResume();
        
        receiverBinding.forMeLayout.setVisibility(View.VISIBLE);
        receiverBinding.giftLayout.setVisibility(View.VISIBLE);
        // Gift fades in over 500 ms and for-me over 700 ms. The animation objects exist by now
        // because init ran in onViewCreated, before onResume.
        firstFadeInAnimation.setDuration(500);
        secondFadeInAnimation.setDuration(700);
        receiverBinding.giftLayout.startAnimation(firstFadeInAnimation);
        receiverBinding.forMeLayout.startAnimation(secondFadeInAnimation);
        
    }
    
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        init();
    }
    
    /**
     * Handles a tap on either option: it enables the button, plays the tapped animation, dims the
     * other one to 30% opacity and writes the gift flags. A later tap on the other option reverses
     * all of this, so only the last tap counts.
     */
    public class OnAnimationClickedListener implements View.OnClickListener {
        
        public boolean isFirstOption;
        
        public OnAnimationClickedListener(boolean isFirstOption) {
            this.isFirstOption = isFirstOption;
        }
        
        @Override
        public void onClick(View view) {
            setButtonEnable(true);
            if (isFirstOption) {
                receiverBinding.giftAnimation.playAnimation();
                receiverBinding.giftAnimation.setAlpha(1);
                receiverBinding.forMeAnimation.setAlpha(0.3f);
                setGift();
                
            } else {
                receiverBinding.forMeAnimation.playAnimation();
                receiverBinding.forMeAnimation.setAlpha(1);
                receiverBinding.giftAnimation.setAlpha(0.3f);
                setNotGift();
            }
        }
    }
}
