/*
 * Email variant of the field. After the base construction it switches the inner edit text to the
 * email input variation and adds a watcher that recomputes the valid flag on every edit. isValid,
 * generated by Lombok's @Getter, is false until the first edit. Any error shown through setError
 * is cleared by the next text change.
 */
package com.zenbezo.cal4u.ui.custom_views.edit_text;

import android.content.Context;
import android.text.Editable;
import android.text.InputType;
import android.text.TextWatcher;
import android.util.AttributeSet;

import com.zenbezo.cal4u.utils.CALValidationUtil;

import lombok.Getter;

public class CALEmailEditText extends CALEditText {
    @Getter
    private boolean valid;

    public CALEmailEditText(final Context context, final AttributeSet attrs) {
        super(context, attrs);
        initEmailWatcher();
    }

    private void initEmailWatcher() {
        if (isInEditMode()) {
            return;
        }
        binding.fieldEditText.addTextChangedListener(new EmailTextFieldWatcher());
        // Setting inputTypeCode to a non-phone value keeps the base watcher's phone separator off.
        inputTypeCode = InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS;
        binding.fieldEditText.setInputType(InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS);
    }

    public void setEmailListener(final EmailListener emailListener) {
    }

    public interface EmailListener {

    }

    private class EmailTextFieldWatcher implements TextWatcher {
        @Override
        public void beforeTextChanged(final CharSequence charSequence, final int i, final int i1, final int i2) {

        }

        @Override
        public void onTextChanged(final CharSequence charSequence, final int i, final int i1, final int i2) {

        }

        @Override
        public void afterTextChanged(final Editable editable) {
            if (!CALValidationUtil.mailValidation(editable.toString())) {
                valid = false;
            } else {
                valid = true;
            }
            // Runs on every edit, valid or not, so this validation never shows an error itself.
            clearError();
        }
    }
}
