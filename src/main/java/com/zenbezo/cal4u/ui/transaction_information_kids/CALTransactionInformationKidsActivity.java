/*
 * Kids variant of the transaction information screen, which fills a shared view model from the
 * launching intent and shows the kids detail fragment. init gets the activity-scoped view model
 * first, then loads the intent bundle into it, applies the light-blue theme, starts the waiting
 * animation and sets the screen and process names for analytics. The logic object is built last,
 * once the view model holds its data. showInformationScreen then opens the kids fragment when the
 * view model passes validation, or a full-screen error when it does not. The fragment reads the
 * same view model instance.
 */
package com.zenbezo.cal4u.ui.transaction_information_kids;

import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

import com.zenbezo.cal4u.R;
import com.zenbezo.cal4u.data.init_user.CALInitUserData;
import com.zenbezo.cal4u.data.view_models.transaction_information_kids.CALTransactionInformationKidsViewModel;
import com.zenbezo.cal4u.ui.transaction_information.CALTransactionInformationActivity;
import com.zenbezo.cal4u.ui.transaction_information.CALTransactionInformationDataObject;
import com.zenbezo.cal4u.ui.transaction_information.CALTransactionInformationLogic;
import com.zenbezo.cal4u.utils.CALUtils;

public class CALTransactionInformationKidsActivity extends CALTransactionInformationActivity {


    /**
     * Reads the bundle stored under "CALTransactionInformationActivityBundle" into the view model,
     * so it must run after viewModel is assigned. Any exception while reading the data object or
     * chosen card is dropped; if the data object throws, the chosen card is never set. dataType
     * and isFromDashboard are still read afterwards.
     */
    private void readIntentBundle()
    {
        Bundle extras = getIntent().getBundleExtra("CALTransactionInformationActivityBundle");
        if (extras != null)
        {
            try {
                CALTransactionInformationDataObject transactionDetails = extras.getParcelable("transactionInformationDataObject");
                viewModel.setTransactionInformationDataObject(transactionDetails);

                CALInitUserData.CALInitUserDataResult.Card chosenCard = extras.getParcelable("chosenCardForWelcomeScreen");
                viewModel.setChosenCard(chosenCard);
            }catch (Exception e){}

            DataProcessType dataProcessType = (DataProcessType)extras.getSerializable("dataType");
            // fromDashboard changes only when the key is present; otherwise it keeps its inherited
            // value.
            if (extras.containsKey("isFromDashboard"))
            {
                fromDashboard = extras.getBoolean("isFromDashboard", false);
            }
            // A missing dataType leaves the view model's current process type as it is.
            if (dataProcessType != null)
            {
                viewModel.setDataProcessType(dataProcessType);
            }
        }

    }

    @Override
    public void setProcessNameByType() {
        // The kids screen always uses the kids process name, whatever the data type.
        viewModel.setProcessName(getString(R.string.cal_kids_process_value));
    }

    @Override
    public void showInformationScreen()
    {
        if (viewModel.isValidForFragment())
        {
            // The new fragment gets the same view model through the activity scope, so it sees the
            // data loaded by readIntentBundle.
            startNewFragment(new CALTransactionInformationKidsFragment());
            sendAnalytics(screenName ,viewModel.getProcessName(),false,"","");
        }
        else
        {
            showFullScreenError();
        }
    }


    public final void setLightBlueTheme() {
        setThemeColor(CALUtils.CALThemeColorsNew.LIGHT_BLUE);
    }

    @Override
    public void init() {
        // Scoped to this activity, so CALTransactionInformationKidsFragment receives this same
        // instance.
        viewModel =  new ViewModelProvider(this).get(CALTransactionInformationKidsViewModel.class);
        readIntentBundle();
        setLightBlueTheme();
        playWaitingAnimation();
        screenName = getString(R.string.transaction_search_charge_details_screen_name);
        // Must come before setAnalyticsProcessName, which reads the name set here.
        setProcessNameByType();
        setAnalyticsProcessName(viewModel.getProcessName());
        setExitWithoutPopup(true);
        logic = new CALTransactionInformationLogic(this,viewModel,new CALTransactionInformationActivity.LogicListener());
    }

    @Override
    public void loadActivity() {
        super.loadActivity();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }
}
