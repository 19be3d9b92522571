/*
 * Logs a user in by fetching tokens from the authentication repository, storing them in the
 * session store, then reloading the profile and letting its state decide the outcome. A logged-in
 * profile leads to a club membership refresh, Ixlera sign-in, consent and secure email storage,
 * and tracking. Any other state clears the session again. Exceptions thrown after token retrieval
 * become a failed Result.
 */
package eu.welsalor.mobile.domain.usecase.authentication

import eu.welsalor.mobile.domain.data.authentication.AuthenticationRepository
import eu.welsalor.mobile.domain.data.authentication.SessionStore
import eu.welsalor.mobile.domain.data.club.ClubCardRepository
import eu.welsalor.mobile.domain.data.userprofile.UserProfileRepository
import eu.welsalor.mobile.domain.model.authentication.Tokens
import eu.welsalor.mobile.domain.model.authentication.UserLoginData
import eu.welsalor.mobile.domain.model.userprofile.UserLoginState
import eu.welsalor.mobile.domain.model.userprofile.isLoggedIn
import eu.welsalor.mobile.domain.usecase.legal.StoreLegalEmailUseCase
import eu.welsalor.mobile.domain.usecase.securestorage.EmailSecureStorageWriter
import eu.welsalor.mobile.domain.usecase.ixlera.IxleraLoginUseCase
import eu.welsalor.mobile.tracking.LoginTracker
import eu.welsalor.mobile.tracking.TrackSimpleAction
import eu.welsalor.mobile.utils.result.Result
import eu.welsalor.mobile.utils.result.mapToUnit
import kotlinx.coroutines.flow.first

class LogIn internal constructor(
    private val userProfileRepository: UserProfileRepository,
    private val clubMemberRepository: ClubCardRepository,
    private val loginStore: SessionStore,
    private val authRepository: AuthenticationRepository,
    private val updateLegalConsentsForUser: StoreLegalEmailUseCase,
    private val saveEmailSecured: EmailSecureStorageWriter,
    private val signIntoIxlera: IxleraLoginUseCase,
    private val trackUserLoggedIn: TrackSimpleAction,
    private val trackUserLogInAttempt: LoginTracker,
) {

    /**
     * Resets the session store to logged out; used when the reloaded profile does not report a
     * logged-in user.
     */
    private fun clearLoginState() {
        loginStore.setLoggedIn(false)
        loginStore.clearSession()
        loginStore.refreshSession()
    }

    /**
     * Runs before the profile is reloaded, so the session store already holds the new tokens when
     * the account is read.
     */
    private fun storeTokens(accessToken: String, refreshToken: String) {
        loginStore.setLoggedIn(true)
        loginStore.saveAccessToken(accessToken)
        loginStore.saveRefreshToken(refreshToken)
    }

    /**
     * Logs in with the given data, stores the received tokens and loads the user profile.
     * Clears the login state if the profile is not logged in afterwards. Reports the login attempt result.
     */
    suspend fun logIn(userLoginData: UserLoginData): Result<Unit> {
        // The stored access token is sent along with the credentials; on success,
        // loginResult.value is then cast to Tokens.
        val loginResult = authRepository.refreshTokens(userLoginData, loginStore.getAccessToken())

        val result = if (!loginResult.isSuccess) {
            // The failure value is passed on as is, without entering the try block.
            Result<Unit>(loginResult.value)
        } else {
            try {
                val tokens = loginResult.value as Tokens
                val accessToken = tokens.accessToken
                val refreshToken = tokens.refreshToken
                // A success with either token missing is turned into an exception and caught below
                // as a failure, so nothing is stored.
                if (accessToken == null || refreshToken == null) {
                    error("No accessToken or refreshToken")
                }
                storeTokens(accessToken, refreshToken)

                userProfileRepository.deleteProfile()
                // Uses only the first emitted account state, read after the stored profile was
                // deleted.
                val loginState = userProfileRepository.observeAccount().first()

                // A state that is not logged in still returns success, but it undoes the stored
                // tokens and tracks a failed attempt.
                if (!loginState.isLoggedIn) {
                    clearLoginState()
                    trackUserLogInAttempt.trackLogin(false)
                } else {
                    clubMemberRepository.refreshMembership()
                    signIntoIxlera.login(accessToken, userLoginData.email)
                    // Ixlera gets the email the user entered, while consents and secure storage
                    // get the email from the profile; a failed cast is caught as a failure.
                    updateLegalConsentsForUser.submitEmail((loginState as UserLoginState.LoggedIn).email)
                    saveEmailSecured.setEmail(loginState.email)
                    trackUserLoggedIn.trackSimpleAction()
                    trackUserLogInAttempt.trackLogin(true)
                }
                Result.success(Unit)
            } catch (throwable: Throwable) {
                Result.failure(throwable)
            }
        }

        // Tracks a failure for caught exceptions and for any repository failure whose Result
        // exposes an exception.
        if (result.exceptionOrNull() != null) {
            trackUserLogInAttempt.trackLogin(false)
        }

        return result.mapToUnit()
    }
}
