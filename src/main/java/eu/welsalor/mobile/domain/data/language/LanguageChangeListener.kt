/*
 * Receives locale events; a change also passes the previous locale, which may be null.
 */
package eu.welsalor.mobile.domain.data.language

import java.util.Locale

interface LanguageChangeListener {
    fun onLocaleChanged(oldLocale: Locale?, newLocale: Locale)

    fun onLocaleSelected(locale: Locale)
}
