/*
 * Declares no members of its own, so it behaves exactly like its scale-animation parent.
 */
package com.zenbezo.cal4u.ui.custom_views.menus.operations.animation.models;

public class CALOperationsMenuScaleOutAnimationModel extends CALOperationsMenuScaleAnimationModel {
}
