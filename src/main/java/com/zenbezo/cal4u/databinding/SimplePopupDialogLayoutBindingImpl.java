/*
 * Builds a SimplePopupDialogLayoutBinding from an inflated dialog view. mapBindings puts the root
 * in slot 0 and the eleven id'd views in slots 1 to 11 of a twelve-slot array. The private
 * constructor casts each slot to the type its parent field expects. With no variables, the binding
 * keeps only a dirty flag that invalidateAll sets and executeBindings clears.
 */
package com.zenbezo.cal4u.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.zenbezo.cal4u.R;

import androidx.databinding.DataBindingComponent;

public class SimplePopupDialogLayoutBindingImpl extends SimplePopupDialogLayoutBinding {

    public static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    /**
     * For example, R.id.popup_dialog_title maps to 4, so objArr[4] becomes popupDialogTitle.
     * R.id.loadingAnimationView maps to 11, and that view must be a LottieAnimationView or the
     * cast fails.
     */
    public static final SparseIntArray viewIds;
    public long dirtyFlags;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewIds = sparseIntArray;
        sparseIntArray.put(R.id.scrollView, 1);
        viewIds.put(R.id.mainPopupContainer, 2);
        viewIds.put(R.id.popup_dialog_close_button, 3);
        viewIds.put(R.id.popup_dialog_title, 4);
        viewIds.put(R.id.popup_dialog_content, 5);
        viewIds.put(R.id.dialog_main_container, 6);
        viewIds.put(R.id.verticalDivider, 7);
        viewIds.put(R.id.rightButtonView, 8);
        viewIds.put(R.id.popup_dialog_cancelButton_layout, 9);
        viewIds.put(R.id.animationLayout, 10);
        viewIds.put(R.id.loadingAnimationView, 11);
    }

    public SimplePopupDialogLayoutBindingImpl(DataBindingComponent dataBindingComponent, View view) {
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 12, includedLayouts, viewIds));
    }

    // No bound variables; only clears the dirty flags.
    @Override
    public void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1;
        }
        requestRebind();
    }

    private SimplePopupDialogLayoutBindingImpl(DataBindingComponent dataBindingComponent, View view, Object[] objArr) {
        // The root in slot 0 is passed on as the parent's rootLayout field rather than kept in a
        // field of this class.
        super(dataBindingComponent, view, 0, (FrameLayout) objArr[10], (FrameLayout) objArr[6], (LottieAnimationView) objArr[11], (ConstraintLayout) objArr[0], (ConstraintLayout) objArr[2], (TextView) objArr[9], (ImageButton) objArr[3], (TextView) objArr[5], (TextView) objArr[4], (TextView) objArr[8], (ScrollView) objArr[1], (View) objArr[7]);
        this.dirtyFlags = -1;
        ((ConstraintLayout) objArr[0]).setTag((Object) null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No field is observed, so no change ever marks this binding dirty; the method returns
        // false whatever it is given.
        switch (localFieldId) {
        }
        return false;
    }
}
