package eu.welsalor.mobile.tracking.internal.model

import eu.welsalor.mobile.tracking.analytics.model.CategorizedEvent

/**
 * Event for opening visual search functionality.
 */
internal object VisualSearchOpenedEvent : CategorizedEvent {
    private val action: String = "visual.searchOpened"
    private val label: String = "VisualSearchStarted"
    /**
     * Sent with no parameters. The action and label alone identify the event in Ixlera.
     */
    private val params: Map<String, Any?> = emptyMap()

    override val ixleraAction: String
        get() = action

    override val ixleraLabel: String
        get() = label

    override val ixleraParams: Map<String, Any?>
        get() = params
}
