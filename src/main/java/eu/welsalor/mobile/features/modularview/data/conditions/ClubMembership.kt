/*
 * Two-valued club membership state, usable as a Condition during matching.
 */
package eu.welsalor.mobile.features.modularview.data.conditions

enum class ClubMembership : Condition {
    ClubMember,
    NotClubMember,
}
