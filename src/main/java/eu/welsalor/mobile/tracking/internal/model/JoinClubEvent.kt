/*
 * Builds the club-join event from a card number alone. Fixed names are used for all three
 * channels, and only Firebase and AppsFlyer receive a parameter.
 */
package eu.welsalor.mobile.tracking.internal.model

import eu.welsalor.mobile.tracking.analytics.model.CategorizedEvent
import eu.welsalor.mobile.tracking.analytics.model.NamedPropertiesEvent
import eu.welsalor.mobile.tracking.analytics.model.ParamsEvent

/**
 * Declared without internal, so it is visible outside this module. The private primary constructor
 * still leaves the card-number constructor as the only way to build one.
 */
data class JoinClubEvent private constructor(
    override val ixleraAction: String,
    override val ixleraLabel: String,
    override val ixleraParams: Map<String, Any?>,
    override val firebaseName: String,
    override val firebaseParams: List<Pair<String, Any?>>,
    override val appsFlyerName: String,
    override val appsFlyerParams: Map<String, Any>,
) : ParamsEvent, CategorizedEvent, NamedPropertiesEvent {
    /**
     * The card number goes to Firebase and to AppsFlyer (as af_param_3). Ixlera gets an empty
     * map, so it never receives the number.
     */
    constructor(
        cardNumber: String
    ) : this(
        ixleraAction = "club.new",
        ixleraLabel = "NewClubCardUser",
        ixleraParams = mapOf(),
        firebaseName = "join_club",
        firebaseParams = listOf(
            "card_number" to cardNumber
        ),
        appsFlyerName = "af_join_club",
        appsFlyerParams = mapOf(
            "af_param_3" to cardNumber,
        )
    )
}
