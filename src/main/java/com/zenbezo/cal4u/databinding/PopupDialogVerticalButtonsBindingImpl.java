/*
 * Binds the popup dialog layout. mapBindings walks the root LinearLayout into an eight-slot array,
 * and viewIds places the seven named children in slots 1 to 7. The private constructor casts each
 * slot into the matching superclass field, passing slot 0, the root, as the container. Nothing is
 * bound into the views; dirtyFlags only tracks whether invalidateAll has queued a pass that
 * executeBindings has not yet cleared.
 */
package com.zenbezo.cal4u.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zenbezo.cal4u.R;
import com.zenbezo.cal4u.ui.custom_views.CALUnderlinedButtonView;
import com.zenbezo.cal4u.ui.custom_views.shadow_view.ShadowWithRadiusLayout;

import androidx.databinding.DataBindingComponent;

public class PopupDialogVerticalButtonsBindingImpl extends PopupDialogVerticalButtonsBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts includedLayouts;
    @Nullable
    public static final SparseIntArray viewIds;
    public long dirtyFlags = -1L;

    static {
        includedLayouts = null;
        viewIds = new SparseIntArray();
        viewIds.put(R.id.popup_close_button, 1);
        viewIds.put(R.id.popup_title, 2);
        viewIds.put(R.id.popup_subtitle, 3);
        viewIds.put(R.id.popup_content, 4);
        viewIds.put(R.id.shadow_view2, 5);
        viewIds.put(R.id.popup_confirmButton, 6);
        // Slots 1 to 7 run from the close button to the underlined button.
        viewIds.put(R.id.bottom_underlined_button_layout, 7);
    }

    public PopupDialogVerticalButtonsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight slots: the root plus seven mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, includedLayouts, viewIds));
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1;
        }
        requestRebind();
    }


    private PopupDialogVerticalButtonsBindingImpl(DataBindingComponent bindingComponent, View root, Object []bindings) {
        // Arguments follow the superclass order, not slot order: the underlined button at 7 comes
        // first, and the root at 0 comes second as the container.
        super(bindingComponent, root, 0
                , (CALUnderlinedButtonView) bindings[7]
                , (LinearLayout) bindings[0]
                , (ImageButton) bindings[1]
                , (Button) bindings[6]
                , (TextView) bindings[4]
                , (TextView) bindings[3]
                , (TextView) bindings[2]
                , (ShadowWithRadiusLayout) bindings[5]
        );

        // rootLayout is the root view here, so this clears the root's plain tag before setRootTag
        // records the binding on it.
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
        // A field count of 0 means no observables are registered, so nothing is handled.
        switch (localFieldId) {
        }
        return false;
    }
}
