/*
 * Builds the go-to-form binding: seven ids map to slots 1 to 7, and mapBindings fills an 8-slot
 * array with the root scroll view in slot 0. The constructor then casts the slots into the base
 * fields. Rebind state is one dirtyFlags long under the instance lock: invalidateAll sets it and
 * executeBindings clears it.
 */
package com.zenbezo.cal4u.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.zenbezo.cal4u.R;

import androidx.databinding.DataBindingComponent;

public class FragmentCreditFrameIncreaseGoToFormBindingImpl extends FragmentCreditFrameIncreaseGoToFormBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public long dirtyFlags = -1L;

    static {
        // view ids mapped to their index in the bindings array
        sViewsWithIds.put(R.id.cone_icon, 1);
        sViewsWithIds.put(R.id.enlargement_title_text_view, 2);
        sViewsWithIds.put(R.id.enlargement_explain_text_view, 3);
        sViewsWithIds.put(R.id.light_icon, 4);
        sViewsWithIds.put(R.id.prepare_id_text_view, 5);
        sViewsWithIds.put(R.id.bottom_form_title, 6);
        sViewsWithIds.put(R.id.bottom_form_text, 7);
    }

    public FragmentCreditFrameIncreaseGoToFormBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 8 is root slot 0 plus the seven ids; raise it when an id is added at slot 8.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private FragmentCreditFrameIncreaseGoToFormBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // bindings[7] goes first because the base constructor takes bottomFormText first.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (com.zenbezo.cal4u.ui.custom_views.CALScrollView) bindings[0]
            );
        this.rootScrollView.setTag(null);
        setRootTag(root);
        // Leaves dirtyFlags at 1, so hasPendingBindings returns true until executeBindings runs.
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            dirtyFlags = 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // Accepts any variable id and stores nothing, since there are no variable fields.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // There are no cases, so every field change is reported as not handled.
        switch (localFieldId) {
        }
        return false;
    }
}
