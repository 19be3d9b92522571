/*
 * Hosts the maintenance layout and applies a localized base context and an optional injected
 * locale.
 */
package eu.welsalor.mobile.maintenance.internal

import android.content.Context
import android.os.Bundle
import dagger.hilt.android.AndroidEntryPoint
import eu.welsalor.mobile.localization.Localization
import eu.welsalor.mobile.maintenance.LocaleProvider
import eu.welsalor.mobile.maintenance.MaintenanceLayouts
import javax.inject.Inject

@AndroidEntryPoint
internal class MaintenanceActivity : HiltBaseActivity(MaintenanceLayouts.maintenanceActivityLayout) {

    @Inject
    lateinit var currentLocaleProvider: LocaleProvider

    override fun attachBaseContext(newBase: Context) {
        // Wrapping before super makes the activity use the context returned by
        // Localization.wrapContext.
        super.attachBaseContext(Localization.wrapContext(newBase))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Hilt injects during super.onCreate, so the provider is read only after that call. A null
        // locale leaves localization unchanged.
        currentLocaleProvider.locale?.let {
            Localization.setLocale(this, locale = it)
            Localization.reload()
        }
    }
}
