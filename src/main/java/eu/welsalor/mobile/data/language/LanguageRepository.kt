/*
 * Passes locale events on to LocalizationAccessor so that the chosen locale is applied.
 */
package eu.welsalor.mobile.data.language

import eu.welsalor.mobile.domain.data.language.LanguageChangeListener
import java.util.Locale

class LanguageRepository(private val localizationAccessor: LocalizationAccessor) :
    LanguageChangeListener {

    override fun onLocaleChanged(oldLocale: Locale?, newLocale: Locale) {
        // Equal locales are skipped, and a null oldLocale counts as a change.
        if (oldLocale != newLocale) {
            onLocaleSelected(newLocale)
        }
    }

    override fun onLocaleSelected(locale: Locale) {
        localizationAccessor.applyLocale(locale)
    }
}
