/*
 * Inflates the header layout into itself on construction, and on initialize hands the header
 * model's cards and the starting page to the cards pager. Each page change the pager reports goes
 * to the listener as the new position. The lambda reads the listener field when a change arrives,
 * so a listener replaced or set to null later takes effect for the changes after that.
 */
package com.zenbezo.cal4u.ui.nabat.points_history.views.header;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zenbezo.cal4u.databinding.ViewNabatPointsHistoryHeaderBinding;

import test.hcesdk.mpay.cards.OnCardFocusedListener;

/**
 * The points history header: a pager of the customer's cards. The card the pager settles on is
 * reported to the listener.
 */
public class CALNabatPointHistoryHeaderView extends FrameLayout {

    public ViewNabatPointsHistoryHeaderBinding binding;
    public OnCardFocusedListener listener;

    public CALNabatPointHistoryHeaderView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        // The true argument attaches the inflated root to this view at once, so no separate
        // addView call is needed.
        binding = ViewNabatPointsHistoryHeaderBinding.inflate(LayoutInflater.from(context), this, true);
    }

    public ViewNabatPointsHistoryHeaderBinding getBinding() {
        return binding;
    }

    public void initialize(OnCardFocusedListener listener, CALNabatPointsHistoryHeaderViewModel viewModel, int position) {
        this.listener = listener;
        binding.pointsHistoryCardsPager.initialize(viewModel.getCards(), position, newPosition -> {
            if (this.listener != null) {
                this.listener.onCardFocused(newPosition);
            }
        });
    }
}
