/*
 * A fixed params event with a constant name and an empty parameter list, shared as one instance by
 * every caller.
 */
package eu.welsalor.mobile.tracking.internal.model

import eu.welsalor.mobile.tracking.analytics.model.ParamsEvent

internal object DevMessagingTokenCreatedEvent : ParamsEvent {
    override val firebaseName = "dev_messaging_token_created"
    override val firebaseParams = emptyList<Pair<String, Any?>>()
}
