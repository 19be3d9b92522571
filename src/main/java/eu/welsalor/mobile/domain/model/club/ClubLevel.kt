/*
 * Club tiers in declared order, Standard first and Gold last.
 */
package eu.welsalor.mobile.domain.model.club

enum class ClubLevel {
    Standard,
    Silver,
    Gold,
}
