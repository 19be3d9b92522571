/*
 * Supplies an optional locale; when null, MaintenanceActivity keeps its default localization.
 */
package eu.welsalor.mobile.maintenance

import java.util.Locale

interface LocaleProvider {
    val locale: Locale?
}
