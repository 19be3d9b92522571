/*
 * Bundles the sku, scan id and widget width of the last load, so that a retry can repeat it.
 */
package eu.welsalor.mobile.esizeme.fitscreen

import eu.welsalor.mobile.domain.model.esizeme.ScanId

internal data class FitScreenData(val sku: String, val scanId: ScanId?, val widgetWidth: Int)
