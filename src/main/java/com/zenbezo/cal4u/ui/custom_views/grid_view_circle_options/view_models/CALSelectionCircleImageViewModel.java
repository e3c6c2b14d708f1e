/*
 * Abstract base for circle options that store an integer resource id next to the inherited bottom
 * text, both set by one constructor.
 */
package com.zenbezo.cal4u.ui.custom_views.grid_view_circle_options.view_models;

public abstract class CALSelectionCircleImageViewModel extends CALSelectionCircleViewModel {

    public int resourceId;

    public CALSelectionCircleImageViewModel(int resourceId, String bottomText) {
        this.resourceId = resourceId;
        this.bottomText = bottomText;
    }

    public int getResourceId() {
        return resourceId;
    }
}
