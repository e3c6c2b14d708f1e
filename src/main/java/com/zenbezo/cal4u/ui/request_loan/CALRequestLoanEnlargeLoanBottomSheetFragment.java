/*
 * Shows a bottom sheet that offers to raise the loan to the chosen card's maximum amount, with
 * close, decline and confirm actions. The title uses the session's first name, and the subtitle
 * uses the maximum amount from the activity-scoped view model. The listener is supplied through
 * setListener rather than taken from the host. Confirm clears the decline flag, dismisses and
 * notifies; any other dismissal makes onDismiss send decline analytics when a listener is present.
 * onCreateDialog installs a show listener that makes the sheet wrap its content and removes the
 * background dim.
 */
package com.zenbezo.cal4u.ui.request_loan;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.zenbezo.cal4u.CALApplication;
import com.zenbezo.cal4u.R;
import com.zenbezo.cal4u.data.view_models.request_loan.CALRequestLoanViewModel;
import com.zenbezo.cal4u.databinding.FragmentRequestLoanEnlargeLoanSheetLayoutBinding;
import com.zenbezo.cal4u.utils.CALSpanUtil;
import com.zenbezo.cal4u.utils.CALUtils;

public class CALRequestLoanEnlargeLoanBottomSheetFragment extends BottomSheetDialogFragment {

    public interface EnlargeLoanListener {
        void onIncreaseLoanAmountClicked();
        void onSendDeclineAnalytics();
    }

    @Nullable
    private FragmentRequestLoanEnlargeLoanSheetLayoutBinding binding;
    @Nullable
    private EnlargeLoanListener listener;
    private CALRequestLoanViewModel viewModel;
    /**
     * True by default, so closing, pressing back or tapping outside also counts as a decline. Only
     * the confirm path clears it.
     */
    private boolean shouldSendDeclineAnalytics = true;

    public CALRequestLoanEnlargeLoanBottomSheetFragment() {
        super();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The view model is fetched in onCreate so it is ready before onCreateView calls
        // populateTexts.
        viewModel = new ViewModelProvider(requireActivity()).get(CALRequestLoanViewModel.class);
    }

    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        Dialog dialog = super.onCreateDialog(savedInstanceState);
        dialog.setOnShowListener(CALRequestLoanEnlargeLoanBottomSheetFragment::configureBottomSheet);
        return dialog;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        if (getDialog() != null &&
            getDialog().getWindow() != null && getDialog().getWindow().getAttributes() != null) {
            // The custom window animation is applied only when the dialog and its window already
            // exist at this point.
            getDialog().getWindow().getAttributes().windowAnimations = R.style.BottomSheetDialogAnimation;
        }
        binding = FragmentRequestLoanEnlargeLoanSheetLayoutBinding.inflate(inflater);
        populateTexts();
        initListeners();
        return binding.getRoot();
    }

    @Override
    public int getTheme() {
        return R.style.TransparentBottomSheetDialogTheme;
    }

    private void populateTexts() {
        binding.titleText.setText(requireContext().getString(R.string.request_loan_enlarge_loan_title, CALApplication.sessionManager.getUserFirstName()));
        // getChosenLoanCardItem and its card must already be set in the shared view model. The
        // maximum amount is formatted by CALUtils before it goes into the text.
        String loanAmount = CALUtils.getThousandFormatForNumber(viewModel.getChosenLoanCardItem().getCardForLoan().getMaxLoanAmount());
        String subtitleText = requireContext().getString(R.string.request_loan_enlarge_loan_sub_title, loanAmount);
        // The same formatted amount string is looked up inside the subtitle and made bold there.
        binding.subtitleText.setText(CALSpanUtil.setSpannableStringBold(loanAmount, subtitleText));
    }

    private void initListeners() {
        binding.closeButton.setOnClickListener(this::onCloseClicked);
        binding.declineText.setOnClickListener(this::onKeepLoanClicked);
        binding.confirmButton.setOnClickListener(this::onIncreaseLoanClicked);
    }

    private void onCloseClicked(View view) {
        dismiss();
    }

    private void onKeepLoanClicked(View view) {
        // Sets the flag to true explicitly, then dismisses the same way as close, so onDismiss
        // sends the decline analytics.
        shouldSendDeclineAnalytics = true;
        dismiss();
    }

    private void onIncreaseLoanClicked(View view) {
        // With no listener set, confirm does nothing and the sheet stays open.
        if (listener != null) {
            // Cleared before dismiss because dismiss leads to onDismiss, which would otherwise
            // report a decline for a confirmed increase.
            shouldSendDeclineAnalytics = false;
            dismiss();
            listener.onIncreaseLoanAmountClicked();
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // The listener isn't kept across re-creation. After that it stays null until setListener
        // is called again, and until then no callbacks fire.
        listener = null;
    }

    @Override
    public void onDismiss(@NonNull DialogInterface dialog) {
        super.onDismiss(dialog);
        // Fires on every dismissal path. Confirm is the only path that reaches here with the flag
        // false.
        if (listener != null && shouldSendDeclineAnalytics == true) {
            listener.onSendDeclineAnalytics();
        }
    }

    public void setListener(EnlargeLoanListener listener) {
        this.listener = listener;
    }

    /**
     * Static because it only works on the dialog passed in. It runs once the dialog is shown, when
     * Material's design_bottom_sheet container can be found.
     */
    private static void configureBottomSheet(DialogInterface dialogInterface) {
        BottomSheetDialog bottomSheetDialog = (BottomSheetDialog) dialogInterface;
        FrameLayout bottomSheet = bottomSheetDialog.findViewById(R.id.design_bottom_sheet);
        if (bottomSheet != null) {
            ViewGroup.LayoutParams layoutParams = bottomSheet.getLayoutParams();
            layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
            bottomSheet.setLayoutParams(layoutParams);
        }

        Window window = bottomSheetDialog.getWindow();
        if (window != null) {
            WindowManager.LayoutParams layoutParams = window.getAttributes();
            // A dim amount of 0 leaves the content behind the sheet fully visible, without
            // darkening.
            layoutParams.dimAmount = 0f;
            window.setAttributes(layoutParams);
        }
    }
}
