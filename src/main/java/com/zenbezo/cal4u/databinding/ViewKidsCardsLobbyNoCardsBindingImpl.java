/*
 * Builds the concrete binding for the layout. A static table maps six view ids to slots 1 to 6,
 * and mapBindings fills a seven-slot array from the root view. The private constructor then casts
 * each slot into the parent's fields. The layout binds no variables or observable fields, so the
 * dirty-flag methods only track whether a rebind has been requested, and executeBindings writes
 * nothing to the views. Construction ends by marking the binding dirty and scheduling a rebind.
 */
package com.zenbezo.cal4u.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.zenbezo.cal4u.R;
import com.zenbezo.cal4u.ui.custom_views.shadow_view.ShadowWithRadiusLayout;

import androidx.databinding.DataBindingComponent;

public class ViewKidsCardsLobbyNoCardsBindingImpl extends ViewKidsCardsLobbyNoCardsBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags;

    static {
        // Slot 0 is left out of this table because mapBindings puts the root view there. Every id
        // listed here must get a slot below the array size of 7 passed in the public constructor.
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.kids_no_cards_iv, 1);
        sViewsWithIds.put(R.id.kids_no_cards_title_container, 2);
        sViewsWithIds.put(R.id.kids_no_cards_title_tv, 3);
        sViewsWithIds.put(R.id.kids_no_cards_subtitle_tv, 4);
        sViewsWithIds.put(R.id.kids_no_cards_btnShadow, 5);
        sViewsWithIds.put(R.id.kids_no_cards_btn, 6);
    }

    public ViewKidsCardsLobbyNoCardsBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Seven slots hold the root at index 0 plus the six ids in the static table, so adding an
        // id to the table needs this count raised to match.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags == 0) {
                return false;
            }
            return true;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Any nonzero value counts as pending, so hasPendingBindings reports true from here
            // until executeBindings resets the flag to 0.
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }

    private ViewKidsCardsLobbyNoCardsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order differs from field order: bindings[6] is the button, [5] the shadow layout
        // and [0] the root ConstraintLayout. After the image at [1], slot [4] feeds the subtitle
        // ahead of [2] for the title container and [3] for the title.
        super(bindingComponent, root, 0, (Button) bindings[6], (ShadowWithRadiusLayout) bindings[5], (ConstraintLayout) bindings[0], (ImageView) bindings[1], (TextView) bindings[4], (LinearLayoutCompat) bindings[2], (TextView) bindings[3]);
        this.mDirtyFlags = -1;
        // Clears the tag the root carried during mapping, then setRootTag attaches this binding to
        // the root view.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }
}
