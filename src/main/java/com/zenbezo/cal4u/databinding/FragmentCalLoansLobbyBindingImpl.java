/*
 * Binds the loans lobby fragment layout to typed view references and defines no data variables. A
 * static table maps each view id to a slot in the array that mapBindings fills while walking the
 * inflated view tree. The private constructor casts each slot to its view type, hands the views to
 * the superclass, keeps slot 0 as the root layout and then marks the binding dirty. After that the
 * dirty-flag methods form a short cycle: invalidateAll sets the flag and schedules a rebind,
 * hasPendingBindings reports it, and executeBindings clears it, because there are no expressions
 * to evaluate.
 */
package com.zenbezo.cal4u.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.zenbezo.cal4u.R;

import androidx.databinding.DataBindingComponent;

public class FragmentCalLoansLobbyBindingImpl extends FragmentCalLoansLobbyBinding {

    /**
     * Set to null, so mapBindings is told there are no included layouts to bind separately.
     */
    public static final ViewDataBinding.IncludedLayouts loansLobbyIncludedLayouts;
    /**
     * Maps each view id to its slot in the bindings array. Slots run from 1 to 35 with no gaps or
     * repeats, so the array passed to mapBindings needs 36 entries. Slot 0 is the root and has no
     * id entry here. To add a view, give it the next free slot, raise the count in the public
     * constructor and add a matching cast in the superclass call.
     */
    public static final SparseIntArray loansLobbyIdIndexMap;

    static {
        loansLobbyIncludedLayouts = null;
        loansLobbyIdIndexMap = new SparseIntArray();
        loansLobbyIdIndexMap.put(R.id.loans_lobby_scrollview_container, 1);
        loansLobbyIdIndexMap.put(R.id.loans_lobby_no_loans_layout, 2);
        loansLobbyIdIndexMap.put(R.id.loans_lobby_no_loans_img, 3);
        loansLobbyIdIndexMap.put(R.id.loans_lobby_no_loans_text, 4);
        loansLobbyIdIndexMap.put(R.id.loans_lobby_no_loans_quick_loan_btn, 5);
        loansLobbyIdIndexMap.put(R.id.loans_lobby_active_loans_other_accounts_warning, 6);
        loansLobbyIdIndexMap.put(R.id.loans_lobby_active_loans_other_accounts_text, 7);
        loansLobbyIdIndexMap.put(R.id.loans_lobby_active_loans_other_accounts_iv, 8);
        loansLobbyIdIndexMap.put(R.id.loans_lobby_upcoming_loans_layout, 9);
        loansLobbyIdIndexMap.put(R.id.loans_lobby_upcoming_loans_recyclerview, 10);
        loansLobbyIdIndexMap.put(R.id.loans_lobby_summary_loans_layout, 11);
        loansLobbyIdIndexMap.put(R.id.loans_lobby_summary_graph, 12);
        loansLobbyIdIndexMap.put(R.id.loans_lobby_summary_monthly_payment, 13);
        loansLobbyIdIndexMap.put(R.id.loans_lobby_summary_monthly_payment_value, 14);
        loansLobbyIdIndexMap.put(R.id.loans_lobby_summary_payed, 15);
        loansLobbyIdIndexMap.put(R.id.loans_lobby_summary_payed_value, 16);
        loansLobbyIdIndexMap.put(R.id.loans_lobby_summary_total_amount, 17);
        loansLobbyIdIndexMap.put(R.id.loans_lobby_summary_total_amount_value, 18);
        loansLobbyIdIndexMap.put(R.id.loans_lobby_summary_balance, 19);
        loansLobbyIdIndexMap.put(R.id.loans_lobby_summary_balance_value, 20);
        loansLobbyIdIndexMap.put(R.id.loans_lobby_loans_details_layout, 21);
        loansLobbyIdIndexMap.put(R.id.loans_lobby_loans_details_recyclerview, 22);
        loansLobbyIdIndexMap.put(R.id.loans_lobby_last_loans_layout, 23);
        loansLobbyIdIndexMap.put(R.id.calchoice_note_layout, 24);
        loansLobbyIdIndexMap.put(R.id.calchoice_note_text, 25);
        loansLobbyIdIndexMap.put(R.id.calchoice_note_icon, 26);
        loansLobbyIdIndexMap.put(R.id.loans_lobby_last_loans_details_recyclerview, 27);
        loansLobbyIdIndexMap.put(R.id.loans_lobby_180_days, 28);
        loansLobbyIdIndexMap.put(R.id.loans_lobby_loans_with_no_card, 29);
        loansLobbyIdIndexMap.put(R.id.loans_lobby_credit_link, 30);
        loansLobbyIdIndexMap.put(R.id.bannersLayout, 31);
        loansLobbyIdIndexMap.put(R.id.bottom_legal_note, 32);
        loansLobbyIdIndexMap.put(R.id.bottomFrameLayout, 33);
        loansLobbyIdIndexMap.put(R.id.plusButtonShadow, 34);
        loansLobbyIdIndexMap.put(R.id.plusButton, 35);
    }

