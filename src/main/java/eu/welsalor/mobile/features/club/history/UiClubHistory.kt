/*
 * Display-ready club history row, with every value preformatted text except the expiry flag.
 */
package eu.welsalor.mobile.features.club.history

data class UiClubHistory(
    val salesDate: String,
    val storeName: String,
    val numberOfPoints: String,
    val isExpired: Boolean,
    val salesGrossWithMultiplier: String?
)
