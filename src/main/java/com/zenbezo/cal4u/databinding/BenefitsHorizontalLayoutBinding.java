/*
 * Holds typed references to a horizontal benefits section: a sales title, a recycler view for the
 * benefit items, a legal note in a custom text view, and the root constraint layout. The inflate
 * methods turn the benefits horizontal layout resource into this binding, optionally inside a
 * parent view group.
 */
package com.zenbezo.cal4u.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zenbezo.cal4u.R;
import com.zenbezo.cal4u.ui.custom_views.custom_text_view.CALCustomTextView;

public abstract class BenefitsHorizontalLayoutBinding extends ViewDataBinding {
  public final ConstraintLayout root;

  public final RecyclerView benefitsRecycler;

  public final CALCustomTextView bottomLegalNote;

  public final TextView salesTitle;

  public BenefitsHorizontalLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout root, RecyclerView benefitsRecycler,
      CALCustomTextView bottomLegalNote, TextView salesTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.root = root;
    this.benefitsRecycler = benefitsRecycler;
    this.bottomLegalNote = bottomLegalNote;
    this.salesTitle = salesTitle;
  }

  /**
   * Passes no component; attachToRoot decides whether the inflated tree is added to root or root
   * only supplies its layout parameters.
   */
  public static BenefitsHorizontalLayoutBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, root, attachToRoot, null);
  }

  @Deprecated
  public static BenefitsHorizontalLayoutBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot,
      Object component) {
    // The cast assumes the layout resource produces a binding of this type.
    return (BenefitsHorizontalLayoutBinding)ViewDataBinding.inflateInternal(inflater, R.layout.benefits_horizontal_layout, root, attachToRoot, component);
  }

}
