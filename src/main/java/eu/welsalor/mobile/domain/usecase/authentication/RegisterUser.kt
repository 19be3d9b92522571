/*
 * Registers a new user. It reads the phone prefix and the market id from the market config, maps
 * the sign-up form into a request, and sends that request to the authentication repository. It
 * then reports the outcome to two trackers and returns the repository's result unchanged.
 */
package eu.welsalor.mobile.domain.usecase.authentication

import eu.welsalor.mobile.domain.data.authentication.AuthenticationRepository
import eu.welsalor.mobile.domain.data.marketconfig.MarketConfigStore
import eu.welsalor.mobile.domain.model.authentication.LoginOutcome
import eu.welsalor.mobile.domain.model.authentication.LoginValidation
import eu.welsalor.mobile.domain.usecase.authentication.utils.toAuthRequest
import eu.welsalor.mobile.forms.signup.UserSignUpForm
import eu.welsalor.mobile.tracking.TrackAuthResult
import eu.welsalor.mobile.tracking.TrackSimpleScreen
import eu.welsalor.mobile.utils.either.Either
import eu.welsalor.mobile.utils.either.isSuccess

class RegisterUser(
    private val authRepository: AuthenticationRepository,
    private val marketConfigStore: MarketConfigStore,
    private val trackUserRegistered: TrackSimpleScreen,
    private val trackUserRegistrationAttempt: TrackAuthResult,
) {
    suspend fun register(form: UserSignUpForm): Either<LoginOutcome, LoginValidation> {
        val phonePrefix = marketConfigStore.requireConfig().phonePrefix
        val marketId = marketConfigStore.requireConfig().websiteId
        // The prefix comes from the market config because the mapper takes only the number part of
        // the form's phone number.
        val signUpRequest = form.toAuthRequest(phonePrefix)

        val result = authRepository.signUp(signUpRequest, marketId)

        // Only a successful sign-up tracks the registered screen, but every attempt is tracked
        // just below with its success flag.
        if (result.isSuccess()) {
            trackUserRegistered.trackSimpleScreen()
        }

        trackUserRegistrationAttempt.trackAuthResult(result.isSuccess())

        return result
    }
}
