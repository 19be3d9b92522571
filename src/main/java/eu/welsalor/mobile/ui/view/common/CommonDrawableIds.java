/*
 * Holds integer ids for the shared icons, the logo and a placeholder drawable, each a plain int
 * literal that callers read directly.
 */
package eu.welsalor.mobile.ui.view.common;

public final class CommonDrawableIds {
    public static int checkIconId = 2131231055;
    public static int closeIconId = 2131231056;
    public static int errorIconId = 2131231118;
    public static int infoIconId = 2131231137;
    public static int warningIconId = 2131231212;
    public static int arrowIconId = 2131231213;
    public static int logoId = 2131231374;
    public static int placeholderId = 2131231375;
}
