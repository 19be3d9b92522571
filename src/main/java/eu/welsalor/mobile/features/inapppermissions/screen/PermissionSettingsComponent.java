/*
 * Declares the injection call that Hilt_PermissionSettingsFragment makes once on attach.
 */
package eu.welsalor.mobile.features.inapppermissions.screen;

public interface PermissionSettingsComponent {
  void injectFragment(PermissionSettingsFragment fragment);
}
