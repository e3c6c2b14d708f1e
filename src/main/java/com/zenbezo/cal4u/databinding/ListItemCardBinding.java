/*
 * Gives typed access to the views of the list_item_card layout so callers can reach them without
 * repeated lookups. Both inflate overloads inflate the layout and pass its root to bind. bind
 * looks up each required child by id and stops with an error that names the first one not found.
 * Otherwise it passes the views to the private constructor. The result never changes after
 * construction, and the root view is stored twice: as the value getRoot returns and as the
 * mainRoot field.
 */
package com.zenbezo.cal4u.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.zenbezo.cal4u.R;

public final class ListItemCardBinding implements ViewBinding {
  /**
   * The inflated root that getRoot returns. mainRoot refers to this same object, because bind
   * casts the root itself instead of looking up a child for it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView cardHolder;

  @NonNull
  public final ImageView ivCardDetailsItemCardList;

  @NonNull
  public final ImageView ivCardListImageCardList;

  @NonNull
  public final ImageView ivDefaultStateListItemCard;

  @NonNull
  public final ImageView ivLockedStateListItemCard;

  @NonNull
  public final ImageView ivOutOfTokenStateListItemCard;

  /**
   * Not a separate child view: bind fills it with the root cast to ConstraintLayout, so mainRoot
   * == getRoot() always holds.
   */
  @NonNull
  public final ConstraintLayout mainRoot;

  @NonNull
  public final ProgressBar pbDefaultChangingIndicator;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RelativeLayout separatorListItemCard;

  @NonNull
  public final ConstraintLayout statusHolder;

  @NonNull
  public final TextView tvCardNameCardListItem;

  @NonNull
  public final TextView tvCardPanCardList;

  @NonNull
  public final TextView tvDefaultStateListItemCard;

  @NonNull
  public final TextView tvLockedStateListItemCard;

  @NonNull
  public final TextView tvOutOfTokenStateListItemCard;

  /**
   * Only bind calls this, and only after every lookup returned a view, so none of the arguments is
   * null here.
   */
  private ListItemCardBinding(@NonNull ConstraintLayout rootView, @NonNull CardView cardHolder,
      @NonNull ImageView ivCardDetailsItemCardList, @NonNull ImageView ivCardListImageCardList,
      @NonNull ImageView ivDefaultStateListItemCard, @NonNull ImageView ivLockedStateListItemCard,
      @NonNull ImageView ivOutOfTokenStateListItemCard, @NonNull ConstraintLayout mainRoot,
      @NonNull ProgressBar pbDefaultChangingIndicator, @NonNull ProgressBar progressBar,
      @NonNull RelativeLayout separatorListItemCard, @NonNull ConstraintLayout statusHolder,
      @NonNull TextView tvCardNameCardListItem, @NonNull TextView tvCardPanCardList,
      @NonNull TextView tvDefaultStateListItemCard, @NonNull TextView tvLockedStateListItemCard,
      @NonNull TextView tvOutOfTokenStateListItemCard) {
    this.rootView = rootView;
    this.cardHolder = cardHolder;
    this.ivCardDetailsItemCardList = ivCardDetailsItemCardList;
    this.ivCardListImageCardList = ivCardListImageCardList;
    this.ivDefaultStateListItemCard = ivDefaultStateListItemCard;
    this.ivLockedStateListItemCard = ivLockedStateListItemCard;
    this.ivOutOfTokenStateListItemCard = ivOutOfTokenStateListItemCard;
    this.mainRoot = mainRoot;
    this.pbDefaultChangingIndicator = pbDefaultChangingIndicator;
    this.progressBar = progressBar;
    this.separatorListItemCard = separatorListItemCard;
    this.statusHolder = statusHolder;
    this.tvCardNameCardListItem = tvCardNameCardListItem;
    this.tvCardPanCardList = tvCardPanCardList;
    this.tvDefaultStateListItemCard = tvDefaultStateListItemCard;
    this.tvLockedStateListItemCard = tvLockedStateListItemCard;
    this.tvOutOfTokenStateListItemCard = tvOutOfTokenStateListItemCard;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and its own
   * layout_ attributes are not applied. The result is not attached to anything.
   */
  @NonNull
  public static ListItemCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Always inflates with attachToParent false and adds the view afterwards. Without attaching, a
   * non-null parent only shapes the root's layout params. With attachToParent true the parent must
   * be non-null, since parent.addView is called on it directly.
   */
  @NonNull
  public static ListItemCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.list_item_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs on the same root whether or not it was attached, so the lookups see the same tree
    // either way.
    return bind(root);
  }

