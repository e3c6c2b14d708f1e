/*
 * Base holder that keeps the row view in its own field. Subclasses return it narrowed, and the
 * adapter sets layout params and click listeners through getItemView.
 */
package com.zenbezo.cal4u.ui.custom_views.menus.operations.adapter.view_holders;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public abstract class CALOperationsMenuViewHolder extends RecyclerView.ViewHolder {

    public View view;

    public CALOperationsMenuViewHolder(View view) {
        super(view);
        this.view = view;
    }

    public View getItemView() {
        return view;
    }
}
