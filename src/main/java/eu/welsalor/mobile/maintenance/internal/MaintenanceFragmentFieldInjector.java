/*
 * Assigns the given MaintenanceViewModel.Factory directly to the fragment's viewModelFactory
 * field, without checking it.
 */
package eu.welsalor.mobile.maintenance.internal;

public final class MaintenanceFragmentFieldInjector {
  public static void setViewModelFactory(MaintenanceFragment instance,
      MaintenanceViewModel.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
