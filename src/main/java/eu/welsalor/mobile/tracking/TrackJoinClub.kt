/*
 * Reads the current account once and sends a join-club event with that account's club card number.
 */
package eu.welsalor.mobile.tracking

import eu.welsalor.mobile.domain.data.userprofile.UserProfileRepository
import eu.welsalor.mobile.domain.model.userprofile.clubCard
import eu.welsalor.mobile.tracking.analytics.AnalyticsTracker
import eu.welsalor.mobile.tracking.internal.model.JoinClubEvent
import kotlinx.coroutines.flow.first

class TrackJoinClub(
	private val userProfileRepository: UserProfileRepository,
	private val analytics: AnalyticsTracker
) {

	suspend fun trackJoinClub() {
		// first() suspends until the account flow emits and then stops collecting; a missing club
		// card sends an empty number.
		val user = userProfileRepository.observeAccount().first()
		analytics.track(JoinClubEvent(cardNumber = user.clubCard?.number ?: ""))
	}
}
