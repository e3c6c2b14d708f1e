package lt.talnetor.spanner;

import test.hcesdk.mpay.builder.ObjectBuilder;

/**
 * Holder class to abstract full support of different span types
 */
public class Span {
	public final ObjectBuilder builder;

	/**
	 * @param builder Creates new span instance
	 */
	public Span(ObjectBuilder builder) {
		super();
		this.builder = builder;
	}

	/**
	 * A fresh object is needed per call: setting one span object again moves it instead of adding
	 * a second range.
	 */
	public final Object buildSpan$lib_release() {
		return this.builder.build();
	}
}
