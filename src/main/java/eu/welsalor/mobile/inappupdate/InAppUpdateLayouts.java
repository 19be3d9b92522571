/*
 * Holds the layout resource IDs for the mandatory and optional update screens.
 */
package eu.welsalor.mobile.inappupdate;

public final class InAppUpdateLayouts {
    public static int mandatoryUpdateLayout = R.layout.mandatory_update_layout;
    public static int optionalUpdateLayout = R.layout.optional_update_layout;
}
