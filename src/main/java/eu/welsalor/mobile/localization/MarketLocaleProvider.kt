/*
 * Serves both the maintenance and in-app update locale interfaces from the cached market config,
 * falling back to the device default. The lazy store is resolved only when locale is first read.
 */
package eu.welsalor.mobile.localization

import eu.welsalor.mobile.domain.data.marketconfig.MarketConfigStore
import eu.welsalor.mobile.inappupdate.LocaleProvider as InAppUpdateLocaleProvider
import eu.welsalor.mobile.maintenance.LocaleProvider as MaintenanceLocaleProvider
import java.util.Locale

class MarketLocaleProvider(
    private val configStore: dagger.Lazy<MarketConfigStore>,
) : MaintenanceLocaleProvider, InAppUpdateLocaleProvider {
    override val locale: Locale get() = configStore.get().getCachedConfig()?.getLocale() ?: Locale.getDefault()
}
