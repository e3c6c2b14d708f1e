/*
 * Hosts the clubs-lobby ID identification step: loadActivity shows
 * CALClubsIDIdentificationFragment and sets the analytics process name. The fragment's
 * bottom-button callback returns the entered ID under CLUBS_ID_IDENTIFICATION_KEY with RESULT_OK.
 */
package com.zenbezo.cal4u.ui.clubs_lobby

import android.content.Intent
import android.os.Bundle
import com.zenbezo.cal4u.R
import com.zenbezo.cal4u.ui.base.CALBaseWizardActivityNew
import com.zenbezo.cal4u.utils.CALUtils

class CALClubsIDIdentificationActivity : CALBaseWizardActivityNew(), CALClubsIDIdentificationFragment.CALClubsIDIdentificationFragmentListener {
    override fun loadActivity() {
        startNewFragment(CALClubsIDIdentificationFragment.newInstance())
        analyticsProcessName = getString(R.string.clubs_lobby_process_name)
        setAnalyticsProcessName(analyticsProcessName)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setThemeColor(CALUtils.CALThemeColorsNew.WHITE)
    }


    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Any result for request code 55 closes this activity, whatever the resultCode is.
        if(requestCode == 55)
        {
            finish()
        }

    }
    /**
     * The confirm analytics event is sent before the result is set and the activity finishes.
     */
    override fun onBottomButtonClicked(id: String) {
        sendAnalytics(
            analyticsScreenName,
            analyticsProcessName,
            true,
            getString(R.string.clubs_lobby_id_identification_confirm_action_name),
            ""
        )
        val retIntent = Intent()
        retIntent.putExtra(CLUBS_ID_IDENTIFICATION_KEY, id)
        setResult(RESULT_OK, retIntent)
        finish()
    }





    companion object
    {
        const val CLUBS_ID_IDENTIFICATION_KEY =  "clubsIDIdentification"
    }
}
