/*
 * Holds the view IDs searched by OptionsBinding (list and section containers) and by
 * OptionsRowBinding (icons, title and dividers). The fields are not final, so reassigning one
 * changes every later bind.
 */
package eu.welsalor.mobile.features.options;

public final class OptionsViewIds {
    public static int bottomDividerId = 2131363725;
    public static int endIconId = 2131362722;
    public static int iconViewId = 2131361954;
    public static int listContainerId = 2131362164;
    public static int sectionContainerId = 2131362774;
    public static int startIconId = 2131362071;
    public static int titleViewId = 2131363707;
    public static int topDividerId = 2131362035;
}
