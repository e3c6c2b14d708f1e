/*
 * Shows a full-screen activity with a number picker over a list of strings received in the
 * launching intent, and returns the index the user settles on. onCreate inflates the binding, then
 * init sizes the layout, reads the extras, sets up the picker and wires the buttons, in that order
 * because the picker setup needs the values read from the extras. Confirming sets result code 19
 * with the index under "chosen_position" and finishes, while the close icon finishes without
 * setting a result.
 */
package com.zenbezo.cal4u.ui.custom_views.picker_dialog;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingUtil;

import com.zenbezo.cal4u.R;
import com.zenbezo.cal4u.databinding.ActivityPickerDialogBinding;
import com.zenbezo.cal4u.ui.base.BaseActivity;

import java.util.ArrayList;

public class CALNumberPickerDialog extends BaseActivity {

    public ArrayList values;
    /**
     * -1 means no start position. readIntentExtras overwrites it with the "start_position" extra,
     * and Bundle.getInt gives 0 when that key is absent, so only an explicit -1 from the caller
     * reaches the fallback in setupPicker.
     */
    public int startPosition = -1;
    public ActivityPickerDialogBinding binding;
    public boolean fromLoan;

    private void init() {
        fitLayoutToScreen();
        readIntentExtras();
        setupPicker();
        bindClickListeners();
    }

    private void fitLayoutToScreen() {
        int width = getResources().getDisplayMetrics().widthPixels;
        int height = getResources().getDisplayMetrics().heightPixels;
        FrameLayout.LayoutParams relativeParams = new FrameLayout.LayoutParams(width, height);
        binding.mainLayout.setLayoutParams(relativeParams);
    }

    private void bindClickListeners() {
        binding.closeIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        binding.buttonView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                returnChosenValue();
            }
        });
    }

    private void readIntentExtras() {
        Bundle bundle = getIntent().getExtras();
        values = bundle.getStringArrayList("values");
        startPosition = bundle.getInt("start_position");
        fromLoan = bundle.getBoolean("isFromLoan", false);
    }

    private void returnChosenValue() {
        // With a minimum of 0 and displayed values set, the picker's value is an index into
        // values, not the shown text; e.g. values ["12","24","36"] with "24" showing returns 1.
        int position = binding.numberPicker.getValue();
        Intent intent = new Intent();
        intent.putExtra("chosen_position", position);
        setResult(19, intent);
        finish();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_picker_dialog);
        init();
    }

    public final void setupPicker() {
        // The fallback start parses the first value as an integer, so the strings must be numeric
        // whenever the caller passes -1.
        if(startPosition == -1){
            startPosition = Integer.parseInt((String)values.get(0));
        }
        binding.numberPicker.setMinValue(0);
        binding.numberPicker.setMaxValue(values.size() - 1);
        binding.numberPicker.setValue(startPosition);
        String[] valuesStrArray = (String[]) values.toArray(new String[values.size()]);
        binding.numberPicker.setDisplayedValues(valuesStrArray);
        if(fromLoan){
            binding.mainLayout.setBackgroundColor(getColor(R.color.white));
            binding.numberPicker.setDividerColor(getColor(R.color.black));
            binding.numberPicker.setTextSize(R.dimen.number_size_17);
            binding.numberPicker.setSelectedTextSize(R.dimen.number_size_17);
        }
    }
}
