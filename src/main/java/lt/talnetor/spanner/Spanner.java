package lt.talnetor.spanner;

import android.text.SpannableStringBuilder;
import android.text.TextUtils;

import java.util.Arrays;

/**
 * Make composition of rich text easy. See {@link Spanner#span(CharSequence, Span...)} and
 * {@link Spanner#append(CharSequence)} for an intro.
 */
public final class Spanner extends SpannableStringBuilder {
	/**
	 * Same as {@link #get(int)}
	 */
	@Override
	public final char charAt(int index) {
		// Routes through get so that charAt and get always return the same value.
		return this.get(index);
	}

	public char get(int index) {
		return super.charAt(index);
	}

	public int getLength() {
		return super.length();
	}

	@Override
	public final int length() {
		// Routes through getLength so that length and getLength always agree.
		return this.getLength();
	}

	public Spanner(CharSequence text) {
		super(text);
	}

	/**
	 * Applies every span to the range [start, end) with flags 0, building a separate instance for
	 * each. An empty spans array leaves the text unchanged.
	 */
	public final Spanner setSpans(int start, int end, Span... spans) {
		for (Span span : spans) {
			this.setSpan(span.buildSpan$lib_release(), start, end, 0);
		}
		return this;
	}

	/**
	 * Construct a {@link Spanner} pre attached {@link Span}s
	 *
	 * @param text  a charSequence
	 * @param spans a set of {@link Span}
	 */
	public final Spanner span(CharSequence text, Span... spans) {
		// Searches from index 0, so every occurrence of text in the current content gets the
		// spans.
		return this.span(0, text, Arrays.copyOf(spans, spans.length));
	}

	/**
	 * Generic implementation of {@link #span(CharSequence, Span...)} with fromIndex
	 *
	 * @param fromIndex Start search form this index, ignored if [text] is empty
	 * @param text      Span the specified text, if text is empty, all string will span
	 * @param spans     The set of given spans
	 */
	public final Spanner span(int fromIndex, CharSequence text, Span... spans) {
		// Null or empty text skips the search and spans the whole current content. In that case
		// fromIndex is ignored.
		if (TextUtils.isEmpty(text)) {
			this.setSpans(0, length(), Arrays.copyOf(spans, spans.length));
		} else {
			// Starting one before fromIndex makes the first search begin exactly at fromIndex.
			int startIndex = fromIndex - 1;

			int i;
			// Each search restarts at the previous match plus one, so overlapping matches are all
			// found. For example, "aa" in "aaa" is spanned at 0–2 and 1–3.
			while ((i = TextUtils.indexOf(this, text, startIndex + 1)) != -1) {
				// Spans are built again for each match, since one span object can cover only one
				// range.
				this.setSpans(i, i + text.length(), Arrays.copyOf(spans, spans.length));
				startIndex = i;
			}
		}
		return this;
	}

	/**
	 * Same as {@link #Spanner(CharSequence)} passing empty CharSequence
	 */
	public Spanner() {
		this("");
	}

	/**
	 * {@link SpannableStringBuilder#delete} but returns {@link Spanner}
	 *
	 * @param startIndex Starting index
	 * @param endIndex   Ending index
	 */
	@Override
	public Spanner delete(int startIndex, int endIndex) {
		super.delete(startIndex, endIndex);
		return this;
	}

	/**
	 * {@link SpannableStringBuilder#insert} but returns {@link Spanner}
	 *
	 * @param where Insert index
	 * @param text  CharSequence of text to insert
	 */
	@Override
	public Spanner insert(int where, CharSequence text) {
		// Null text is ignored and the builder is returned unchanged.
		if (text != null) {
			super.insert(where, text);
		}

		return this;
	}

	/**
	 * {@link SpannableStringBuilder#replace} but returns {@link Spanner}
	 *
	 * @param start   The beginning of the range to be deleted
	 * @param end     The end of the range to be deleted. This is the exclusive end, that is the
	 *                index of the first character that is not be deleted.
	 * @param tb      CharSequence of text to insert
	 * @param tbstart The beginning of the range of text to be copied into the replacement.
	 * @param tbend   The end of the range into the replacement text.
	 */
	@Override
	public Spanner replace(int start, int end, CharSequence tb, int tbstart, int tbend) {
		// A null replacement leaves the range in place instead of deleting it.
		if (tb != null) {
			super.replace(start, end, tb, tbstart, tbend);
		}

		return this;
	}

	/**
	 * {@link SpannableStringBuilder#replace} but returns {@link Spanner}
	 *
	 * @param start The beginning of the range to be deleted
	 * @param end   The end of the range to be deleted. This is the exclusive end, that is the index of
	 *              the first character that is not be deleted.
	 * @param tb    CharSequence of text to insert
	 */
	@Override
	public Spanner replace(int start, int end, CharSequence tb) {
		// A null replacement leaves the range in place instead of deleting it.
		if (tb != null) {
			super.replace(start, end, tb);
		}
		return this;
	}

	/**
	 * {@link SpannableStringBuilder#append} but returns {@link Spanner}
	 */
	@Override
	public Spanner append(CharSequence text) {
		if (text != null) {
			super.append(text);
		}
		return this;
	}

	/**
	 * {@link SpannableStringBuilder#append} but returns {@link Spanner}
	 */
	@Override
	public Spanner append(CharSequence text, int start, int end) {
		// Unlike the other overrides, this one passes null text on to the superclass.
		super.append(text, start, end);
		return this;
	}

	/**
	 * {@link SpannableStringBuilder#append} but returns {@link Spanner}
	 */
	@Override
	public Spanner append(char text) {
		super.append(text);
		return this;
	}

	/**
	 * {@link SpannableStringBuilder#append} but returns {@link Spanner}
	 */
	@Override
	public Spanner append(CharSequence text, Object what, int flags) {
		// Null text is ignored, so the span object is not attached.
		if (text != null) {
			super.append(text, what, flags);
		}

		return this;
	}

	/**
	 * Append a charSequence and span with given span
	 *
	 * @param text  a charSequence
	 * @param spans a set of {@link Span}
	 */
	public final Spanner append(CharSequence text, Span... spans) {
		if (text != null) {
			// The old length is recorded before appending, so the new text occupies [old length,
			// new length). For example, appending "ab" to "xyz" spans 3–5.
			int length = this.length();
			this.append(text);
			this.setSpans(length, this.length(), Arrays.copyOf(spans, spans.length));
		}

		return this;
	}
}
