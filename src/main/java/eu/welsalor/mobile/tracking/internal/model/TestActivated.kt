/*
 * Firebase-only singleton event named test_activated, sent with an empty parameter list.
 */
package eu.welsalor.mobile.tracking.internal.model

import eu.welsalor.mobile.tracking.analytics.model.ParamsEvent

@InternalEventsTrackerApi
internal object TestActivated : ParamsEvent {

    override val firebaseName = "test_activated"
    override val firebaseParams: List<Pair<String, Any?>> = emptyList()
}
