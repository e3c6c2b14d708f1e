/*
 * Gives typed access to the fifteen views with ids in the item_note_view layout and inflates or
 * binds that layout through DataBindingUtil. The amount views come in three trios: debit date,
 * external debit and immediate debit. Each trio has a plain, a Dollar and a Euro view of the
 * custom amount type. The external and immediate debit trios each also have a LinearLayout field
 * of their own. The fields are final and set once in the constructor.
 */
package com.zenbezo.cal4u.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zenbezo.cal4u.R;

/**
 * Binding of layout/item_note_view, as the data-binding compiler writes it: one field per view with an id.
 */
public abstract class ItemNoteViewBinding extends ViewDataBinding {
  /**
   * Two LinearLayout containers, typed so that their child-view methods need no cast.
   */
  public final android.widget.LinearLayout anotherAccountNotesContainer;
  public final android.widget.LinearLayout cardContainer;
  /**
   * The debit-date trio: plain, Dollar and Euro amount views, all of the same custom amount class.
   */
  public final com.zenbezo.cal4u.utils.CALCustomAmountTextView debitDateAmount;
  public final com.zenbezo.cal4u.utils.CALCustomAmountTextView debitDateAmountDollar;
  public final com.zenbezo.cal4u.utils.CALCustomAmountTextView debitDateAmountEuro;
  public final com.zenbezo.cal4u.utils.CALCustomAmountTextView externalDebitAmount;
  public final com.zenbezo.cal4u.utils.CALCustomAmountTextView externalDebitAmountDollar;
  public final com.zenbezo.cal4u.utils.CALCustomAmountTextView externalDebitAmountEuro;
  /**
   * Typed as LinearLayout; it is a separate field from the three external debit amount views.
   */
  public final android.widget.LinearLayout externalDebitLayout;
  public final com.zenbezo.cal4u.utils.CALCustomAmountTextView immediateDebitAmount;
  public final com.zenbezo.cal4u.utils.CALCustomAmountTextView immediateDebitAmountDollar;
  public final com.zenbezo.cal4u.utils.CALCustomAmountTextView immediateDebitAmountEuro;
  public final android.widget.LinearLayout immediateDebitLayout;
  /**
   * The only plain TextView among the fields.
   */
  public final android.widget.TextView noteTextView;
  /**
   * Typed only as View, so whatever view class sits at this id fits.
   */
  public final android.view.View verticalSeparator;

  /**
   * The fifteen view arguments follow the field order, and the subclass must pass them in this
   * order. Two adjacent views of the same type swapped would still compile but would bind the
   * wrong views.
   */
  protected ItemNoteViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.LinearLayout anotherAccountNotesContainer,
      android.widget.LinearLayout cardContainer,
      com.zenbezo.cal4u.utils.CALCustomAmountTextView debitDateAmount,
      com.zenbezo.cal4u.utils.CALCustomAmountTextView debitDateAmountDollar,
      com.zenbezo.cal4u.utils.CALCustomAmountTextView debitDateAmountEuro,
      com.zenbezo.cal4u.utils.CALCustomAmountTextView externalDebitAmount,
      com.zenbezo.cal4u.utils.CALCustomAmountTextView externalDebitAmountDollar,
      com.zenbezo.cal4u.utils.CALCustomAmountTextView externalDebitAmountEuro,
      android.widget.LinearLayout externalDebitLayout,
      com.zenbezo.cal4u.utils.CALCustomAmountTextView immediateDebitAmount,
      com.zenbezo.cal4u.utils.CALCustomAmountTextView immediateDebitAmountDollar,
      com.zenbezo.cal4u.utils.CALCustomAmountTextView immediateDebitAmountEuro,
      android.widget.LinearLayout immediateDebitLayout,
      android.widget.TextView noteTextView,
      android.view.View verticalSeparator) {
    super(_bindingComponent, _root, _localFieldCount);
    this.anotherAccountNotesContainer = anotherAccountNotesContainer;
    this.cardContainer = cardContainer;
    this.debitDateAmount = debitDateAmount;
    this.debitDateAmountDollar = debitDateAmountDollar;
    this.debitDateAmountEuro = debitDateAmountEuro;
    this.externalDebitAmount = externalDebitAmount;
    this.externalDebitAmountDollar = externalDebitAmountDollar;
    this.externalDebitAmountEuro = externalDebitAmountEuro;
    this.externalDebitLayout = externalDebitLayout;
    this.immediateDebitAmount = immediateDebitAmount;
    this.immediateDebitAmountDollar = immediateDebitAmountDollar;
    this.immediateDebitAmountEuro = immediateDebitAmountEuro;
    this.immediateDebitLayout = immediateDebitLayout;
    this.noteTextView = noteTextView;
    this.verticalSeparator = verticalSeparator;
  }

  public static ItemNoteViewBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    return DataBindingUtil.inflate(inflater, R.layout.item_note_view, root, attachToRoot);
  }

  public static ItemNoteViewBinding inflate(LayoutInflater inflater) {
    return DataBindingUtil.inflate(inflater, R.layout.item_note_view, null, false);
  }

  /**
   * Casts the result for the given view, which must be the root of an inflated item_note_view.
   */
  public static ItemNoteViewBinding bind(View view) {
    return (ItemNoteViewBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_note_view);
  }
}
