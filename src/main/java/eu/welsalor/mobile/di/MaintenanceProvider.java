/*
 * Builds the MaintenanceState by passing the UpdateMarketConfig use case and the
 * MarketConfigStore, unchanged, to MaintenanceModule's single instance.
 */
package eu.welsalor.mobile.di;

import dagger.internal.Preconditions;
import eu.welsalor.mobile.domain.data.marketconfig.MarketConfigStore;
import eu.welsalor.mobile.domain.usecase.marketconfig.UpdateMarketConfig;
import eu.welsalor.mobile.maintenance.MaintenanceState;

public final class MaintenanceProvider {
  public static MaintenanceState provideMaintenance(UpdateMarketConfig updateMarketConfig,
      MarketConfigStore marketConfigStore) {
    // checkNotNullFromProvides throws NullPointerException instead of handing a null
    // MaintenanceState to whatever depends on it.
    return Preconditions.checkNotNullFromProvides(MaintenanceModule.INSTANCE.maintenanceState(updateMarketConfig, marketConfigStore));
  }
}
