/*
 * Declares the typed view holder for the collapsed transactions-details header layout: thirteen
 * non-null view fields, a constructor that stores them, and two inflate entry points. The inflate
 * calls hand the layout resource to ViewDataBinding.inflateInternal, which builds the view tree
 * and returns a binding for it. Callers then reach each view through these fields instead of
 * looking it up by id.
 */
package com.zenbezo.cal4u.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zenbezo.cal4u.R;
import com.zenbezo.cal4u.ui.card_transactions_details.views.title.CALCardTransactionsDetailsTitleView;
import com.zenbezo.cal4u.utils.CALCustomAmountTextView;

public abstract class ViewCardTransactionsDetailsHeaderCollapsedBinding extends ViewDataBinding {

    /**
     * Filled from the constructor parameter named background, so the field and parameter names
     * differ; in the layout this view carries the id background.
     */
    @NonNull
    public final ImageView backgroundView;

    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final LinearLayout debitContainer;

    @NonNull
    public final TextView firstDebitDateText;

    @NonNull
    public final CALCustomAmountTextView firstDebitTotalAmount;

    @NonNull
    public final CALCustomAmountTextView secondDebitAmount;

    @NonNull
    public final ImageView secondDebitAmountIcon;

    @NonNull
    public final LinearLayout secondDebitContainer;

    @NonNull
    public final LinearLayout secondDebitContainerAmountLayout;

    @NonNull
    public final LinearLayout secondDebitContainerTitleLayout;

    @NonNull
    public final TextView secondDebitTitle;

    @NonNull
    public final ImageView secondDebitTitleIcon;

    @NonNull
    public final CALCardTransactionsDetailsTitleView titleView;

    /**
     * Views arrive by position after _localFieldCount and each is stored as given. Swapping two
     * arguments of the same type, such as the two CALCustomAmountTextView views, would still
     * compile but would bind the wrong view to each field.
     */
    public ViewCardTransactionsDetailsHeaderCollapsedBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView background, ConstraintLayout rootLayout, LinearLayout debitContainer,
        TextView firstDebitDateText, CALCustomAmountTextView firstDebitTotalAmount,
        CALCustomAmountTextView secondDebitAmount, ImageView secondDebitAmountIcon,
        LinearLayout secondDebitContainer, LinearLayout secondDebitContainerAmountLayout,
        LinearLayout secondDebitContainerTitleLayout, TextView secondDebitTitle,
        ImageView secondDebitTitleIcon, CALCardTransactionsDetailsTitleView titleView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.backgroundView = background;
        this.rootLayout = rootLayout;
        this.debitContainer = debitContainer;
        this.firstDebitDateText = firstDebitDateText;
        this.firstDebitTotalAmount = firstDebitTotalAmount;
        this.secondDebitAmount = secondDebitAmount;
        this.secondDebitAmountIcon = secondDebitAmountIcon;
        this.secondDebitContainer = secondDebitContainer;
        this.secondDebitContainerAmountLayout = secondDebitContainerAmountLayout;
        this.secondDebitContainerTitleLayout = secondDebitContainerTitleLayout;
        this.secondDebitTitle = secondDebitTitle;
        this.secondDebitTitleIcon = secondDebitTitleIcon;
        this.titleView = titleView;
    }

    /**
     * Passes a null component to the four-argument inflate. As with LayoutInflater, the inflated
     * tree is added to root only when attachToRoot is true and root is non-null.
     */
    @NonNull
    public static ViewCardTransactionsDetailsHeaderCollapsedBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        DataBindingUtil.getDefaultComponent();
        return inflate(inflater, root, attachToRoot, null);
    }
    /**
     * Inflates R.layout.view_card_transactions_details_header_collapsed through inflateInternal
     * with the given component. The three-argument overload above, which passes null here, is the
     * preferred path.
     */
    @NonNull
    @Deprecated
    public static ViewCardTransactionsDetailsHeaderCollapsedBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ViewCardTransactionsDetailsHeaderCollapsedBinding>inflateInternal(inflater, R.layout.view_card_transactions_details_header_collapsed, root, attachToRoot, component);
    }
}
