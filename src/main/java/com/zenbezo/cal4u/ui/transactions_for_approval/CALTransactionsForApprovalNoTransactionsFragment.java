/*
 * Empty state of the pending-approval flow. It inflates its layout into the base wizard view,
 * hides the wizard button and returns the base view.
 */
package com.zenbezo.cal4u.ui.transactions_for_approval;

import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;

import com.zenbezo.cal4u.R;
import com.zenbezo.cal4u.databinding.FragmentTransactionsApprovalNoTransactionsToShowBinding;
import com.zenbezo.cal4u.ui.base.CALBaseWizardFragmentNew;

/**
 * Shown instead of the list when no card has transactions waiting for approval.
 */
public class CALTransactionsForApprovalNoTransactionsFragment extends CALBaseWizardFragmentNew {

    public FragmentTransactionsApprovalNoTransactionsToShowBinding binding;

    @Override
    public String getAnalyticsScreenName() {
        return getString(R.string.transaction_for_approval_pending_charges_list_screen_name);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = super.onCreateView(inflater, container, savedInstanceState);
        // Inflated with no parent; setContentView then places the root inside the view returned by
        // super.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_transactions_approval_no_transactions_to_show, null, false);
        // When the layout has no children, a centered, full-width text with the no-transactions
        // message is added in code, so the screen shows a message either way.
        if (binding.rootLayout.getChildCount() == 0) {
            TextView messageView = new TextView(getContext());
            messageView.setGravity(Gravity.CENTER);
            messageView.setText(R.string.transactions_for_approval_no_transactions_text);
            binding.rootLayout.addView(messageView, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        }
        hideButton();
        setContentView(binding.getRoot());
        return rootView;
    }
}
