package com.zenbezo.cal4u.ui.custom_views;

import com.zenbezo.cal4u.R;

import kotlin.enums.EnumEntriesKt;

import test.hcesdk.mpay.enums.EnumEntries;

/**
 * Pie color sets; each key is an array resource id. entries is built once from values(), in
 * declaration order.
 */
public enum PieChartDrawView$ColorArray {
    GREEN(R.array.pie_colors_list_green),
    BLUE(R.array.pie_colors_list_blue);

    private final int key;
    private static final EnumEntries entries = EnumEntriesKt.enumEntries(values());

    PieChartDrawView$ColorArray(int i) {
        this.key = i;
    }

    public static EnumEntries getEntries() {
        return entries;
    }

    public final int getKey() {
        return this.key;
    }
}
