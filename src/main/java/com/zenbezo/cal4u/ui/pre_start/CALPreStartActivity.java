/*
 * Shows a blocking screen before the app starts: an under-construction notice, a sorry page or a
 * forced-update prompt. The screen is chosen by a PreStartMode ordinal in the launching intent's
 * extras. loadActivity, run from onCreate, inflates the layout for the mode and fills the title
 * and subtitle from the session's general metadata, with fallbacks. It then attaches
 * OnShadowButtonClicked and tints the status bar. The click handler acts per mode: it returns
 * RESULT_OK, simply finishes, or opens the store page link, with analytics sent for the first and
 * last. Back always finishes the activity.
 */
package com.zenbezo.cal4u.ui.pre_start;

import android.os.BaseBundle;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;

import com.zenbezo.cal4u.CALApplication;
import com.zenbezo.cal4u.R;
import com.zenbezo.cal4u.data.meta_data.CALMetaDataGeneralData;
import com.zenbezo.cal4u.databinding.ActivitySorryPageLayoutBinding;
import com.zenbezo.cal4u.databinding.ActivityUnderConstructionLayoutBinding;
import com.zenbezo.cal4u.ui.base.CALBaseActivityNew;
import com.zenbezo.cal4u.ui.main_link.DeepLinkManager;

public class CALPreStartActivity extends CALBaseActivityNew {

    /**
     * Modes are passed in by ordinal, so reordering these constants changes which screen an
     * existing caller gets.
     */
    public enum PreStartMode {UNDER_CONSTRUCTION, SORRY_PAGE, FORCE_UPDATE}

    /**
     * Set only in loadActivity; stays null when the intent has no extras or no ordinal, and in
     * that case no click listener is attached.
     */
    public PreStartMode mode;

    public class OnShadowButtonClicked implements View.OnClickListener {
        /**
         * Only the enclosing activity can create this listener, and it does so only after mode is
         * assigned, so the switch below never sees null.
         */
        private OnShadowButtonClicked() {}

        @Override
        public void onClick(View view) {
            switch (mode) {
                case UNDER_CONSTRUCTION:
                    trackUnderConstructionScreen();
                    // RESULT_OK is set only here, which lets the caller tell this dismissal apart
                    // from SORRY_PAGE or a back press, both of which finish without setting a
                    // result.
                    setResult(RESULT_OK);
                    finish();
                    break;
                case SORRY_PAGE:
                    finish();
                    break;
                case FORCE_UPDATE:
                    trackForceUpdateScreen();
                    // The store page opens only when a link model is found for that key; either
                    // way the activity is not finished here, so the prompt is still showing after
                    // returning.
                    DeepLinkManager.CALMainLinkModel mainLinkModel = DeepLinkManager.getMainLinkModel(CALMetaDataGeneralData.MainLink.LINK_CAL_APP_ANDROID_STORE_PAGE);
                    if (mainLinkModel != null)
                        DeepLinkManager.initMainLink(CALPreStartActivity.this, mainLinkModel);
                    break;
            }
        }
    }

    private void setTopBarColor(int colorId) {
        Window window = getWindow();
        // Translucent status is cleared and system bar backgrounds are drawn so that
        // setStatusBarColor takes effect; the light status bar flag requests dark icons, and
        // setSystemUiVisibility replaces any visibility flags set earlier.
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        window.setStatusBarColor(ContextCompat.getColor(this, colorId));
    }

