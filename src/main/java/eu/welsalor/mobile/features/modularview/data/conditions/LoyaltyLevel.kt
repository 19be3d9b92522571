/*
 * Loyalty tier states, including Unavailable, usable as a matching Condition.
 */
package eu.welsalor.mobile.features.modularview.data.conditions

enum class LoyaltyLevel : Condition {
    Unavailable,
    Level1,
    Level2,
    Level3,
}
