/*
 * Holds integer ids for the regular, medium and bold fonts.
 */
package eu.welsalor.mobile.ui.font;

public final class FontIds {
    public static int regularFontId = 2131296256;
    public static int mediumFontId = 2131296257;
    public static int boldFontId = 2131296258;
}
