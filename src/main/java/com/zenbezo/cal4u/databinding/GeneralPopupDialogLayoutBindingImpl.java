/*
 * Binds the general popup dialog layout by placing its views into a twenty-slot array and casting
 * each slot into the parent's fields. The static table assigns view ids to slots 1 to 19, and slot
 * 0 is the root; the constructor order follows the parent's parameters, not the slots. Rebind
 * state is one flag word that invalidateAll sets, hasPendingBindings reads and executeBindings
 * resets, with nothing else to do because no expressions are bound.
 */
package com.zenbezo.cal4u.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.zenbezo.cal4u.R;

import androidx.databinding.DataBindingComponent;

public class GeneralPopupDialogLayoutBindingImpl extends GeneralPopupDialogLayoutBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.scrollView, 1);
        // Slot 2 becomes the contentContainer field, so the id mainPopupContainer and that field
        // refer to the same view.
        sViewsWithIds.put(R.id.mainPopupContainer, 2);
        sViewsWithIds.put(R.id.popup_dialog_close_button, 3);
        sViewsWithIds.put(R.id.popup_wrapper_layout, 4);
        sViewsWithIds.put(R.id.popup_dialog_icon, 5);
        sViewsWithIds.put(R.id.popup_dialog_title, 6);
        sViewsWithIds.put(R.id.popup_dialog_content, 7);
        sViewsWithIds.put(R.id.underlinedClickableText, 8);
        // Slot 9 is stored as underlinedClickableTextArrow; the id carries an extra View suffix
        // that the field lacks.
        sViewsWithIds.put(R.id.underlinedClickableTextArrowView, 9);
        sViewsWithIds.put(R.id.dialog_main_container, 10);
        sViewsWithIds.put(R.id.buttonsDivider, 11);
        sViewsWithIds.put(R.id.rightButtonShadowView, 12);
        sViewsWithIds.put(R.id.popup_dialog_right_confirmButton, 13);
        sViewsWithIds.put(R.id.popup_dialog_cancelButton_layout, 14);
        sViewsWithIds.put(R.id.centerButtonShadowView, 15);
        sViewsWithIds.put(R.id.popup_dialog_centered_confirmButton, 16);
        // Slot 17 feeds bottomTextView, which is typed as CALUnderlinedButtonView.
        sViewsWithIds.put(R.id.bottomTextTv, 17);
        sViewsWithIds.put(R.id.animationLayout, 18);
        sViewsWithIds.put(R.id.loadingAnimationView, 19);
    }
    public long mDirtyFlags = -1;

    public GeneralPopupDialogLayoutBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Twenty slots cover the root plus the nineteen ids above, so every index in the table
        // must stay below 20.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }

    private GeneralPopupDialogLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (android.widget.FrameLayout) bindings[18]
                , (com.zenbezo.cal4u.ui.custom_views.CALUnderlinedButtonView) bindings[17]
                , (androidx.constraintlayout.widget.Guideline) bindings[11]
                , (com.zenbezo.cal4u.ui.custom_views.shadow_view.ShadowWithRadiusLayout) bindings[15]
                , (android.widget.FrameLayout) bindings[10]
                , (com.airbnb.lottie.LottieAnimationView) bindings[19]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
                , (com.zenbezo.cal4u.ui.custom_views.CALUnderlinedButtonView) bindings[14]
                , (android.widget.TextView) bindings[16]
                , (android.widget.ImageButton) bindings[3]
                , (android.widget.TextView) bindings[7]
                , (android.widget.ImageView) bindings[5]
                , (android.widget.Button) bindings[13]
                , (android.widget.TextView) bindings[6]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
                , (com.zenbezo.cal4u.ui.custom_views.shadow_view.ShadowWithRadiusLayout) bindings[12]
                , (android.widget.ScrollView) bindings[1]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[9]
        );
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Sets the flag to 1 and requests a rebind as soon as the binding exists.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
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
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // Reports any id as set while keeping nothing, because the layout has no variables.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields exist, so every id falls through to false.
        switch (localFieldId) {
        }
        return false;
    }
}
