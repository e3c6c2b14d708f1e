/*
 * Circle option naming a Lottie animation file; it keeps its caption in its own field,
 * bottomText2, and overrides getBottomText to return that instead of the inherited field.
 */
package com.zenbezo.cal4u.ui.custom_views.grid_view_circle_options.view_models;

public class CALSelectionCircleLottieViewModel extends CALSelectionCircleViewModel {

    public String lottieFileName;
    public String bottomText2;
    public int margin;

    /**
     * This form leaves margin at the int default of 0.
     */
    public CALSelectionCircleLottieViewModel(String lottieFileName, String bottomText) {
        this.bottomText2 = bottomText;
        this.lottieFileName = lottieFileName;
    }

    public CALSelectionCircleLottieViewModel(String lottieFileName, String bottomText2, int margin) {
        this.bottomText2 = bottomText2;
        this.lottieFileName = lottieFileName;
        this.margin = margin;
    }

    public String getLottieFileName() {
        return lottieFileName;
    }

    /**
     * Because of this override, setBottomText changes only the inherited field, not what this
     * method returns.
     */
    @Override
    public String getBottomText() {
        return bottomText2;
    }

    public int getMargin() {
        return margin;
    }
}
