package com.zenbezo.cal4u.ui.custom_views.amount_slider;

/**
 * The range of an amount slider: its lowest and highest value and the value it starts at
 * (0 or less means it starts at the lowest value).
 */
public class CALAmountSliderViewModel {
    private final int minValue;
    private final int maxValue;
    private final int startingValue;

    /**
     * Values are stored as given; this class does not check that min is at most max or that the
     * starting value lies between them.
     */
    public CALAmountSliderViewModel(int minValue, int maxValue, int startingValue) {
        this.minValue = minValue;
        this.maxValue = maxValue;
        this.startingValue = startingValue;
    }

    public int getMinValue() {
        return minValue;
    }

    public int getMaxValue() {
        return maxValue;
    }

    public int getStartingValue() {
        return startingValue;
    }
}
