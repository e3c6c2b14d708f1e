/*
 * Concrete binding for the kids cards lobby layout. Its constructor runs mapBindings over the
 * inflated tree to collect views into an eight-slot array, hands slots 2 to 7 to the abstract
 * parent's fields, keeps slots 0 and 1 itself, and registers the included empty-state binding as a
 * child. Dirty state lives in mDirtyFlags: invalidateAll marks it and the child dirty and
 * schedules a rebind, executeBindings clears it and rebinds the child, and hasPendingBindings
 * reports true while either side is still dirty. No variables or observable fields are bound.
 */
package com.zenbezo.cal4u.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zenbezo.cal4u.R;
import com.zenbezo.cal4u.ui.custom_views.custom_text_view.CALCustomTextView;
import com.zenbezo.cal4u.utils.shadow.ShadowView;

import androidx.databinding.DataBindingComponent;

public class KidsCardsLobbyFragmentLayoutBindingImpl extends KidsCardsLobbyFragmentLayoutBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes;

    public static final SparseIntArray sViewsWithIds;

    // views
    public final LinearLayoutCompat contentLayout;

    public final NestedScrollView scrollView;

    // variables
    public long mDirtyFlags = -1L;

    static {
        // Eight matches the slot count passed to mapBindings. The include named
        // view_kids_cards_lobby_no_cards sits inside the view in slot 1, and its binding is stored
        // in slot 2.
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(1, new String[]{"view_kids_cards_lobby_no_cards"},
                new int[]{2}, new int[]{ R.layout.view_kids_cards_lobby_no_cards });

        // Maps each view ID to its slot; for example, R.id.bottom_legal_note goes to 7, which the
        // constructor casts to legalNote.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.kids_cards_push_info_link_card_view, 3);
        sViewsWithIds.put(R.id.kids_cards_push_info_link, 4);
        sViewsWithIds.put(R.id.cards_recycler_view, 5);
        sViewsWithIds.put(R.id.bannersLayout, 6);
        sViewsWithIds.put(R.id.bottom_legal_note, 7);
    }

    public KidsCardsLobbyFragmentLayoutBindingImpl(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, mapBindings(bindingComponent, view, 8, sIncludes, sViewsWithIds));
    }

    @Override
    public void executeBindings() {
        // Flag reads and writes are guarded by the binding's own monitor, so a reset here and a
        // set in invalidateAll do not interleave.
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // The child is rebound in the same pass, after this binding's flags are cleared.
        executeBindingsOn(noCardsBinding);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A clean parent still reports pending work while the included binding is dirty.
        if (noCardsBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // The single-view-group layouts here use 1 instead; any non-zero value counts as
            // pending.
            mDirtyFlags = 2;
        }
        noCardsBinding.invalidateAll();
        requestRebind();
    }

    private KidsCardsLobbyFragmentLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1,
                (LinearLayout) bindings[6], (CALCustomTextView) bindings[7], (RecyclerView) bindings[5], 
                (CALCustomTextView) bindings[4], (ShadowView) bindings[3], (ViewKidsCardsLobbyNoCardsBinding) bindings[2]);

        scrollView = ( (NestedScrollView) bindings[0]);
        scrollView.setTag(null);

        contentLayout = (LinearLayoutCompat) bindings[1];
        contentLayout.setTag(null);

        // Links the include to this binding so that it follows the parent's lifecycle owner.
        setContainedBinding(noCardsBinding);

        setRootTag(root);
        // Leaves a new binding pending until its first executeBindings.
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
