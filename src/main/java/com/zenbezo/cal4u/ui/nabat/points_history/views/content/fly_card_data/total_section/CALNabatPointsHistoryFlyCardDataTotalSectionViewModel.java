/*
 * Carries the single integer amount that the total section shows in its bold row.
 */
package com.zenbezo.cal4u.ui.nabat.points_history.views.content.fly_card_data.total_section;

public class CALNabatPointsHistoryFlyCardDataTotalSectionViewModel {

    public int amount;

    public CALNabatPointsHistoryFlyCardDataTotalSectionViewModel(int amount){
        this.amount = amount;
    }

    public int getAmount() {
        return amount;
    }
}
