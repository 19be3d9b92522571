/*
 * Attribute arrays, index positions and visibility defaults for reading the error view's styled
 * attributes; every index is 0, which selects the first entry of its array.
 */
package eu.welsalor.mobile.ui.view.error;

public final class ErrorViewStyleable {

    public static int actionVisibleDefault = 1;
    public static int titleVisibleDefault = 1;
    public static int[] iconAttrs = {
        2130969282,
    };

    public static int iconIndex = 0;

    public static int[] titleAttrs = {
        2130969287, 2130969288,
    };

    public static int titleIndex = 0;
    public static int actionIndex = 0;
    public static int[] actionAttrs = {
        2130969289, 2130969441,
    };
}
