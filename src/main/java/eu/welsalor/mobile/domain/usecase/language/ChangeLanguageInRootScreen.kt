/*
 * Sets the locale of a chosen market and then recreates the top activity, so its screen reloads in
 * that locale. changeLanguage applies the locale first, on the caller's thread, and only then
 * starts a coroutine in the application scope. The caller does not wait for the recreation.
 */
package eu.welsalor.mobile.domain.usecase.language

import android.app.Activity
import androidx.lifecycle.Lifecycle
import eu.welsalor.mobile.domain.data.language.LanguageChangeListener
import eu.welsalor.mobile.domain.model.marketconfig.Market
import eu.welsalor.mobile.utils.android.topactivityholder.TopActivityHolder
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class ChangeLanguageInRootScreen(
    private val languageUpdater: LanguageChangeListener,
    private val applicationCoroutineScope: CoroutineScope,
    private val topRootActivityHolder: TopActivityHolder<Activity>
) {
    private fun recreateRootActivity() {
        applicationCoroutineScope.launch {
            // Suspends until the holder yields an activity for the STARTED state, so the recreate
            // waits for an activity that is showing.
            val activity = topRootActivityHolder.awaitActivity(Lifecycle.State.STARTED, Activity::class)
            withContext(Dispatchers.Main) {
                // recreate is called on the main dispatcher, not on the scope's own dispatcher.
                activity.recreate()
            }
        }
    }

    private fun applyLanguage(selectedMarket: Market) {
        languageUpdater.onLocaleSelected(selectedMarket.locale)
    }

    fun changeLanguage(market: Market) {
        applyLanguage(market)
        recreateRootActivity()
    }
}
