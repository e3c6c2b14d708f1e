/*
 * Enumerates four content kinds: text, image, image with label, Lottie.
 */
package com.zenbezo.cal4u.ui.custom_views.grid_view_circle_options.circle_view_types;

public enum CALSelectionCircleViewTypes {
    TEXT, IMAGE, IMAGE_WITH_LABEL, LOTTIE
}
