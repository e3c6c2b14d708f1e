/*
 * Shows one page of the quick-view debit area: an account line and one or two debit columns, each
 * with a date, an amount and a row per foreign-currency total. newInstance stores the debit item
 * in the arguments. onCreate builds CALQuickDebitHolderLogic with this fragment as its HolderView,
 * and onCreateView inflates the binding before calling logic.initData, so the logic's callbacks
 * find the views ready. Each view callback is skipped when the fragment is not added, and
 * otherwise makes its change on the activity's UI thread.
 */
package com.zenbezo.cal4u.ui.quick_view;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.accessibility.AccessibilityEvent;
import android.view.accessibility.AccessibilityManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import com.zenbezo.cal4u.R;
import com.zenbezo.cal4u.data.quick_view.CALGetQuickInfoData;
import com.zenbezo.cal4u.databinding.QuickDebitHolderLayoutBinding;
import com.zenbezo.cal4u.databinding.QuickDebitPageLayoutBinding;
import com.zenbezo.cal4u.utils.CALLog;

import java.math.BigDecimal;
import java.util.ArrayList;

public class CALQuickDebitHolderFragment extends Fragment implements CALQuickDebitHolderLogic.HolderView {
    public QuickDebitPageLayoutBinding binding;
    public DebitHolderFragmentListener listener;
    public CALQuickDebitHolderLogic logic;

    /**
     * The item travels as a parcelable under "debit", so it stays available when the fragment is
     * recreated from its arguments.
     */
    public static CALQuickDebitHolderFragment newInstance(CALQuickLookDebitItemData data) {
        CALQuickDebitHolderFragment fragment = new CALQuickDebitHolderFragment();
        Bundle args = new Bundle();
        args.putParcelable("debit", data);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        try {
            // If the host does not implement the listener, the failure is only logged and listener
            // stays null.
            listener = (DebitHolderFragmentListener) context;
        } catch (Exception e) {
            e.printStackTrace();
            CALLog.d(context.toString(), " must implement QuickDebitHolderFragmentListener");
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Created before any view exists, so the logic must not touch the view until initData is
        // called from onCreateView.
        logic = new CALQuickDebitHolderLogic(this, getContext());
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.quick_debit_page_layout, container, false);

        // The arguments are set only when the fragment was created through newInstance.
        CALQuickLookDebitItemData data = getArguments().getParcelable("debit");

        // Runs after binding is assigned, because the logic may call back into setters that use
        // it.
        logic.initData(data);

        return binding.getRoot();
    }

    @Override
    public void onDetach() {
        super.onDetach();
        this.listener = null;
    }

    @Override
    public void setAccountDisplay(String account) {
        if (isAdded()) {
            // runOnUiThread runs the block at once when already on the UI thread and posts it
            // otherwise, so the logic may call these setters from any thread.
            getActivity().runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    binding.account.setText(account);
                    binding.account.setVisibility(View.VISIBLE);
                }
            });
        }
    }

    @Override
    public void setDebit(String date, BigDecimal amount, ArrayList<CALGetQuickInfoData.CALGetQuickInfoDataResult.Account.DebitDate.TotalDebit> ForeignDebit, CALQuickDebitHolderLogic.Options option, boolean showInfoIconForSide) {
        if (isAdded()) {
            getActivity().runOnUiThread(new Runnable() {
                @Override
                public void run() {

                    QuickDebitHolderLayoutBinding debitLayout = null;

                    // Left and Right fill one of the two columns; Single hides the left column and
                    // the divider and uses the right column alone.
                    switch (option) {
                        case Left:
                            debitLayout = binding.leftDebit.getBinding();
                            if(showInfoIconForSide){
                                binding.leftDebit.setInfoIcon();
                            }
                            break;
                        case Right:
                            debitLayout = binding.rightDebit.getBinding();
                            if(showInfoIconForSide){
                                binding.rightDebit.setInfoIcon();
                            }
                            break;
                        case Single:
                            binding.leftDebit.setVisibility(View.GONE);
                            binding.divider.setVisibility(View.GONE);
                            debitLayout = binding.rightDebit.getBinding();
                            if(showInfoIconForSide){
                                binding.rightDebit.setInfoIcon();
                            }
                            break;
                    }

                    fillDebitDisplay(date, amount, ForeignDebit, debitLayout);
                }
            });
        }
    }

    /**
     * Card-only display: the left column and divider are hidden and the right column gets the date
     * and amount, so amount must not be null.
     */
    @Override
    public void setDebitCardDisplay(BigDecimal amount, String date) {
        if (isAdded()) {
            getActivity().runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    binding.leftDebit.setVisibility(View.GONE);
                    binding.divider.setVisibility(View.GONE);
                    binding.rightDebit.getBinding().date.setText(date);
                    binding.rightDebit.getBinding().amount.setText(amount.toString());
                }
            });
        }
    }

    @Override
    public void stopAnimation() {
        // Forwards straight to the host without an isAdded check, telling it that this debit page
        // has finished loading.
        listener.onQuickLookDebitsLoaded();
    }

    public final void fillDebitDisplay(String date, BigDecimal amountToDebit, ArrayList<CALGetQuickInfoData.CALGetQuickInfoDataResult.Account.DebitDate.TotalDebit> totalDebit, QuickDebitHolderLayoutBinding debitLayout) {
        debitLayout.date.setText(date);
        // A null amount leaves the amount text as the layout already had it.
        if (amountToDebit != null) {
            debitLayout.amount.setText(amountToDebit.toString());
        }

        addForeignDebitLayouts(totalDebit, debitLayout);
    }

    /**
     * Appends one CALQuickForeignDebitLayout per total, in list order, without clearing earlier
     * rows; totalDebit must not be null, and a null amount leaves only the currency set on that
     * row.
     */
    public final void addForeignDebitLayouts(ArrayList<CALGetQuickInfoData.CALGetQuickInfoDataResult.Account.DebitDate.TotalDebit> totalDebit, QuickDebitHolderLayoutBinding debitLayout) {

        for (CALGetQuickInfoData.CALGetQuickInfoDataResult.Account.DebitDate.TotalDebit debit : totalDebit) {
            BigDecimal debitAmount = debit.getTotalDebit();

            CALQuickForeignDebitLayout foreignDebitLayout = new CALQuickForeignDebitLayout(getContext());
            foreignDebitLayout.setCurrency(debit.getCurrencySymbol());
            if (debitAmount != null) {
                foreignDebitLayout.setAmount(debitAmount.toString());
            }

            debitLayout.foreignAmountsContainer.addView(foreignDebitLayout);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        createAccessibilityEvent();
    }

    /**
     * Moves accessibility focus to the page root each time the fragment resumes while an
     * accessibility service is enabled; it does nothing before the context or binding exists.
     */
    public void createAccessibilityEvent() {
        if (getContext() != null && binding != null) {

            AccessibilityManager accessibilityManager = (AccessibilityManager) getContext().getSystemService(Context.ACCESSIBILITY_SERVICE);
            if (accessibilityManager != null && accessibilityManager.isEnabled()) {
                binding.getRoot().sendAccessibilityEvent(AccessibilityEvent.TYPE_VIEW_ACCESSIBILITY_FOCUSED);
            }
        }
    }

    /**
     * Implemented by the host activity to learn that a debit page has finished loading.
     */
    public interface DebitHolderFragmentListener {
        void onQuickLookDebitsLoaded();
    }
}
