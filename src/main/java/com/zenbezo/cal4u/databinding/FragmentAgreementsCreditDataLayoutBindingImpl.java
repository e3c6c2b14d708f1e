/*
 * Resolves the twenty-six named views of the credit-data agreement layout, plus its root
 * RelativeLayout, into one binding. A static table maps each view id to a slot from 1 to 26, and
 * mapBindings fills a 27-slot array with the root at slot 0. The constructor then casts every slot
 * into the matching superclass field. The binding holds no variables or observables, so its only
 * state is mDirtyFlags, which invalidateAll raises and executeBindings clears.
 */
package com.zenbezo.cal4u.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.zenbezo.cal4u.R;
import com.zenbezo.cal4u.ui.custom_views.shadow_view.ShadowWithRadiusLayout;

import androidx.databinding.DataBindingComponent;

public class FragmentAgreementsCreditDataLayoutBindingImpl extends FragmentAgreementsCreditDataLayoutBinding {
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Slot numbers are explicit and need not follow the superclass field order; the casts in
        // the constructor translate between the two, so renumbering an entry means fixing its
        // cast.
        sViewsWithIds.put(R.id.agreements_scrollView, 1);
        sViewsWithIds.put(R.id.agreements_creditData_main, 2);
        sViewsWithIds.put(R.id.agreements_creditData_icon, 3);
        sViewsWithIds.put(R.id.agreements_creditData_title, 4);
        sViewsWithIds.put(R.id.agreements_creditData_note, 5);
        sViewsWithIds.put(R.id.agreements_creditData_userDetails_layout, 6);
        sViewsWithIds.put(R.id.agreements_creditData_userName, 7);
        sViewsWithIds.put(R.id.agreements_creditData_userId, 8);
        sViewsWithIds.put(R.id.agreements_creditData_statement, 9);
        sViewsWithIds.put(R.id.agreements_creditData_creditFrameTitle, 10);
        sViewsWithIds.put(R.id.agreements_creditData_creditFrame_note, 11);
        sViewsWithIds.put(R.id.agreements_creditData_accounts_layout, 12);
        sViewsWithIds.put(R.id.agreements_creditData_defaultDateNoteLayout, 13);
        sViewsWithIds.put(R.id.agreements_creditData_defaultDateNote, 14);
        sViewsWithIds.put(R.id.agreements_creditData_changedDate_note, 15);
        // The barrier sits at slot 16, between the changed-date note and the finish note, but it
        // is the last argument passed to the superclass.
        sViewsWithIds.put(R.id.horizontalDividerBarrier, 16);
        sViewsWithIds.put(R.id.agreements_creditData_finish_note, 17);
        sViewsWithIds.put(R.id.agreements_creditData_language_layout, 18);
        sViewsWithIds.put(R.id.agreements_note_icon, 19);
        sViewsWithIds.put(R.id.agreements_languageNote, 20);
        sViewsWithIds.put(R.id.agreements_creditData_noPhone_note, 21);
        sViewsWithIds.put(R.id.agreements_creditData_buttonsLayout, 22);
        sViewsWithIds.put(R.id.agreeButton_layout, 23);
        sViewsWithIds.put(R.id.agreeButton, 24);
        sViewsWithIds.put(R.id.disagreeButton_layout, 25);
        sViewsWithIds.put(R.id.disagreeButton, 26);
    }
    // non-zero while bindings are pending
    public long mDirtyFlags = -1L;
    // views
    public final RelativeLayout mboundView0;

    public FragmentAgreementsCreditDataLayoutBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 27 is the root plus the 26 ids above, and it must grow with every new entry.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 27, sIncludes, sViewsWithIds));
    }
    private FragmentAgreementsCreditDataLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Example: agreeButton is the first superclass argument but comes from slot 24, and
        // agreeButtonLayout comes from slot 23. The shadow wrappers and the barrier are cast to
        // their own types, so an id placed on a view of another type fails here with
        // ClassCastException.
        super(bindingComponent, root, 0
            , (TextView) bindings[24]
            , (ShadowWithRadiusLayout) bindings[23]
            , (LinearLayout) bindings[12]
            , (LinearLayout) bindings[22]
            , (TextView) bindings[15]
            , (TextView) bindings[11]
            , (TextView) bindings[10]
            , (TextView) bindings[14]
            , (LinearLayout) bindings[13]
            , (TextView) bindings[17]
            , (ImageView) bindings[3]
            , (ConstraintLayout) bindings[18]
            , (ConstraintLayout) bindings[2]
            , (TextView) bindings[21]
            , (TextView) bindings[5]
            , (TextView) bindings[9]
            , (TextView) bindings[4]
            , (LinearLayout) bindings[6]
            , (TextView) bindings[8]
            , (TextView) bindings[7]
            , (TextView) bindings[20]
            , (ImageView) bindings[19]
            , (ScrollView) bindings[1]
            , (TextView) bindings[26]
            , (ShadowWithRadiusLayout) bindings[25]
            , (Barrier) bindings[16]
            );
        // The root is a RelativeLayout held only by this subclass; the superclass's mainLayout is
        // the ConstraintLayout at slot 2.
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        // initialize
        setRootTag(root);
        // Starts with the flag at 0x1 and a rebind requested, so hasPendingBindings stays true
        // until the first executeBindings.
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
            mDirtyFlags = 0L;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No local fields are observed (the super call passes a count of 0), so no change triggers
        // a rebind from here.
        switch (localFieldId) {
        }
        return false;
    }
}
