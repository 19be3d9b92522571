/*
 * Holds resource identifiers as static ints: seven fixed literals, then fields that each copy the
 * R.attr entry of the same name when the class initialises. Callers read them by field name, so
 * renaming one breaks every reader at compile time.
 */
package eu.welsalor.mobile.design;

public final class DimenResources {
    /**
     * All seven literal values in this file also appear in
     * StyleableResources.styleableIds7f04004b, but they are separate copies, so changing one here
     * leaves that array as it is.
     */
    static public int dimen7f040173 = 2130968947;

    static public int dimen7f040174 = 2130968948;

    static public int dimen7f0401b4 = 2130969012;

    static public int dimen7f040213 = 2130969107;

    static public int dimen7f0404ef = 2130969839;

    static public int dimen7f0405cb = 2130970059;

    static public int dimen7f0405ce = 2130970062;

    /**
     * Each field from here on reads R.attr at class initialisation, so it takes whatever value the
     * generated table holds at runtime.
     */
    static public int accentColor = R.attr.accentColor;

    static public int colorAvailable = R.attr.colorAvailable;

    static public int colorPrimary = R.attr.colorPrimary;

    static public int colorUnavailable = R.attr.colorUnavailable;

    static public int esize_me_logo_tint = R.attr.esize_me_logo_tint;

    static public int filterUnselectedTextColor = R.attr.filterUnselectedTextColor;

    static public int highlightTextColor = R.attr.highlightTextColor;

    static public int inactiveLabelColor = R.attr.inactiveLabelColor;

    static public int infoTextColor = R.attr.infoTextColor;

    static public int out_of_stock_label_color = R.attr.out_of_stock_label_color;

    static public int primaryColor = R.attr.primaryColor;

    static public int secondaryColor = R.attr.secondaryColor;

    static public int stickerAvailable = R.attr.stickerAvailable;

    static public int textColorDefault = R.attr.textColorDefault;

    static public int toolbarStyle = R.attr.toolbarStyle;
}
