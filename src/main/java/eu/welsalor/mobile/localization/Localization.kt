/*
 * Sends every localization call to one shared translator and publishes, as a state flow, whether
 * its latest initialization succeeded. LocalizationLifecycleDelegate calls init, then
 * setTranslationEnabled, then setLocale, all marked for the main thread.
 */
package eu.welsalor.mobile.localization

import android.content.Context
import android.content.res.Resources
import androidx.annotation.MainThread
import androidx.appcompat.widget.Toolbar
import eu.welsalor.mobile.localization.lokalise.LokaliseTranslator
import eu.welsalor.mobile.services.localization.translator.Translator
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import java.util.Locale

object Localization {

    private val translator: Translator = LokaliseTranslator()

    /**
     * Starts false and becomes true only when an initialization callback reports Success. Any
     * other result sets it back to false.
     */
    private val loadingState = MutableStateFlow(false)
    val loadingStateFlow: StateFlow<Boolean> = loadingState

    fun wrapContext(context: Context): Context = translator.getLocalizedContext(context)

    fun localizeToolbar(toolbar: Toolbar) = translator.localizeToolbar(toolbar)

    fun getLocalizedResources(context: Context): Resources = translator.getLocalizedResources(context)

    fun getLanguages(): List<String> = translator.getSupportedLanguages()

    @MainThread
    fun init(context: Context, isDebug: Boolean) = translator.initialize(context, isDebug) {
        loadingState.value = (it == Translator.InitializationResult.Success)
    }

    @MainThread
    fun setLocale(context: Context, locale: Locale) = translator.setLocale(context, locale)

    @MainThread
    fun setTranslationEnabled(isEnabled: Boolean) = translator.setEnabled(isEnabled)

    @MainThread
    fun reload() = translator.reset()

    /**
     * Uses the translator's wrapContext, unlike wrapContext above, which uses getLocalizedContext.
     */
    fun attachBaseContext(context: Context): Context = translator.wrapContext(context)
}
