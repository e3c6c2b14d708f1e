/*
 * Holds typed references to every view of the contact-us screen that carries an id, so screen code
 * can reach the call, WhatsApp, working-hours, lost/stolen and map views directly. The views are
 * already located when they reach the constructor, and each is stored once in a final field.
 * Nothing here reads or changes them. The concrete subclass in FragmentContactUsBindingImpl finds
 * each view in the inflated layout and passes it in, and ViewDataBinding supplies the rebinding
 * machinery that the subclass drives.
 */
package com.zenbezo.cal4u.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.zenbezo.cal4u.ui.custom_views.CALScrollView;

/**
 * Abstract, so an instance can only come from a subclass that knows how to locate the views;
 * callers work against this type and read the public fields directly.
 */
public abstract class FragmentContactUsBinding extends ViewDataBinding {

  public final LinearLayout contactWaysCommentsLayout;
  public final TextView crowdWorkingHours;
  public final TextView customerServicePhoneLink;
  public final TextView customerServiceWorkingHours;
  public final Button lostStolenBlockCardButton;
  public final TextView lostStolenPhoneLink;
  public final TextView lostStolenWorkingHours;
  public final TextView mapLink;
  public final TextView specialComment;
  public final TextView contactSupportTitle;
  public final ImageView callIcon;
  public final LinearLayout callSupport;
  public final TextView callSupportText;
  public final ConstraintLayout contactMethodsLayout;
  public final ConstraintLayout crowdLayout;
  public final LinearLayout crowdMapLinkLayout;
  public final TextView crowdTitle;
  public final TextView hoursDetails;
  public final LinearLayout hoursDetailsLayout;
  public final ConstraintLayout layout;
  public final ImageView lostStolenIcon;
  public final ConstraintLayout lostStolenLayout;
  public final LinearLayout lostStolenPhoneNumberLayout;
  public final TextView lostStolenTitle;
  public final ConstraintLayout mainLayout;
  public final ConstraintLayout otherChannelsLayout;
  public final ImageView phoneIcon;
  public final LinearLayout phoneNumberLayout;
  /**
   * The root of the layout, which the subclass takes from slot 0 of its bindings array rather than
   * from an id entry.
   */
  public final CALScrollView rootScrollView;
  public final TextView subtitle;
  public final TextView title;
  /**
   * Typed as a plain View, so only View methods are available on it without a cast.
   */
  public final View topView;
  public final LinearLayout whatsappLayout;
  public final ImageView whatsappIcon;
  public final TextView whatsappText;
  /**
   * The three separators are plain Views too, so callers can show, hide or lay them out but reach
   * no widget-specific API without a cast.
   */
  public final View separator1;
  public final View separator2;
  public final View separator3;
  /**
   * Arguments are matched by position, and many share a type, so swapping two TextView arguments
   * would still compile but wire the wrong view into a field. For example, the subclass passes
   * bindings[13] first, and it lands in contactWaysCommentsLayout.
   */
  public FragmentContactUsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout contactWaysCommentsLayout, TextView crowdWorkingHours,
      TextView customerServicePhoneLink, TextView customerServiceWorkingHours,
      Button lostStolenBlockCardButton, TextView lostStolenPhoneLink,
      TextView lostStolenWorkingHours, TextView mapLink, TextView specialComment,
      TextView contactSupportTitle, ImageView callIcon, LinearLayout callSupport,
      TextView callSupportText, ConstraintLayout contactMethodsLayout,
      ConstraintLayout crowdLayout, LinearLayout crowdMapLinkLayout, TextView crowdTitle,
      TextView hoursDetails, LinearLayout hoursDetailsLayout, ConstraintLayout layout,
      ImageView lostStolenIcon, ConstraintLayout lostStolenLayout,
      LinearLayout lostStolenPhoneNumberLayout, TextView lostStolenTitle,
      ConstraintLayout mainLayout, ConstraintLayout otherChannelsLayout, ImageView phoneIcon,
      LinearLayout phoneNumberLayout, CALScrollView rootScrollView, TextView subtitle,
      TextView title, View topView, LinearLayout whatsappLayout, ImageView whatsappIcon,
      TextView whatsappText, View separator1, View separator2, View separator3) {
    // ViewDataBinding is set up before any field is stored; _localFieldCount is the number of
    // observed fields the binding tracks, and the subclass passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    // Values are stored as given with no null check, so a null argument stays null in its field.
    this.contactWaysCommentsLayout = contactWaysCommentsLayout;
    this.crowdWorkingHours = crowdWorkingHours;
    this.customerServicePhoneLink = customerServicePhoneLink;
    this.customerServiceWorkingHours = customerServiceWorkingHours;
    this.lostStolenBlockCardButton = lostStolenBlockCardButton;
    this.lostStolenPhoneLink = lostStolenPhoneLink;
    this.lostStolenWorkingHours = lostStolenWorkingHours;
    this.mapLink = mapLink;
    this.specialComment = specialComment;
    this.contactSupportTitle = contactSupportTitle;
    this.callIcon = callIcon;
    this.callSupport = callSupport;
    this.callSupportText = callSupportText;
    this.contactMethodsLayout = contactMethodsLayout;
    this.crowdLayout = crowdLayout;
    this.crowdMapLinkLayout = crowdMapLinkLayout;
    this.crowdTitle = crowdTitle;
    this.hoursDetails = hoursDetails;
    this.hoursDetailsLayout = hoursDetailsLayout;
    this.layout = layout;
    this.lostStolenIcon = lostStolenIcon;
    this.lostStolenLayout = lostStolenLayout;
    this.lostStolenPhoneNumberLayout = lostStolenPhoneNumberLayout;
    this.lostStolenTitle = lostStolenTitle;
    this.mainLayout = mainLayout;
    this.otherChannelsLayout = otherChannelsLayout;
    this.phoneIcon = phoneIcon;
    this.phoneNumberLayout = phoneNumberLayout;
    this.rootScrollView = rootScrollView;
    this.subtitle = subtitle;
    this.title = title;
    this.topView = topView;
    this.whatsappLayout = whatsappLayout;
    this.whatsappIcon = whatsappIcon;
    this.whatsappText = whatsappText;
    this.separator1 = separator1;
    this.separator2 = separator2;
    this.separator3 = separator3;
  }
}
