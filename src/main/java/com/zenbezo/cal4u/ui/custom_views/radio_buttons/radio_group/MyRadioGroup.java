/*
 * A LinearLayout that makes its Checkable descendants act as a single-choice group, even when they
 * sit inside nested layouts. Each child that passes through addView is scanned. Checkables are
 * recorded in a shared list and given a click handler that checks the clicked item and unchecks
 * every other recorded one. Plain ViewGroups are searched recursively.
 */
package com.zenbezo.cal4u.ui.custom_views.radio_buttons.radio_group;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Checkable;
import android.widget.LinearLayout;

import java.util.ArrayList;

public class MyRadioGroup extends LinearLayout {

    /**
     * Holds each Checkable in the order it was found. The click handler walks this list to keep a
     * single item checked.
     */
    private ArrayList<View> mCheckables = new ArrayList<View>();

    public MyRadioGroup(Context context) {
        super(context);
    }

    public MyRadioGroup(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public MyRadioGroup(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    @Override
    public void addView(View child, int index, ViewGroup.LayoutParams params) {
        super.addView(child, index, params);
        parseChild(child);
    }

    /**
     * Replaces any click listener the Checkable already had. A Checkable that is also a ViewGroup
     * is not searched further. Views added to a nested group after this scan are not seen.
     */
    public void parseChild(View child) {
        if (child instanceof Checkable) {
            mCheckables.add(child);
            child.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Example: with items A, B and C recorded and B tapped, A and C are set
                    // unchecked and B is set checked.
                    for (int i = 0; i < mCheckables.size(); i++) {
                        Checkable ch = (Checkable)mCheckables.get(i);
                        if (ch == v) {
                            ch.setChecked(true);
                        } else {
                            ch.setChecked(false);
                        }
                    }
                }
            });
        } else if (child instanceof ViewGroup) {
            parseChildren((ViewGroup)child);
        }
    }

    public void parseChildren(ViewGroup viewGroup) {
        int childCount = viewGroup.getChildCount();
        for (int i = 0; i < childCount; i++) {
            View child = viewGroup.getChildAt(i);
            parseChild(child);
        }
    }

}
