package eu.welsalor.mobile.di

import eu.welsalor.mobile.domain.data.marketconfig.MarketConfigStore
import eu.welsalor.mobile.domain.model.marketconfig.AlertLevel
import eu.welsalor.mobile.domain.usecase.marketconfig.UpdateMarketConfig
import eu.welsalor.mobile.maintenance.MaintenanceState
import kotlinx.coroutines.flow.Flow

object MaintenanceModule {

    fun maintenanceState(
        updateMarketConfig: UpdateMarketConfig,
        marketConfigStore: MarketConfigStore,
    ): MaintenanceState {
        // Holds no level of its own. value reads the stored config on every access, and stateFlow
        // maps each stored config to its maintenance level.
        return object : MaintenanceState {
            override val value: AlertLevel
                get() = marketConfigStore.requireConfig().maintenance

            override val stateFlow: Flow<AlertLevel>
                get() = marketConfigStore.extractAsFlow { config -> config.maintenance }

            /**
             * Only triggers UpdateMarketConfig. Any new level is seen through marketConfigStore.
             */
            override suspend fun refresh() {
                updateMarketConfig.invoke()
            }
        }
    }
}
