/*
 * Reads the current account once from the profile repository and sends an existing-club-card
 * analytics event carrying that account's club card number.
 */
package eu.welsalor.mobile.tracking

import eu.welsalor.mobile.domain.data.userprofile.UserProfileRepository
import eu.welsalor.mobile.domain.model.userprofile.clubCard
import eu.welsalor.mobile.tracking.analytics.AnalyticsTracker
import eu.welsalor.mobile.tracking.internal.model.ExistingClubCardEvent
import kotlinx.coroutines.flow.first

class TrackAddExistingClubCard(
	private val userProfileRepository: UserProfileRepository,
	private val analytics: AnalyticsTracker
) {

	suspend fun trackAddExistingClubCard() {
		// first() takes only the current emission and then stops collecting, so the call suspends
		// until the account flow emits once.
		val user = userProfileRepository.observeAccount().first()
		// With no club card the number falls back to an empty string and the event is still sent.
		analytics.track(
			ExistingClubCardEvent(cardNumber = user.clubCard?.number ?: "")
		)
	}
}
