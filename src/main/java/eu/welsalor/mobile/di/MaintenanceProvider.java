package eu.welsalor.mobile.di;

import dagger.internal.d;
import dagger.internal.e;
import eu.welsalor.mobile.domain.data.marketconfig.MarketConfigStore;
import eu.welsalor.mobile.domain.usecase.marketconfig.UpdateMarketConfig;
import eu.welsalor.mobile.maintenance.MaintenanceState;

public final class MaintenanceProvider implements e {
  /**
   * Both dependencies pass unchanged, in the same order, to
   * MaintenanceModule.provideMaintenanceState.
   */
  public static MaintenanceState provideMaintenance(UpdateMarketConfig updateMarketConfig,
      MarketConfigStore marketConfigStore) {
    return d.d(MaintenanceModule.INSTANCE.provideMaintenanceState(updateMarketConfig, marketConfigStore));
  }
}
