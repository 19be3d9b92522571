/*
 * Turns the stream of user profile states into welcome message states, emitting one welcome state
 * for each emitted profile state.
 */
package eu.welsalor.mobile.features.modularview.usecase

import eu.welsalor.mobile.domain.model.userprofile.firstName
import eu.welsalor.mobile.domain.usecase.userprofile.ObserveUserState
import eu.welsalor.mobile.domain.usecase.userprofile.UserProfileState
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

class ObserveWelcomeMessageType(
    private val observeUserState: ObserveUserState,
) {

    operator fun invoke(): Flow<WelcomeMessageState> =
        observeUserState
            .invoke()
            .map {
                // A profile gives a greeting with its first name, a found user without a profile
                // gives Unknown, and an empty state gives no message.
                when (it) {
                    is UserProfileState.Found.ProfileAvailable -> WelcomeMessageState.NameAvailable(it.userProfile.firstName)
                    UserProfileState.Found.NoProfile -> WelcomeMessageState.Unknown
                    UserProfileState.Empty -> WelcomeMessageState.NoMessage
                }
            }
}
