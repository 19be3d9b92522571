package eu.welsalor.mobile.design;

/**
 * The hex suffix matches the value: 2130968947 is 0x7f040173. All seven values also appear in
 * StyleableResources.styleableIds7f04004b.
 */
public final class DimenResources {
    static public int dimen7f040173 = 2130968947;

    static public int dimen7f040174 = 2130968948;

    static public int dimen7f0401b4 = 2130969012;

    static public int dimen7f040213 = 2130969107;

    static public int dimen7f0404ef = 2130969839;

    static public int dimen7f0405cb = 2130970059;

    static public int dimen7f0405ce = 2130970062;
}
