/*
 * Reads the join-instantly flag from a SavedStateHandle under its argument key, giving false when
 * the key is absent.
 */
package eu.welsalor.mobile.features.clubandprofile.joinclub

import androidx.lifecycle.SavedStateHandle

data class ClubInvitationArgs internal constructor(
    val shouldJoinClubInstantly: Boolean,
) {

    constructor(savedStateHandle: SavedStateHandle) : this(
        savedStateHandle.get<Boolean>(ARG_SHOULD_JOIN_CLUB_INSTANTLY) ?: false
    )

    companion object {
        internal const val ARG_SHOULD_JOIN_CLUB_INSTANTLY = "ARG_SHOULD_JOIN_CLUB_INSTANTLY"
    }
}
