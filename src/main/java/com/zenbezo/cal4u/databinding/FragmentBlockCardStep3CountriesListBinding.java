/*
 * Holds the views of a screen with an EditText, an ImageButton, a separator View, two
 * LinearLayouts and a RecyclerView, plus the rootLayout that holds them all. Each is set once by
 * the constructor and exposed as a public final field.
 */
package com.zenbezo.cal4u.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class FragmentBlockCardStep3CountriesListBinding extends ViewDataBinding {
  @NonNull
  public final EditText blockCardCountryEditText;

  @NonNull
  public final ImageButton blockCardCountryXButton;

  @NonNull
  public final RecyclerView countriesList;

  @NonNull
  public final LinearLayout countriesListLayout;

  @NonNull
  public final LinearLayout editTextsLayout;

  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final View separator;

  /**
   * rootLayout is passed in like any other view, so the caller must give the tree's root in the
   * sixth position. separator is a plain View.
   */
  public FragmentBlockCardStep3CountriesListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, EditText blockCardCountryEditText, ImageButton blockCardCountryXButton,
      RecyclerView countriesList, LinearLayout countriesListLayout,
      LinearLayout editTextsLayout, LinearLayout rootLayout, View separator) {
    super(_bindingComponent, _root, _localFieldCount);
    this.blockCardCountryEditText = blockCardCountryEditText;
    this.blockCardCountryXButton = blockCardCountryXButton;
    this.countriesList = countriesList;
    this.countriesListLayout = countriesListLayout;
    this.editTextsLayout = editTextsLayout;
    this.rootLayout = rootLayout;
    this.separator = separator;
  }
}
