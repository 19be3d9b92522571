/*
 * Holds one literal resource identifier and one copied from R.color at class initialisation.
 */
package eu.welsalor.mobile.design;

public final class ColorResources {
    static public int color7f06037d = 2131100541;
    static public int focusedPositionBackground = R.color.focusedPositionBackground;
}
