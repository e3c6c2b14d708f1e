/*
 * One row of the bank-account chooser: a FrameLayout that inflates its data-bound layout into
 * itself and shows an account's number or partner name. Its colors and underline drawables come
 * from a theme. The adapter calls one background setter and then setBankAccount, which colors the
 * text according to the selected flag that setSelected raises.
 */
package com.zenbezo.cal4u.ui.custom_views.bank_account_header_chooser;

import android.content.Context;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;

import com.zenbezo.cal4u.R;
import com.zenbezo.cal4u.data.init_user.CALInitUserData;
import com.zenbezo.cal4u.databinding.ViewBankAccountHeaderChooserItemBinding;

public class CALSelectBankAccountHeaderChooserViewItem extends FrameLayout {
    public ViewBankAccountHeaderChooserItemBinding binding;
    public CALSelectBankAccountHeaderChooserActivity.ThemeColorsEnum themeColors;
    public CALInitUserData.CALInitUserDataResult.BankAccount bankAccount;

    /**
     * Raised only by setSelected; setBankAccount reads it to choose between the selected and the
     * normal text color.
     */
    public boolean selected;

    public CALSelectBankAccountHeaderChooserViewItem(@NonNull Context context, CALSelectBankAccountHeaderChooserActivity.ThemeColorsEnum themeColors) {
        super(context);

        // A null theme falls back to BLUE, so the theme getters below always have a constant to
        // read.
        if (themeColors != null) {
            this.themeColors = themeColors;
        } else {
            this.themeColors = CALSelectBankAccountHeaderChooserActivity.ThemeColorsEnum.BLUE;
        }

        initBinding();
    }

    public final void initBinding() {
        LayoutInflater layoutInflater = (LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // Passing attachToRoot as true adds the inflated layout to this view as its child.
        binding = DataBindingUtil.inflate(layoutInflater, R.layout.view_bank_account_header_chooser_item, this, true);
    }

    public void removeSelected() {
        binding.root.setBackground(getContext().getDrawable(themeColors.getNotSelectedAccount()));
    }

    public void setBankAccount(CALInitUserData.CALInitUserDataResult.BankAccount bankAccount, String bank) {
        this.bankAccount = bankAccount;

        // Without a partner name, the row shows branch and account joined by a dash, so branch 12
        // and account 3456 give "12-3456", plus the bank label and name. With a partner name, only
        // the account line is set, to that name, and bankName is not written here.
        if (bankAccount.getAccountPartnerName() == null || bankAccount.getAccountPartnerName().isEmpty()) {
            binding.accountNumber.setText(bankAccount.getBankBranchNum() + "-" + bankAccount.getBankAccountNum());
            binding.bankName.setText(bank + " " + bankAccount.getBankName());
        } else {
            binding.accountNumber.setText(bankAccount.getAccountPartnerName());
        }

        if (selected) {
            binding.accountNumber.setTextColor(getContext().getColor(themeColors.getSelectedTextColor()));
            binding.bankName.setTextColor(getContext().getColor(themeColors.getSelectedTextColor()));
        } else {
            binding.accountNumber.setTextColor(getContext().getColor(themeColors.getTextColor()));
            binding.bankName.setTextColor(getContext().getColor(themeColors.getTextColor()));
        }
    }

    public void setLast() {
        binding.root.setBackground(getContext().getDrawable(themeColors.getLastAccount()));
    }

    public void setSelected() {
        selected = true;

        binding.root.setBackground(getContext().getDrawable(themeColors.getSelectedAccount()));
    }

    public CALInitUserData.CALInitUserDataResult.BankAccount getBankAccount() { return bankAccount; }
}
