/*
 * Sets its own layout, reads the theme and title extras, and wires two logic objects. The search
 * logic supplies the default list, the no-result links and the matching; the main-menu logic
 * handles a chosen item. Each keyword change from the search view runs search, which refreshes the
 * adapter and reattaches it. Voice input goes through the system speech recognizer, whose first
 * result is written into the search view and then reported as a keyword. MenuActionsListener
 * answers the menu logic by starting activities, opening the browser, logging out or starting a
 * deep link. SearchActionListener forwards the adapter's clicks and analytics.
 */
package com.zenbezo.cal4u.ui.search;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.os.Bundle;
import android.speech.RecognizerIntent;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.zenbezo.cal4u.CALApplication;
import com.zenbezo.cal4u.R;
import com.zenbezo.cal4u.data.meta_data.CALMetaDataGeneralData;
import com.zenbezo.cal4u.databinding.FragmentSearchMainFragmentBinding;
import com.zenbezo.cal4u.ui.base.CALBaseActivityNew;
import com.zenbezo.cal4u.ui.custom_views.menus.main.adapters.CALMainMenuSearchAdapter;
import com.zenbezo.cal4u.ui.custom_views.menus.main.adapters.CALSearchAdapter;
import com.zenbezo.cal4u.ui.custom_views.menus.main.logic.CALMainMenuActivityLogic;
import com.zenbezo.cal4u.ui.custom_views.menus.main.models.CALMainMenuSearchActionItemViewModel;
import com.zenbezo.cal4u.ui.custom_views.menus.main.views.CALMainMenuSearchItemView;
import com.zenbezo.cal4u.ui.login.CALLoginActivity;
import com.zenbezo.cal4u.ui.main_link.DeepLinkManager;
import com.zenbezo.cal4u.utils.ExternalBrowserHelper;

import java.util.ArrayList;

/**
 * Search screen opened from the main menu, the operations menu and the dashboard: the typed
 * keyword is matched against the searchable menu items of the general metadata, and a picked
 * result opens like the same item in the main menu. Extras: CALSearchMainTitle,
 * CALSearchAdapterTheme and CALOpenRecorder (start with voice input).
 */
public class CALSearchMainActivity extends CALBaseActivityNew {

    /**
     * Request code matched in onActivityResult to pick out the speech recognizer's result.
     */
    public static final int VOICE_RECORDER_REQUEST_CODE = 1313;

