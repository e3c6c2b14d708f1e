/*
 * Holds one bar of a month picker: its amount, display and service month names, position, size,
 * and selection and animation flags. Height is stored in dp and converted to pixels when read.
 * setHeight applies a floor to small values.
 */
package com.zenbezo.cal4u.ui.custom_views.month_picker.models;

import com.zenbezo.cal4u.utils.CALUtils;

public class CALMonthPickerItemViewModel {
    public double amount;
    public int height;
    public int width;
    public int index;
    public boolean animate;
    public boolean selected;
    public String serviceMonthName;
    public String monthDisplayName;

    public CALMonthPickerItemViewThemeModel themeModel;

    /**
     * Height, width, selection and theme stay at their defaults until the picker sets them.
     */
    public CALMonthPickerItemViewModel(int index, double amount, String monthDisplayName, String serviceMonthName){
        this.index = index;
        this.amount = amount;
        this.monthDisplayName = monthDisplayName;
        this.serviceMonthName = serviceMonthName;
        this.animate = false;
    }

    /**
     * Converts the stored dp height for the current screen, e.g. the floor value 6 passes through
     * CALUtils.convertDpToPixel.
     */
    public int getHeightInPx(){
        return CALUtils.convertDpToPixel(this.height);
    }

    /**
     * A negative amount marks the month as promotional; zero and positive amounts count as
     * regular.
     */
    public boolean isPromotional(){
        return getAmount() < 0;
    }

    public double getAmount() {
        return amount;
    }

    public int getHeight() {
        return height;
    }

    public int getIndex() {
        return index;
    }

    public String getMonthDisplayName() {
        return monthDisplayName;
    }

    public String getServiceMonthName() {
        return serviceMonthName;
    }

    public CALMonthPickerItemViewThemeModel getThemeModel() {
        return themeModel;
    }

    public int getWidth() {
        return width;
    }

    public boolean isAnimate() {
        return animate;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setAnimate(boolean animate) {
        this.animate = animate;
    }

    /**
     * Negative values skip the floor and are kept as given, e.g. 3 becomes 6, while -1 stays -1
     * and 10 stays 10.
     */
    public void setHeight(int height) {
        // small non-negative heights are raised to a minimum of 6
        if(height< 6 && height >= 0) height = 6;
        this.height = height;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    public void setThemeModel(CALMonthPickerItemViewThemeModel themeModel) {
        this.themeModel = themeModel;
    }

    public void setWidth(int width) {
        this.width = width;
    }
}
