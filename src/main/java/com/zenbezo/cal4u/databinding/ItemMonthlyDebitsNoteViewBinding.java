/*
 * Abstract holder for the two text views of the monthly-debits note item. The subclass's
 * constructor supplies both views already cast, and this constructor stores them in final public
 * fields after passing the component, root and local field count to ViewDataBinding.
 */
package com.zenbezo.cal4u.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class ItemMonthlyDebitsNoteViewBinding extends ViewDataBinding {

public final TextView monthlyDebitsNoteViewDisplayDebitsLink;
public final TextView monthlyDebitsNoteViewTxt;

    public ItemMonthlyDebitsNoteViewBinding(            Object _bindingComponent            ,             View _root            , int _localFieldCount            ,             TextView monthlyDebitsNoteViewDisplayDebitsLink            ,             TextView monthlyDebitsNoteViewTxt            ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.monthlyDebitsNoteViewDisplayDebitsLink = monthlyDebitsNoteViewDisplayDebitsLink;
        this.monthlyDebitsNoteViewTxt = monthlyDebitsNoteViewTxt;
    }
}
