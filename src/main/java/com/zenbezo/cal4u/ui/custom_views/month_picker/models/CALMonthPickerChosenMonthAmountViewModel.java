/*
 * Copies one month picker item's amount, index, width and theme for the view that shows the chosen
 * month's amount.
 */
package com.zenbezo.cal4u.ui.custom_views.month_picker.models;

public class CALMonthPickerChosenMonthAmountViewModel {

    public enum CALMonthPickerChosenMonthAmountViewType{
        REGULAR,
        PROMOTIONAL
    }

    public double amount;
    public CALMonthPickerChosenMonthAmountViewType viewType;
    public int index;
    public int width;

    public CALMonthPickerItemViewThemeModel themeModel;


    /**
     * The view type always starts as REGULAR, even for a negative amount that the item would
     * report as promotional. The theme model is shared with the item, since only the reference is
     * assigned.
     */
    public CALMonthPickerChosenMonthAmountViewModel(CALMonthPickerItemViewModel item){
        this.amount = item.getAmount();
        this.viewType = CALMonthPickerChosenMonthAmountViewType.REGULAR;
        this.index = item.getIndex();
        this.width = item.getWidth();
        this.themeModel = item.getThemeModel();
    }

    public double getAmount() {
        return amount;
    }

    public int getIndex() {
        return index;
    }

    public CALMonthPickerItemViewThemeModel getThemeModel() {
        return themeModel;
    }
}
