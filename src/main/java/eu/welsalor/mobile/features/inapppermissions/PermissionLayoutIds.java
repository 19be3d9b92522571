/*
 * Holds two layout resource ids; PermissionSettingsRowBinding.inflate uses the row one.
 */
package eu.welsalor.mobile.features.inapppermissions;

public final class PermissionLayoutIds {
  public static int layoutPermissionSettings = 2131558818;

  public static int layoutPermissionSettingsRow = 2131558819;
}
