/*
 * Holds resource identifiers as static ints for reference by field name: sixteen fixed literals,
 * then thirteen fields copied from R.style when the class initialises. Because the fields are
 * public, static and non-final, each value is shared by every reader.
 */
package eu.welsalor.mobile.design;

public final class StringResources {
    /**
     * These literals keep their values regardless of what the generated R table holds.
     */
    static public int string7f14000e = 2132017166;

    static public int string7f140162 = 2132017506;

    static public int string7f140166 = 2132017510;

    static public int string7f140190 = 2132017552;

    static public int string7f140198 = 2132017560;

    static public int string7f1401fd = 2132017661;

    static public int string7f1401fe = 2132017662;

    static public int string7f140200 = 2132017664;

    static public int string7f140201 = 2132017665;

    static public int string7f140202 = 2132017666;

    static public int string7f140203 = 2132017667;

    static public int string7f140204 = 2132017668;

    static public int string7f140205 = 2132017669;

    static public int string7f140206 = 2132017670;

    static public int string7f140207 = 2132017671;

    static public int string7f140303 = 2132017923;

    /**
     * Each field below reads the R.style entry of the same name once, at class initialisation.
     */
    static public int bodyCopy = R.style.bodyCopy;

    static public int bodyCopySecondary = R.style.bodyCopySecondary;

    static public int bottomSheetDialogTheme = R.style.bottomSheetDialogTheme;

    static public int captions = R.style.captions;

    /**
     * heading0, heading1 and heading2 read three separate R.style entries.
     */
    static public int heading0 = R.style.heading0;

    static public int heading1 = R.style.heading1;

    static public int heading2 = R.style.heading2;

    static public int popupMenuTheme = R.style.popupMenuTheme;

    static public int quantityTextAppearance = R.style.quantityTextAppearance;

    static public int sizeTextAppearance = R.style.sizeTextAppearance;

    static public int smallBody = R.style.smallBody;

    static public int smallBodySecondary = R.style.smallBodySecondary;

    static public int subheader = R.style.subheader;
}
