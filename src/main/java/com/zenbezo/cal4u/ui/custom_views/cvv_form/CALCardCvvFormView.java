/*
 * Mirrors the text of a CVV edit text into three cells, each showing a typed digit in white or a
 * grey asterisk, and moves a highlighted bottom border to the cell that will take the next digit.
 * Tapping any cell clears the field and makes the edit text focusable and focused. Losing focus
 * hides the keyboard, validates, and makes the field unfocusable again. Validation needs exactly
 * three characters and otherwise shows an error, which TalkBack users are moved to. The form
 * registers itself as the edit text's CVV listener to get text changes and keyboard-hide alerts.
 */
package com.zenbezo.cal4u.ui.custom_views.cvv_form;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;

import com.zenbezo.cal4u.R;
import com.zenbezo.cal4u.databinding.ViewCvvFormBinding;
import com.zenbezo.cal4u.ui.custom_views.edit_text.CALCVVEditText;
import com.zenbezo.cal4u.utils.CALAccessibilityUtils;
import com.zenbezo.cal4u.utils.CALKeyboardUtils;

import java.util.ArrayList;

public class CALCardCvvFormView extends FrameLayout implements CALCVVEditText.CVVListener {

    public ViewCvvFormBinding binding;
    /**
     * List position equals digit position: index 0 shows the first typed character.
     */
    public ArrayList<TextView> textViews;
    /**
     * Kept for the error string lookup and the TalkBack check.
     */
    public Context context;

    public CALCardCvvFormView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    /**
     * Order matters: the cells exist only after inflation, and the listeners loop over the list
     * that initTextViews fills.
     */
    public final void initView(Context context) {
        this.context = context;
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        binding = DataBindingUtil.inflate(inflater, R.layout.view_cvv_form, this, true);
        initTextViews();
        initListeners();
    }

    /**
     * Fixed order textView1, textView2, textView3; updateDigits maps character i to element i.
     */
    public final void initTextViews() {
        textViews = new ArrayList<>();
        textViews.add(binding.textView1);
        textViews.add(binding.textView2);
        textViews.add(binding.textView3);
    }

