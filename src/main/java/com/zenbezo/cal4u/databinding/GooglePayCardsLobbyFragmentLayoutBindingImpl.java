/*
 * Builds the card lobby binding from a view tree that is already inflated. One scan of the tree
 * fills an eight-slot array: slot 0 holds the root and slots 1 to 7 hold the views named in the id
 * table. The constructor hands the typed slots to the parent. Binding state is a single dirty-flag
 * word guarded by the instance lock. invalidateAll sets it and schedules a rebind, and
 * executeBindings only clears it, because no data values are written to the views.
 */
package com.zenbezo.cal4u.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.zenbezo.cal4u.R;

import androidx.databinding.DataBindingComponent;

public class GooglePayCardsLobbyFragmentLayoutBindingImpl extends GooglePayCardsLobbyFragmentLayoutBinding {

    /**
     * A null value means the layout pulls in no included layouts for mapBindings to resolve.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view resource id to its slot in the bindings array, and mapBindings places views
     * by it. Changing a slot number here requires the same change to the matching cast in the
     * private constructor.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.partially_eligible_layout, 1);
        sViewsWithIds.put(R.id.partially_eligible_guideline, 2);
        sViewsWithIds.put(R.id.partially_eligible_comment, 3);
        sViewsWithIds.put(R.id.partially_eligible_close_button, 4);
        sViewsWithIds.put(R.id.google_pay_info_link, 5);
        sViewsWithIds.put(R.id.cards_recycler_view, 6);
        sViewsWithIds.put(R.id.no_cards_error_frame_layout, 7);
    }
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public GooglePayCardsLobbyFragmentLayoutBindingImpl(DataBindingComponent bindingComponent, View root) {
        // The size 8 is one root slot plus the seven ids in the table. A smaller size would leave
        // no room for slot 7.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private GooglePayCardsLobbyFragmentLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's parameter order, not slot order. For example, the list in
        // slot 6 comes first and the layout in slot 1 comes last.
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (com.zenbezo.cal4u.ui.custom_views.custom_text_view.CALCustomTextView) bindings[5]
            , (android.widget.FrameLayout) bindings[7]
            , (android.widget.ImageView) bindings[4]
            , (com.zenbezo.cal4u.ui.custom_views.custom_text_view.CALCustomTextView) bindings[3]
            , (androidx.constraintlayout.widget.Guideline) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the plain view tag that the tree scan used to recognise the root.
        this.rootLayout.setTag(null);
        // Records this binding on the root view so it can later be looked up from that view.
        setRootTag(root);
        // Leaves the dirty word at 1 and queues the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // Asks the library to run executeBindings on a later frame rather than running it
        // immediately.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reads under the same lock that invalidateAll and executeBindings take, so it sees
            // their latest write.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // Accepts any id and value without storing either, and reports success.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Clearing the word makes hasPendingBindings return false until the next
            // invalidateAll.
            this.mDirtyFlags = 0;
        }
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No local field is observed, so every change notice falls through and returns false.
        switch (localFieldId) {
        }
        return false;
    }

    /**
     * Starts with every bit set. The initializer runs right after the parent constructor and
     * before the rest of the constructor body, so invalidateAll then narrows the word to 1.
     */
    public long mDirtyFlags = 0xffffffffffffffffL;
}
