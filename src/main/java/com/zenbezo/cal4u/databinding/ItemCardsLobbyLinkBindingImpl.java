/*
 * Binds the link row layout, which has no variables. mapBindings fills a three-slot array with the
 * RelativeLayout root at slot 0 and the link layout and text at slots 1 and 2, and the private
 * constructor passes those up in that order. invalidateAll marks the binding dirty and requests a
 * rebind, executeBindings clears the mark, and hasPendingBindings reports it.
 */
package com.zenbezo.cal4u.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.zenbezo.cal4u.R;

import androidx.databinding.DataBindingComponent;

public class ItemCardsLobbyLinkBindingImpl extends ItemCardsLobbyLinkBinding {

    public static final IncludedLayouts includedLayouts = null;
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.cardsLobbyLinkLayout, 1);
        sViewsWithIds.put(R.id.cardsLobbyLinkText, 2);
    }

    public final RelativeLayout rootLayout;

    public long dirtyFlags = -1L;

    public ItemCardsLobbyLinkBindingImpl(DataBindingComponent bindingComponent, View root) {
        // The 3 is one root slot plus the two id slots from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, includedLayouts, sViewsWithIds));
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags == 0L) {
                return false;
            }
        }
        return true;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Any nonzero value means pending; 1 is enough because no per-field flag bits are
            // tracked.
            dirtyFlags = 1L;
        }
        requestRebind();
    }

    private ItemCardsLobbyLinkBindingImpl(DataBindingComponent bindingComponent, View root, Object[] objects) {
        super(bindingComponent, root, 0, (LinearLayout) objects[1], (TextView) objects[2]);
        rootLayout = (RelativeLayout) objects[0];
        rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Stores nothing and reports true for any variable id.
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }
}
