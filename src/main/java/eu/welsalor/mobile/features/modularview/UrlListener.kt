package eu.welsalor.mobile.features.modularview

import eu.welsalor.mobile.domain.model.common.Url

/**
 * Single-method listener that is notified of a selected URL.
 */
interface UrlListener {
    /**
     * Called with the selected [Url], which may be `null`.
     */
    fun onUrlSelected(url: Url?)
}
