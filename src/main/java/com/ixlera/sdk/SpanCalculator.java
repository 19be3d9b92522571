/*
 * Counts how many items fit across a width, never returning fewer than one.
 */
package com.ixlera.sdk;

public class SpanCalculator {

    public static int calculateSpanCount(float itemWidth, float totalWidth, float horizontalItemsMargin) {
        // Both operands are truncated before integer division: width 1000.9, item 150.5 and margin
        // 20 give 1000 / 170 = 5. A negative margin counts as 0.
        int spanCount = (int) totalWidth /
                ((int) (itemWidth + Math.max(0, horizontalItemsMargin)));
        if (spanCount == 0) {
            spanCount++;
        }
        return spanCount;
    }
}
