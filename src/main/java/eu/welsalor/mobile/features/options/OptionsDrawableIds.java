/*
 * Holds two drawable IDs: the first as a raw number, the second read from the R class.
 */
package eu.welsalor.mobile.features.options;

public final class OptionsDrawableIds {
    public static int optionsDrawableIcon = 2131231193;
    public static int defaultIcon = R.drawable.default_icon;
}
