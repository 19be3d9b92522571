/*
 * Holds the layout IDs inflated by OptionsBinding and OptionsRowBinding respectively.
 */
package eu.welsalor.mobile.features.options;

public final class OptionsLayoutIds {
    public static int optionsLayout = 2131558620;
    public static int optionsRowLayout = 2131558619;
}
