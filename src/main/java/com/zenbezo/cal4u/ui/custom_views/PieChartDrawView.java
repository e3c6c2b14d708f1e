/*
 * Names the two colour sets a pie chart can be drawn in. Each enum constant holds the array
 * resource id of its colours, which getKey() returns.
 */
package com.zenbezo.cal4u.ui.custom_views;

import com.zenbezo.cal4u.R;

import kotlin.enums.EnumEntriesKt;

import kotlin.enums.EnumEntries;

/**
 * Pie chart drawing: the colour sets a chart can be drawn in.
 */
public class PieChartDrawView {

    public enum ColorArray {
        GREEN(R.array.pie_colors_list_green),
        BLUE(R.array.pie_colors_list_blue);

        private final int key;
        /**
         * Built once from values(), so the entries keep declaration order: GREEN, then BLUE.
         */
        private static final EnumEntries entries = EnumEntriesKt.enumEntries(values());

        ColorArray(int i) {
            this.key = i;
        }

        public static EnumEntries getEntries() {
            return entries;
        }

        public final int getKey() {
            return this.key;
        }
    }
}
