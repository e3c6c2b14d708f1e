/*
 * Builds one yearly table row from a monthly points model. It adds balance, used, accumulated and
 * month cells in that order, then sets a border background and padding. The model's transfer flag,
 * set earlier by the table view, decides whether the balance cell gets a clickable exchange link.
 * A click on that link goes through notifyTransfer to the TransferClickListener passed in.
 * Alternate rows can switch to a filled background, which also resets the padding.
 */
package com.zenbezo.cal4u.ui.nabat.points_history.views.content.yearly_table;

import android.content.Context;
import android.widget.TableRow;

import com.zenbezo.cal4u.R;
import com.zenbezo.cal4u.ui.nabat.points_history.models.CALNabatPointsHistoryCardMonthlyPointsModel;
import com.zenbezo.cal4u.utils.CALUtils;

public class CALNabatPointsHistoryYearlyTableRowItemView extends TableRow {

    public CALNabatPointsHistoryCardMonthlyPointsModel rowModel;
    /**
     * Converted once per row, for example 15dp becomes 30 pixels at a density of 2.0.
     */
    public final int verticalPadding = CALUtils.convertDpToPixel(15);
    public final int endPadding = CALUtils.convertDpToPixel(8);

    public TransferClickListener listener;

    public CALNabatPointsHistoryYearlyTableRowItemView(Context context, CALNabatPointsHistoryCardMonthlyPointsModel rowModel, TransferClickListener listener) {
        super(context);
        this.rowModel = rowModel;
        this.listener = listener;
        init();
    }

    /**
     * Passing null here is what makes the balance cell plain text, so the link exists only on rows
     * whose transfer flag is set.
     */
    private CALNabatPointsHistoryYearlyTableBalanceTextView.BalanceClickListener getListener() {
        if (rowModel.isTransferAvailable()) return () -> notifyTransfer();
        else return null;
    }

    public final void init(){
        setOrientation(HORIZONTAL);
        setBackground(getContext().getDrawable(R.drawable.bottom_border_2dp_soft_blue_05));
        // Child order sets the column order and must match the header order in the table layout.
        addView(new CALNabatPointsHistoryYearlyTableBalanceTextView(getContext(), rowModel.getBalance(), getListener()));
        addView(new CALNabatPointsHistoryYearlyTableUsedTextView(getContext(), rowModel.getUsed(), rowModel.getUsedPointValue()));
        addView(new CALNabatPointsHistoryYearlyTableAccumulatedTextView(getContext(), rowModel.getAccumulated()));
        addView(new CALNabatPointsHistoryYearlyTableMonthTextView(getContext(), rowModel.getMonth()));

        // A transfer row keeps only a quarter of the bottom padding. With 30 pixels, integer
        // division gives 7, which makes room for the balance cell's second line.
        if (rowModel.isTransferAvailable()) this.setPadding(0, verticalPadding, endPadding, verticalPadding / 4);
        else setPadding(0, verticalPadding, endPadding, verticalPadding);
    }

    public void setFilledBackground(){
        this.setBackground(getContext().getDrawable(R.drawable.bottom_border_2dp_soft_blue_05_filled));
        // This restores full bottom padding, so a filled row loses the reduced padding that a
        // transfer row set.
        this.setPadding(0, verticalPadding, endPadding, verticalPadding);
    }

    public final void notifyTransfer(){
        // A null listener makes the click a no-op.
        if (listener != null) listener.onTransferClick();
    }

    public interface TransferClickListener{
        void onTransferClick();
    }
}