    public FragmentSearchMainFragmentBinding binding;
    public CALSearchMainLogic searchLogic;
    public CALMainMenuActivityLogic menuLogic;
    public CALSearchAdapter adapter;
    /**
     * Used when the CALSearchAdapterTheme extra is absent or is not a SearchTheme.
     */
    public CALSearchAdapter.SearchTheme theme = CALSearchAdapter.SearchTheme.BLUE;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // binding must be set before loadActivity, because loadActivity reads it.
        binding = DataBindingUtil.setContentView(this, R.layout.fragment_search_main_fragment);
        loadActivity();
    }

    @Override
    public void loadActivity() {
        Intent intent = getIntent();
        // The instanceof test also rejects a missing extra, since null is not an instance of any
        // type, so the BLUE default stays.
        if (intent.getSerializableExtra("CALSearchAdapterTheme") instanceof CALSearchAdapter.SearchTheme) {
            theme = (CALSearchAdapter.SearchTheme) intent.getSerializableExtra("CALSearchAdapterTheme");
        }
        String title = intent.getStringExtra("CALSearchMainTitle");
        setTitle(title != null ? title : getString(R.string.search_title));
        // The analytics screen name is always the default search title, even when a custom title
        // is shown.
        analyticsScreenName = getString(R.string.search_title);

        // menuLogic is created first because the search logic's click listener below calls into
        // it.
        menuLogic = new CALMainMenuActivityLogic(this, new MenuActionsListener());
        searchLogic = new CALSearchMainLogic(this, new CALSearchMainLogic.ItemClickListener() {
            @Override
            public void onItemClicked(CALMetaDataGeneralData.MenuObject menuObject) {
                menuLogic.handleItemClicked(menuObject);
            }
        });

        // Starts with an empty result list. The search logic's default item list and no-result
        // links are passed in as well.
        adapter = new CALSearchAdapter(theme, this, new ArrayList<CALMainMenuSearchActionItemViewModel>(),
                searchLogic.getMainSearchItemList(), searchLogic.getSearchNoResultsLinks(), new SearchActionListener());
        binding.searchResultsRecycler.setLayoutManager(new LinearLayoutManager(this));
        binding.searchResultsRecycler.setAdapter(adapter);

        binding.searchView.setViewTheme(theme);
        binding.searchView.setListener(new CALMainMenuSearchItemView.SearchListener() {
            @Override
            public void onKeywordChanged(String keyword) {
                search(keyword);
            }

            @Override
            public void onOpenVoiceRecorder() {
                openVoiceRecorder();
            }
        });

        // Opened only after the views are wired, so a recognized phrase can reach the search
        // view's listener.
        if (intent.getBooleanExtra("CALOpenRecorder", false)) {
            openVoiceRecorder();
        }
    }

    /**
     * Called on each keyword change, including the change that follows a voice result.
     */
    public final void search(String keyword) {
        adapter.setKeyword(keyword);
        adapter.setItems(searchLogic.searchItem(keyword));
        // The rows are of another kind for each state (suggestions, results, no results): set again, the list
        // makes its rows anew.
        binding.searchResultsRecycler.setAdapter(adapter);
    }

    public final void openVoiceRecorder() {
        Intent intent = new Intent(RecognizerIntent.ACTION_RECOGNIZE_SPEECH);
        intent.putExtra(RecognizerIntent.EXTRA_LANGUAGE_MODEL, RecognizerIntent.LANGUAGE_MODEL_FREE_FORM);
        try {
            startActivityForResult(intent, VOICE_RECORDER_REQUEST_CODE);
        } catch (ActivityNotFoundException e) {
            // No speech recognizer on this device: the user types instead.
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // data can be null when the recognizer returns nothing, so it is checked before the
        // results are read.
        if (requestCode == VOICE_RECORDER_REQUEST_CODE && resultCode == RESULT_OK && data != null) {
            ArrayList<String> results = data.getStringArrayListExtra(RecognizerIntent.EXTRA_RESULTS);
            if (results != null && !results.isEmpty()) {
                // Setting the text reports the keyword back through onKeywordChanged.
                binding.searchView.setText(results.get(0));
            }
        }
    }

    /**
     * Inner, non-static classes, so they can call this activity's analytics and navigation methods
     * directly.
     */
    public class SearchActionListener implements CALMainMenuSearchAdapter.SearchActionListener {

        @Override
        public void onActionClicked(CALMetaDataGeneralData.MenuObject menuObject) {
            searchLogic.handleItemClicked(menuObject);
        }

        @Override
        public void sendBubbleOnClickedActionAnalytics(String action) {
            sendAnalyticsAction(action);
        }

        @Override
        public void sendNoResultAnalytics(String keyword) {
            // The keyword that found no results is logged as the action text.
            sendAnalyticsAction(keyword);
        }
    }

    public class MenuActionsListener implements CALMainMenuActivityLogic.MenuActionsListener {

        /**
         * Logged out, an item that needs the user opens the login screen, and the item is kept
         * as the shortcut to run after login.
         */
        @Override
        public void onItemClicked(CALMetaDataGeneralData.MenuObject menuObject) {
            CALApplication.sessionManager.setShortcut(menuObject);
            startActivity(new Intent(CALSearchMainActivity.this, CALLoginActivity.class));
            finish();
        }

        @Override
        public void sendAnalyticsAction(String analyticsActionText) {
            CALSearchMainActivity.this.sendAnalyticsAction(analyticsActionText);
        }

        @Override
        public void sendAnalyticsAction(String text, String link) {
            // The link is not sent. Only the text is logged, as in the one-argument form.
            CALSearchMainActivity.this.sendAnalyticsAction(text);
        }

        @Override
        public void openBrowser(String link) {
            ExternalBrowserHelper.Companion.openBrowserWithUrl(CALSearchMainActivity.this, link);
        }

        @Override
        public void openActivity(Intent intent) {
            // A missing target activity is ignored, and the screen closes either way.
            try {
                startActivity(intent);
            } catch (ActivityNotFoundException ignored) {
            }
            finish();
        }

        @Override
        public void logoutFromApplication() {
            sendLogout(true);
        }

        @Override
        public void onStart2fa(CALMetaDataGeneralData.MenuObject menuObject) {
            // Builds the main-link model from the item and hands it to the deep link manager, with
            // this activity as the context.
            DeepLinkManager.initMainLink(CALSearchMainActivity.this, DeepLinkManager.getMainLinkModel(menuObject));
        }
    }
}