    /**
     * Starts with every bit set, but the constructor's call to invalidateAll replaces that with 1.
     * Zero means no binding pass is pending. After construction the field is changed only inside
     * blocks synchronized on this object.
     */
    public long dirtyFlags = -1L;
    /**
     * The outermost view, taken from slot 0 of the mapped array and cast to ConstraintLayout.
     */
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    /**
     * mapBindings runs first, as an argument. It walks root and returns a 36-slot array in which
     * each view whose id is in loansLobbyIdIndexMap sits at its mapped slot. That array then goes
     * to the private constructor.
     */
    public FragmentCalLoansLobbyBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 36, loansLobbyIncludedLayouts, loansLobbyIdIndexMap));
    }

    /**
     * The arguments follow the superclass's parameter order, not slot order. The first is
     * bindings[31], the view with id bannersLayout, cast to LinearLayout. The last two are
     * bindings[35] (plusButton) and bindings[34] (plusButtonShadow). If a slot holds a view of a
     * different type, construction fails here with a ClassCastException. The 0 tells
     * ViewDataBinding that no fields are observed.
     */
    private FragmentCalLoansLobbyBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (android.widget.LinearLayout) bindings[31]
                , (android.widget.FrameLayout) bindings[33]
                , (com.zenbezo.cal4u.ui.custom_views.custom_text_view.CALCustomTextView) bindings[32]
                , (android.widget.ImageView) bindings[26]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[24]
                , (com.zenbezo.cal4u.ui.custom_views.custom_text_view.CALCustomTextView) bindings[25]
                , (com.zenbezo.cal4u.ui.custom_views.custom_text_view.CALCustomTextView) bindings[28]
                , (android.widget.ImageView) bindings[8]
                , (com.zenbezo.cal4u.ui.custom_views.custom_text_view.CALCustomTextView) bindings[7]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
                , (com.zenbezo.cal4u.ui.custom_views.custom_text_view.CALCustomTextView) bindings[30]
                , (androidx.recyclerview.widget.RecyclerView) bindings[27]
                , (android.widget.LinearLayout) bindings[23]
                , (android.widget.LinearLayout) bindings[21]
                , (androidx.recyclerview.widget.RecyclerView) bindings[22]
                , (com.zenbezo.cal4u.ui.custom_views.custom_text_view.CALCustomTextView) bindings[29]
                , (android.widget.ImageView) bindings[3]
                , (android.widget.LinearLayout) bindings[2]
                , (android.widget.Button) bindings[5]
                , (com.zenbezo.cal4u.ui.custom_views.custom_text_view.CALCustomTextView) bindings[4]
                , (androidx.core.widget.NestedScrollView) bindings[1]
                , (com.zenbezo.cal4u.ui.custom_views.custom_text_view.CALCustomTextView) bindings[19]
                , (com.zenbezo.cal4u.utils.CALCustomAmountTextView) bindings[20]
                , (com.zenbezo.cal4u.ui.custom_views.PieChartDrawWithLabelView) bindings[12]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
                , (com.zenbezo.cal4u.ui.custom_views.custom_text_view.CALCustomTextView) bindings[13]
                , (com.zenbezo.cal4u.utils.CALCustomAmountTextView) bindings[14]
                , (com.zenbezo.cal4u.ui.custom_views.custom_text_view.CALCustomTextView) bindings[15]
                , (com.zenbezo.cal4u.utils.CALCustomAmountTextView) bindings[16]
                , (com.zenbezo.cal4u.ui.custom_views.custom_text_view.CALCustomTextView) bindings[17]
                , (com.zenbezo.cal4u.utils.CALCustomAmountTextView) bindings[18]
                , (android.widget.LinearLayout) bindings[9]
                , (androidx.recyclerview.widget.RecyclerView) bindings[10]
                , (android.widget.Button) bindings[35]
                , (android.view.View) bindings[34]
        );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tag on the root now that mapBindings has read it.
        this.rootLayout.setTag(null);
        // Stores this binding as the root view's tag, so the binding can later be looked up from
        // the view.
        setRootTag(root);
        // Schedules a first binding pass. hasPendingBindings returns true until executeBindings
        // runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                dirtyFlags = 1;
        }
        requestRebind();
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
    public void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
    }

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
