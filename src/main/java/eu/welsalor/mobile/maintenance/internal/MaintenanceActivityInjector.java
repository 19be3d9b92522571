/*
 * Declares one injection entry point that receives a MaintenanceActivity to populate.
 */
package eu.welsalor.mobile.maintenance.internal;

public interface MaintenanceActivityInjector {
  void injectActivity(MaintenanceActivity activity);
}
