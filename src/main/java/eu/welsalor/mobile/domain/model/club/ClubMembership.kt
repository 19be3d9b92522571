/*
 * Whether the user belongs to the club, with only these two values.
 */
package eu.welsalor.mobile.domain.model.club

enum class ClubMembership {
    ClubMember,
    NotClubMember,
}
