/*
 * Holds a one-entry attribute array; the index field defaults to 0, its only position.
 */
package eu.welsalor.mobile.ui.view.inputinfoview;

public final class InputInfoViewStyleable {

    public static int[] inputInfoViewAttrs = {2130970013};

    public static int inputInfoViewAttrIndex;
}
