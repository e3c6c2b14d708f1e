/*
 * Concrete form of the abstract image option, storing only a resource id and bottom text.
 */
package com.zenbezo.cal4u.ui.custom_views.grid_view_circle_options.view_models;

public class CALSelectionSmallCircleImageViewModel extends CALSelectionCircleImageViewModel {

    public CALSelectionSmallCircleImageViewModel(int resourceId, String bottomText) {
        super(resourceId, bottomText);
    }
}
