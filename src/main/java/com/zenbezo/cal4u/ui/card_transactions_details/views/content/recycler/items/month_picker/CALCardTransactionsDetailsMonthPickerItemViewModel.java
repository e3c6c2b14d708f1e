/*
 * Item model for a month picker row, holding the list of carousel selection entries that the row
 * displays. The list reference is kept and returned as is, so changes made through either side are
 * shared.
 */
package com.zenbezo.cal4u.ui.card_transactions_details.views.content.recycler.items.month_picker;

import com.zenbezo.cal4u.ui.card_transactions_details.views.content.recycler.items.base.CALCardTransactionsDetailsItemViewModel;
import com.zenbezo.cal4u.ui.custom_views.scroll_view_selection_carousel.models.CALScrollSelectionItemViewModel;

import java.util.ArrayList;

public class CALCardTransactionsDetailsMonthPickerItemViewModel  extends CALCardTransactionsDetailsItemViewModel {

    public ArrayList<CALScrollSelectionItemViewModel> items;

    public CALCardTransactionsDetailsMonthPickerItemViewModel(ArrayList<CALScrollSelectionItemViewModel> items) {
        this.items = items;
    }

    public ArrayList<CALScrollSelectionItemViewModel> getItems() {
        return items;
    }
}
