/*
 * Sealed two-state choice: every value is either WithClub or WithoutClub, nothing else.
 */
package eu.welsalor.mobile.domain.model.registration

sealed interface ClubMembership {

    data object WithClub: ClubMembership

    data object WithoutClub: ClubMembership
}
