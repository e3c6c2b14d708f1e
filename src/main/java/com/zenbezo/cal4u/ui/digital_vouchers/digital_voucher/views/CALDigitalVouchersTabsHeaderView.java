/*
 * Draws a two-tab header for all vouchers and customer vouchers and reports tab selection to a
 * listener. Construction inflates the layout, wires both tab layouts to this view's onClick and
 * sets initial accessibility descriptions that mark the all-vouchers tab as selected. A click or a
 * programmatic setter gives the chosen tab a black underline, a bold font and a selected
 * description, and gives the other tab no background, a light font and a not-selected description.
 * It then calls the matching listener method. None of this happens while no listener is set.
 */
package com.zenbezo.cal4u.ui.digital_vouchers.digital_voucher.views;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.res.ResourcesCompat;
import androidx.databinding.DataBindingUtil;

import com.zenbezo.cal4u.R;
import com.zenbezo.cal4u.databinding.ViewDigitalVouchersHeaderTabsBinding;

public class CALDigitalVouchersTabsHeaderView extends LinearLayout
        implements View.OnClickListener {

    /**
     * Callback for tab changes; each method fires only after the chosen tab's look and
     * descriptions are updated.
     */
    public interface TabsHeaderListener {
        void onAllVouchersClicked();

        void onCustomerVouchersClicked();
    }

    public ViewDigitalVouchersHeaderTabsBinding binding;
    /**
     * Null until setListener is called; while it is null, selecting a tab changes nothing and
     * fires nothing.
     */
    public CALDigitalVouchersTabsHeaderView.TabsHeaderListener listener;

    public CALDigitalVouchersTabsHeaderView(Context context, AttributeSet attrs) {
        super(context, attrs);
        inflateBinding();
    }

    private void setTextViewPloniBoldFont(TextView textView) {
        Typeface typeface = ResourcesCompat.getFont(getContext(), R.font.ploni_bold_aaa);
        textView.setTypeface(typeface);
    }

    private void setTextViewPloniLightFont(TextView textView) {
        Typeface typeface = ResourcesCompat.getFont(getContext(), R.font.ploni_light_aaa);
        textView.setTypeface(typeface);
    }

    public final void setupClickListeners() {
        binding.allVouchersLayout.setOnClickListener(this);
        binding.customerVouchersLayout.setOnClickListener(this);
        updateContentDescriptions();
    }

    public final void selectAllVouchersTab() {
        // The whole restyle sits inside the listener check, so a click before setListener keeps
        // the previous look and descriptions.
        if (listener != null) {
            binding.customerVouchersLayout.setBackground(null);
            binding.allVouchersLayout.setBackground(getResources().getDrawable(R.drawable.under_line_selected_black, null));
            setTextViewPloniBoldFont(binding.allVouchersText);
            setTextViewPloniLightFont(binding.myVouchersText);

            // Each description uses the tab's current label as its format argument, so it follows
            // whatever text the layout shows.
            binding.myVouchersText.setContentDescription(getResources().getString(R.string.accessibility_voucher_tab_not_selected, binding.myVouchersText.getText()));
            binding.allVouchersText.setContentDescription(getResources().getString(R.string.accessibility_voucher_tab_selected, binding.allVouchersText.getText()));

            listener.onAllVouchersClicked();
        }
    }

    public final void selectCustomerVouchersTab() {
        if (listener != null) {
            binding.allVouchersLayout.setBackground(null);
            binding.customerVouchersLayout.setBackground(getResources().getDrawable(R.drawable.under_line_selected_black, null));
            setTextViewPloniBoldFont(binding.myVouchersText);
            setTextViewPloniLightFont(binding.allVouchersText);

            binding.myVouchersText.setContentDescription(getResources().getString(R.string.accessibility_voucher_tab_selected, binding.myVouchersText.getText()));
            binding.allVouchersText.setContentDescription(getResources().getString(R.string.accessibility_voucher_tab_not_selected, binding.allVouchersText.getText()));
            listener.onCustomerVouchersClicked();
        }
    }

    public final void inflateBinding() {
        LayoutInflater inflater = (LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        binding = DataBindingUtil.inflate(inflater, R.layout.view_digital_vouchers_header_tabs, this, true);
        // Must run after binding is assigned, because it reads the binding's two tab layouts.
        setupClickListeners();
    }

    /**
     * Sets the initial state only: fonts and underline are not touched here and come from the
     * layout, while the descriptions report the all-vouchers tab as selected.
     */
    public final void updateContentDescriptions() {
        binding.myVouchersText.setContentDescription(
                getResources().getString(
                        R.string.accessibility_voucher_tab_not_selected,
                        binding.myVouchersText.getText()));
        binding.allVouchersText.setContentDescription(
                getResources().getString(
                        R.string.accessibility_voucher_tab_selected,
                        binding.allVouchersText.getText()));
    }

    @Override
    public void onClick(View view) {
        // Views are compared by identity, and only the two tab layouts get this listener, so any
        // view other than allVouchersLayout selects the customer tab.
        if (view == binding.allVouchersLayout) {
            selectAllVouchersTab();
        } else {
            // customerVouchersLayout
            selectCustomerVouchersTab();
        }
    }

    /**
     * Programmatic selection; like a click, it also fires the listener callback and does nothing
     * without a listener.
     */
    public void setAllVouchersSelected() {
        selectAllVouchersTab();
    }

    public void setCustomerVouchersSelected() {
        selectCustomerVouchersTab();
    }

    public void setListener(TabsHeaderListener listener) {
        this.listener = listener;
    }
}
