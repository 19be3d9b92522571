/*
 * Single-method callback receiving the URL of an invoice document.
 */
package eu.welsalor.mobile.ui.view.orderviewcreator

import eu.welsalor.mobile.domain.model.common.Url

internal fun interface UrlListener {
    fun onUrlClick(url: Url)
}
