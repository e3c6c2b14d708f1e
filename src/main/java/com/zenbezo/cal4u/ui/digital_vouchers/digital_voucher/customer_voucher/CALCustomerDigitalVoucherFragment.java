/*
 * Renders the details of one customer voucher: company logo, name, amounts, description, cards for
 * the active and expired vouchers, comment lines, and a purchase button when nothing is active.
 * All data comes from the view model shared with the host activity. The host must implement
 * Listener, and user actions are handed to it after an analytics event is sent. The section of
 * expired vouchers starts hidden and is built lazily the first time it is expanded. After that,
 * the expand and collapse controls only swap which of the two is visible.
 */
package com.zenbezo.cal4u.ui.digital_vouchers.digital_voucher.customer_voucher;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;

import com.zenbezo.cal4u.CALAnalytic.CALAnalyticManager;
import com.zenbezo.cal4u.CALAnalytic.CALAnalyticParametersKey;
import com.zenbezo.cal4u.CALAnalytic.CALAnalyticsEventData;
import com.zenbezo.cal4u.R;
import com.zenbezo.cal4u.data.digital_vochers.CALGetHistoryForVouchersData;
import com.zenbezo.cal4u.data.view_models.digital_vouchers.CALCustomerDigitalVoucherViewModel;
import com.zenbezo.cal4u.databinding.BottomButtonLayoutBinding;
import com.zenbezo.cal4u.databinding.FragmentCustomerDigitalVoucherBinding;
import com.zenbezo.cal4u.databinding.ViewCustomerDigitalVoucherNoActiveVouchersBinding;
import com.zenbezo.cal4u.ui.base.CALBaseWizardFragmentNew;
import com.zenbezo.cal4u.ui.custom_views.CALCommentView;
import com.zenbezo.cal4u.ui.custom_views.digital_vouchers.customer_digital_voucher_card_view.CALCustomerDigitalVoucherCardView;
import com.zenbezo.cal4u.utils.CALImageUtil;
import com.zenbezo.cal4u.utils.CALUtils;

public class CALCustomerDigitalVoucherFragment extends CALBaseWizardFragmentNew {

    /**
     * Taken from the host context in onAttach and set back to null in onDestroy.
     */
    public Listener listener;
    public FragmentCustomerDigitalVoucherBinding binding;
    public CALCustomerDigitalVoucherViewModel viewModel;

    public interface Listener {
        void onCustomerVoucherClicked();
        void onHowToUseClicked();
        void returnToAllVouchers();
    }

    /**
     * Runs from onViewCreated, after onCreateView has created the binding that each step writes
     * into. Comments are added after the cards, so they follow them in the layout.
     */
    private void init() {
        viewModel = new ViewModelProvider(requireActivity()).get(CALCustomerDigitalVoucherViewModel.class);
        bindVoucherDetails();
        setClickListeners();
        addActiveVoucherCards();
        addComments();
    }

    private void bindVoucherDetails() {
        String logoUrl = viewModel.getVoucher().getCompany().getCompanyPhoto();
        CALImageUtil.setImageFromUrl(logoUrl, binding.tertiaryImageView);

        binding.quinaryTextView.setText(viewModel.getVoucher().getRepresentingVoucher().getVoucherName());

        // Amount and description are only filled in when the whole chain down to the details
        // result is present; otherwise those text views keep their layout defaults.
        if (viewModel != null && viewModel.getVoucherDetails() != null && viewModel.getVoucherDetails().getValue() != null && viewModel.getVoucherDetails().getValue().getData() != null && viewModel.getVoucherDetails().getValue().getData().getResult() != null) {
            // The (int) cast drops any fraction before the value is widened back to double; for
            // example, 49.9 becomes 49.0 and is shown as 49 in the formatted amount.
            double voucherAmount = (int) viewModel.getVoucherDetails().getValue().getData().getResult().getVoucherAmount();
            double voucherAmountFinal = (int) viewModel.getVoucherDetails().getValue().getData().getResult().getVoucherAmountFinal();
            String voucherAmountStr = CALUtils.getAmountWithNisSymbol(requireContext(), voucherAmount);
            String voucherAmountFinalStr = CALUtils.getAmountWithNisSymbol(requireContext(), voucherAmountFinal);
            binding.primaryTextView.setText(getString(R.string.digital_voucher_describe_amount, voucherAmountStr, voucherAmountFinalStr));
            binding.tertiaryTextView.setText(viewModel.getVoucherDetails().getValue().getData().getResult().getVoucherDescription());
        }

        // The expand control for expired vouchers is shown only when the inactive list is non-null
        // and has at least one entry.
        if (viewModel != null && viewModel.getVoucher() != null && viewModel.getVoucher().getInActiveVouchers() != null && viewModel.getVoucher().getInActiveVouchers().size() > 0) {
            binding.cardContainer.setVisibility(View.VISIBLE);
        } else {
            binding.cardContainer.setVisibility(View.GONE);
        }

        binding.scrollView.setThemeColor(CALUtils.CALThemeColorsNew.TRANSPARENT);
    }

