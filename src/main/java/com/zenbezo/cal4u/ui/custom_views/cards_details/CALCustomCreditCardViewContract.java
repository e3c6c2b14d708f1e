/*
 * Declares two callbacks: a CVV icon click, and a copy button click that carries a string and the
 * clicked view.
 */
package com.zenbezo.cal4u.ui.custom_views.cards_details;

import android.view.View;

public interface CALCustomCreditCardViewContract {

    void cvvIconClicked();

    void copyButtonClicked(String string, View view);
}
