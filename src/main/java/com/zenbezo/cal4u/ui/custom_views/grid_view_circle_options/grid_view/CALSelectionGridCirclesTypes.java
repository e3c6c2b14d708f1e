/*
 * Grid styles: SMALL_TEXT, SMALL_IMAGE and SMALL_LOTTIE get three columns, all others two.
 */
package com.zenbezo.cal4u.ui.custom_views.grid_view_circle_options.grid_view;

public enum CALSelectionGridCirclesTypes {
    SMALL_TEXT, SMALL_SINGLE_TEXT, SMALL_IMAGE,
    LARGE_TEXT, LARGE_IMAGE, SMALL_LOTTIE, LARGE_LOTTIE
}