    private void setClickListeners() {
        // The how-to-use text opens the popup, the card container expands the expired vouchers,
        // and the quaternary container collapses them.
        binding.quaternaryTextView.setOnClickListener(this::onHowToUseButtonClick);
        binding.cardContainer.setOnClickListener(this::onDefunctVouchersClick);
        binding.quaternaryContainer.setOnClickListener(this::onCollapseClick);
    }

    /**
     * With no active vouchers, a placeholder view and the purchase button are added instead of
     * cards.
     */
    public final void addActiveVoucherCards() {
        if (viewModel.getVoucher().getActiveVouchers().size() > 0) {
            for (CALGetHistoryForVouchersData.CALGetHistoryForVouchersDataResult.Data.Voucher voucher : viewModel.getVoucher().getActiveVouchers()) {
                CALCustomerDigitalVoucherCardView cardView = new CALCustomerDigitalVoucherCardView(requireContext(), voucher);
                binding.activeVouchersContainer.addView(cardView);

                if (voucher.getIsGift())
                    cardView.showGift(voucher.getName2());

                // Every active card gets the same handler, and the activity builds the next screen
                // from the representing voucher, not from the card that was clicked.
                cardView.setOnClickListener(this::onValidVoucherClick);
            }
        }else{
            // Inflated without a parent and then added to the container by hand.
            ViewCustomerDigitalVoucherNoActiveVouchersBinding noActiveVouchersBinding = ViewCustomerDigitalVoucherNoActiveVouchersBinding.inflate(getLayoutInflater(), null, false);
            binding.activeVouchersContainer.addView(noActiveVouchersBinding.getRoot());
            addBottomPurchaseButton();
        }
    }

    /**
     * Expired cards are marked with setExpired and get no click handler. This runs only while the
     * inactive container has no children, so cards are not added twice.
     */
    public final void addInactiveVoucherCards() {
        for (CALGetHistoryForVouchersData.CALGetHistoryForVouchersDataResult.Data.Voucher voucher : viewModel.getVoucher().getInActiveVouchers()) {
            CALCustomerDigitalVoucherCardView cardView = new CALCustomerDigitalVoucherCardView(requireContext(), voucher);
            cardView.setExpired();
            binding.inactiveVouchersContainer.addView(cardView);
            if (voucher.getIsGift())
                cardView.showGift(voucher.getName2());
        }

        // After building, the expand control is hidden and the collapse control shown.
        showCollapseButton();
    }

    public final void addComments() {
        addPhoneNumberComment();
        addTermsComment();
    }

    public final void addTermsComment() {
        CALCommentView commentView = new CALCommentView(requireContext());
        commentView.setBulletColor(R.color.dark_aquamarine);
        commentView.setTextColor(R.color.text_black);
        // Text size and colors match the phone comment, so both lines look the same.
        commentView.setCommentTextSize(18);
        commentView.setComment(getString(R.string.digital_voucher_customer_terms_comment));
        binding.commentsContainer.addView(commentView);
    }

    public final void addPhoneNumberComment() {
        String phoneNumber = null;
        // The phone number is only read when the details result is present; otherwise it stays
        // null.
        if (viewModel != null && viewModel.getVoucherDetails() != null && viewModel.getVoucherDetails().getValue() != null && viewModel.getVoucherDetails().getValue().getData() != null && viewModel.getVoucherDetails().getValue().getData().getResult() != null) {
            phoneNumber = viewModel.getVoucherDetails().getValue().getData().getResult().getPhoneNumber();
        }

        // A null or empty number means no phone comment is added, leaving only the terms comment.
        if (phoneNumber != null && !phoneNumber.isEmpty()) {
            CALCommentView commentView = new CALCommentView(requireContext());
            commentView.setBulletColor(R.color.dark_aquamarine);
            commentView.setTextColor(R.color.text_black);
            String comment = getString(R.string.digital_voucher_customer_voucher_terms_with_phone_number_comment, phoneNumber);
            commentView.setComment(comment);
            commentView.setCommentTextSize(18);
            binding.commentsContainer.addView(commentView);
        }
    }

