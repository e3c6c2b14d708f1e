/*
 * Builds either a background or a foreground color span from a stored color, and chooses the kind
 * from an int flag each time build runs.
 */
package lt.talnetor.spanner;

import android.text.style.BackgroundColorSpan;
import android.text.style.ForegroundColorSpan;

import test.hcesdk.mpay.builder.ObjectBuilder;
import kotlin.jvm.internal.DefaultConstructorMarker;

public final class ColorSpanBuilder implements ObjectBuilder {
	public static final Companion companion = new Companion(null);
	public final int isBackground;
	public final int color;

	public ColorSpanBuilder(int isBackground, int color) {
		this.isBackground = isBackground;
		this.color = color;
	}

	/**
	 * Has no members; its only constructors are a private one and a public one that takes a
	 * DefaultConstructorMarker and delegates to it.
	 */
	public static final class Companion {
		private Companion() {
		}

		public Companion(DefaultConstructorMarker marker) {
			this();
		}
	}

	@Override
	public Object build() {
		// Any nonzero flag gives a background span; Spans.foreground passes 0, so it gets a
		// ForegroundColorSpan.
		return this.isBackground != 0 ? new BackgroundColorSpan(this.color) : new ForegroundColorSpan(this.color);
	}
}
