/*
 * Builds a custom radio item from a selectable button and a text label, inflated from a view
 * binding, and reports clicks to a supplied listener. Clicking either the button or the text marks
 * the button selected and passes this view and its id to the listener. Nothing here clears other
 * items, so any group behaviour belongs to the listener. Selection uses the view's selected state
 * rather than its checked state, and setTheme rebuilds the button drawable to match the chosen
 * colours.
 */
package com.zenbezo.cal4u.ui.custom_views.radio_buttons.radio_group;

import android.content.Context;
import android.graphics.drawable.StateListDrawable;
import android.text.Spannable;
import android.text.method.LinkMovementMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.zenbezo.cal4u.R;
import com.zenbezo.cal4u.databinding.ViewKycRadioButtonBinding;
import com.zenbezo.cal4u.utils.CALUtils;

import test.hcesdk.mpay.radio.RadioButtonItemClickListener;

public class CALRadioButton extends LinearLayout {

	public ViewKycRadioButtonBinding binding;
	public Context context;
	public CALUtils.CALThemeColorsNew themeColors;
	public RadioButtonItemClickListener listener;

	public CALRadioButton(Context context, RadioButtonItemClickListener listener) {
		super(context);
		this.listener = listener;
		initialize(context);
	}

	public final void initialize(Context context) {
		this.context = context;
		// BLUE is recorded as the default, but no drawable is built here, so the button has no
		// themed drawable until setTheme calls applyThemeDrawable.
		themeColors = CALUtils.CALThemeColorsNew.BLUE;
		binding = ViewKycRadioButtonBinding.inflate(LayoutInflater.from(getContext()), this, true);

		binding.radioButton.setOnClickListener(v -> onButtonClick(v));
		binding.radioText.setOnClickListener(v -> onTextClick(v));
		// LinkMovementMethod lets clickable spans passed through setText(Spannable) respond to
		// taps inside the label.
		binding.radioText.setMovementMethod(new LinkMovementMethod());
	}

	public final void onButtonClick(View v){
		binding.radioButton.setSelected(true);
		listener.onRadioButtonItemClicked(this, getId());
	}

	public final void onTextClick(View v){
		binding.radioButton.setSelected(true);
		listener.onRadioButtonItemClicked(this, getId());
	}

	public final void applyThemeDrawable() {
		binding.radioText.setTextColor(getContext().getColor(themeColors.getViewsColor()));
		StateListDrawable drawable = new StateListDrawable();
		// BLUE pairs with the white drawables and every other theme with the black ones. Both
		// states key on state_selected, which matches the setSelected calls used everywhere else
		// in this view.
		if(themeColors.equals(CALUtils.CALThemeColorsNew.BLUE)){
			drawable.addState(new int[]{android.R.attr.state_selected}, ContextCompat.getDrawable(context, R.drawable.radiobutton_selected_white));
			drawable.addState(new int[]{-android.R.attr.state_selected}, ContextCompat.getDrawable(context, R.drawable.radiobutton_unselected_white));
		}else{
			drawable.addState(new int[]{android.R.attr.state_selected}, ContextCompat.getDrawable(context, R.drawable.radiobutton_selected_black));
			drawable.addState(new int[]{-android.R.attr.state_selected}, ContextCompat.getDrawable(context, R.drawable.radiobutton_unselected_black));
		}

		binding.radioButton.setButtonDrawable(drawable);
	}

	public TextView getTextView() {
		return binding.radioText;
	}

	public void setChecked() {
		binding.radioButton.setSelected(true);
	}

	public void setText(String text) {
		binding.radioText.setText(text);
	}

	public void setTheme(CALUtils.CALThemeColorsNew theme) {
		this.themeColors = theme;
		applyThemeDrawable();
	}

	public void unCheck() {
		binding.radioButton.setSelected(false);
	}

	public void setChecked(boolean checked) {
		binding.radioButton.setSelected(checked);
	}

	public void setText(Spannable text) {
		binding.radioText.setText(text);
	}
}
