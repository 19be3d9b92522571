/*
 * Holds a three-entry attribute array and the position of each entry within it.
 */
package eu.welsalor.mobile.ui.view.infoview;

public final class InfoViewStyleable {

    public static int[] infoViewAttrs = {2130968670, 2130970013, 2130970057};

    /**
     * It has no initializer, so it defaults to 0, the first entry; B and C point at positions 1
     * and 2.
     */
    public static int infoViewAttrIndexA;

    public static int infoViewAttrIndexB = 1;

    public static int infoViewAttrIndexC = 2;
}