    public final void initListeners() {
        for (TextView textView : textViews) {
            textView.setOnClickListener(new onTextViewClickedListeenr());
        }
        binding.cvvEditText.setListener(this);
        binding.cvvEditText.setOnFocusChangeListener(new OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    CALKeyboardUtils.showKeyboard(getContext(), binding.cvvEditText);
                } else {
                    CALKeyboardUtils.hideKeyboard(getContext(), binding.cvvEditText);
                    validateCvvForm();
                    binding.cvvEditText.setFocusable(false);
                }
            }
        });
    }

    /**
     * Called from the edit text when the keyboard is hidden; it validates but does not change
     * focus.
     */
    @Override
    public void alertKeyboardHide() {
        validateCvvForm();
    }

    /**
     * Each tap restarts entry from an empty field, with every cell masked and the first cell
     * highlighted as the next one to fill.
     */
    public class onTextViewClickedListeenr implements OnClickListener {
        @Override
        public void onClick(View v) {
            setAllAsterisks();
            binding.cvvEditText.setText("");
            binding.cvvEditText.setFocusable(true);
            binding.cvvEditText.setFocusableInTouchMode(true);
            binding.cvvEditText.requestFocus();
            binding.textView1.setBackground(getResources().getDrawable(R.drawable.edit_text_bottom_border_selected, null));
            hideValidationError();
        }
    }

    public final void setAllAsterisks() {
        for(TextView textView : textViews) {
            setAstrixToTextView(textView);
        }
    }

    private void setAstrixToTextView(TextView textView) {
        textView.setTextColor(getResources().getColor(R.color.light_grey, null));
        textView.setText("*");
    }

    /**
     * Expects non-null text. For "45" the cells become "4", "5", "*" and the highlight moves to
     * the third cell. Characters beyond the third are not shown, because the loop stops at the
     * cell count.
     */
    public final void updateDigits(String text) {
        for(int i = 0 ; i < textViews.size() ; i++) {
            if (i < text.length()) {
                char digit = text.charAt(i);
                setDigitOnTextView(textViews.get(i), String.valueOf(digit));
            } else {
                setAstrixToTextView(textViews.get(i));
            }
        }
        setTextViewsBackgroundByEditTextValue(text);
    }

    private void setTextViewsBackgroundByEditTextValue(String editTextValue) {
        // Length picks the cell for the next digit. Lengths above three match no case and leave
        // the borders as they are.
        switch (editTextValue.length()) {
            case 0:
                binding.textView2.setBackground(getResources().getDrawable(R.drawable.edit_text_cvv_view_bottom_border_unselected, null));
                binding.textView3.setBackground(getResources().getDrawable(R.drawable.edit_text_cvv_view_bottom_border_unselected, null));
                binding.textView1.setBackground(getResources().getDrawable(R.drawable.edit_text_bottom_border_selected, null));
                break;
            case 1:
                binding.textView1.setBackground(getResources().getDrawable(R.drawable.edit_text_cvv_view_bottom_border_unselected, null));
                binding.textView3.setBackground(getResources().getDrawable(R.drawable.edit_text_cvv_view_bottom_border_unselected, null));
                binding.textView2.setBackground(getResources().getDrawable(R.drawable.edit_text_bottom_border_selected, null));
                break;
            case 2:
                binding.textView1.setBackground(getResources().getDrawable(R.drawable.edit_text_cvv_view_bottom_border_unselected, null));
                binding.textView2.setBackground(getResources().getDrawable(R.drawable.edit_text_cvv_view_bottom_border_unselected, null));
                binding.textView3.setBackground(getResources().getDrawable(R.drawable.edit_text_bottom_border_selected, null));
                break;
            case 3:
                binding.textView1.setBackground(getResources().getDrawable(R.drawable.edit_text_cvv_view_bottom_border_unselected, null));
                binding.textView2.setBackground(getResources().getDrawable(R.drawable.edit_text_cvv_view_bottom_border_unselected, null));
                binding.textView3.setBackground(getResources().getDrawable(R.drawable.edit_text_cvv_view_bottom_border_unselected, null));
                // A full code drops focus, which runs the focus listener: the keyboard hides, the
                // form validates and the field becomes unfocusable.
                binding.cvvEditText.clearFocus();
                break;
        }
    }

    public final void setDigitOnTextView(TextView textView, String digit) {
        textView.setTextColor(getResources().getColor(R.color.white, null));
        textView.setText(digit);
    }

    /**
     * Returns the raw field text, which is not checked for length or content.
     */
    public String getCvvNumber() {
        return binding.cvvEditText.getText().toString();
    }

    @Override
    public void onTextChanged(String text) {
        updateDigits(text);
        // A full code clears any shown error, but a shorter one does not raise it; only
        // validateCvvForm shows errors.
        if (text.length() == 3) {
            hideValidationError();
        }
    }

    public void setValidationErrorText(String errorText) {
        binding.validationErrorText.setText(errorText);
        binding.validationErrorContainer.setVisibility(VISIBLE);
    }

    /**
     * Focusing the error text makes TalkBack read it; without TalkBack nothing changes.
     */
    public void setErrorAccessibility() {
        if (CALAccessibilityUtils.isTalkBackEnabled(context)) {
            binding.validationErrorText.setFocusable(true);
            binding.validationErrorText.setFocusableInTouchMode(true);
            binding.validationErrorText.requestFocus();
        }
    }

    public final void hideValidationError() {
        binding.validationErrorContainer.setVisibility(GONE);
    }

    /**
     * Valid only when the text has exactly three characters; the characters are not checked to be
     * digits. The result is returned as well as shown.
     */
    public boolean validateCvvForm() {
        boolean valid;
        valid = binding.cvvEditText.getText().length() == 3;
        if (valid) {
            hideValidationError();
        } else {
            setValidationErrorText(context.getString(R.string.unblock_card_cvv_validation_error));
            setErrorAccessibility();
        }
        return valid;
    }
}
