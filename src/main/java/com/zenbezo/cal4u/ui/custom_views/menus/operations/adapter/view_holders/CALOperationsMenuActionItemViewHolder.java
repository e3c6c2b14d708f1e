/*
 * Holds an action-row view for the operations menu adapter and returns it typed as
 * CALOperationsMenuActionItemView. The cast matches because the constructor accepts only that view
 * type.
 */
package com.zenbezo.cal4u.ui.custom_views.menus.operations.adapter.view_holders;

import com.zenbezo.cal4u.ui.custom_views.menus.operations.views.CALOperationsMenuActionItemView;

public class CALOperationsMenuActionItemViewHolder extends CALOperationsMenuViewHolder {

    public CALOperationsMenuActionItemViewHolder(CALOperationsMenuActionItemView view) {
        super(view);
    }

    @Override
    public CALOperationsMenuActionItemView getItemView() {
        return (CALOperationsMenuActionItemView) super.getItemView();
    }
}
