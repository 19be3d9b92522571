/*
 * Holds three string resource IDs as static fields in the options package.
 */
package eu.welsalor.mobile.features.options;

public final class OptionsStringIds {
    public static int optionsStringFirst = 2131166064;
    public static int optionsStringSecond = 2131166065;
    public static int optionsStringThird = 2131166066;
}
