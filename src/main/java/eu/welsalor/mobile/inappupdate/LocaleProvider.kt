/*
 * Exposes a single Locale value to its users.
 */
package eu.welsalor.mobile.inappupdate

import java.util.Locale

interface LocaleProvider {
    val locale: Locale
}
