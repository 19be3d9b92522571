package eu.welsalor.mobile.tracking.internal.model

import eu.welsalor.mobile.tracking.analytics.model.CategorizedEvent
import eu.welsalor.mobile.tracking.analytics.model.ParamsEvent

/**
 * This singleton sends no params to either target. Ixlera takes the category as its action and
 * EVENT_NAME_AMPLITUDE as its label.
 */
internal object MessagingTokenChanged : ParamsEvent, CategorizedEvent {

    private const val EVENT_CATEGORY = "messaging.tokenChanged"
    private const val EVENT_NAME_AMPLITUDE = "MessagingTokenChanged"
    private val EVENT_PROPERTIES_AMPLITUDE_TYPE = emptyMap<String, Any>()

    private const val EVENT_NAME_FIREBASE = "dev_messaging_token_changed"
    private val EVENT_PARAM_LIST = listOf<Pair<String, Any?>>()

    override val ixleraAction: String = EVENT_CATEGORY
    override val ixleraLabel: String = EVENT_NAME_AMPLITUDE
    override val ixleraParams: Map<String, Any?> = EVENT_PROPERTIES_AMPLITUDE_TYPE

    override val firebaseName: String = EVENT_NAME_FIREBASE
    override val firebaseParams: List<Pair<String, Any?>> = EVENT_PARAM_LIST
}
