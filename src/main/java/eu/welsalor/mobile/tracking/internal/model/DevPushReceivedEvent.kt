/*
 * Builds a Firebase-only "dev_push_received_in_ixlera" event carrying one boolean parameter.
 */
package eu.welsalor.mobile.tracking.internal.model

import eu.welsalor.mobile.tracking.analytics.model.ParamsEvent

internal data class DevPushReceivedEvent private constructor(
    override val firebaseName: String,
    override val firebaseParams: List<Pair<String, Any?>>,
) : ParamsEvent {

    /**
     * The flag is kept as a Boolean, not a string, under "are_notifications_enabled".
     */
    constructor(areNotificationsEnabled: Boolean) : this(
        firebaseName = "dev_push_received_in_ixlera",
        firebaseParams = listOf("are_notifications_enabled" to areNotificationsEnabled),
    )
}
