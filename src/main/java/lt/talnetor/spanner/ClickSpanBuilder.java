/*
 * Wraps a View.OnClickListener so that each build call yields a new clickable span, which passes
 * every click on to that listener.
 */
package lt.talnetor.spanner;

import android.text.style.ClickableSpan;
import android.view.View;

import test.hcesdk.mpay.builder.ObjectBuilder;

public final class ClickSpanBuilder implements ObjectBuilder {
	public final View.OnClickListener listener;

	public ClickSpanBuilder(View.OnClickListener listener) {
		this.listener = listener;
	}

	@Override
	public Object build() {
		// A new span per call lets one builder style several ranges, because Android moves a span
		// object that is already attached instead of copying it.
		return new EasyClickableSpan(listener);
	}

	public static final class EasyClickableSpan extends ClickableSpan {
		public final View.OnClickListener listener;

		public EasyClickableSpan(View.OnClickListener listener) {
			this.listener = listener;
		}

		@Override
		public void onClick(View widget) {
			this.listener.onClick(widget);
		}
	}
}
