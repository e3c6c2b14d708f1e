/*
 * Shows or hides the soft keyboard through InputMethodManager, and guesses whether it is open by
 * comparing the root view height with the window's visible frame.
 */
package com.zenbezo.cal4u.utils;

import android.app.Activity;
import android.content.Context;
import android.graphics.Rect;
import android.view.View;
import android.view.Window;
import android.view.inputmethod.InputMethodManager;

public class CALKeyboardUtils {
    public static void hideKeyboard(Context context, View view){
        if (view != null) {
            InputMethodManager inputManager = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
            if (inputManager != null) {
                inputManager.hideSoftInputFromWindow(view.getWindowToken(), 0);
            }
        }
    }

    public static boolean isKeyboardDisplayed(View rootView) {
        final Rect r = new Rect();
        // The root view's context must be an Activity, or this cast throws ClassCastException.
        Window window = ((Activity)rootView.getContext()).getWindow();
        View decorView = window.getDecorView();
        decorView.getWindowVisibleDisplayFrame(r);
        // A root of 2000 with a visible frame of 1200 gives 800, which exceeds 320, so the result
        // is true.
        final int heightDiff = rootView.getRootView().getHeight() - (r.bottom - r.top);
        return heightDiff > 320; // 320 magic constant
    }

    public static void showKeyboard(Context context, View view){
        if (context != null && view != null) {
            InputMethodManager inputManager = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
            if (inputManager != null) {
                inputManager.showSoftInput(view, InputMethodManager.SHOW_IMPLICIT);
            }
        }
    }
}
