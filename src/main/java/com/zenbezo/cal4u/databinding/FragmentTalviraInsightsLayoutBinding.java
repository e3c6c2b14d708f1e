/*
 * Abstract holder for the twenty views of the insights screen: a beta banner, an institutions
 * strip with its empty-state message, an error area and a container frame. The constructor stores
 * each view it receives in a final field of the same name. The class has no inflate or bind
 * methods, so an instance comes only from a subclass that supplies the views.
 */
package com.zenbezo.cal4u.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Binding of layout/fragment_talvira_insights_layout, as the data-binding compiler writes it: one field per view with an id.
 */
public abstract class FragmentTalviraInsightsLayoutBinding extends ViewDataBinding {
  /**
   * Fields are declared in the same order as the constructor parameters, and a subclass must
   * follow that order when it passes views in.
   */
  public final androidx.constraintlayout.widget.ConstraintLayout betaContainer;
  public final android.view.View betaSepView;
  public final androidx.cardview.widget.CardView buttonContainer;
  /**
   * The two Guideline fields are ConstraintLayout helpers that other views can be constrained
   * against; they draw nothing themselves.
   */
  public final androidx.constraintlayout.widget.Guideline guidelineBegin;
  public final androidx.constraintlayout.widget.Guideline guidelineEnd;
  /**
   * CALCustomTextView is the app's own text view type from its custom_views package; three fields
   * in this class use it.
   */
  public final com.zenbezo.cal4u.ui.custom_views.custom_text_view.CALCustomTextView institutionsAddMoreTv;
  public final androidx.constraintlayout.widget.ConstraintLayout institutionsContainer;
  public final android.widget.LinearLayout institutionsItemsLayout;
  /**
   * A HorizontalScrollView can hold only one direct child.
   */
  public final android.widget.HorizontalScrollView institutionsScrollView;
  public final com.zenbezo.cal4u.ui.custom_views.custom_text_view.CALCustomTextView institutionsTitleTv;
  public final android.widget.ImageView noInstitutionsIv;
  public final androidx.constraintlayout.widget.ConstraintLayout noInstitutionsMessageContainer;
  public final com.zenbezo.cal4u.ui.custom_views.custom_text_view.CALCustomTextView noInstitutionsTv;
  public final android.widget.ImageView talviraBetaIv;
  public final android.widget.TextView talviraBetaTitle;
  public final android.widget.TextView talviraErrorCardViewFooter;
  public final android.widget.TextView talviraErrorCardViewTitle;
  public final androidx.constraintlayout.widget.ConstraintLayout talviraErrorContainer;
  public final android.widget.TextView talviraErrorTitle;
  /**
   * Nothing in this class adds views to this FrameLayout.
   */
  public final android.widget.FrameLayout talviraViewContainer;

  /**
   * Parameters arrive in field order and each is stored as given, with no null checks, so a view
   * passed as null leaves its field null.
   */
  protected FragmentTalviraInsightsLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.constraintlayout.widget.ConstraintLayout betaContainer,
      android.view.View betaSepView,
      androidx.cardview.widget.CardView buttonContainer,
      androidx.constraintlayout.widget.Guideline guidelineBegin,
      androidx.constraintlayout.widget.Guideline guidelineEnd,
      com.zenbezo.cal4u.ui.custom_views.custom_text_view.CALCustomTextView institutionsAddMoreTv,
      androidx.constraintlayout.widget.ConstraintLayout institutionsContainer,
      android.widget.LinearLayout institutionsItemsLayout,
      android.widget.HorizontalScrollView institutionsScrollView,
      com.zenbezo.cal4u.ui.custom_views.custom_text_view.CALCustomTextView institutionsTitleTv,
      android.widget.ImageView noInstitutionsIv,
      androidx.constraintlayout.widget.ConstraintLayout noInstitutionsMessageContainer,
      com.zenbezo.cal4u.ui.custom_views.custom_text_view.CALCustomTextView noInstitutionsTv,
      android.widget.ImageView talviraBetaIv,
      android.widget.TextView talviraBetaTitle,
      android.widget.TextView talviraErrorCardViewFooter,
      android.widget.TextView talviraErrorCardViewTitle,
      androidx.constraintlayout.widget.ConstraintLayout talviraErrorContainer,
      android.widget.TextView talviraErrorTitle,
      android.widget.FrameLayout talviraViewContainer) {
    // Passes the binding component, the root and the observable field count on to ViewDataBinding
    // before any field is set.
    super(_bindingComponent, _root, _localFieldCount);
    this.betaContainer = betaContainer;
    this.betaSepView = betaSepView;
    this.buttonContainer = buttonContainer;
    this.guidelineBegin = guidelineBegin;
    this.guidelineEnd = guidelineEnd;
    this.institutionsAddMoreTv = institutionsAddMoreTv;
    this.institutionsContainer = institutionsContainer;
    this.institutionsItemsLayout = institutionsItemsLayout;
    this.institutionsScrollView = institutionsScrollView;
    this.institutionsTitleTv = institutionsTitleTv;
    this.noInstitutionsIv = noInstitutionsIv;
    this.noInstitutionsMessageContainer = noInstitutionsMessageContainer;
    this.noInstitutionsTv = noInstitutionsTv;
    this.talviraBetaIv = talviraBetaIv;
    this.talviraBetaTitle = talviraBetaTitle;
    this.talviraErrorCardViewFooter = talviraErrorCardViewFooter;
    this.talviraErrorCardViewTitle = talviraErrorCardViewTitle;
    this.talviraErrorContainer = talviraErrorContainer;
    this.talviraErrorTitle = talviraErrorTitle;
    this.talviraViewContainer = talviraViewContainer;
  }
}
