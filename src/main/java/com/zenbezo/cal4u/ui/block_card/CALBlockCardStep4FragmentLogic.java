/*
 * Builds the date choices for the fourth block-card step and keeps the user's pick in step with
 * the shared view model. The constructor clears any earlier date, then builds the options and
 * their circle display models in the same order, so one grid position indexes both lists.
 * setChosenDate maps a position back to a DateEnum and writes it to the view model, and getTitle
 * picks a heading from the reason chosen in an earlier step.
 */
package com.zenbezo.cal4u.ui.block_card;

import android.content.Context;

import com.zenbezo.cal4u.R;
import com.zenbezo.cal4u.data.view_models.block_card.CALBlockCardViewModel;
import com.zenbezo.cal4u.ui.custom_views.grid_view_circle_options.view_models.CALSelectionCircleImageWithInnerLabelViewModel;
import com.zenbezo.cal4u.ui.custom_views.grid_view_circle_options.view_models.CALSelectionCircleTextViewModel;
import com.zenbezo.cal4u.ui.custom_views.grid_view_circle_options.view_models.CALSelectionCircleViewModel;
import com.zenbezo.cal4u.utils.CALDateUtil;

import java.util.ArrayList;
import java.util.Date;

public class CALBlockCardStep4FragmentLogic {

    /**
     * Static, yet reassigned by every constructor call, so all instances read the context passed
     * to the most recent one.
     */
    public static Context appContext = null;
    public DateEnum chosenDate = null;
    public CALBlockCardViewModel viewModel = null;
    /**
     * -1 means no date chosen; otherwise an index into dateOptions.
     */
    public int chosenPosition = -1;
    public ArrayList dateOptions;
    public ArrayList displayedDates;

    public CALBlockCardStep4FragmentLogic(CALBlockCardViewModel viewModel, Context context) {
        this.viewModel = viewModel;
        this.appContext = context;
        clearChosenDate();
        createDatesSelectionsList();
    }

    /**
     * Rebuilds displayedDates from scratch, one circle model per choice. OTHER has no date, so it
     * gets an image circle from its resource id, while dated entries show their formatted date as
     * text; both carry the localized description.
     */
    public final void createDisplayModels(ArrayList choices) {
        displayedDates = new ArrayList<>();
        for (int i = 0; i < choices.size(); i++) {
            DateEnum currentEnum = ((DateEnum) choices.get(i));
            CALSelectionCircleViewModel circleViewModel = null;

            if (currentEnum.equals(DateEnum.OTHER)) {
                circleViewModel = new CALSelectionCircleImageWithInnerLabelViewModel(currentEnum.getResourceId(),this.appContext.getString(currentEnum.getDescriptionId()));
            } else {
                circleViewModel = new CALSelectionCircleTextViewModel(currentEnum.getEnumStringToDisplay(),this.appContext.getString(currentEnum.getDescriptionId()));
            }

            displayedDates.add(circleViewModel);
        }
    }

    public int getCurrentPosition() {
        return chosenPosition;
    }

    /**
     * Returns 0 when there is no view model, no reason, or a reason not handled below; otherwise a
     * string resource id.
     */
    public int getTitle() {
        int descriptionId = 0;

        if(viewModel != null && viewModel.getChosenReason() != null) {
            CALBlockCardStep2FragmentLogic.ReasonEnum reason = viewModel.getChosenReason();
            switch (reason) {
                case STOLEN:
                    descriptionId = R.string.block_card_step4_stolen_title_bottom;
                    break;
                case LOST:
                case UNKNOWN:
                    descriptionId = R.string.block_card_step4_lost_title_bottom;
                    break;
            }
        }

        return descriptionId;
    }

    /**
     * Needs a non-null view model, since the constructor calls this first.
     */
    public void clearChosenDate() {
        chosenDate = null;
        viewModel.setChosenDate(null);
        chosenPosition = -1;
    }

    public DateEnum getChosenDate() {
        return chosenDate;
    }

    public void setChosenDate(int chosenDatePosition) {
        // Positions at or past the end of the list are ignored, leaving the previous choice in
        // place.
        if (chosenDatePosition < dateOptions.size()) {
            this.chosenPosition = chosenDatePosition;
            chosenDate = (DateEnum) dateOptions.get(chosenDatePosition);
            viewModel.setChosenDate(chosenDate);
        }
    }

    /**
     * The order fixes the positions: 0 is YESTERDAY, 1 TODAY, 2 OTHER.
     */
    public void createDatesSelectionsList() {
        dateOptions = new ArrayList<DateEnum>();

        dateOptions.add(DateEnum.YESTERDAY);
        dateOptions.add(DateEnum.TODAY);
        dateOptions.add(DateEnum.OTHER);

        createDisplayModels(dateOptions);
    }

    public ArrayList<CALSelectionCircleViewModel> getDatesListToDisplay() {
        return displayedDates;
    }

    public enum DateEnum {
        /**
         * Enum constants are created once, when the enum is first used, so the TODAY and YESTERDAY
         * dates are taken at that moment and shared by every caller. A resource id of 0 marks the
         * dated entries as text-only.
         */
        TODAY(R.string.block_card_step4_date_today, 0, new Date()), YESTERDAY(R.string.block_card_step4_date_yesterday, 0, CALDateUtil.yesterday()), OTHER(R.string.block_card_step4_date_other, R.mipmap.other, null);

        Date date = null;
        int descriptionId;
        int resourceId;

        DateEnum(int descriptionId, int resourceId, Date date) {
            this.descriptionId = descriptionId;
            this.resourceId = resourceId;
            this.date = date;
        }

        public int getDescriptionId() {
            return descriptionId;
        }

        public Date getDate() {
            return date;
        }

        /**
         * Changes the date on the shared constant, which every user of that constant sees.
         */
        public void setDate(Date date) {
            this.date = date;
        }

        public int getResourceId() {
            return resourceId;
        }

        /**
         * createDisplayModels never calls this for OTHER, whose date starts null.
         */
        public String getEnumStringToDisplay() {
            return CALDateUtil.getDotedDayAndMonthDate(getDate());
        }
    }
}
