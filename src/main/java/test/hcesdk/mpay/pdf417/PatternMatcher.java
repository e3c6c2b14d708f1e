/*
 * Matches measured bar and space widths of a PDF417 codeword against PDF417Common.SYMBOL_TABLE.
 * The static patterns table holds each symbol's eight run lengths as fractions of 17 modules.
 * decodeWidths first resamples the widths onto 17 modules, packs them into a bit pattern and
 * accepts it only if it is a known codeword. If that fails, it falls back to the symbol whose
 * normalized pattern is nearest in squared distance to the raw widths.
 */
package test.hcesdk.mpay.pdf417;

import com.google.zxing.common.detector.MathUtils;
import com.google.zxing.pdf417.PDF417Common;

import java.lang.reflect.Array;

public abstract class PatternMatcher {
    /**
     * Row i holds the eight normalized run lengths of SYMBOL_TABLE[i], in the same order as the
     * measured widths.
     */
    public static final float[][] patterns;

    // Builds the normalized bar/space widths of every symbol
    static {
        patterns = (float[][]) Array.newInstance(Float.TYPE, new int[]{PDF417Common.SYMBOL_TABLE.length, 8});
        int i = 0;
        while (true) {
            int[] symbols = PDF417Common.SYMBOL_TABLE;
            if (i >= symbols.length) {
                break;
            }
            int symbol = symbols[i];
            // Runs are read from the least significant bit, so they are stored from index 7
            // backwards to match packWidths, which puts the first width in the most significant
            // bits.
            int currentBit = symbol & 1;
            int j = 0;
            while (j < 8) {
                float size = 0.0f;
                // Counting stops when the bit flips, so each of the 8 runs has the opposite colour
                // from the run before it.
                while ((symbol & 1) == currentBit) {
                    size += 1.0f;
                    symbol >>= 1;
                }
                // Dividing by the 17 modules of a symbol makes a row sum to 1; for example, a
                // 3-module run becomes about 0.176.
                patterns[i][7 - j] = size / 17.0f;
                j++;
                currentBit = symbol & 1;
            }
            i++;
        }
    }

    /**
     * Writes each width as that many bits, 1 for even indexes and 0 for odd ones, with the first
     * width as the most significant bits. For example, widths {2, 1, 1} give binary 1101, which is
     * 13.
     */
    public static int packWidths(int[] widths) {
        long result = 0L;
        for (int i = 0; i < widths.length; i++) {
            for (int t = 0; t < widths[i]; t++) {
                result = (result << 1) | (i % 2 != 0 ? 0 : 1);
            }
        }
        return (int) result;
    }

    /**
     * Normalizes the widths by their sum and returns the SYMBOL_TABLE entry with the least squared
     * distance, or -1 if no distance falls below Float.MAX_VALUE.
     */
    public static int nearestCodeword(int[] widths) {
        int length = MathUtils.sum(widths);
        float[] normedWidths = new float[8];
        // A total of 0 or 1 leaves every normalized width at 0 and skips the division.
        if (length > 1) {
            for (int i = 0; i < 8; i++) {
                normedWidths[i] = ((float) widths[i]) / length;
            }
        }
        float bestDistance = Float.MAX_VALUE;
        int best = -1;
        for (int i = 0; i < patterns.length; i++) {
            float distance = 0.0f;
            float[] pattern = patterns[i];
            for (int j = 0; j < 8; j++) {
                float diff = pattern[j] - normedWidths[j];
                distance += diff * diff;
                // Summing stops early once this candidate can no longer beat the best so far.
                if (distance >= bestDistance) {
                    break;
                }
            }
            // The strict comparison keeps the first of several equally close symbols.
            if (distance < bestDistance) {
                bestDistance = distance;
                best = PDF417Common.SYMBOL_TABLE[i];
            }
        }
        return best;
    }

    /**
     * Returns the packed bit pattern itself, not a codeword index, when PDF417Common.getCodeword
     * recognizes it, and -1 otherwise.
     */
    public static int decodeExact(int[] widths) {
        int codeword = packWidths(widths);
        return PDF417Common.getCodeword(codeword) == -1 ? -1 : codeword;
    }

    /**
     * The exact match uses the resampled widths, while the nearest-pattern fallback uses the raw
     * measured widths.
     */
    public static int decodeWidths(int[] widths) {
        int codeword = decodeExact(resampleWidths(widths));
        return codeword != -1 ? codeword : nearestCodeword(widths);
    }

    // Samples the widths at the centre of each of the 17 modules
    public static int[] resampleWidths(int[] widths) {
        // Module i is sampled at total/34 + i*total/17, the centre of the i-th of 17 equal slices.
        // When the current width ends at or before that centre, sampling moves on to the next
        // width. For example, with a total of 34 the centres are 1, 3, 5 and so on, so a first
        // width of 4 covers two centres and gets 2 modules.
        float total = MathUtils.sum(widths);
        int[] resampled = new int[8];
        int n = 0;
        int x = 0;
        for (int i = 0; i < 17; i++) {
            int width = widths[x];
            if (n + width <= total / 34.0f + i * total / 17.0f) {
                n += width;
                x++;
            }
            // Each module is counted against the width it falls in, so the returned widths sum to
            // 17.
            resampled[x]++;
        }
        return resampled;
    }
}
