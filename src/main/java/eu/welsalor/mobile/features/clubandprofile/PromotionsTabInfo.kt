package eu.welsalor.mobile.features.clubandprofile

/**
 * Position of the promotions tab and the number of promotions shown in its badge.
 */
data class PromotionsTabInfo(
    val index: Int,
    val count: Int,
)
