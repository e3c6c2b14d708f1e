/*
 * Builds a two-option date grid for choosing when a redemption is charged, and turns a tap on it
 * into a Redemption_Type stored in the shared view model. loadDateOptions puts today's date at
 * index 0 and the next debit date at index 1. onCircleGridViewClicked relies on exactly that order
 * to map a tapped index to a type and to the matching note text. The constructor fills the grid
 * straight away through start.
 */
package com.zenbezo.cal4u.ui.calchoice_redemption;

import android.content.Context;

import com.zenbezo.cal4u.R;
import com.zenbezo.cal4u.data.calchoice.CALGetStatusAndOptionsData;
import com.zenbezo.cal4u.data.view_models.calchoice_redemption.CALCalChoiceRedemptionViewModel;
import com.zenbezo.cal4u.ui.custom_views.grid_view_circle_options.view_models.CALSelectionCircleTextViewModel;
import com.zenbezo.cal4u.ui.custom_views.grid_view_circle_options.view_models.CALSelectionCircleViewModel;
import com.zenbezo.cal4u.utils.CALDateUtil;

import java.util.ArrayList;
import java.util.Calendar;

import test.hcesdk.mpay.callbacks.CallbackBase;
import androidx.lifecycle.LifecycleOwner;

public class CALCalChoiceRedemptionChooseDateLogic {

    public ChooseDateView view;
    public LifecycleOwner lifecycleOwner;
    public CALCalChoiceRedemptionViewModel viewModel;
    public Context context;
    /**
     * Last selection made in the grid; null until a click at index 0 or 1.
     */
    public Redemption_Type redemptionType;

    /**
     * IMMIDIATE_CHARGE matches the today option at grid index 0, and ON_DATE_CHARGE matches the
     * next-debit option at index 1.
     */
    public enum Redemption_Type{
        IMMIDIATE_CHARGE,
        ON_DATE_CHARGE
    }

    public CALCalChoiceRedemptionChooseDateLogic(LifecycleOwner lifecycleOwner, CALCalChoiceRedemptionViewModel viewModel, ChooseDateView view, Context context){
        this.lifecycleOwner = lifecycleOwner;
        this.viewModel = viewModel;
        this.view = view;
        this.context = context;

        start();
    }

    public final void start(){
        loadDateOptions();
    }

    public final void loadDateOptions(){
        ArrayList<CALSelectionCircleViewModel> gridModels = new ArrayList<>();
        CALGetStatusAndOptionsData.CALGetStatusAndOptionsDataResult data = viewModel.getStatusAndOptionsData();

        // Add current date
        String currentDateTitle = context.getString(R.string.calchoice_redemption_choose_date_current_date);
        // Today's date from the device clock, formatted as day and month; the label under it comes
        // from the current-date string.
        String currentDate = CALDateUtil.getDotedDayAndMonthDate(Calendar.getInstance().getTime());
        gridModels.add(new CALSelectionCircleTextViewModel(currentDate, currentDateTitle));

        // Add charging date
        String chargingDateTitle = context.getString(R.string.calchoice_redemption_choose_date_charging_date);
        // Next debit date from the status data, formatted the same day-and-month way as today's
        // date.
        String chargingDate = CALDateUtil.getDotedDayAndMonthDate(data.getNextDebit().getDate());
        gridModels.add(new CALSelectionCircleTextViewModel(chargingDate, chargingDateTitle));

        view.setGridViewModels(gridModels);
    }

    // place is the index of the clicked option in the grid built by loadDateOptions
    public void onCircleGridViewClicked(int place){
        // Only the today option enables the bottom button here; the index 1 branch changes the
        // note without touching the button state.
        if (place == 0){
            redemptionType = Redemption_Type.IMMIDIATE_CHARGE;
            view.setBottomButtomEnabled(true);
            view.setImportantToKnowText(context.getString(R.string.calchoice_redemption_choose_date_current_date_note));
        }else if (place == 1){
            redemptionType = Redemption_Type.ON_DATE_CHARGE;
            // The note for the on-date option shows the update-available-to date of the total
            // debits in slashed short-year form, not the next-debit date used in the grid.
            String nextDebitDate = viewModel.getStatusAndOptionsData().getTotalDebitsForRepayment().getUpdateAvailableTo();
            String nextDebitDateStr = CALDateUtil.getFullSlashedDateShortYear(nextDebitDate);
            view.setImportantToKnowText(context.getString(R.string.calchoice_redemption_choose_date_next_charge_note, nextDebitDateStr));
        }

        // Runs for every index, so a value other than 0 or 1 writes the previous redemptionType,
        // or null, to the view model again.
        setRedemptionType();
    }

    public void setRedemptionType(){
        viewModel.setRedemptionType(redemptionType);
    }
    public interface ChooseDateView extends CallbackBase {
        void setGridViewModels(ArrayList<CALSelectionCircleViewModel> models);
        void setImportantToKnowText(String text);
        void setBottomButtomEnabled(boolean enabled);
    }


}