    /**
     * Hides the expand control and shows the collapse control.
     */
    public final void showCollapseButton() {
        binding.cardContainer.setVisibility(View.GONE);
        binding.quaternaryContainer.setVisibility(View.VISIBLE);
    }
    /**
     * Swaps the controls back; only these two views change visibility.
     */
    public final void showExpandButton() {
        binding.cardContainer.setVisibility(View.VISIBLE);
        binding.quaternaryContainer.setVisibility(View.GONE);
    }
    // Clicks
    public final void onHowToUseButtonClick(View view) {
        // Sends an action-taken event, tagged with the representing voucher's name, before
        // delegating to the host.
        CALAnalyticsEventData.EventData eventData = new CALAnalyticsEventData.EventData(getString(R.string.digital_voucher_voucher_details_screen_name),
                getString(R.string.digital_voucher_subject_value), getString(R.string.digital_vouchers_process_value), getString(R.string.digital_vouchers_how_to_use_action_name), true);

        eventData.addExtraParameter(getString(R.string.digital_vouchers_voucher_name_key),
                viewModel.getVoucher().getRepresentingVoucher().getVoucherName());

        CALAnalyticManager.sendGoogleAnalyticsEvent(CALAnalyticParametersKey.actionTaken, eventData);

        listener.onHowToUseClicked();
    }

    public final void onDefunctVouchersClick(View view) {
        CALAnalyticsEventData.EventData eventData = new CALAnalyticsEventData.EventData(getString(R.string.digital_voucher_voucher_details_screen_name),
                getString(R.string.digital_voucher_subject_value), getString(R.string.digital_vouchers_process_value), getString(R.string.digital_vouchers_defunct_vouchers_action_name), true);

        eventData.addExtraParameter(getString(R.string.digital_vouchers_voucher_name_key),
                viewModel.getVoucher().getRepresentingVoucher().getVoucherName());

        CALAnalyticManager.sendGoogleAnalyticsEvent(CALAnalyticParametersKey.actionTaken, eventData);

        // The first click finds zero children and builds the expired cards, which also shows the
        // collapse control. Later clicks only swap the controls again, because the cards already
        // exist.
        if(binding.inactiveVouchersContainer.getChildCount() > 0){
            showCollapseButton();
        }else{
            addInactiveVoucherCards();
        }
    }

    public final void onCollapseClick(View view) {
        showExpandButton();
    }

    public final void onValidVoucherClick(View view) {
        CALAnalyticsEventData.EventData eventData = new CALAnalyticsEventData.EventData(getString(R.string.digital_voucher_voucher_details_screen_name),
                    getString(R.string.digital_voucher_subject_value), getString(R.string.digital_vouchers_process_value), getString(R.string.digital_vouchers_view_valid_voucher_action_name), true);

        eventData.addExtraParameter(getString(R.string.digital_vouchers_voucher_name_key),
                viewModel.getVoucher().getRepresentingVoucher().getVoucherName());

        CALAnalyticManager.sendGoogleAnalyticsEvent(CALAnalyticParametersKey.actionTaken, eventData);

        //start activity for view the CALDigitalVoucherActivity
        listener.onCustomerVoucherClicked();
    }

    public final void onAddVoucherClick(View view) {
        listener.returnToAllVouchers();
    }

    public final void addBottomPurchaseButton() {
        // Checks again for an empty active list, so calling this from anywhere else adds no button
        // while vouchers are active.
        if(viewModel.getVoucher().getActiveVouchers().size() == 0) {
            BottomButtonLayoutBinding bottomButtonLayoutBinding = BottomButtonLayoutBinding.inflate(getLayoutInflater(), null, false);
            bottomButtonLayoutBinding.button.setText(getString(R.string.digital_vouchers_to_more_vouchers_purchase));
            binding.bottomButtonContainer.addView(bottomButtonLayoutBinding.getRoot());
            bottomButtonLayoutBinding.button.setOnClickListener(this::onAddVoucherClick);
        }
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);

        try {
            // If the host does not implement Listener, the cast exception is caught and printed,
            // and listener stays null.
            listener = (Listener) context;
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The base class's view is what gets returned; the inflated binding root goes into it
        // through setContentView.
        View view = super.onCreateView(inflater, container, savedInstanceState);

        binding = FragmentCustomerDigitalVoucherBinding.inflate(inflater, null, false);

        setContentView(binding.getRoot());

        return view;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        // Cleared so the fragment stops referring to the host.
        listener = null;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        // Setup runs once the view exists, because every step writes into binding views.
        init();
    }
}
