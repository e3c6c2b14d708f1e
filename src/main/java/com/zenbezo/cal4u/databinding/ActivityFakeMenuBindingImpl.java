/*
 * Maps a menu layout of forty-three entries onto its binding. The static table gives each view id
 * a slot from 1 to 43 and the root takes slot 0. The constructor casts every slot, all of them
 * TextViews except two ConstraintLayouts, and passes them in the parent's parameter order. The
 * binding carries no variables, so its rebind cycle is a single dirty bit that executeBindings
 * clears without touching any view.
 */
package com.zenbezo.cal4u.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zenbezo.cal4u.R;

import androidx.databinding.DataBindingComponent;

public class ActivityFakeMenuBindingImpl extends ActivityFakeMenuBinding  {

    /**
     * Null because this layout includes no other layouts whose bindings need building here.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Keys are view resource ids and values are indices into the array mapBindings fills; an id
     * missing from this table gets no slot.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Slots run from 1 to 43 with no gaps, starting at 1 because slot 0 holds the root;
        // R.id.menu_layout at slot 4 is the only mapped ConstraintLayout.
        sViewsWithIds.put(R.id.versionText, 1);
        sViewsWithIds.put(R.id.title, 2);
        sViewsWithIds.put(R.id.userName, 3);
        sViewsWithIds.put(R.id.menu_layout, 4);
        sViewsWithIds.put(R.id.onBoarding, 5);
        sViewsWithIds.put(R.id.quickView, 6);
        sViewsWithIds.put(R.id.update_mail, 7);
        sViewsWithIds.put(R.id.unblock_card, 8);
        sViewsWithIds.put(R.id.block_card, 9);
        sViewsWithIds.put(R.id.replace_card, 10);
        sViewsWithIds.put(R.id.change_payment_date, 11);
        sViewsWithIds.put(R.id.check_sheets, 12);
        sViewsWithIds.put(R.id.watch_digital_vouchers, 13);
        sViewsWithIds.put(R.id.standing_order_transfer, 14);
        sViewsWithIds.put(R.id.cancel_standing_order, 15);
        sViewsWithIds.put(R.id.loan_activity, 16);
        sViewsWithIds.put(R.id.frame_increase, 17);
        sViewsWithIds.put(R.id.transactions_for_approval, 18);
        sViewsWithIds.put(R.id.creditFrameInfo, 19);
        sViewsWithIds.put(R.id.transactionSearch, 20);
        sViewsWithIds.put(R.id.debit_spreading, 21);
        sViewsWithIds.put(R.id.setting, 22);
        sViewsWithIds.put(R.id.contactUs, 23);
        sViewsWithIds.put(R.id.monthlyDebits, 24);
        sViewsWithIds.put(R.id.cal_dashboard, 25);
        sViewsWithIds.put(R.id.cal_insights, 26);
        sViewsWithIds.put(R.id.constant_debit_join_activity, 27);
        sViewsWithIds.put(R.id.constant_debit_update_activity, 28);
        sViewsWithIds.put(R.id.benefitsLobby, 29);
        sViewsWithIds.put(R.id.cardsLobby, 30);
        sViewsWithIds.put(R.id.pointsLobby, 31);
        sViewsWithIds.put(R.id.transactionInformation, 32);
        sViewsWithIds.put(R.id.creditsSolutions, 33);
        sViewsWithIds.put(R.id.standingOrder, 34);
        sViewsWithIds.put(R.id.cal_choice_status, 35);
        sViewsWithIds.put(R.id.cal_choice_redemption, 36);
        sViewsWithIds.put(R.id.cardTransactionsDebitChoice, 37);
        sViewsWithIds.put(R.id.creditSolution, 38);
        sViewsWithIds.put(R.id.NabatPointsLobby, 39);
        sViewsWithIds.put(R.id.NabatPointsELAL, 40);
        sViewsWithIds.put(R.id.NabatPointsHistory, 41);
        sViewsWithIds.put(R.id.NabatInterests, 42);
        // R.id.exit takes the last slot, 43, which is why the array size below is 44.
        sViewsWithIds.put(R.id.exit, 43);
    }

    public ActivityFakeMenuBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 44 is the root in slot 0 plus 43 mapped ids. Adding a menu entry needs a new slot here,
        // a larger count and a matching argument in the constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 44, sIncludes, sViewsWithIds));
    }
    private ActivityFakeMenuBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Argument order is the parent's, not the slot order: the first argument is slot 42
        // (R.id.NabatInterests), and slot 0, the root ConstraintLayout, is the twenty-sixth.
        // Because nearly every argument is a TextView, a wrong index still compiles and wires the
        // wrong entry.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[42]
            , (android.widget.TextView) bindings[40]
            , (android.widget.TextView) bindings[41]
            , (android.widget.TextView) bindings[39]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[36]
            , (android.widget.TextView) bindings[35]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[37]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[38]
            , (android.widget.TextView) bindings[33]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[43]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[16]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[34]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[32]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[13]
            );
        // Clears the plain tag on rootLayout, which mapBindings reads while collecting views;
        // setRootTag then stores this binding on root so it can be found from the view.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Leaves one bit pending so the first executeBindings runs even though no variable was
        // ever set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // A single bit is enough because there are no variables to track separately.
            mDirtyFlags = 0x1L;
        }
        // requestRebind schedules executeBindings instead of running it now, so the flag stays set
        // until that pass.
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
            // There is nothing to bind, so executing only clears the flags; after that,
            // hasPendingBindings returns false until the next invalidateAll.
            mDirtyFlags = 0;
        }
    }

    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // Every variable id is accepted and its value ignored; the method reports true whatever is
        // passed.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No field ids exist, so every change notification falls through and returns false, which
        // means no rebind is requested.
        switch (localFieldId) {
        }
        return false;
    }
}
