package eu.welsalor.mobile.localization.lokalise

import android.content.Context
import android.content.res.Configuration
import android.content.res.Resources
import androidx.appcompat.widget.Toolbar
import eu.welsalor.mobile.services.localization.translator.Translator
import java.util.Locale

/**
 * Serves the strings bundled with the app in the chosen locale; no remote translations are
 * fetched, so initialization always succeeds.
 */
class LokaliseTranslator : Translator {

    private var isEnabled = true
    private var locale: Locale? = null
    private var supportedLanguages: List<String> = emptyList()

    override fun wrapContext(context: Context): Context = getLocalizedContext(context)

    override fun setEnabled(isEnabled: Boolean) {
        this.isEnabled = isEnabled
    }

    override fun setLocale(context: Context, locale: Locale) {
        this.locale = locale
        Locale.setDefault(locale)
    }

    /**
     * The toolbar title already comes from the localized resources, so nothing is replaced here.
     */
    override fun localizeToolbar(toolbar: Toolbar) = Unit

    /**
     * Unchanged while disabled or before a locale is set.
     */
    override fun getLocalizedContext(context: Context): Context {
        val locale = locale?.takeIf { isEnabled } ?: return context
        val configuration = Configuration(context.resources.configuration)
        configuration.setLocale(locale)
        return context.createConfigurationContext(configuration)
    }

    override fun initialize(
        context: Context,
        isDebug: Boolean,
        onInitializationFinished: (Translator.InitializationResult) -> Unit,
    ) {
        supportedLanguages = context.assets.locales.map { Locale.forLanguageTag(it).language }
            .filter { it.isNotEmpty() }
            .distinct()
        onInitializationFinished(Translator.InitializationResult.Success)
    }

    override fun getLocalizedResources(context: Context): Resources =
        getLocalizedContext(context).resources

    override fun getSupportedLanguages(): List<String> = supportedLanguages

    override fun reset() {
        locale = null
    }
}
