/*
 * Base FrameLayout that holds exactly one content view and turns the given left and right margins
 * into horizontal padding. Subclasses report their margins and total size so a pager can compute
 * item widths and offsets.
 */
package com.zenbezo.cal4u.ui.custom_views.cards_pagers.wrappers;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;

public abstract class CALCardsPagerItemWrapperView extends FrameLayout {

    public View contentView;
    public int leftMargin;
    public int rightMargin;

    public CALCardsPagerItemWrapperView(@NonNull Context context,
                                        View contentView,
                                        int leftMargin,
                                        int rightMargin) {
        super(context);
        this.contentView = contentView;
        this.leftMargin = leftMargin;
        this.rightMargin = rightMargin;

        // Runs from the constructor, so the content view is attached as soon as the wrapper
        // exists; the content view must not already have a parent, or addView throws.
        setupLayout();
    }

    public final void setupLayout() {
        //Only 1 child in wrapper in this case of view
        addView(contentView);
        setPadding(leftMargin, 0, rightMargin, 0);
        // Turning off clipping lets the content draw beyond the padding and the wrapper's bounds
        // instead of being cut off.
        setClipChildren(false);
        setClipToOutline(false);
        setClipToPadding(false);
        contentView.setClipToOutline(false);
    }

    public int getMarginsSum() {
        return this.rightMargin + this.leftMargin;
    }

    public abstract int getLeftMargin();

    public abstract int getRightMargin();

    public abstract int getTotalHeight();

    public abstract int getTotalWidth();

}
