/*
 * An edit text that registers itself as its own text watcher and passes the full text after each
 * edit to an optional CVVListener. It also reports Enter key presses through the same listener,
 * and both callbacks are skipped while no listener is set.
 */
package com.zenbezo.cal4u.ui.custom_views.edit_text;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.KeyEvent;

import androidx.appcompat.widget.AppCompatEditText;

public class CALCVVEditText extends AppCompatEditText implements TextWatcher {

	public CALCVVEditText(Context context, AttributeSet attrs) {
		super(context, attrs);
		initialize(context);
	}

	public Context context;

	private void initialize(Context context) {
		this.context = context;
		this.addTextChangedListener(this);
	}

	@Override
	public void setOnKeyListener(OnKeyListener listener) {
		super.setOnKeyListener(listener);
	}

	@Override
	public void beforeTextChanged(CharSequence s, int start, int count, int after) {

	}

	@Override
	public void onTextChanged(CharSequence s, int start, int before, int count) {
		super.onTextChanged(s, start, before, count);
	}

	@Override
	public void afterTextChanged(Editable s) {
		// Also fires for text set in code, not only for typing.
		notifyTextChanged(s.toString());
	}

	@Override
	public void addTextChangedListener(TextWatcher watcher) {
		super.addTextChangedListener(watcher);
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// The listener is told before the default key handling runs; the return value comes from
		// that default handling.
		handleKeyEvent(event);
		return super.onKeyDown(keyCode, event);
	}

	public final void handleKeyEvent(KeyEvent event) {
		int keyCode = event.getKeyCode();
		// Only Enter is reported, and only on key down.
		if (keyCode == KeyEvent.KEYCODE_ENTER) {
			if (listener != null) {
				listener.alertKeyboardHide();
			}
		}
	}

	public final void notifyTextChanged(String s) {
		if (listener != null) {
			listener.onTextChanged(s);
		}
	}

	//region Listener
	public CVVListener listener;

	public void setListener(CVVListener listener) {
		this.listener = listener;
	}

	public interface CVVListener {
		void alertKeyboardHide();

		void onTextChanged(String text);
	}
	//endregion
}
