/*
 * Stores a text size and its unit flag, and turns them into a new AbsoluteSizeSpan each time build
 * is called.
 */
package lt.talnetor.spanner;

import android.text.style.AbsoluteSizeSpan;

import test.hcesdk.mpay.builder.ObjectBuilder;

public final class AbsoluteSizeSpanBuilder implements ObjectBuilder {
	public final int size;
	public final boolean isSp;

	public AbsoluteSizeSpanBuilder(int size, boolean isSp) {
		this.size = size;
		this.isSp = isSp;
	}

	@Override
	public Object build() {
		return new AbsoluteSizeSpan(size, isSp);
	}
}
