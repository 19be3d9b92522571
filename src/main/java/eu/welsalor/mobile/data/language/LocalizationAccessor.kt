/*
 * Wraps Localization.setLocale and supplies the application context it holds, so callers pass only
 * a Locale.
 */
package eu.welsalor.mobile.data.language

import android.content.Context
import eu.welsalor.mobile.localization.Localization
import java.util.Locale

class LocalizationAccessor(private val applicationContext: Context) {

    fun applyLocale(locale: Locale) {
        Localization.setLocale(applicationContext, locale)
    }
}
