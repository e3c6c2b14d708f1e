/*
 * Dashboard card whose title and button labels come from remote config parameters, filled once at
 * construction. The title is wrapped on both sides in the rtl_symbol string resource, and a button
 * tap is forwarded to the ClickListener.
 */
package com.zenbezo.cal4u.ui.custom_views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;

import com.zenbezo.cal4u.R;
import com.zenbezo.cal4u.databinding.DashboardKidsCardsViewBinding;
import com.zenbezo.cal4u.managers.RemoteConfigManager;

public class CALDashboardKidsCardsView extends ConstraintLayout {

    public DashboardKidsCardsViewBinding binding;
    public Context context;

    public ClickListener listener;

    public CALDashboardKidsCardsView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        this.context = context;
        initView(context,attributeSet);
    }

    public final void initView(Context context, AttributeSet attributeSet) {
        // Inflation comes first because bindText and setupClickListener both reach views through
        // the binding. Unlike the sibling views, there is no edit mode check here.
        binding = DataBindingUtil.inflate((LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE), R.layout.dashboard_kids_cards_view, this, true);
        bindText();
        setupClickListener();
    }

    public final void setupClickListener() {
        binding.dashboardKidsCardButton.setOnClickListener(this::onViewClicked);
    }

    public final void bindText() {

        String rtlSymbol = context.getString(R.string.rtl_symbol);

        // The parameters are read only once, so later remote config changes do not reach a card
        // that already exists.
        String title = rtlSymbol + RemoteConfigManager.getInstance().getParameter("DashboardKidsTitle") + rtlSymbol;

        binding.dashboardKidsCardTitle.setText(title);

        binding.dashboardKidsCardButton.setText(RemoteConfigManager.getInstance().getParameter("DashboardKidsButton"));

    }

    public final void onViewClicked(View view) {
        // The listener is read at click time, so it may be set after construction; taps before
        // that are ignored.
        if(listener!=null){
            listener.onButtonClicked();
        }
    }

    public void setListener(ClickListener listener) {
        this.listener = listener;
    }

    public interface ClickListener {
        void onButtonClicked();
    }
}
