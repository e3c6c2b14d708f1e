/*
 * Holds the animation duration in milliseconds, 300 by default. The manager reads it for every
 * scale and fade.
 */
package com.zenbezo.cal4u.ui.custom_views.menus.operations.animation.models;

public abstract class CALOperationsMenuScaleAnimationModel {

    public int duration = 300; // 300 millis

    //region getters

    public int getDuration() {
        return duration;
    }

    //endregion

}
