/*
 * Writes the given LocaleProvider straight into the activity's currentLocaleProvider field without
 * any check, so null is stored as given.
 */
package eu.welsalor.mobile.maintenance.internal;

import eu.welsalor.mobile.maintenance.LocaleProvider;

public final class MaintenanceActivityFieldInjector {
  public static void setCurrentLocaleProvider(MaintenanceActivity instance,
      LocaleProvider currentLocaleProvider) {
    instance.currentLocaleProvider = currentLocaleProvider;
  }
}
