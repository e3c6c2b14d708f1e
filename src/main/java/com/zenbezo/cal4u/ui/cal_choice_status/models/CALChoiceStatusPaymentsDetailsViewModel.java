/*
 * Wraps the ordered payment detail rows that the details view adds and removes on each toggle. The
 * list is stored as given, not copied.
 */
package com.zenbezo.cal4u.ui.cal_choice_status.models;

import java.util.ArrayList;

public class CALChoiceStatusPaymentsDetailsViewModel {

    public ArrayList<CALChoiceStatusPaymentDetailsItemViewModel> items;

    public CALChoiceStatusPaymentsDetailsViewModel(ArrayList<CALChoiceStatusPaymentDetailsItemViewModel> items) {
        this.items = items;
    }

    public ArrayList<CALChoiceStatusPaymentDetailsItemViewModel> getItemViewModels() {
        return items;
    }
}
