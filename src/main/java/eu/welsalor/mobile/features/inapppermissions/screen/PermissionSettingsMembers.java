/*
 * Sets the fragment's view model factory by direct field assignment, so that field cannot be
 * private.
 */
package eu.welsalor.mobile.features.inapppermissions.screen;

public final class PermissionSettingsMembers {
  public static void injectHandler(PermissionSettingsFragment instance,
      PermissionSettingsViewModel.PermissionSettingsViewModelFactory handler) {
    instance.viewModelFactory = handler;
  }
}
