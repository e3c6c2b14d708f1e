/*
 * Holds a section-title row view and returns it typed as CALOperationsMenuSectionItemView, so the
 * adapter can call setTitle. The cast matches because the constructor accepts only that type.
 */
package com.zenbezo.cal4u.ui.custom_views.menus.operations.adapter.view_holders;

import com.zenbezo.cal4u.ui.custom_views.menus.operations.views.CALOperationsMenuSectionItemView;

public class CALOperationsMenuSectionItemViewHolder extends CALOperationsMenuViewHolder {

    public CALOperationsMenuSectionItemViewHolder(CALOperationsMenuSectionItemView view) {
        super(view);
    }

    @Override
    public CALOperationsMenuSectionItemView getItemView() {
        return (CALOperationsMenuSectionItemView) super.getItemView();
    }
}
