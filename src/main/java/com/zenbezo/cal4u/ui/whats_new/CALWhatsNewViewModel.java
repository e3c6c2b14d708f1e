/*
 * Activity-scoped state shared by all what's-new pages. The fragment reads onlyOneItem, which
 * stays false until setOnlyOneItem is called.
 */
package com.zenbezo.cal4u.ui.whats_new;

import androidx.lifecycle.ViewModel;

import com.zenbezo.cal4u.data.view_models.CALDataWrapper;

public class CALWhatsNewViewModel extends ViewModel {

    public final CALDataWrapper<Object> dataWrapper = new CALDataWrapper<>();

    public boolean onlyOneItem;

    public CALWhatsNewViewModel() {
    }

    public boolean isOnlyOneItem() {
        return onlyOneItem;
    }

    public void setOnlyOneItem(boolean onlyOneItem) {
        this.onlyOneItem = onlyOneItem;
    }
}
