/*
 * Declares one injection entry point that receives a MaintenanceFragment to populate.
 */
package eu.welsalor.mobile.maintenance.internal;

public interface MaintenanceFragmentInjector {
  void injectFragment(MaintenanceFragment fragment);
}
