/*
 * Binds the language picker dialog layout. The static table gives the close icon container, close
 * icon, number picker, button container and button slots 1 to 5 in that order, mapBindings puts
 * the ConstraintLayout root in slot 0, and the constructor forwards all six to the parent.
 * Afterwards one dirty flag tracks whether a rebind is due; executeBindings clears it and writes
 * nothing to the views.
 */
package com.zenbezo.cal4u.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.zenbezo.cal4u.R;
import com.zenbezo.cal4u.ui.custom_views.picker_dialog.number_picker.CALNumberPicker;

import androidx.databinding.DataBindingComponent;

public class AgreementLanguagePickerDialogBindingImpl extends AgreementLanguagePickerDialogBinding {

    public static final ViewDataBinding.IncludedLayouts includedLayouts;
    public static final SparseIntArray viewIdMap;
    static {
        includedLayouts = null;
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.close_icon_container, 1);
        viewIdMap.put(R.id.close_icon, 2);
        viewIdMap.put(R.id.number_picker, 3);
        viewIdMap.put(R.id.button_container, 4);
        viewIdMap.put(R.id.button_view, 5);
    }

    public AgreementLanguagePickerDialogBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, includedLayouts, viewIdMap));
    }
    private AgreementLanguagePickerDialogBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's parameter order, not slot order: bindings[4]
        // (button_container) comes first, and bindings[0], the root, goes fifth into rootLayout.
        super(bindingComponent, root, 0
            , (LinearLayout) bindings[4]
            , (Button) bindings[5]
            , (ImageView) bindings[2]
            , (LinearLayout) bindings[1]
            , (ConstraintLayout) bindings[0]
            , (CALNumberPicker) bindings[3]
            );
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;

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
