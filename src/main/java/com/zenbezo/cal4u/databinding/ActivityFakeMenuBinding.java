/*
 * Holds direct references to the views of the menu layout. A subclass finds the views and passes
 * them to the protected constructor, which stores each one in a public final field. Callers then
 * read the views straight from those fields, with no lookup by id. Nothing here inflates or binds
 * the layout.
 */
package com.zenbezo.cal4u.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Binding of layout/activity_fake_menu, as the data-binding compiler writes it: one field per view with an id.
 */
public abstract class ActivityFakeMenuBinding extends ViewDataBinding {
  /**
   * The capitalized field names keep their spelling as declared. Code that reads them must use the
   * same casing, because Java names are case-sensitive.
   */
  public final android.widget.TextView NabatInterests;
  public final android.widget.TextView NabatPointsELAL;
  public final android.widget.TextView NabatPointsHistory;
  public final android.widget.TextView NabatPointsLobby;
  public final android.widget.TextView benefitsLobby;
  public final android.widget.TextView blockCard;
  public final android.widget.TextView calChoiceRedemption;
  public final android.widget.TextView calChoiceStatus;
  public final android.widget.TextView calDashboard;
  public final android.widget.TextView calInsights;
  public final android.widget.TextView cancelStandingOrder;
  public final android.widget.TextView cardTransactionsDebitChoice;
  public final android.widget.TextView cardsLobby;
  public final android.widget.TextView changePaymentDate;
  public final android.widget.TextView checkSheets;
  public final android.widget.TextView constantDebitJoinActivity;
  public final android.widget.TextView constantDebitUpdateActivity;
  public final android.widget.TextView contactUs;
  public final android.widget.TextView creditFrameInfo;
  public final android.widget.TextView creditSolution;
  public final android.widget.TextView creditsSolutions;
  public final android.widget.TextView debitSpreading;
  public final android.widget.TextView exit;
  public final android.widget.TextView frameIncrease;
  public final android.widget.TextView loanActivity;
  /**
   * rootLayout and menuLayout are the only ConstraintLayout fields. Every other field holds a
   * TextView.
   */
  public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
  public final androidx.constraintlayout.widget.ConstraintLayout menuLayout;
  public final android.widget.TextView monthlyDebits;
  public final android.widget.TextView onBoarding;
  public final android.widget.TextView pointsLobby;
  public final android.widget.TextView quickView;
  public final android.widget.TextView replaceCard;
  public final android.widget.TextView setting;
  public final android.widget.TextView standingOrder;
  public final android.widget.TextView standingOrderTransfer;
  public final android.widget.TextView title;
  public final android.widget.TextView transactionInformation;
  public final android.widget.TextView transactionSearch;
  public final android.widget.TextView transactionsForApproval;
  public final android.widget.TextView unblockCard;
  public final android.widget.TextView updateMail;
  public final android.widget.TextView userName;
  public final android.widget.TextView versionText;
  public final android.widget.TextView watchDigitalVouchers;

  /**
   * The parameters come in the same order as the fields are declared, and each is stored
   * unchanged. All but two share the TextView type, so a subclass that passes two of them in
   * swapped order still compiles but puts views into the wrong fields. Keep a new parameter in
   * step with its field and its assignment below.
   */
  protected ActivityFakeMenuBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView NabatInterests,
      android.widget.TextView NabatPointsELAL,
      android.widget.TextView NabatPointsHistory,
      android.widget.TextView NabatPointsLobby,
      android.widget.TextView benefitsLobby,
      android.widget.TextView blockCard,
      android.widget.TextView calChoiceRedemption,
      android.widget.TextView calChoiceStatus,
      android.widget.TextView calDashboard,
      android.widget.TextView calInsights,
      android.widget.TextView cancelStandingOrder,
      android.widget.TextView cardTransactionsDebitChoice,
      android.widget.TextView cardsLobby,
      android.widget.TextView changePaymentDate,
      android.widget.TextView checkSheets,
      android.widget.TextView constantDebitJoinActivity,
      android.widget.TextView constantDebitUpdateActivity,
      android.widget.TextView contactUs,
      android.widget.TextView creditFrameInfo,
      android.widget.TextView creditSolution,
      android.widget.TextView creditsSolutions,
      android.widget.TextView debitSpreading,
      android.widget.TextView exit,
      android.widget.TextView frameIncrease,
      android.widget.TextView loanActivity,
      androidx.constraintlayout.widget.ConstraintLayout rootLayout,
      androidx.constraintlayout.widget.ConstraintLayout menuLayout,
      android.widget.TextView monthlyDebits,
      android.widget.TextView onBoarding,
      android.widget.TextView pointsLobby,
      android.widget.TextView quickView,
      android.widget.TextView replaceCard,
      android.widget.TextView setting,
      android.widget.TextView standingOrder,
      android.widget.TextView standingOrderTransfer,
      android.widget.TextView title,
      android.widget.TextView transactionInformation,
      android.widget.TextView transactionSearch,
      android.widget.TextView transactionsForApproval,
      android.widget.TextView unblockCard,
      android.widget.TextView updateMail,
      android.widget.TextView userName,
      android.widget.TextView versionText,
      android.widget.TextView watchDigitalVouchers) {
    // Java requires super to run before any field is set. ViewDataBinding receives the binding
    // component, the root view and the number of local fields it observes for changes.
    super(_bindingComponent, _root, _localFieldCount);
    this.NabatInterests = NabatInterests;
    this.NabatPointsELAL = NabatPointsELAL;
    this.NabatPointsHistory = NabatPointsHistory;
    this.NabatPointsLobby = NabatPointsLobby;
    this.benefitsLobby = benefitsLobby;
    this.blockCard = blockCard;
    this.calChoiceRedemption = calChoiceRedemption;
    this.calChoiceStatus = calChoiceStatus;
    this.calDashboard = calDashboard;
    this.calInsights = calInsights;
    this.cancelStandingOrder = cancelStandingOrder;
    this.cardTransactionsDebitChoice = cardTransactionsDebitChoice;
    this.cardsLobby = cardsLobby;
    this.changePaymentDate = changePaymentDate;
    this.checkSheets = checkSheets;
    this.constantDebitJoinActivity = constantDebitJoinActivity;
    this.constantDebitUpdateActivity = constantDebitUpdateActivity;
    this.contactUs = contactUs;
    this.creditFrameInfo = creditFrameInfo;
    this.creditSolution = creditSolution;
    this.creditsSolutions = creditsSolutions;
    this.debitSpreading = debitSpreading;
    this.exit = exit;
    this.frameIncrease = frameIncrease;
    this.loanActivity = loanActivity;
    // These two assignments take the only ConstraintLayout parameters, and those parameters sit
    // side by side. Swapping their order is a slip that the types cannot catch, because both are
    // the same class.
    this.rootLayout = rootLayout;
    this.menuLayout = menuLayout;
    this.monthlyDebits = monthlyDebits;
    this.onBoarding = onBoarding;
    this.pointsLobby = pointsLobby;
    this.quickView = quickView;
    this.replaceCard = replaceCard;
    this.setting = setting;
    this.standingOrder = standingOrder;
    this.standingOrderTransfer = standingOrderTransfer;
    this.title = title;
    this.transactionInformation = transactionInformation;
    this.transactionSearch = transactionSearch;
    this.transactionsForApproval = transactionsForApproval;
    this.unblockCard = unblockCard;
    this.updateMail = updateMail;
    this.userName = userName;
    this.versionText = versionText;
    this.watchDigitalVouchers = watchDigitalVouchers;
  }
}
