/*
 * Builds a yearly points table from a view model's monthly data and sets its headers. Everything
 * happens in the constructor, so the view model and its monthly data must be ready first. addRows
 * decides which row may offer a transfer: only the first row, and only while transferEnabled holds
 * and its balance is above zero. It writes this choice into each shared month model and stripes
 * the even rows. Transfer clicks from any row come back through notifyRowClick to the
 * RowClickListener. Headers come from remote config for kids cards and from string resources
 * otherwise.
 */
package com.zenbezo.cal4u.ui.nabat.points_history.views.content.yearly_table;

import android.content.Context;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;

import com.zenbezo.cal4u.R;
import com.zenbezo.cal4u.databinding.ItemNabatPointsHistoryYearlyTableBinding;
import com.zenbezo.cal4u.managers.RemoteConfigManager;
import com.zenbezo.cal4u.ui.nabat.points_history.models.CALNabatPointsHistoryCardMonthlyPointsModel;

public class CALNabatPointsHistoryYearlyTableView extends FrameLayout {

    public CALNabatPointsHistoryYearlyTableItemViewModel viewModel;
    public ItemNabatPointsHistoryYearlyTableBinding binding;
    public RowClickListener listener;
    /**
     * Can be changed by addRows, so after construction it no longer matches the constructor
     * argument once any row had a zero or negative balance.
     */
    public boolean transferEnabled;
    public boolean kidsCard;

    public CALNabatPointsHistoryYearlyTableView(@NonNull Context context, boolean transferEnabled, boolean isKidsCard, CALNabatPointsHistoryYearlyTableItemViewModel viewModel, RowClickListener listener) {
        super(context);
        this.viewModel = viewModel;
        this.listener = listener;
        this.transferEnabled = transferEnabled;
        this.kidsCard = isKidsCard;
        init();
    }

    private CALNabatPointsHistoryYearlyTableRowItemView.TransferClickListener getListener() {
        // Every row gets the same forwarding listener, but only transfer rows attach it to a
        // clickable link.
        return () -> notifyRowClick();
    }
    public final void inflateBinding(){
        binding = ItemNabatPointsHistoryYearlyTableBinding.inflate((LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE), this, true);
    }

    /**
     * Rows are added before the headers are bound, and both steps need the binding to exist first.
     */
    public final void init(){
        inflateBinding();
        addRows();
        bindHeaders();
    }

    public final void bindHeaders(){
        if (kidsCard){
            // These values come from remote config, so empty or missing parameters show up
            // directly in the header.
            binding.accumulatedTextView.setText(RemoteConfigManager.getInstance().getParameter("KidsCardCashbackAccumulated"));
            binding.reducedTextView.setText(RemoteConfigManager.getInstance().getParameter("KidsCardCashbackRedemption"));
            binding.balanceTextView.setText(RemoteConfigManager.getInstance().getParameter("KidsCardCashbackBalance"));
        }else{
            binding.accumulatedTextView.setText(getResources().getString(R.string.nabat_yearly_table_accumulated_header));
            binding.reducedTextView.setText(getResources().getString(R.string.nabat_yearly_table_used_header));
            binding.balanceTextView.setText(getResources().getString(R.string.nabat_yearly_table_balance_header));
        }
    }

    public final void notifyRowClick(){
        if (listener != null) listener.onRowClick();
    }

    public final void addRows(){
        // The counter is 1-based: count 1 marks the first row for the transfer check, and even
        // counts mark the rows to stripe.
        int count = 1;
        for (CALNabatPointsHistoryCardMonthlyPointsModel rowModel : viewModel.getTableModel().getMonthlyData()){
            // Once any row's balance is zero or less, transfer stays disabled for every later row
            // and on the field itself.
            if (rowModel.getBalanceValue() <= 0) this.transferEnabled = false;
            // This changes the shared month model, which the row view then reads. For example, a
            // first-row balance of 0 leaves the flag false.
            rowModel.setTransferAvailable(count == 1 && transferEnabled);
            CALNabatPointsHistoryYearlyTableRowItemView rowView = new CALNabatPointsHistoryYearlyTableRowItemView(getContext(), rowModel, getListener());
            // Rows 2, 4, 6 and so on are filled, which also gives them full bottom padding.
            if (count % 2 == 0) rowView.setFilledBackground();
            binding.tableLayout.addView(rowView);
            ++count;
        }
    }

    public CALNabatPointsHistoryYearlyTableItemViewModel getViewModel() {
        return viewModel;
    }


    public interface RowClickListener{
        void onRowClick();
    }
}
