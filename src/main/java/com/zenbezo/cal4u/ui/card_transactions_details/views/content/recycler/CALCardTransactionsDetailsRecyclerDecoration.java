/*
 * Runs on every draw pass of the RecyclerView and calls the listener only when the index of the
 * first visible item differs from the last one it saw, so repeated redraws at the same scroll spot
 * stay silent.
 */
package com.zenbezo.cal4u.ui.card_transactions_details.views.content.recycler;

import android.graphics.Canvas;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.Objects;

public class CALCardTransactionsDetailsRecyclerDecoration extends RecyclerView.ItemDecoration {

    public interface FirstItemPositionListener {

        void newFirstItemPosition(int position);

    }

    public FirstItemPositionListener listener;

    /**
     * Starts at 0, so no callback fires until the first visible index moves away from 0.
     */
    public int firstVisiblePosition;

    public CALCardTransactionsDetailsRecyclerDecoration(FirstItemPositionListener listener) {
        this.listener = listener;
    }

    @Override
    public void onDrawOver(@NonNull Canvas c, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        super.onDrawOver(c, parent, state);
        // The list must use a LinearLayoutManager, or the cast fails; with no layout manager,
        // requireNonNull throws.
        int position = ((LinearLayoutManager) Objects.requireNonNull(parent.getLayoutManager())).findFirstVisibleItemPosition();
        if (position != firstVisiblePosition) {
            firstVisiblePosition = position;
            listener.newFirstItemPosition(firstVisiblePosition);
        }
    }
}
