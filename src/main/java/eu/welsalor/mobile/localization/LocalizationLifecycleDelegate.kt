/*
 * Reinitializes localization each time the app comes to the foreground. It first runs translator
 * init with the debug flag, then turns translation off for fake builds, then sets the locale from
 * the market config or the device.
 */
package eu.welsalor.mobile.localization

import android.app.Application
import eu.welsalor.mobile.domain.data.marketconfig.MarketConfigStore
import eu.welsalor.mobile.utils.android.application.lifecycledelegate.ApplicationLifecycleListener
import java.util.Locale

class LocalizationLifecycleDelegate(
    private val marketConfigStore: MarketConfigStore,
    private val buildConfigProvider: BuildConfigProvider,
) : ApplicationLifecycleListener {
    override fun onAppForeground(application: Application) {
        Localization.init(
            context = application,
            isDebug = buildConfigProvider.isDebugBuild()
        )
        Localization.setTranslationEnabled(buildConfigProvider.isFake().not())

        Localization.setLocale(
            context = application,
            locale = currentLocale,
        )
    }

    /**
     * Recomputed on every read. While the market config is not loaded, it copies only the device
     * default's language and country into a new Locale, dropping any variant or script.
     */
    private val currentLocale: Locale
        get() = if (marketConfigStore.isLoaded) {
            marketConfigStore.requireConfig().let {
                Locale(it.langCode, it.countryCode.value)
            }
        } else {
            Locale.getDefault().let {
                Locale(it.language, it.country)
            }
        }
}
