/*
 * Binds the login layout built around loginFAIdentificationFragmentContainer to the data binding
 * runtime. mapBindings fills an eight-slot array holding the root and seven id-tagged views. The
 * private constructor casts each slot into the matching superclass field. Nothing is bound to
 * variables, so the dirty flag only marks whether a binding pass is pending, and that pass just
 * clears it.
 */
package com.zenbezo.cal4u.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.zenbezo.cal4u.R;

import androidx.databinding.DataBindingComponent;

public class LoginFaidentificationActivityLayoutBindingImpl extends LoginFaidentificationActivityLayoutBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slot 0 is the root; the seven ids take slots 1 to 7, such as
     * R.id.loginFAIdentificationFragmentContainer at slot 5.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.title_view, 1);
        sViewsWithIds.put(R.id.scrollView, 2);
        sViewsWithIds.put(R.id.loginTitle, 3);
        sViewsWithIds.put(R.id.loginSubtitle, 4);
        sViewsWithIds.put(R.id.loginFAIdentificationFragmentContainer, 5);
        sViewsWithIds.put(R.id.fingerprintButton, 6);
        sViewsWithIds.put(R.id.loading_animation_view, 7);
    }

    /**
     * Every bit set at start, so hasPendingBindings is true until the first executeBindings.
     */
    public long mDirtyFlags = -1L;

    public LoginFaidentificationActivityLayoutBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 8 is the root plus the seven mapped ids.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private LoginFaidentificationActivityLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are read in superclass parameter order: fingerprintButton uses slot 6 and
        // titleView uses slot 1.
        super(bindingComponent, root, 0
                , (com.zenbezo.cal4u.ui.custom_views.CALLinkView) bindings[6]
                , (android.widget.FrameLayout) bindings[7]
                , (android.widget.FrameLayout) bindings[5]
                , (android.widget.TextView) bindings[4]
                , (android.widget.TextView) bindings[3]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
                , (com.zenbezo.cal4u.ui.custom_views.CALScrollView) bindings[2]
                , (com.zenbezo.cal4u.ui.custom_views.CALLoginTitle) bindings[1]
        );
        // Clears the layout marker tag on the root, which is slot 0.
        this.rootLayout.setTag(null);
        // Records this binding on the root view for later lookup.
        setRootTag(root);
        // Kept last so the first pass is scheduled only once every field is assigned.
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // Nothing to evaluate, so only the flag is reset.
            mDirtyFlags = 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Setting bit 0 under the lock makes hasPendingBindings report true until the
            // requested pass runs.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // Every id and value is accepted and discarded.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields exist, so no field change is ever handled.
        switch (localFieldId) {
        }
        return false;
    }
}
