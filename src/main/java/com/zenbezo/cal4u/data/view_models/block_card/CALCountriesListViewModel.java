/*
 * Keeps the block reason and selected country for a country-list screen, with the reason passed in
 * as an int index.
 */
package com.zenbezo.cal4u.data.view_models.block_card;

import androidx.lifecycle.ViewModel;

import com.zenbezo.cal4u.ui.block_card.CALBlockCardStep2FragmentLogic;

public class CALCountriesListViewModel extends ViewModel {
    private CALBlockCardStep2FragmentLogic.ReasonEnum reasonEnum;
    private String selectedCountry;

    /**
     * -1 clears the reason; any other value indexes ReasonEnum.values() by ordinal, so 0 picks the
     * first constant, and an index outside the range throws ArrayIndexOutOfBoundsException.
     */
    public void setReasonEnum(int reason) {
        if (reason != -1) {
            reasonEnum = CALBlockCardStep2FragmentLogic.ReasonEnum.values()[reason];
        } else {
            reasonEnum = null;
        }
    }

    public CALBlockCardStep2FragmentLogic.ReasonEnum getReasonEnum() {
        return reasonEnum;
    }

    public String getSelectedCountry() {
        return selectedCountry;
    }

    public void setSelectedCountry(String selectedCountry) {
        this.selectedCountry = selectedCountry;
    }
}
