/*
 * Single tab header view, inflated from a data-bound layout, that shows its view model's name as
 * the label and marks selection with an underline background.
 */
package com.zenbezo.cal4u.ui.custom_views.wizard_title_tabs;

import android.content.Context;
import android.view.LayoutInflater;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingUtil;

import com.zenbezo.cal4u.R;
import com.zenbezo.cal4u.databinding.ItemWizardTitleTabBinding;

public class CALWizardTitleTabView extends LinearLayout {

    public ItemWizardTitleTabBinding binding;
    public String tabText;

    public CALWizardTitleTabViewModel viewModel;

    public CALWizardTitleTabView(Context context, CALWizardTitleTabViewModel viewModel, String tabText) {
        super(context);
        this.viewModel = viewModel;
        this.tabText = tabText;
        initView();
    }

    /**
     * Inflates the layout and attaches it to this view, then fills the label from the view model.
     * The constructor calls this only after viewModel is assigned, because getName is read here.
     * The tabText field is never displayed; getTabText only returns it.
     */
    public final void initView() {
        LayoutInflater layoutInflater = (LayoutInflater) this.getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        binding = DataBindingUtil.inflate(layoutInflater, R.layout.item_wizard_title_tab, this, true);

        binding.text.setText(viewModel.getName());
    }

    @Override
    public void setSelected(boolean isSelected) {
        // A selected tab shows the white underline drawable behind its text. An unselected tab has
        // its background cleared entirely.
        if (isSelected) {
            binding.textContainer.setBackground(getContext().getDrawable(R.drawable.under_line_selected_white));
        }else {
            binding.textContainer.setBackground(null);
        }
    }

    public String getTabText() {
        return tabText;
    }

    public CALWizardTitleTabViewModel getViewModel() {
        return viewModel;
    }
}
