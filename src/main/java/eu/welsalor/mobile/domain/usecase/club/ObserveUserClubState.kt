/*
 * Merges the login flag, cart feature availability and account into one UserClubState stream that
 * re-emits whenever any of the three changes.
 */
package eu.welsalor.mobile.domain.usecase.club

import eu.welsalor.mobile.config.api.CartFeatureSet
import eu.welsalor.mobile.domain.data.authentication.SessionStore
import eu.welsalor.mobile.domain.data.userprofile.UserProfileRepository
import eu.welsalor.mobile.domain.usecase.club.model.UserClubState
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine

class ObserveUserClubState(
    private val loginStore: SessionStore,
    private val userProfileRepository: UserProfileRepository,
    private val config: CartFeatureSet
) {

    /**
     * combine emits nothing until all three flows have emitted at least once, and the account is
     * observed whatever the login state; the lambda's config parameter shadows the class field.
     */
    fun observeUserClubState(): Flow<UserClubState> =
        combine(
            loginStore.observeLoggedIn(),
            config.observeAvailability(),
            userProfileRepository.observeAccount()
        ) { loggedIn, config, userProfile ->
            UserClubState(
                loggedIn,
                config,
                userProfile
            )
        }
}
