package lt.talnetor.spanner;

import android.text.style.UnderlineSpan;
import android.view.View;

import test.hcesdk.mpay.builder.ObjectBuilder;

/**
 * Put span instances behind easy to use methods
 */
public abstract class Spans {
	/**
	 * Span to make the text underlined
	 */
	public static Span underline() {
		// A new UnderlineSpan is built on each call, so each range gets its own instance.
		return new Span(new ObjectBuilder() {
			@Override
			public Object build() {
				return new UnderlineSpan();
			}
		});
	}

	/**
	 * Span to handle the text click
	 *
	 * @param listener The view will be given in parameter
	 */
	public static Span click(View.OnClickListener listener) {
		return new Span(new ClickSpanBuilder(listener));
	}

	/**
	 * Set span to a text foreground color
	 *
	 * @param color The color span instance will be bound to
	 */
	public static Span foreground(int color) {
		// Passing 0 selects a foreground span in ColorSpanBuilder.
		return new Span(new ColorSpanBuilder(0, color));
	}

	/**
	 * Set span to control size of a text in SP
	 */
	public static Span sizeSP(int size) {
		// Passing true sets the unit flag on AbsoluteSizeSpanBuilder.
		return new Span(new AbsoluteSizeSpanBuilder(size, true));
	}

	/**
	 * Create custom span out of the given factory
	 */
	public static Span custom(ObjectBuilder builder) {
		// Spanner calls build once per range, so the builder is expected to return a new object
		// each time.
		return new Span(builder);
	}
}
