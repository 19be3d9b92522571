/*
 * Ixlera-only event for opening a home screen tab. The given tabId is sent unchanged under the tab
 * key and is not exposed as a public property.
 */
package eu.welsalor.mobile.tracking.internal.model

import eu.welsalor.mobile.tracking.analytics.model.CategorizedEvent

@InternalEventsTrackerApi
internal data class HomeScreenTabOpen(
    private val tabId: String,
) : CategorizedEvent {

    override val ixleraAction: String = "homescreen.tab.open"
    override val ixleraLabel: String = "HomescreenTabOpen"
    override val ixleraParams: Map<String, String> = mapOf(
        "tab" to tabId
    )
}
