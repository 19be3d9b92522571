package eu.welsalor.mobile.domain.model.club

/**
 * Whether the logged-in user holds a club card; a logged-out user is NotClubMember.
 */
enum class ClubMembershipState {
    ClubMember,
    NotClubMember,
}
