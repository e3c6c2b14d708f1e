/*
 * Wires the login type selection layout into LoginTypeSelectionViewBinding. mapBindings walks the
 * inflated tree and fills 15 slots, with sViewsWithIds placing each listed view. The private
 * constructor then casts each slot to its declared type and passes it on. Afterwards only a single
 * dirty bit is tracked, because there are no expressions to evaluate.
 */
package com.zenbezo.cal4u.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.zenbezo.cal4u.R;

import androidx.databinding.DataBindingComponent;

public class LoginTypeSelectionViewBindingImpl extends LoginTypeSelectionViewBinding  {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The view with id title goes to slot 1, which the constructor passes on as titleView.
        sViewsWithIds.put(R.id.title, 1);
        sViewsWithIds.put(R.id.buttonsLayout, 2);
        sViewsWithIds.put(R.id.phoneCallButtonView, 3);
        sViewsWithIds.put(R.id.phoneCallButtonTextView, 4);
        sViewsWithIds.put(R.id.phoneCallButtonBottomLine, 5);
        sViewsWithIds.put(R.id.divider, 6);
        sViewsWithIds.put(R.id.middleViewLayout, 7);
        sViewsWithIds.put(R.id.whatsappButtonView, 8);
        sViewsWithIds.put(R.id.whatsappButtonBottomLine, 9);
        sViewsWithIds.put(R.id.divider2, 10);
        sViewsWithIds.put(R.id.smsButtonViewLayout, 11);
        sViewsWithIds.put(R.id.smsButtonView, 12);
        sViewsWithIds.put(R.id.smsButtonBottomLine, 13);
        sViewsWithIds.put(R.id.verticalMiddleGuideline, 14);
    }
    /**
     * All bits set means dirty until the first executeBindings.
     */
    public long mDirtyFlags = -1L;

    public LoginTypeSelectionViewBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 15 slots: fourteen mapped ids plus the root at slot 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private LoginTypeSelectionViewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Example: R.id.divider2 maps to slot 10, so bindings[10] is passed third and stored as
        // divider2. Slot 0, the root, is passed fourth and becomes rootLayout, so the root must be
        // a ConstraintLayout.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[2]
            , (android.view.View) bindings[6]
            , (android.view.View) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (android.view.View) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (android.view.View) bindings[13]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[12]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (androidx.constraintlayout.widget.Guideline) bindings[14]
            , (android.view.View) bindings[9]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            );
        // Clears the root's tag once mapping is done; setRootTag then ties the root back to this
        // binding, and invalidateAll requests the first rebind only after all fields exist.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0x0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        // The instance lock orders this read against invalidateAll and executeBindings.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // Returns true for every variable id; the value is not kept anywhere.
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
