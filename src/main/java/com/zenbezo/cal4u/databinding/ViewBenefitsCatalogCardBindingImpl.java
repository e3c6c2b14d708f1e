/*
 * Binds the benefits catalog card layout. mapBindings walks the tree into twelve slots: the
 * LinearLayout root goes in slot 0, and eleven views with ids go in slots 1 to 11, numbered
 * roughly from top to bottom (container, title block, pager, bottom links). The private
 * constructor then puts the slots in the superclass parameter order. No variables or observable
 * fields exist, so binding only sets and clears the dirty flag.
 */
package com.zenbezo.cal4u.databinding;

import android.view.View;

import com.zenbezo.cal4u.R;

import androidx.databinding.DataBindingComponent;

public class ViewBenefitsCatalogCardBindingImpl extends ViewBenefitsCatalogCardBinding  {

    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Eleven ids take slots 1 to 11; for example leftBottomLinkIcon is 11, the highest, so the
     * array needs 12 entries.
     */
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.container, 1);
        sViewsWithIds.put(R.id.titleContainer, 2);
        sViewsWithIds.put(R.id.title, 3);
        sViewsWithIds.put(R.id.description, 4);
        sViewsWithIds.put(R.id.cardsPager, 5);
        sViewsWithIds.put(R.id.bottomLinksContainer, 6);
        sViewsWithIds.put(R.id.rightBottomLinkContainer, 7);
        sViewsWithIds.put(R.id.rightBottomLinkText, 8);
        sViewsWithIds.put(R.id.leftBottomLinkContainer, 9);
        sViewsWithIds.put(R.id.leftBottomLinkText, 10);
        sViewsWithIds.put(R.id.leftBottomLinkIcon, 11);
    }

    public long mDirtyFlags = -1L;

    public ViewBenefitsCatalogCardBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 12 slots = root + eleven ids; a view not in the map is not put in the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ViewBenefitsCatalogCardBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Indexes run 6, 5, 1, 4, 9, 11, 10, 0, 7, 8, 3, 2; for example the third argument,
        // container, is slot 1 and the eighth, root, is slot 0.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.TextView) bindings[10]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[3]
            , (android.widget.LinearLayout) bindings[2]
            );
        // Clears the root's tag, then setRootTag stores this binding on the root so it can be
        // found again from that view.
        this.root.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Setting a single bit is enough, because the layout has nothing separate to
                // track.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Just clears the flag; the views keep whatever state the caller gave them.
            mDirtyFlags = 0;
        }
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
