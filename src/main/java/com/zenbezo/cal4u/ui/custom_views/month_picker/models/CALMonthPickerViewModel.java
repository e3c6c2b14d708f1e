/*
 * Holds the full list of month picker items with one shared theme, a start index, and the largest
 * amount among the items, which the constructors compute once.
 */
package com.zenbezo.cal4u.ui.custom_views.month_picker.models;

import java.util.ArrayList;

public class CALMonthPickerViewModel {

    public ArrayList<CALMonthPickerItemViewModel> items;
    public CALMonthPickerItemViewThemeModel themeModel;
    public double maxAmount;
    public int startIndex;

    public CALMonthPickerViewModel(ArrayList<CALMonthPickerItemViewModel> items){
        this.items = items;
        this.themeModel = new CALMonthPickerItemViewThemeModel();

        computeMaxAmount();
    }

    public CALMonthPickerViewModel(ArrayList<CALMonthPickerItemViewModel> items, int startIndex){
        this.items = items;
        this.startIndex = startIndex;
        this.themeModel = new CALMonthPickerItemViewThemeModel();

        computeMaxAmount();
    }

    /**
     * maxAmount starts at 0 and only grows, so it is never negative: amounts -5 and -2 leave it at
     * 0, while 3 and 7 give 7. setItems does not run this again.
     */
    public final void computeMaxAmount(){

        for (CALMonthPickerItemViewModel item : items) {
            if(maxAmount < item.getAmount()){
                maxAmount = item.getAmount();
            }
        }
    }

    public double getMaxAmount() {
        return maxAmount;
    }

    /**
     * A null list is returned as a new empty list, so changes made to that list are not kept.
     */
    public ArrayList<CALMonthPickerItemViewModel> getItems() {

        if(items == null){
            return new ArrayList<>();
        }

        return items;
    }

    public int getStartIndex() {
        return startIndex;
    }

    public CALMonthPickerItemViewThemeModel getThemeModel() {
        return themeModel;
    }

    public void setItems(ArrayList<CALMonthPickerItemViewModel> items) {
        this.items = items;
    }

    /**
     * Replaces the theme with a new model of the given type; items keep whatever theme model they
     * were given.
     */
    public void setThemeModel(CALMonthPickerItemViewThemeModel.CALMonthPickerItemViewThemeTypes themeType) {
        this.themeModel = new CALMonthPickerItemViewThemeModel(themeType);
    }
}
