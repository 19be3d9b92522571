/*
 * Enumerates the four values that IxleraPromotion's nullable type field can hold.
 */
package eu.welsalor.mobile.domain.model.ixlera

/**
 * Promotion type classification.
 */
public enum class IxleraPromotionType {
    General,
    Custom,
    MembersOnly,
    Unknown,
}
