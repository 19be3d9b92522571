/*
 * Holds the integer ids of the filters button's icon and label.
 */
package eu.welsalor.mobile.ui.compose.filtersbutton;

public final class FiltersButtonIds {
    public static int iconId = 2131231074;
    public static int labelId = 2131231075;
}