  /**
   * Checks the children in a fixed order and stops at the first missing one. For example, if
   * card_holder is found but iv_card_details_item_card_list is not, id still holds the second id
   * when the block is left, and the exception names it. The root must be a ConstraintLayout;
   * otherwise the mainRoot cast throws ClassCastException once the first six lookups have passed.
   */
  @NonNull
  public static ListItemCardBinding bind(@NonNull View rootView) {
    // On a missing view, id holds its resource id for the error below.
    int id;
    // A break from this labeled block skips the return and lands on the throw below. The block is
    // left normally only through the return, which needs all fifteen child lookups to succeed.
    missingId: {
      id = R.id.card_holder;
      CardView cardHolder = rootView.findViewById(id);
      if (cardHolder == null) {
        break missingId;
      }

      id = R.id.iv_card_details_item_card_list;
      ImageView ivCardDetailsItemCardList = rootView.findViewById(id);
      if (ivCardDetailsItemCardList == null) {
        break missingId;
      }

      id = R.id.iv_card_list_image_card_list;
      ImageView ivCardListImageCardList = rootView.findViewById(id);
      if (ivCardListImageCardList == null) {
        break missingId;
      }

      id = R.id.iv_default_state_list_item_card;
      ImageView ivDefaultStateListItemCard = rootView.findViewById(id);
      if (ivDefaultStateListItemCard == null) {
        break missingId;
      }

      id = R.id.iv_locked_state_list_item_card;
      ImageView ivLockedStateListItemCard = rootView.findViewById(id);
      if (ivLockedStateListItemCard == null) {
        break missingId;
      }

      id = R.id.iv_out_of_token_state_list_item_card;
      ImageView ivOutOfTokenStateListItemCard = rootView.findViewById(id);
      if (ivOutOfTokenStateListItemCard == null) {
        break missingId;
      }

      // This is the root itself, not a child lookup, so it needs no null check. This cast is where
      // a root of another type fails.
      ConstraintLayout mainRoot = (ConstraintLayout) rootView;

      id = R.id.pb_default_changing_indicator;
      ProgressBar pbDefaultChangingIndicator = rootView.findViewById(id);
      if (pbDefaultChangingIndicator == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = rootView.findViewById(id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.separator_list_item_card;
      RelativeLayout separatorListItemCard = rootView.findViewById(id);
      if (separatorListItemCard == null) {
        break missingId;
      }

      id = R.id.status_holder;
      ConstraintLayout statusHolder = rootView.findViewById(id);
      if (statusHolder == null) {
        break missingId;
      }

      id = R.id.tv_card_name_card_list_item;
      TextView tvCardNameCardListItem = rootView.findViewById(id);
      if (tvCardNameCardListItem == null) {
        break missingId;
      }

      id = R.id.tv_card_pan_card_list;
      TextView tvCardPanCardList = rootView.findViewById(id);
      if (tvCardPanCardList == null) {
        break missingId;
      }

      id = R.id.tv_default_state_list_item_card;
      TextView tvDefaultStateListItemCard = rootView.findViewById(id);
      if (tvDefaultStateListItemCard == null) {
        break missingId;
      }

      id = R.id.tv_locked_state_list_item_card;
      TextView tvLockedStateListItemCard = rootView.findViewById(id);
      if (tvLockedStateListItemCard == null) {
        break missingId;
      }

      id = R.id.tv_out_of_token_state_list_item_card;
      TextView tvOutOfTokenStateListItemCard = rootView.findViewById(id);
      if (tvOutOfTokenStateListItemCard == null) {
        break missingId;
      }

      // The same root is passed both as rootView and, through mainRoot, as a public field, so the
      // two can never refer to different views.
      return new ListItemCardBinding((ConstraintLayout) rootView, cardHolder,
          ivCardDetailsItemCardList, ivCardListImageCardList, ivDefaultStateListItemCard,
          ivLockedStateListItemCard, ivOutOfTokenStateListItemCard, mainRoot,
          pbDefaultChangingIndicator, progressBar, separatorListItemCard, statusHolder,
          tvCardNameCardListItem, tvCardPanCardList, tvDefaultStateListItemCard,
          tvLockedStateListItemCard, tvOutOfTokenStateListItemCard);
    }
    // Reached only through a break. getResourceName turns the numeric id into its
    // package:type/entry name so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown rather than returning null, so no caller ever receives a binding with an empty field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
