/*
 * Shows a searchable, alphabetically sorted country list for the block-card flow and forwards the
 * user's choice to the host activity. On attach, the host is cast to CountriesListListener, and
 * the reference is cleared on detach. The activity-scoped CALCountriesListViewModel supplies the
 * chosen reason that selects the input hint. Typing filters the adapter and toggles the clear
 * button. It also sends one typed-text analytics event per focus gain, when the field first holds
 * a single character. Clicking a row fills the edit text, hides the keyboard and notifies the
 * listener.
 */
package com.zenbezo.cal4u.ui.block_card;

import android.content.Context;
import android.graphics.Rect;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.zenbezo.cal4u.R;
import com.zenbezo.cal4u.data.view_models.block_card.CALCountriesListViewModel;
import com.zenbezo.cal4u.databinding.FragmentBlockCardStep3CountriesListBinding;
import com.zenbezo.cal4u.utils.CALLog;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;

public class CALBlockCardCountriesListFragment extends Fragment {

    @Nullable
    private CALBlockCardCountriesListFragment.CountriesListListener listener;

    @Nullable
    private CALCountriesListViewModel viewModel;

    private FragmentBlockCardStep3CountriesListBinding binding;
    private CountriesListAdapter adapter;
    private TextWatcher textWatcher;
    /**
     * Armed when the edit text gains focus and disarmed after the first analytics event, so at
     * most one event is sent per focus session.
     */
    private boolean pendingTypedAnalytics;

    public CALBlockCardCountriesListFragment() {
        // The watcher is built once, so the same instance is the one added to the edit text in
        // setupListeners.
        textWatcher = new OnCountryEditTextChanged();
    }

    private void hideKeyboard() {
        // Returns without doing anything when the fragment has no activity, since the input
        // service is obtained through it.
        if (binding.blockCardCountryEditText == null || getActivity() == null)
            return;

        InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.hideSoftInputFromWindow(binding.blockCardCountryEditText.getWindowToken(), 0);
        }
    }

    /**
     * Returns an empty hint when no reason is chosen or the reason is not listed. LOST, UNKNOWN
     * and STOLEN all map to the same lost hint resource.
     */
    private String getHintText() {
        String ret = "";

        CALBlockCardStep2FragmentLogic.ReasonEnum chosenReason = viewModel.getReasonEnum();

        if (chosenReason != null) {
            switch (chosenReason) {
                case LOST:
                case UNKNOWN:
                    ret = this.getString(R.string.block_card_countries_edit_hint_lost);
                    break;
                case STOLEN:
                    ret = this.getString(R.string.block_card_countries_edit_hint_lost);
                    break;
            }
        }

        return ret;
    }

    private void onTextTyped(String text) {
        // Fires only when the text is exactly one character long. Typing "F" into an empty field
        // fires while armed; typing "Fr" does not. Deleting back to a single character also fires
        // if the flag is still armed.
        if (text.length() == 1 && pendingTypedAnalytics) {
            pendingTypedAnalytics = false;
            listener.sendTextTypedAnalytics();
        }
    }

    /* ********************* LIFE CYCLE ********************* */

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        try {
            // If the host does not implement the interface, the cast throws and the error is only
            // logged. listener stays null, and the null checks in OnCountryClicked then skip the
            // callbacks.
            listener = (CALBlockCardCountriesListFragment.CountriesListListener) context;
        } catch (Exception e) {
            e.printStackTrace();
            CALLog.d(context.toString(), " must implement CALCountriesListFragmentListener");
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getActivity() != null){
            // Scoped to the activity, so this fragment shares the same view model instance as its
            // host.
            viewModel = new ViewModelProvider(getActivity()).get(CALCountriesListViewModel.class);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // The binding is kept for all later view access. onViewCreated and the listeners rely on
        // it having been created here.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_block_card_step3_countries_list, container, false);

        return binding.getRoot();
    }

    @Override
    public void onDetach() {
        super.onDetach();
        listener = null;
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        Rect r = new Rect();

        binding.getRoot().getWindowVisibleDisplayFrame(r);

        // Listeners are attached first. The adapter that the watcher filters is created right
        // after, in setupCountriesList.
        setupListeners();

        setupCountriesList();
    }


    /* ********************* INITIALIZATION ********************* */

    private void setupCountriesList() {
        String[] resources = getResources().getStringArray(R.array.countries_list);
        ArrayList<String> list = new ArrayList<>(Arrays.asList(resources));
        // The sort ignores case, so "france" sorts before "Germany" and the raw resource order
        // does not matter.
        Collections.sort(list, new Comparator<String>() {
            @Override
            public int compare(String firstCountry, String secondCountry) {
                return firstCountry.compareToIgnoreCase(secondCountry);
            }
        });

        // empty item appended after the sorted countries
        list.add("");
        // Row clicks are routed through OnCountryClicked, so this fragment updates the edit text
        // before the listener hears of the choice.
        adapter = new CountriesListAdapter(getContext(), list, new OnCountryClicked());
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
        binding.countriesList.setLayoutManager(linearLayoutManager);
        binding.countriesList.setAdapter(adapter);
        binding.countriesListLayout.setVisibility(View.VISIBLE);
    }

    private void setupListeners() {
        binding.blockCardCountryEditText.setHint(getHintText());
        binding.blockCardCountryEditText.addTextChangedListener(textWatcher);
        binding.blockCardCountryEditText.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean b) {
                if (b){
                    pendingTypedAnalytics = true;
                }
            }
        });
        binding.blockCardCountryXButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Clearing the text runs the watcher: the filter is reset with an empty string and
                // the clear button is hidden.
                binding.blockCardCountryEditText.setText("");
            }
        });
    }

    /* ********************* INNER CLASSES ********************* */

    private class OnCountryClicked implements CountriesListAdapter.CountryListener{
        @Override
        public void onItemClicked(String data){
            // Setting the text also runs the watcher, so the list is filtered to the chosen name
            // and the clear button becomes visible.
            binding.blockCardCountryEditText.setText(data);
            hideKeyboard();
            if (listener != null) {
                listener.onCountrySelected(data);
            }
        }

        @Override
        public void onCountryDeleted() {
            if (listener != null) {
                listener.onCountryDeleted();
            }
        }

        @Override
        public void onCountrySelected(String data) {
            if (listener != null) {
                listener.onCountrySelected(data);
            }
        }
    }

    private class OnCountryEditTextChanged implements TextWatcher {

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) { }

        @Override
        public void onTextChanged(CharSequence cs, int start, int before, int count) {
            // Each change filters with the whole current text. Android's Filter.filter publishes
            // its results asynchronously, so the list updates after this call returns.
            adapter.getFilter().filter(cs.toString());
        }

        @Override
        public void afterTextChanged(Editable s) {
            // INVISIBLE rather than GONE keeps the button's space in the layout while the field is
            // empty.
            if (s.toString().isEmpty()) {
                binding.blockCardCountryXButton.setVisibility(View.INVISIBLE);
            }
            else{
                binding.blockCardCountryXButton.setVisibility(View.VISIBLE);
            }

            onTextTyped(s.toString());
        }
    }

    /* ********************* LISTENERS ********************* */

    public interface CountriesListListener {
        void sendTextTypedAnalytics();
        void onCountryDeleted();
        void onCountrySelected(String country);
    }
}
