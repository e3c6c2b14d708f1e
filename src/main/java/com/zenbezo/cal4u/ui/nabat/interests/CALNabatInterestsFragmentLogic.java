/*
 * Turns the chosen card's interest data from the ViewModel into display calls on a
 * DetailsListener, all started from the constructor. loadInitialData first asks the listener to
 * show the card line. addCardInterests then loads the label strings and, for each interest, emits
 * one title and three detail rows: nominal rate with gap from prime, effective rate, and
 * valid-from date. firstInterest carries state between addInterest calls so that only the first
 * title is flagged as first.
 */
package com.zenbezo.cal4u.ui.nabat.interests;

import android.content.Context;

import com.zenbezo.cal4u.R;
import com.zenbezo.cal4u.data.nabat.CALGetCardsInterestsData;
import com.zenbezo.cal4u.data.view_models.nabat.CALNabatInterestsViewModel;
import com.zenbezo.cal4u.utils.CALDateUtil;
import com.zenbezo.cal4u.utils.CALUtils;

class CALNabatInterestsFragmentLogic {
    public DetailsListener listener;
    public String nominalName;
    public String effectiveRateName;
    public String fromDateName;

    public final CALNabatInterestsViewModel viewModel;
    public final Context context;
    public CALGetCardsInterestsData.CALGetCardsInterestsDataResult chosenCardInterests;
    public boolean firstInterest;

    /**
     * The listener must be ready to handle its callbacks before this constructor returns, since
     * loadInitialData runs here.
     */
    public CALNabatInterestsFragmentLogic(Context context, CALNabatInterestsViewModel viewModel, DetailsListener listener) {
        this.listener = listener;
        this.context = context;
        this.viewModel = viewModel;
        loadInitialData();
    }

    public final void loadInitialData() {
        chosenCardInterests = viewModel.getCardInterestsData();
        listener.setCardDetails();
        addCardInterests(viewModel.getCardInterestsData());
    }

    /**
     * Resets firstInterest to true, so each addCardInterests call starts a fresh sequence whose
     * first title is flagged.
     */
    public final void loadLabels() {
        nominalName = context.getString(R.string.nabat_interests_nominal_name);
        effectiveRateName = context.getString(R.string.nabat_interests_effective_rate_name);
        fromDateName = context.getString(R.string.nabat_interests_from_date_name);
        firstInterest = true;
    }

    public final void addInterest(CALGetCardsInterestsData.CALGetCardsInterestsDataResult.CardInterest cardInterest) {
        listener.addInterestDetailsTitle(context.getString(R.string.nabat_interest_name, cardInterest.getInterestName()), firstInterest);
        String nominalRate = String.valueOf(cardInterest.getNominalInterestRate());
        String effectiveInterestRate = String.valueOf(cardInterest.getEffectiveInterestRate());
        String gap;
        try {
            gap = String.valueOf(cardInterest.getGapFromPrime());
        }
        catch (Exception e)
        {
            // When reading the gap throws, a single space is used, so the digit check below still
            // has a first character to examine and no plus sign is added.
            gap = " ";
        }
        // A plus sign is prefixed only when the text starts with a digit: a gap whose text is 0.5
        // becomes +0.5, while -0.25 keeps its own minus sign.
        if (Character.isDigit(gap.charAt(0))) {
            gap = "+" + gap;
        }

        // The nominal row combines the formatted rate and the signed, formatted gap through a
        // format string resource.
        listener.addInterestDetail(nominalName, context.getString(R.string.nabat_interests_nominal_value, CALUtils.getDefaultFormattedDecimalNumber(nominalRate), CALUtils.getDefaultFormattedDecimalNumber(gap)));
        listener.addInterestDetail(effectiveRateName, CALUtils.getDefaultFormattedDecimalNumber(effectiveInterestRate) + "%");
        listener.addInterestDetail(fromDateName, CALDateUtil.getFullSlashedDateShortYear(cardInterest.getInterestValidDate()));

        firstInterest = false;
    }

    public final void addCardInterests(CALGetCardsInterestsData.CALGetCardsInterestsDataResult cardInterestsData) {
        // Null data adds nothing and leaves the labels unloaded; a null interest list loads the
        // labels but adds no rows.
        if (cardInterestsData != null) {
            loadLabels();
            if (cardInterestsData.getCardInterests() != null) {
                for (CALGetCardsInterestsData.CALGetCardsInterestsDataResult.CardInterest cardInterest : cardInterestsData.getCardInterests()) {
                    addInterest(cardInterest);
                }
            }
        }
    }


    public interface DetailsListener {
        void addInterestDetail(String title, String value);

        void addInterestDetailsTitle(String title, boolean isFirstItem);

        void setCardDetails();
    }
}
