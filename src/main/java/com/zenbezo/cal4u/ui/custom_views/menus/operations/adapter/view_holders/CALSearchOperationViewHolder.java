/*
 * Holds the search button row and returns it typed as CALSearchButtonView. The constructor accepts
 * only that view, so the narrowing cast matches.
 */
package com.zenbezo.cal4u.ui.custom_views.menus.operations.adapter.view_holders;

import com.zenbezo.cal4u.ui.custom_views.menus.main.views.CALSearchButtonView;

public class CALSearchOperationViewHolder extends CALOperationsMenuViewHolder {

    public CALSearchOperationViewHolder(CALSearchButtonView view) {
        super(view);
    }

    @Override
    public CALSearchButtonView getItemView() {
        return (CALSearchButtonView) super.getItemView();
    }
}
