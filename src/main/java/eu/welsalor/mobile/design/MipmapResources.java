/*
 * Holds two fixed literal resource identifiers and two fields copied from R.menu at class
 * initialisation.
 */
package eu.welsalor.mobile.design;

public final class MipmapResources {
    static public int mipmap7f0f0001 = 2131689473;

    static public int mipmap7f0f0012 = 2131689490;

    static public int closeMenu = R.menu.close_menu;

    static public int resetMenu = R.menu.reset_menu;
}
