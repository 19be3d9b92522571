/*
 * Applies a newly received market configuration by storing it and, only when storing succeeds,
 * moving the locale and the Ixlera API key from the previously cached config to the new one, then
 * restarting if the website changed. The cached config is read before the store call, so the old
 * values are still there to compare. Whatever the store result, an update check runs on the new
 * config's versions, and a disabled market triggers the unavailable-market handling.
 */
package eu.welsalor.mobile.repository.config

import eu.welsalor.mobile.data.ixlera.common.config.IxleraConfig
import eu.welsalor.mobile.domain.data.language.LanguageChangeListener
import eu.welsalor.mobile.domain.data.marketconfig.MarketConfigStore
import eu.welsalor.mobile.domain.data.ixlera.IxleraInternal
import eu.welsalor.mobile.domain.model.marketconfig.MarketConfig
import eu.welsalor.mobile.domain.model.marketconfig.OperationResult
import eu.welsalor.mobile.domain.usecase.HandleMarketUnavailable
import eu.welsalor.mobile.domain.usecase.authentication.LogoutUserLocally
import eu.welsalor.mobile.domain.usecase.marketconfig.MarketConfigInteractor
import eu.welsalor.mobile.inappupdate.InAppUpdater
import eu.welsalor.mobile.navigation.domain.usecase.RestartApp
import eu.welsalor.mobile.ixlera.IxleraFeaturesRepository
import eu.welsalor.mobile.utils.kotlin.exhaustive
import timber.log.Timber

internal class MarketConfigInteractorImpl(
    private val store: MarketConfigStore,
    private val inAppUpdater: InAppUpdater,
    private val handleMarketUnavailable: HandleMarketUnavailable,
    private val languageUpdater: LanguageChangeListener,
    private val logoutUserLocally: LogoutUserLocally,
    private val restartApplication: RestartApp,
    private val ixleraInternal: IxleraInternal,
    private val ixleraFeaturesRepository: IxleraFeaturesRepository,
    private val ixleraConfig: IxleraConfig,
) : MarketConfigInteractor {

    override suspend fun updateConfig(newConfig: MarketConfig): OperationResult {
        // Read before toMarketInfo stores the new config, so it reflects the config in place
        // before this update; it may be null when nothing was cached yet.
        val oldConfig = store.getCachedConfig()

        // The first also branches on the store result, the second runs for both outcomes, and the
        // store's own result is returned unchanged.
        return store.toMarketInfo(newConfig)
            .also { result ->
                when (result) {
                    OperationResult.Success -> handleSuccessOfMarketConfigStoring(oldConfig, newConfig)
                    OperationResult.Failure -> logStoreError()
                }.exhaustive
            }
            .also {
                inAppUpdater.checkForUpdate(newConfig.versions)
                handleUnavailableMarket(newConfig)
            }
    }

    private fun logStoreError() {
        Timber.w("Error when saving market config to shared preferences.")
    }

    /**
     * With no cached config the listener gets a null old locale.
     */
    private fun updateLanguage(oldConfig: MarketConfig?, newConfig: MarketConfig) {
        languageUpdater.onLocaleChanged(
            oldLocale = oldConfig?.getLocale(),
            newLocale = newConfig.getLocale(),
        )
    }

    private suspend fun handleUnavailableMarket(newConfig: MarketConfig) {
        if (!newConfig.isEnabled) {
            handleMarketUnavailable()
        }
    }

    private suspend fun handleSuccessOfMarketConfigStoring(oldConfig: MarketConfig?, newConfig: MarketConfig) {
        updateLanguage(oldConfig, newConfig)
        updateIxleraUser(oldConfig, newConfig)
        // Runs last, so the locale and the Ixlera key are already migrated before a possible
        // restart.
        restartIfMarketChanged(oldConfig, newConfig)
    }

    // The Ixlera key comes from the market config when the feature is enabled, otherwise from the static config.
    private suspend fun updateIxleraUser(oldConfig: MarketConfig?, newConfig: MarketConfig) {
        // With the feature on, the old key comes from the cached config and can be null on the
        // first update; with it off, both keys come from the static config and are the same value.
        val oldKey = if (ixleraFeaturesRepository.isEnabled) {
            oldConfig?.ixleraKey
        } else {
            // The !! throws instead of passing a null static key on to the migration.
            ixleraConfig.marketKey!!
        }

        val newKey = when {
            ixleraFeaturesRepository.isEnabled -> newConfig.ixleraKey
            else -> ixleraConfig.marketKey!!
        }

        ixleraInternal.migrateApiKey(oldKey, newKey)
    }

    private fun restartIfMarketChanged(oldConfig: MarketConfig?, newConfig: MarketConfig) {
        // A null old config, as on the first stored config, never restarts; if websiteId goes from
        // 1 to 2, the user is logged out locally and then the app restarts.
        if (oldConfig != null && oldConfig.websiteId != newConfig.websiteId) {
            logoutUserLocally.logoutLocally()
            restartApplication()
        }
    }
}
