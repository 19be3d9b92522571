/*
 * Holds the raw view resource ids that both permission bindings look up: toolbar, itemsLayout and
 * settingsItem for the screen, the other five for the row.
 */
package eu.welsalor.mobile.features.inapppermissions;

public final class PermissionViewIds {
  public static int barrier = 2131362011;

  public static int divider = 2131362386;

  public static int toolbar = 2131362306;

  public static int itemsLayout = 2131362836;

  public static int settingsItem = 2131363323;

  public static int switchCompat = 2131363645;

  public static int titleText = 2131363679;

  public static int descriptionText = 2131363680;
}
