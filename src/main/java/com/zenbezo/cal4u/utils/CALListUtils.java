/*
 * Copies between int arrays and Integer lists in both directions, keeping element order.
 */
package com.zenbezo.cal4u.utils;

import java.util.ArrayList;
import java.util.List;

public class CALListUtils {
    public static List<Integer> convertIntArray(int[] intArray) {
        List<Integer> list = new ArrayList<Integer>(intArray.length);

        for (int i : intArray) {
            list.add(i);
        }
        return list;
    }

    public static int[] convertIntegers(List<Integer> integers) {
        int[] ret = new int[integers.size()];
        for (int i = 0; i < ret.length; i++) {
            // Unboxing throws NullPointerException if the list holds a null element.
            ret[i] = integers.get(i);
        }
        return ret;
    }
}
