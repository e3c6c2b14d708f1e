/*
 * Hosts a country-search fragment and returns the chosen country to the caller. The fragment
 * reports selections and deletions through CountriesListListener, and the selected country is
 * stored in the view model. The bottom search button is enabled only while that value is
 * non-empty. Clicking it returns the country as COUNTRY_SELECTED_EXTRA with RESULT_OK and
 * finishes. A REASON_EXTRA index from the starting intent is handed to the view model, and the
 * title's back button calls onBackPressed.
 */
package com.zenbezo.cal4u.ui.block_card;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.ViewModelProvider;

import com.zenbezo.cal4u.CALAnalytic.CALAnalyticManager;
import com.zenbezo.cal4u.CALAnalytic.CALAnalyticParametersKey;
import com.zenbezo.cal4u.CALAnalytic.CALAnalyticsEventData;
import com.zenbezo.cal4u.R;
import com.zenbezo.cal4u.data.view_models.block_card.CALCountriesListViewModel;
import com.zenbezo.cal4u.databinding.ActivityCountriesListBinding;
import com.zenbezo.cal4u.logic.base.CALBaseActivityLogicHandler;
import com.zenbezo.cal4u.ui.base.BaseActivity;
import com.zenbezo.cal4u.ui.custom_views.CALWizardTitleViewNew;

public class CALCountriesListActivity extends BaseActivity implements CALBlockCardCountriesListFragment.CountriesListListener {

    public CALCountriesListViewModel viewModel;
    public ActivityCountriesListBinding binding;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_countries_list);

        viewModel = new ViewModelProvider(this).get(CALCountriesListViewModel.class);

        // DataBindingUtil.setContentView inflates the layout again and replaces the content set
        // above; only this second inflation is bound to binding.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_countries_list);

        if(getIntent() != null){
            // When the extra is absent the index passed on is -1.
            int reasonEnumIndex = getIntent().getIntExtra("REASON_EXTRA", -1);
            viewModel.setReasonEnum(reasonEnumIndex);
        }

        init();
    }

    /**
     * setupSearchButton sets the initial enabled state from whatever country the view model
     * already holds, before the fragment can report anything.
     */
    private void init(){
        setupTitle();
        setupSearchButton();
        showCountriesFragment();
        setupStatusBar();
    }

    private void setupTitle(){

        binding.titleView.setMainTitle(getString(R.string.block_card_countries_title));
        binding.titleView.hideProgressBarView();
        binding.titleView.setRightButtonType(CALBaseActivityLogicHandler.CALButtonsType.BACK);
        binding.titleView.setListener(new CALTitleClickedListener());
    }

    /**
     * Clears the translucent flag and lets the window draw the bar background, so the blue colour
     * shows. Clearing the light-status-bar bit keeps the status icons light.
     */
    private void setupStatusBar() {
        Window window = getWindow();
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.getDecorView().setSystemUiVisibility(
                window.getDecorView().getSystemUiVisibility() & ~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        window.setStatusBarColor(ContextCompat.getColor(this, R.color.blue));
    }


    @Override
    public void onCountryDeleted() {
        // A deletion is stored as an empty string, which updateSearchButtonState treats like null
        // and so disables the button.
        viewModel.setSelectedCountry("");
        updateSearchButtonState();
    }


    @Override
    public void onCountrySelected(String country) {
        viewModel.setSelectedCountry(country);

        updateSearchButtonState();
    }

    public final void setupSearchButton() {
        updateSearchButtonState();

        binding.shadowLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent();
                intent.putExtra("COUNTRY_SELECTED_EXTRA", viewModel.getSelectedCountry());
                setResult(RESULT_OK, intent);
                finish();
            }
        });
    }

    /**
     * Enabled and clickable are toggled together; the label turns white when active and
     * white_opacity_40 when not.
     */
    public void setSearchEnabled(boolean isEnabled){
        binding.shadowLayout.setEnabled(isEnabled);
        binding.shadowLayout.setClickable(isEnabled);

        if(isEnabled){
            binding.actionButton.setTextColor(getBaseContext().getColor(R.color.white));
        } else {
            binding.actionButton.setTextColor(getBaseContext().getColor(R.color.white_opacity_40));
        }
    }

    /**
     * Builds one event from the select-country screen name, the service, process and search-action
     * strings, adds the outbound-link pair as an extra parameter, and sends it under the
     * actionTaken key.
     */
    public void sendAnalytics(){
        String actionTakenKey = CALAnalyticParametersKey.actionTaken;
        String actionTakenValue = this.getString(R.string.block_card_select_country_screen_name);
        String pageNumberKey = this.getString(R.string.block_card_search_country_action_name);
        String processKey = this.getString(R.string.block_card_process_value);
        String serviceKey = this.getString(R.string.service_value);
        String outboundLinkValueKey = this.getString(R.string.outbound_link_key);
        String outboundLinkValueValue = this.getString(R.string.outbound_link_value);

        CALAnalyticsEventData.EventData eventData = new CALAnalyticsEventData.EventData(actionTakenValue, serviceKey, processKey, pageNumberKey);
        eventData.addExtraParameter(outboundLinkValueKey, outboundLinkValueValue);
        CALAnalyticManager.sendGoogleAnalyticsEvent(actionTakenKey, eventData);
    }

    @Override
    public void sendTextTypedAnalytics(){
        sendAnalytics();
    }

    public final void updateSearchButtonState(){
        if (viewModel.getSelectedCountry() == null || viewModel.getSelectedCountry().isEmpty()) {
            setSearchEnabled(false);
        } else {
            setSearchEnabled(true);
        }
    }

    /**
     * A new fragment is created on every call and replaces whatever the frame container holds;
     * getTag() of a fragment not yet added is null, so no tag is set.
     */
    public final void showCountriesFragment(){
        Fragment fragment = new CALBlockCardCountriesListFragment();
        FragmentManager fragmentManager = getSupportFragmentManager();
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        transaction.replace(
                binding.frameContainer.getId(),
                fragment,
                fragment.getTag());

        transaction.commit();
    }

    public class CALTitleClickedListener implements CALWizardTitleViewNew.WizardTitleListener {

        private CALTitleClickedListener() {}

        @Override
        public void onTitleButtonClicked(CALBaseActivityLogicHandler.CALButtonsType buttonType) {
            // Only the BACK button is handled; any other button type is ignored, as is a subtitle
            // click.
            switch (buttonType) {
                case BACK:
                    onBackPressed();
                    break;
            }
        }

        @Override
        public void onSubTitleButtonClicked() {
        }
    }
}
