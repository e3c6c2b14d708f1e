/*
 * Circle option holding a resource id and a label for inside the circle; its constructor never
 * sets the inherited bottom text, so getBottomText returns null until something assigns it.
 */
package com.zenbezo.cal4u.ui.custom_views.grid_view_circle_options.view_models;

public class CALSelectionCircleImageWithInnerLabelViewModel extends CALSelectionCircleViewModel {

    public int resourceId;
    public String innerLabelText;

    public CALSelectionCircleImageWithInnerLabelViewModel(int resourceId, String innerLabelText) {
        this.resourceId = resourceId;
        this.innerLabelText = innerLabelText;
    }

    public String getInnerLabelText() {
        return innerLabelText;
    }

    public int getResourceId() {
        return resourceId;
    }
}
