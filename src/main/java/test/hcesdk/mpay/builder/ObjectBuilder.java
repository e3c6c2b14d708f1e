package test.hcesdk.mpay.builder;

/**
 * Creates a new object on each call; the span builders return a fresh span per styled range.
 */
public interface ObjectBuilder {
	/**
	 * Each call must return a new instance, because setting the same span again moves it to the
	 * new range.
	 */
	Object build();
}
