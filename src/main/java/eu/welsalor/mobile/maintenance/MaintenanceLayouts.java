/*
 * Exposes two public, non-final static ints that any code may read or overwrite.
 */
package eu.welsalor.mobile.maintenance;

public final class MaintenanceLayouts {
  public static int maintenanceActivityLayout = 2131558659;
  public static int maintenanceFragmentLayout = 2131558660;
}
