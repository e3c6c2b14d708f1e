package com.zenbezo.cal4u.ui.insights;

import android.content.Context;

import com.zenbezo.cal4u.CALApplication;
import com.zenbezo.cal4u.data.view_models.insights.CALInsightsActivityViewModel;
import com.zenbezo.cal4u.utils.DevLogHelper;
import com.talvira.module.Talvira;
import com.wallet.talvira.CALTalviraActivityLogic;
import com.wallet.talvira.TalviraDelegateImpl;

import androidx.lifecycle.LifecycleOwner;

/**
 * Creates the Talvira instance for the insights screen and asks the listener to show the
 * carousel.
 */
public class CALInsightsActivityLogic {

    public final LifecycleOwner host;
    public final CALInsightsActivityViewModel viewModel;
    public final CALTalviraActivityLogic.CALTalviraActivityLogicListener listener;
    public final Context context;
    public Talvira talvira;

    public CALInsightsActivityLogic(LifecycleOwner host, CALInsightsActivityViewModel viewModel, CALTalviraActivityLogic.CALTalviraActivityLogicListener listener, Context context) {

        this.host = host;
        this.viewModel = viewModel;
        this.listener = listener;
        this.context = context;
    }

    public void startLogic() {

        DevLogHelper.d("NewInsights", "startLogic");

        // Insights are marked as seen as soon as the logic starts, before the SDK object exists.
        CALApplication.sessionManager.setUserSeenInsights(true);


        TalviraDelegateImpl talviraDelegate = new TalviraDelegateImpl(context, listener);

        talvira = new Talvira(talviraDelegate);
        // Called after the assignment, so handlers reached from the carousel already find
        // talvira set.
        listener.onShowTalviraCarouselFragment();

    }

    /**
     * Returns null until startLogic has run.
     */
    public Talvira getTalvira() {
        return talvira;
    }
}
