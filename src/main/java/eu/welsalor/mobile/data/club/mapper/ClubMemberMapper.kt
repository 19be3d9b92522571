/*
 * Builds the domain login state from a club profile response, then reduces it to what the cart
 * availability mode allows. A response without club data means logged out, and only the first
 * status entry is used.
 */
package eu.welsalor.mobile.data.club.mapper

import eu.welsalor.mobile.api.mdm.model.club.v1.ProfileClubDataResponse
import eu.welsalor.mobile.config.api.CartAvailability
import eu.welsalor.mobile.domain.model.club.LoginState

class ClubMemberMapper(
    private val clubDateMapper: ClubDateMapper,
    private val clubMemberStatusMapper: ClubMemberStatusMapper,
) {

    fun toClubMember(response: ProfileClubDataResponse) = response.clubData?.let { clubData ->
        LoginState.LoggedIn(
            birthDate = clubData.birthDate?.let { date -> clubDateMapper.parseDate(date) },
            status = clubData.clubMemberStatus?.firstOrNull()
                ?.let { clubMemberStatusEntity ->
                    clubMemberStatusMapper.toClubMemberStatus(clubMemberStatusEntity)
                },
        )
    } ?: LoginState.LoggedOut

    /**
     * AvailableV2 keeps the state as is; AvailableV1 keeps a LoggedIn member but drops its status,
     * and any other state becomes LoggedOut; Unavailable always gives LoggedOut.
     */
    fun applyAvailability(
        clubMember: LoginState,
        clubAvailability: CartAvailability,
    ): LoginState = when (clubAvailability) {
        CartAvailability.Available.AvailableV2 -> clubMember
        CartAvailability.Available.AvailableV1 -> {
            if (clubMember is LoginState.LoggedIn) {
                clubMember.copy(status = null)
            } else {
                LoginState.LoggedOut
            }
        }
        CartAvailability.Unavailable -> LoginState.LoggedOut
    }
}