    @Override
    public void loadActivity() {
        BaseBundle bundle = getIntent().getExtras();
        if (bundle != null) {

            // -1 marks a missing key; any other value must be a valid PreStartMode index, since
            // values()[ord] throws for anything outside 0 to 2.
            int ord = bundle.getInt("modeOrdinal", -1);
            if (ord != -1) {
                mode = PreStartMode.values()[ord];

                CALMetaDataGeneralData generalData = CALApplication.sessionManager.getGeneralMetaData();

                // Empty defaults; for UNDER_CONSTRUCTION without indications, these texts are
                // never applied and the layout keeps its own text.
                String title = "";
                String subTitle = "";

                switch (mode) {
                    case UNDER_CONSTRUCTION:
                        ActivitySorryPageLayoutBinding sorryBinding =
                                DataBindingUtil.setContentView(this, R.layout.activity_sorry_page_layout);


                        sorryBinding.buttonShadowView.setOnClickListener(new OnShadowButtonClicked());

                        sorryBinding.button.setText(getString(R.string.login_application));
                        if (generalData != null && generalData.getIndications() != null) {
                            title = generalData.getIndications().getUrgentMessageTitle();
                            subTitle = generalData.getIndications().getUrgentMessageBody();

                            sorryBinding.title.setText(title);
                            sorryBinding.subTitle.setText(subTitle);
                        }

                        setTopBarColor(R.color.yellowish);
                        break;

                    case SORRY_PAGE:

                        // Metadata is used whenever indications exist, even if its strings are
                        // empty; only missing metadata falls back to the string resources.
                        if (generalData != null && generalData.getIndications() != null) {
                            title = generalData.getIndications().getSorryPageTitle();
                            subTitle = generalData.getIndications().getSorryPageMessage();
                        } else {
                            title = getString(R.string.under_construction_title);
                            subTitle = getString(R.string.under_construction_sub_title);
                        }

                        ActivityUnderConstructionLayoutBinding errorBinding = DataBindingUtil.setContentView(this, R.layout.activity_under_construction_layout);

                        errorBinding.shadowView.setOnClickListener(new OnShadowButtonClicked());

                        errorBinding.title.setText(title);
                        errorBinding.subTitle.setText(subTitle);

                        setTopBarColor(R.color.robins_egg_blue);

                        break;

                    case FORCE_UPDATE:
                        String forceUpdateMessage = "";

                        // Without version management data the subtitle is set to an empty string,
                        // while the title and button text always come from resources.
                        if (generalData != null && generalData.getApplicationVersionManagment() != null) {
                            forceUpdateMessage = generalData.getApplicationVersionManagment().getForceUpdateMessage();
                        }

                        ActivityUnderConstructionLayoutBinding forceUpdateBinding = DataBindingUtil.setContentView(this, R.layout.activity_under_construction_layout);

                        forceUpdateBinding.shadowView.setOnClickListener(new OnShadowButtonClicked());

                        String buttonText = getString(R.string.force_update_button_text);
                        String forceUpdateTitle = getString(R.string.force_update_title_text);

                        forceUpdateBinding.popupConfirmButton.setText(buttonText);
                        forceUpdateBinding.title.setText(forceUpdateTitle);
                        forceUpdateBinding.subTitle.setText(forceUpdateMessage);

                        setTopBarColor(R.color.robins_egg_blue);
                        break;
                }
            }
        }
    }

    @Override
    public void onBackPressed() {
        // Finishes without setting a result in every mode, including FORCE_UPDATE.
        finish();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Content is built only after the base onCreate has run.
        loadActivity();
    }

    public final void trackUnderConstructionScreen(){
        // The three inherited analytics fields are replaced with under-construction values before
        // the screen-visible event is sent; this runs only from the button click, not when the
        // screen opens.
        analyticsScreenName = getString(R.string.under_constructions_screen_name);
        analyticsProcessName = getString(R.string.main_menu_process_name);
        analyticsSubject = getString(R.string.subject_general_value);

        sendScreenVisibleAnalyticsEvent();
    }

    public final void trackForceUpdateScreen(){
        // Same pattern for the forced-update screen, run each time the update button is clicked.
        analyticsScreenName = getString(R.string.force_update_screen_name);
        analyticsProcessName = getString(R.string.main_menu_process_name);
        analyticsSubject = getString(R.string.subject_general_value);

        sendScreenVisibleAnalyticsEvent();
    }
}
