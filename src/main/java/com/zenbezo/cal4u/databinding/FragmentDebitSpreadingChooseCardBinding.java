package com.zenbezo.cal4u.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.zenbezo.cal4u.ui.custom_views.CALScrollView;
import com.zenbezo.cal4u.ui.custom_views.cards_carousel.CALCardsCarouselView;
import com.zenbezo.cal4u.utils.CALCustomAmountTextView;

public abstract class FragmentDebitSpreadingChooseCardBinding extends ViewDataBinding {

    /**
     * Receives the calLottieView argument, which the subclass takes from the slot of
     * R.id.CalLottie.
     */
    public final LottieAnimationView loadingSpinner;

    public final Barrier eligibilityBarrier;

    public final ConstraintLayout eligibilityFailedLayout;

    public final TextView errorNoteText;

    public final ConstraintLayout successLastChargeLayout;

    public final LinearLayout chargesLayout;

    public final ConstraintLayout successNextChargeLayout;

    public final CALCardsCarouselView cardsCarousel;

    public final TextView chooseCard;

    public final TextView moreInfoButton;

    public final TextView prevDebitDate;

    public final TextView lastChargeTitle;

    public final CALCustomAmountTextView prevDebitAmount;

    /**
     * Receives the mainLayout argument, which the subclass takes from the slot of R.id.MainLayout.
     */
    public final ConstraintLayout errorNoteLayout;

    public final TextView nextDebitDate;

    public final TextView nextChargeTitle;

    public final CALCustomAmountTextView nextDebitAmount;

    public final LinearLayout title;

    public final TextView toReplace;

    public final ImageView noteImage;

    public final CALScrollView scrollView;

    /**
     * Exposes the twenty-one views of the debit-spreading choose-card layout: a cards carousel,
     * last-charge and next-charge rows with dates and amounts, an eligibility-failed note with an
     * image, a loading animation and the enclosing scroll view. Several fields are stored under
     * names unlike their constructor parameters, so the assignments in the constructor, not the
     * names, decide which view each field holds.
     */
    public FragmentDebitSpreadingChooseCardBinding(Object _bindingComponent, View _root, int _localFieldCount, LottieAnimationView calLottieView, Barrier eligibilityBarrier, ConstraintLayout eligibilityFailedLayout, TextView eligibilityFailedNote, ConstraintLayout successLastChargeLayout, LinearLayout successLayout, ConstraintLayout successNextChargeLayout, CALCardsCarouselView cardPagerView, TextView chooseCard, TextView howItWorksLink, TextView lastChargeDate, TextView lastChargeTitle, CALCustomAmountTextView lastChargeValue, ConstraintLayout mainLayout, TextView nextChargeDate, TextView nextChargeTitle, CALCustomAmountTextView nextChargeValue, LinearLayout title, TextView toReplace, ImageView noteImage, CALScrollView scrollView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.loadingSpinner = calLottieView;
        this.eligibilityBarrier = eligibilityBarrier;
        this.eligibilityFailedLayout = eligibilityFailedLayout;
        // errorNoteText holds the eligibilityFailedNote view.
        this.errorNoteText = eligibilityFailedNote;
        this.successLastChargeLayout = successLastChargeLayout;
        // chargesLayout holds successLayout, the view under R.id.CardEligibilitySuccessLayout.
        this.chargesLayout = successLayout;
        this.successNextChargeLayout = successNextChargeLayout;
        this.cardsCarousel = cardPagerView;
        this.chooseCard = chooseCard;
        this.moreInfoButton = howItWorksLink;
        this.prevDebitDate = lastChargeDate;
        this.lastChargeTitle = lastChargeTitle;
        this.prevDebitAmount = lastChargeValue;
        this.errorNoteLayout = mainLayout;
        this.nextDebitDate = nextChargeDate;
        this.nextChargeTitle = nextChargeTitle;
        this.nextDebitAmount = nextChargeValue;
        this.title = title;
        this.toReplace = toReplace;
        this.noteImage = noteImage;
        this.scrollView = scrollView;
    }
}
