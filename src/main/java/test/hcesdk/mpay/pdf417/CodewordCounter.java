/*
 * Counts how often each int value is seen and reports every value that shares the highest count.
 * increment builds up the tallies, and mostFrequent reads them without clearing them.
 */
package test.hcesdk.mpay.pdf417;

import com.google.zxing.pdf417.PDF417Common;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;

public final class CodewordCounter {
    /**
     * Maps each value to its count as an Integer, using raw types, so entries are cast when read.
     */
    public final Map counts;

    public CodewordCounter() {
        this.counts = new HashMap();
    }

    /**
     * One pass tracks the running maximum: a larger count clears the candidate list, and an equal
     * count is appended to it. For example, {5:2, 9:3, 4:3} returns 9 and 4 in map iteration
     * order. An empty counter returns an empty array.
     */
    public int[] mostFrequent() {
        int max = -1;
        Collection mostFrequentKeys = new ArrayList();
        for (Map.Entry entry : (Set<Map.Entry>) this.counts.entrySet()) {
            if (((Integer) entry.getValue()).intValue() > max) {
                max = ((Integer) entry.getValue()).intValue();
                mostFrequentKeys.clear();
                mostFrequentKeys.add(entry.getKey());
            } else if (((Integer) entry.getValue()).intValue() == max) {
                mostFrequentKeys.add(entry.getKey());
            }
        }
        return PDF417Common.toIntArray(mostFrequentKeys);
    }

    /**
     * A value not seen before starts at 0, so its first increment stores 1.
     */
    public void increment(int value) {
        Integer count = (Integer) this.counts.get(value);
        if (count == null) {
            count = Integer.valueOf(0);
        }
        count = Integer.valueOf(count.intValue() + 1);
        this.counts.put(value, count);
    }
}
