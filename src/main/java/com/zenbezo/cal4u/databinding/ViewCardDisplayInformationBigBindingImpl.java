/*
 * Holds the 25 views of the large card-information layout and binds no variables. The constructor
 * gathers the views into an array whose slots follow the layout order, then reorders them into the
 * base constructor's parameter order. It then clears the root card view's tag, marks the binding
 * dirty and requests a rebind. The dirty-flag field is the only state shared by invalidateAll,
 * hasPendingBindings and executeBindings.
 */
package com.zenbezo.cal4u.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.zenbezo.cal4u.R;

import androidx.databinding.DataBindingComponent;

public class ViewCardDisplayInformationBigBindingImpl extends ViewCardDisplayInformationBigBinding  {

    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // The 24 ids take slots 1 to 24 in layout order, from cardViewContent to bannersLayout.
        // The root takes slot 0, giving the 25 passed to mapBindings.
        sViewsWithIds.put(R.id.cardViewContent, 1);
        sViewsWithIds.put(R.id.container, 2);
        sViewsWithIds.put(R.id.background, 3);
        sViewsWithIds.put(R.id.logosContainer, 4);
        sViewsWithIds.put(R.id.companyLogo, 5);
        sViewsWithIds.put(R.id.clubLogo, 6);
        sViewsWithIds.put(R.id.infoContainer, 7);
        sViewsWithIds.put(R.id.cardDots1, 8);
        sViewsWithIds.put(R.id.cardDots2, 9);
        sViewsWithIds.put(R.id.cardDots3, 10);
        sViewsWithIds.put(R.id.cardDots4, 11);
        sViewsWithIds.put(R.id.cardNumber, 12);
        sViewsWithIds.put(R.id.ownerName, 13);
        sViewsWithIds.put(R.id.debitContainer, 14);
        sViewsWithIds.put(R.id.firstDebitDateText, 15);
        sViewsWithIds.put(R.id.firstDebitTotalAmount, 16);
        sViewsWithIds.put(R.id.secondDebitContainer, 17);
        sViewsWithIds.put(R.id.secondDebitContainerTitleLayout, 18);
        sViewsWithIds.put(R.id.secondDebitTitle, 19);
        sViewsWithIds.put(R.id.secondDebitTitleIcon, 20);
        sViewsWithIds.put(R.id.secondDebitContainerAmountLayout, 21);
        sViewsWithIds.put(R.id.secondDebitAmountIcon, 22);
        sViewsWithIds.put(R.id.secondDebitAmount, 23);
        sViewsWithIds.put(R.id.bannersLayout, 24);
    }
    // All bits set: everything counts as dirty until the first rebind.
    public long mDirtyFlags = 0xffffffffffffffffL;

    public ViewCardDisplayInformationBigBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 25, sIncludes, sViewsWithIds));
    }
    private ViewCardDisplayInformationBigBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Traced: secondDebitAmount is slot 23, cast to CALCustomAmountTextView and passed as the
        // 19th argument, so it lands in the secondDebitAmount field. background is slot 3 yet is
        // passed first, because the argument order is the base constructor's.
        super(bindingComponent, root, 0
            , (ImageView) bindings[3]
            , (LinearLayout) bindings[24]
            , (ImageView) bindings[8]
            , (ImageView) bindings[9]
            , (ImageView) bindings[10]
            , (ImageView) bindings[11]
            , (TextView) bindings[12]
            , (androidx.cardview.widget.CardView) bindings[0]
            , (androidx.cardview.widget.CardView) bindings[1]
            , (ImageView) bindings[6]
            , (ImageView) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (LinearLayout) bindings[14]
            , (TextView) bindings[15]
            , (com.zenbezo.cal4u.utils.CALCustomAmountTextView) bindings[16]
            , (LinearLayout) bindings[7]
            , (LinearLayout) bindings[4]
            , (TextView) bindings[13]
            , (com.zenbezo.cal4u.utils.CALCustomAmountTextView) bindings[23]
            , (ImageView) bindings[22]
            , (LinearLayout) bindings[17]
            , (LinearLayout) bindings[21]
            , (LinearLayout) bindings[18]
            , (TextView) bindings[19]
            , (ImageView) bindings[20]
            );
        // Slot 0, the root CardView, becomes rootCardView. Its tag is cleared once mapping is
        // done.
        this.rootCardView.setTag(null);
        setRootTag(root);
        // Sets the flags to 0x1 and requests a rebind, so hasPendingBindings reports pending work
        // until executeBindings clears them.
        invalidateAll();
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
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public void executeBindings() {
        // Nothing is bound here; only the dirty flags are cleared.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // True is returned for every id, and no field holds the value.
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With a local field count of 0 nothing is observed, so every call returns false.
        switch (localFieldId) {
        }
        return false;
    }
}
