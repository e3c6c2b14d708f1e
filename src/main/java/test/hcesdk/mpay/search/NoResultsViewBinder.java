package test.hcesdk.mpay.search;

import com.zenbezo.cal4u.ui.custom_views.menus.main.adapters.view_holders.CALMainMenuItemViewHolder;

/**
 * Binds the "no results" row of the menu search: the row takes the layout params of its holder.
 */
public abstract class NoResultsViewBinder {
    public static void bind(CALMainMenuItemViewHolder holder) {
        // The row's sizing comes from the holder itself, and nothing else is bound here.
        holder.setLayoutParams();
    }
}
