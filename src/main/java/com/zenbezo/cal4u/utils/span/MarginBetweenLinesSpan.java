/*
 * Adds a fixed amount of space below each line the span covers by enlarging that line's font
 * metrics. It reports a zero leading margin and draws nothing in the margin.
 */
package com.zenbezo.cal4u.utils.span;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.text.Layout;
import android.text.style.LeadingMarginSpan;
import android.text.style.LineHeightSpan;

public class MarginBetweenLinesSpan implements LeadingMarginSpan, LineHeightSpan {

    private final int margin;

    public MarginBetweenLinesSpan(int margin) {
        this.margin = margin;
    }

    @Override
    public int getLeadingMargin(boolean first) {
        return 0;
    }

    @Override
    public void drawLeadingMargin(Canvas c, Paint p, int x, int dir,
                                  int top, int baseline, int bottom,
                                  CharSequence text, int start, int end,
                                  boolean first, Layout layout) {
    }

    @Override
    public void chooseHeight(CharSequence text, int start, int end,
                             int spanstartv, int lineHeight, Paint.FontMetricsInt fm) {
        // Both descent and bottom grow, so with margin 10 a descent of 8 becomes 18 and a bottom
        // of 9 becomes 19. A negative margin shrinks the line instead.
        fm.descent += margin;
        fm.bottom += margin;
    }
}
