/*
 * Maps authentication API responses to domain results. signUp turns a successful registration into
 * Completed or DoubleOptIn, depending on the server's single opt-in flag. A failed registration
 * becomes a validation error parsed from the error body. logOut is passed through unchanged.
 * refreshTokens logs in again with the stored credentials and the old token and converts the
 * response into Tokens.
 */
package eu.welsalor.mobile.data.authentication

import eu.welsalor.mobile.api.enp.authentication.AuthenticationApiV1
import eu.welsalor.mobile.domain.data.authentication.AuthenticationRepository
import eu.welsalor.mobile.domain.model.authentication.LoginOutcome
import eu.welsalor.mobile.domain.model.authentication.LoginValidation
import eu.welsalor.mobile.domain.model.authentication.RegisterUserData
import eu.welsalor.mobile.domain.model.authentication.Tokens
import eu.welsalor.mobile.domain.model.authentication.UserLoginData
import eu.welsalor.mobile.utils.either.Either
import eu.welsalor.mobile.utils.result.Result
import eu.welsalor.mobile.utils.result.map
import eu.welsalor.mobile.utils.either.map
import eu.welsalor.mobile.utils.either.mapFailure

internal class AuthRepositoryImpl(
    private val authenticationService: AuthenticationApiV1
) : AuthenticationRepository {

    override suspend fun signUp(
        userSignUpData: RegisterUserData,
        websiteId: Int
    ): Either<LoginOutcome, LoginValidation> =
        authenticationService.register(userSignUpData.toRegisterRequest(websiteId)).map {
            // With single opt-in no confirmation step follows; otherwise the entered email and
            // password are kept so the caller can log in after confirmation.
            if (it.body.isSingleOptInEnabled) {
                LoginOutcome.Completed
            } else {
                LoginOutcome.DoubleOptIn(UserLoginData(userSignUpData.email, userSignUpData.password))
            }
        }.mapFailure {
            // A failure without an error body is reported as LoginValidation.Valid, meaning no
            // field-level error is shown.
            it.errorBody?.toRegistrationError() ?: LoginValidation.Valid
        }

    override suspend fun logOut(): Result<Unit> {
        return authenticationService.logout()
    }

    override suspend fun refreshTokens(
        loginData: UserLoginData,
        oldToken: String
    ): Result<Tokens> =
        authenticationService.login(loginData.toLoginRequest(oldToken)).map {
            it.toLoginResult()
        }
}
