/*
 * Shows a main-menu item for a search that found nothing. It inflates its layout into itself when
 * constructed. Once a listener is set, it passes taps on the clear-search action to that listener.
 * setEmptyMode hides the content container and leaves the item blank.
 */
package com.zenbezo.cal4u.ui.custom_views.menus.main.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;

import com.zenbezo.cal4u.databinding.ViewMainMenuSearchNoItemsFoundBinding;

public class CALMainMenuSearchNoResultsItemView extends CALMainMenuItemView {

    public interface CALMainMenuSearchNoResultsItemViewListener {
        void clearSearchText();
    }

    private CALMainMenuSearchNoResultsItemViewListener listener;
    private ViewMainMenuSearchNoItemsFoundBinding binding;

    public CALMainMenuSearchNoResultsItemView(Context context) {
        super(context);
        init();
    }

    public CALMainMenuSearchNoResultsItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public CALMainMenuSearchNoResultsItemView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    /**
     * The click handler is attached here, not in init, so taps before any listener is set do
     * nothing. Calling this again replaces the handler rather than adding a second one.
     */
    public void setListener(CALMainMenuSearchNoResultsItemViewListener listener) {
        this.listener = listener;
        bindViewEvents();
    }

    public void setEmptyMode() {
        binding.contentContainer.setVisibility(View.GONE);
    }

    private void init() {
        bindView();
    }

    private void bindView() {
        // Inflates with attachToRoot true, so the layout becomes this view's child. Every
        // constructor calls init, so binding exists before setEmptyMode or setListener can use it.
        binding = ViewMainMenuSearchNoItemsFoundBinding.inflate((LayoutInflater)getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE), this, true);
    }

    private void bindViewEvents() {
        binding.clearSearchAction.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.clearSearchText();
                }
            }
        });
    }
}
