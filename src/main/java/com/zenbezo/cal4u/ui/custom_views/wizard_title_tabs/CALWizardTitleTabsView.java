/*
 * Builds a Material TabLayout header from a list of tab view models and forwards user tab
 * selections to a TabClickListener. setTabs makes one CALWizardTitleTabView per model as each
 * tab's custom view and sets its accessibility text. It then preselects the second tab and only
 * afterwards registers the selection listener. Later selections go through notifyTabClicked, which
 * reports the model's type together with the tab view. setTabSelected lets callers move the
 * selection by index.
 */
package com.zenbezo.cal4u.ui.custom_views.wizard_title_tabs;

import android.content.Context;
import android.view.LayoutInflater;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingUtil;

import com.google.android.material.tabs.TabLayout;
import com.zenbezo.cal4u.CALApplication;
import com.zenbezo.cal4u.R;
import com.zenbezo.cal4u.databinding.ViewWizardTitleTabsBinding;
import com.zenbezo.cal4u.utils.CALAccessibilityUtils;

import java.util.ArrayList;

public class CALWizardTitleTabsView extends LinearLayout {

    public TabClickListener listener;
    public ViewWizardTitleTabsBinding binding;

    public interface TabClickListener {
        void onTabClicked(int tabType, CALWizardTitleTabView titleTabView);
    }

    public CALWizardTitleTabsView(Context context, TabClickListener listener) {
        super(context);
        this.listener = listener;
        inflateLayout();
    }

    public final void inflateLayout() {
        binding = DataBindingUtil.inflate((LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE), R.layout.view_wizard_title_tabs, this, true);
    }

    /**
     * With a null listener, selections are silently dropped.
     */
    public final void notifyTabClicked(int tabType, CALWizardTitleTabView tabView) {
        if (listener != null) {
            listener.onTabClicked(tabType, tabView);
        }
    }

    /**
     * Treats type as a tab index, not as a model type: with two tabs, setTabSelected(1) selects
     * the second one. Nothing happens with zero or one tab, and any exception is swallowed. Once
     * setTabs has run, selecting a different tab here also fires the listener.
     */
    public void setTabSelected(int type) {

        try {
            if (binding.tabLayout.getTabCount() > 1) {
                TabLayout.Tab tab = binding.tabLayout.getTabAt(type);

                if (tab != null)
                    tab.select();
            }
        }catch (Exception exception) {

        }
    }

    public void setTabs(ArrayList<CALWizardTitleTabViewModel>  tabModels) {
        for (CALWizardTitleTabViewModel tabModel : tabModels) {
            CALWizardTitleTabView tabView = new CALWizardTitleTabView(getContext(), tabModel, tabModel.getName());
            binding.tabLayout.addTab(binding.tabLayout.newTab().setCustomView(tabView));

            // A model of type 1 is announced with the chosen-second-tab string, and every other
            // type with the chosen-first-tab string.
            if (tabModel.getType() == 1) {
                CALAccessibilityUtils.announceViewForAccessibility(tabView, tabView.getViewModel().getName() + ". " + CALApplication.getAppContext().getString(R.string.accessibility_chosen_second_tab));
            } else {
                CALAccessibilityUtils.announceViewForAccessibility(tabView, tabView.getViewModel().getName() + ". " + CALApplication.getAppContext().getString(R.string.accessibility_chosen_first_tab));
            }
            CALAccessibilityUtils.setContentDescWithMultiStrings(tabView, tabModel.getName(), CALApplication.getAppContext().getString(R.string.accessibility_click_twice_to_choose));
        }
        // The first added tab becomes selected automatically, and this line moves the selection to
        // the second tab. Both happen before the listener is registered, so neither reaches
        // notifyTabClicked. With fewer than two tabs, getTabAt returns null and the selection
        // stays as it is.
        TabLayout.Tab secTab = binding.tabLayout.getTabAt(1);
        if (secTab != null)
            secTab.select();

        binding.tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                try {
                    CALWizardTitleTabView tabView = (CALWizardTitleTabView) tab.getCustomView();

                    if (tabView != null)
                        notifyTabClicked(tabView.getViewModel().getType(), tabView);
                }catch (Exception exception) {

                }
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
    }
}
