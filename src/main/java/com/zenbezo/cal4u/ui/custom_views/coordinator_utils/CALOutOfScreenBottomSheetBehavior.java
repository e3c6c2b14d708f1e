/*
 * A bottom-sheet behavior that ignores the user's drags and nested scrolls and instead shows or
 * hides its sheet from where a dependency view sits on screen. The constructor reads the status
 * bar height and the screen height once. Each time the coordinator reports that the dependency
 * changed, its window y position is compared against the screen height minus the parent's height
 * to choose between expanded and hidden.
 */
package com.zenbezo.cal4u.ui.custom_views.coordinator_utils;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.zenbezo.cal4u.utils.DevLogHelper;

public class CALOutOfScreenBottomSheetBehavior extends BottomSheetBehavior<FrameLayout> {

    public int statusBarHeight;
    public int screenHeight;

    public CALOutOfScreenBottomSheetBehavior(Context context, AttributeSet attrs) {
        super(context, attrs);

        //Get the id for the resource
        int statusBarHeightId = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
        //Check if it is valid
        if (statusBarHeightId > 0) {
            statusBarHeight = context.getResources().getDimensionPixelSize(statusBarHeightId);
            screenHeight = context.getResources().getDisplayMetrics().heightPixels;
        }
    }

    @Override
    public boolean onInterceptTouchEvent(@NonNull CoordinatorLayout parent, @NonNull FrameLayout child, @NonNull MotionEvent ev) {
        // Returning false here and in onTouchEvent means the sheet never reacts to direct drags.
        return false;
    }

    @Override
    public boolean onTouchEvent(@NonNull CoordinatorLayout parent, @NonNull FrameLayout child, @NonNull MotionEvent event) {
        return false;
    }

    @Override
    public boolean onNestedPreFling(@NonNull CoordinatorLayout coordinatorLayout, @NonNull FrameLayout child, @NonNull View target, float velocityX, float velocityY) {
        return false;
    }

    @Override
    public boolean onStartNestedScroll(@NonNull CoordinatorLayout coordinatorLayout, @NonNull FrameLayout child, @NonNull View directTargetChild, @NonNull View target, int axes, int type) {
        // Declining nested scrolls also means the later nested scroll callbacks are not sent to
        // this behavior.
        return false;
    }

    @Override
    public boolean onDependentViewChanged(CoordinatorLayout parent, FrameLayout child, View dependency) {
        int[] coordinates = new int[2];
        //Get the coordinates of the view we listen to
        dependency.getLocationInWindow(coordinates);
        DevLogHelper.d("BEHAVIOR", "Location: " + String.valueOf(coordinates[1]));
        //Get the height of the parent layout
        int dependencyHeight = parent.getHeight();
        //Get the location in y
        int yLocation = coordinates[1];
        //Get top maximum
        int maxTop = screenHeight - dependencyHeight;
        //Get the threshold point
        int middlePoint = statusBarHeight + (maxTop - statusBarHeight);
        if (yLocation <= middlePoint) {
            //Fully expanded
            if (getState() != STATE_EXPANDED) {
                setState(STATE_EXPANDED);
                DevLogHelper.d("STATE", "EXPANDED");
            }
        } else {
            //Hide the panel
            setState(STATE_HIDDEN);
            DevLogHelper.d("STATE", "HIDDEN");
        }
        // False tells the CoordinatorLayout that this behavior did not move or resize the sheet
        // itself.
        return false;
    }
}
