/*
 * Builds one club state value from the session store's login flag, the club availability in the
 * cart feature config, and the profile repository's current account.
 */
package eu.welsalor.mobile.domain.usecase.club

import eu.welsalor.mobile.config.api.CartFeatureSet
import eu.welsalor.mobile.domain.data.authentication.SessionStore
import eu.welsalor.mobile.domain.data.userprofile.UserProfileRepository
import eu.welsalor.mobile.domain.usecase.club.model.UserClubState
import kotlinx.coroutines.flow.first

class GetUserClubState(
    private val loginStore: SessionStore,
    private val userProfileRepository: UserProfileRepository,
    private val config: CartFeatureSet,
) {
    /**
     * The account is read with first, so the result reflects that moment, and later account
     * changes do not update it.
     */
    suspend operator fun invoke() = UserClubState(
        isUserLoggedIn = loginStore.isLoggedIn(),
        clubAvailability = config.getAvailability(),
        userProfileRepository.observeAccount().first(),
    )
}
