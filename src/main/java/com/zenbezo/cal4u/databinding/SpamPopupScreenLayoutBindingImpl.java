/*
 * Builds a SpamPopupScreenLayoutBinding over an inflated view tree. mapBindings fills a
 * seventeen-slot array, with the root in slot 0 and the views listed in viewIds in slots 1 to 16.
 * The private constructor casts them into the parent's fields in the parent's parameter order and
 * keeps the ConstraintLayout root in its own field. The binding has no variables, so its only
 * state is the dirty flag.
 */
package com.zenbezo.cal4u.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.zenbezo.cal4u.R;
import com.zenbezo.cal4u.ui.custom_views.custom_text_view.CALCustomTextView;

import androidx.databinding.DataBindingComponent;

public class SpamPopupScreenLayoutBindingImpl extends SpamPopupScreenLayoutBinding {

    public static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    /**
     * Gives the slot for each view id. The order follows the ids, not the parent's constructor:
     * button_positive is slot 15 and button_negative is slot 16.
     */
    public static final SparseIntArray viewIds;
    public long dirtyFlags;
    /**
     * Holds the root view from slot 0, kept here because the parent exposes only spamPopupLayout,
     * the LinearLayout in slot 1.
     */
    public final ConstraintLayout rootLayout;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewIds = sparseIntArray;
        sparseIntArray.put(R.id.spam_popup_layout, 1);
        viewIds.put(R.id.exit_button, 2);
        viewIds.put(R.id.fragment_top_bg, 3);
        viewIds.put(R.id.fragment_top_icon, 4);
        viewIds.put(R.id.popup_title, 5);
        viewIds.put(R.id.popup_text, 6);
        viewIds.put(R.id.mail_check_box_layout, 7);
        viewIds.put(R.id.mail_check_box_title, 8);
        viewIds.put(R.id.mail_info_check_box, 9);
        viewIds.put(R.id.sms_check_box_layout, 10);
        viewIds.put(R.id.sms_check_box_title, 11);
        viewIds.put(R.id.sms_info_check_box, 12);
        viewIds.put(R.id.no_checkbox_selected_error_layout, 13);
        viewIds.put(R.id.no_option_picked_error_text, 14);
        viewIds.put(R.id.button_positive, 15);
        viewIds.put(R.id.button_negative, 16);
    }

    public SpamPopupScreenLayoutBindingImpl(DataBindingComponent dataBindingComponent, View view) {
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 17, includedLayouts, viewIds));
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

    private SpamPopupScreenLayoutBindingImpl(DataBindingComponent dataBindingComponent, View view, Object[] objArr) {
        // The parent takes buttonNegative first, so objArr[16] comes before objArr[15]. Likewise,
        // popupText (slot 6) comes before popupTitle (slot 5).
        super(dataBindingComponent, view, 0, (CALCustomTextView) objArr[16], (CALCustomTextView) objArr[15], (ImageView) objArr[2], (ImageView) objArr[3], (ImageView) objArr[4], (LinearLayout) objArr[7], (TextView) objArr[8], (CheckBox) objArr[9], (LinearLayout) objArr[13], (TextView) objArr[14], (CALCustomTextView) objArr[6], (CALCustomTextView) objArr[5], (LinearLayout) objArr[10], (TextView) objArr[11], (CheckBox) objArr[12], (LinearLayout) objArr[1]);
        this.dirtyFlags = -1;
        ConstraintLayout constraintLayout = (ConstraintLayout) objArr[0];
        this.rootLayout = constraintLayout;
        constraintLayout.setTag((Object) null);
        setRootTag(view);
        // Leaves dirtyFlags at 1 and queues a rebind, so hasPendingBindings stays true until that
        // rebind runs.
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    /**
     * Always returns false because the switch has no cases for any localFieldId.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }
}
