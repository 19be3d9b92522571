/*
 * Reports the result of registering the client for push messages as one event with both a
 * categorized form and a params form. The secondary constructor turns four booleans and a context
 * string into the same five string parameters for each form. As a result, both forms report
 * identical values, and the map and the list keep the keys in the same order.
 */
package eu.welsalor.mobile.tracking.internal.model

import eu.welsalor.mobile.tracking.analytics.model.CategorizedEvent
import eu.welsalor.mobile.tracking.analytics.model.ParamsEvent

/**
 * The primary constructor is public, so a caller may pass any values; only the secondary
 * constructor keeps the two forms in step.
 */
internal data class ClientRegisterForPushEvent(
    override val ixleraAction: String,
    override val ixleraLabel: String,
    override val ixleraParams: Map<String, Any?>,
    override val firebaseName: String,
    override val firebaseParams: List<Pair<String, Any?>>,
) : ParamsEvent, CategorizedEvent {

    /**
     * Booleans become strings. Success gives "success" or "fail", and each consent flag gives
     * "accepted" or "rejected". isPushActive is interpolated, so true becomes "true". Example:
     * (false, true, true, false, "settings") gives api_status "fail", is_push_active "true",
     * system_consent "accepted", app_consent "rejected" and context "settings". The mapping is
     * written out twice, so a change must touch both blocks.
     */
    constructor(
        wasRegistrationSuccessful: Boolean,
        isPushActive: Boolean,
        areSystemNotificationsEnabled: Boolean,
        areAppNotificationsEnabled: Boolean,
        eventContext: String
    ) : this(
        ixleraAction = "client.registerForPush",
        ixleraLabel = "ClientRegisterForPush",
        ixleraParams = mapOf<String, Any?>(
            "api_status" to if (wasRegistrationSuccessful) {
                "success"
            } else {
                "fail"
            },
            "is_push_active" to "$isPushActive",
            "system_consent" to if (areSystemNotificationsEnabled) {
                "accepted"
            } else {
                "rejected"
            },
            "app_consent" to if (areAppNotificationsEnabled) {
                "accepted"
            } else {
                "rejected"
            },
            "context" to eventContext
        ),
        firebaseName = "client_register_for_push",
        firebaseParams = listOf<Pair<String, Any?>>(
            "api_status" to if (wasRegistrationSuccessful) {
                "success"
            } else {
                "fail"
            },
            "is_push_active" to "$isPushActive",
            "system_consent" to if (areSystemNotificationsEnabled) {
                "accepted"
            } else {
                "rejected"
            },
            "app_consent" to if (areAppNotificationsEnabled) {
                "accepted"
            } else {
                "rejected"
            },
            "context" to eventContext
        )
    )
}
