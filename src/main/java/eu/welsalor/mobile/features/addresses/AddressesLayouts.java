/*
 * Layout resource IDs kept as mutable static ints; ItemAddressBinding.inflate inflates itemLayout.
 */
package eu.welsalor.mobile.features.addresses;

public final class AddressesLayouts {

    public static int fragmentLayout = 2131558524;
    public static int itemLayout = 2131558628;
    public static int headerLayout = 2131558851;
    public static int switchLayout = 2131558906;
}
