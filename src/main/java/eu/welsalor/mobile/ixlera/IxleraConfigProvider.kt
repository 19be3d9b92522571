/*
 * Supplies the Ixlera configuration by reading other stores on every property access instead of
 * holding values. The market key comes from the cached market config when the features repository
 * reports enabled, and otherwise from a debug key chosen by a Laboratory flag. Logging follows the
 * app's debug flag, and enabling follows the notification preference.
 */
package eu.welsalor.mobile.ixlera

import dagger.Lazy
import eu.welsalor.mobile.appconfig.AppConfig
import eu.welsalor.mobile.data.ixlera.common.config.IxleraConfig
import eu.welsalor.mobile.domain.data.inapppermissions.NotificationPreferences
import eu.welsalor.mobile.domain.data.marketconfig.MarketConfigStore
import eu.welsalor.mobile.featureflags.test.ixlera.IxleraKey
import eu.welsalor.mobile.translations.TranslationStrings
import io.mehow.laboratory.Laboratory

internal class IxleraConfigProvider(
    private val configStoreLazy: Lazy<MarketConfigStore>,
    private val notificationPermissionStore: NotificationPreferences,
    private val ixleraFeaturesRepository: IxleraFeaturesRepository,
    private val appConfig: AppConfig,
    private val laboratory: Laboratory,
) : IxleraConfig {

    /**
     * Goes through the Lazy, so the store is built only when a property first needs it.
     */
    private val marketConfigStore: MarketConfigStore get() = configStoreLazy.get()

    private val debugKey: String
        get() {
            // Any IxleraKey other than the two handled below makes this getter throw.
            val key = laboratory.b().b(IxleraKey::class.java)
            return when (key) {
                IxleraKey.Test -> "<IXLERA_TEST_API_KEY>"
                IxleraKey.CCC_PL_Test -> "<IXLERA_PL_TEST_API_KEY>"
                else -> error("Debug key for $key")
            }
        }

    /**
     * With no cached market config this is null whether features are enabled or not, and debugKey
     * is then never read.
     */
    override val marketKey: String?
        get() = marketConfigStore.getCachedConfig()?.let { marketConfig ->
            if (ixleraFeaturesRepository.isEnabled) marketConfig.ixleraKey else debugKey
        }

    override val isLoggingEnabled: Boolean get() = appConfig.isDebug

    override val cacheSize: Int get() = TranslationStrings.ixleraCacheSize

    override val isIxleraEnabled: Boolean get() = notificationPermissionStore.isNotificationsEnabled()

}
