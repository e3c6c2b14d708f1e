/*
 * Lets each main-menu view holder size its own item view.
 */
package com.zenbezo.cal4u.ui.custom_views.menus.main.adapters.view_holders;

public interface CALMainMenuItemViewHolderContract {

    void setLayoutParams();
}
