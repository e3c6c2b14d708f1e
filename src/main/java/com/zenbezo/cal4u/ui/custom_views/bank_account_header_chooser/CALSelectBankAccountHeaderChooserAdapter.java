/*
 * Binds the session's bank accounts, read from the application's session manager on every call, to
 * rows of CALSelectBankAccountHeaderChooserViewItem styled by the given theme. Each bind picks the
 * row's underline drawable, fills its text, and wires a click that passes the row's account to the
 * listener. The count is zero while no init user data is loaded.
 */
package com.zenbezo.cal4u.ui.custom_views.bank_account_header_chooser;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.zenbezo.cal4u.CALApplication;
import com.zenbezo.cal4u.R;
import com.zenbezo.cal4u.data.init_user.CALInitUserData;

public class CALSelectBankAccountHeaderChooserAdapter extends RecyclerView.Adapter<CALSelectBankAccountHeaderChooserAdapter.CALSelectBankAccountHeaderChooserViewHolder>{
    public int selectedPosition = -1;

    public final CALSelectBankAccountHeaderChooserActivity.ThemeColorsEnum themeColors;
    public Context context;
    public BankAccountSelectedListener listener;

    @NonNull
    @Override
    public CALSelectBankAccountHeaderChooserViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Rows are built in code with the adapter's theme and context; parent and viewType are not
        // used.
        CALSelectBankAccountHeaderChooserViewItem itemView = new CALSelectBankAccountHeaderChooserViewItem(context, themeColors);

        return new CALSelectBankAccountHeaderChooserViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(@NonNull CALSelectBankAccountHeaderChooserViewHolder holder, int position) {

        // The account is read by position from the session each time, so the list must still match
        // the size that getItemCount reported.
        CALInitUserData.CALInitUserDataResult.BankAccount bankAccount = CALApplication.sessionManager.getInitUserData().getBankAccounts().get(position);
        // The background is set before setBankAccount because setSelected raises the flag that
        // setBankAccount reads to pick the text color.
        setItemBackground(holder, position);
        holder.getItemView().setBankAccount(bankAccount, context.getString(R.string.bank));

        // The listener gets the account stored in the item at click time, which is the one it was
        // last bound to.
        holder.getItemView().setOnClickListener((v) -> onItemClicked(holder, v));
    }

    @Override
    public int getItemCount() {
        CALInitUserData.CALInitUserDataResult initUserData = CALApplication.sessionManager.getInitUserData();

        return initUserData != null ? initUserData.getBankAccounts().size() : 0;
    }

    public CALSelectBankAccountHeaderChooserAdapter(CALSelectBankAccountHeaderChooserActivity.ThemeColorsEnum themeColors, Context context, BankAccountSelectedListener listener) {
        this.context = context;
        this.listener = listener;
        this.themeColors = themeColors;
    }

    /**
     * Gives each row one of three drawables: selected for the session's current account (compared
     * by reference), the last-row style for the final position, and not selected otherwise. For
     * example, with three accounts and the current one at index 0, rows 0, 1 and 2 get selected,
     * not selected and last. If the current account is at index 2, that row gets selected instead
     * of last.
     */
    public void setItemBackground(CALSelectBankAccountHeaderChooserViewHolder holder, int position) {
        CALInitUserData.CALInitUserDataResult.BankAccount account = CALApplication.sessionManager.getInitUserData().getBankAccounts().get(position);
        if (account == CALApplication.sessionManager.getCurrentBankAccount())
            holder.getItemView().setSelected();

        else if (position == CALApplication.sessionManager.getInitUserData().getBankAccounts().size() - 1) //Last item
            holder.getItemView().setLast();
        else
            holder.getItemView().removeSelected();

    }

    public final void onItemClicked(CALSelectBankAccountHeaderChooserViewHolder holder, View v) {
        // Clicks are ignored when no listener was given.
        if (listener != null)
            listener.onAccountSelected(holder.getItemView().getBankAccount());
    }

    public interface BankAccountSelectedListener {

        void onAccountSelected(CALInitUserData.CALInitUserDataResult.BankAccount bankAccount);
    }

    /**
     * Holds the row view so the adapter can reach its setters without casting itemView.
     */
    public class CALSelectBankAccountHeaderChooserViewHolder extends RecyclerView.ViewHolder {
        public CALSelectBankAccountHeaderChooserViewItem item;

        public CALSelectBankAccountHeaderChooserViewHolder(CALSelectBankAccountHeaderChooserViewItem item) {
            super(item);
            this.item = item;
        }

        public CALSelectBankAccountHeaderChooserViewItem getItemView() { return item; }
    }
}
