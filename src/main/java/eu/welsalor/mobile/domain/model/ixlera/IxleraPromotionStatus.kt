/*
 * Enumerates the four values that IxleraPromotion's nullable status field can hold.
 */
package eu.welsalor.mobile.domain.model.ixlera

/**
 * Promotion lifecycle status.
 */
public enum class IxleraPromotionStatus {
    Assigned,
    Active,
    Redeemed,
    Unknown,
}
