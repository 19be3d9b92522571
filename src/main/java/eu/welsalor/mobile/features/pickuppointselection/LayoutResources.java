/*
 * Layout ids handed to LayoutInflater. Of these, the bindings here read only the filter and info
 * layouts, and the last field takes its value from R rather than from a literal.
 */
package eu.welsalor.mobile.features.pickuppointselection;

// Layout resource identifiers of this module.
public final class LayoutResources {
    public static int pickupPointCardLayout = 2131558573;

    public static int pickupPointContainerLayout = 2131558590;

    public static int pickupPointFilterLayout = 2131558930;

    public static int pickupPointInfoLayout = 2131558630;

    public static int pickupPointListLayout = 2131558823;

    public static int pickupPointMapLayout = 2131558824;

    public static int pickupPointSearchLayout = 2131558860;

    public static int workingHoursItemLayout = R.layout.working_hours_item;
}
