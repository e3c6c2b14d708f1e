/*
 * Shows a full-screen number picker whose labels are the strings passed in the intent. It returns
 * the chosen index to the caller with result code 21 under "chosen_position". The binding is
 * created in onCreate before init, and init reads the extras before setting up the picker, which
 * depends on them.
 */
package com.zenbezo.cal4u.ui.agreements;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingUtil;

import com.zenbezo.cal4u.R;
import com.zenbezo.cal4u.databinding.AgreementLanguagePickerDialogBinding;
import com.zenbezo.cal4u.ui.base.BaseActivity;

import java.util.ArrayList;

public class CALLanguagePickerDialog extends BaseActivity {

    public ArrayList values;
    public int startPosition = -1;
    public AgreementLanguagePickerDialogBinding binding;

    private void init() {
        setupPickerSize();
        readIntentExtras();
        setupPicker();
        bindClickListeners();
    }

    /**
     * Sizes the root layout to the full display width and height.
     */
    private void setupPickerSize() {
        int width = getResources().getDisplayMetrics().widthPixels;
        int height = getResources().getDisplayMetrics().heightPixels;
        FrameLayout.LayoutParams rlParams = new FrameLayout.LayoutParams(width, height);
        binding.rootLayout.setLayoutParams(rlParams);
    }

    private void bindClickListeners() {
        binding.closeIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

        binding.buttonView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                confirmSelection();
            }
        });
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.agreement_language_picker_dialog);

        init();
    }

    public final void readIntentExtras() {
        Bundle data = getIntent().getExtras();
        values = data.getStringArrayList("values");
        // Bundle.getInt returns 0 when the extra is absent, so the -1 default only survives if the
        // caller passes -1 explicitly.
        startPosition = data.getInt("start_position");
    }

    public final void confirmSelection() {
        int newPosition = binding.numberPicker.getValue();

        Intent intent = new Intent();
        intent.putExtra("chosen_position", newPosition);
        setResult(21, intent);

        finish();
    }

    public final void setupPicker() {

        // With a start position of -1, the first value is parsed as an integer position, so that
        // entry must then be a numeric string.
        if(startPosition == -1) {
            String firstValue = (String)values.get(0);
            startPosition = Integer.parseInt(firstValue);
        }

        // The range runs from 0 to size minus 1, so the picker value is always an index into
        // values and the strings only replace the labels.
        binding.numberPicker.setMinValue(0);
        binding.numberPicker.setMaxValue(values.size()-1);
        binding.numberPicker.setValue(startPosition);
        binding.numberPicker.setDisplayedValues((String[]) values.toArray(new String[values.size()]));
    }

}
