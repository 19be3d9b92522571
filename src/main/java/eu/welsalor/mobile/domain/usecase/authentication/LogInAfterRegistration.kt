package eu.welsalor.mobile.domain.usecase.authentication

import eu.welsalor.mobile.domain.model.authentication.UserLoginData

/**
 * Attempts to log in a user upon successfully completed registration. Maps the result to
 * a [LogInResult].
 */
class LogInAfterRegistration internal constructor(private val logIn: LogIn) {

    suspend operator fun invoke(userLoginData: UserLoginData): LogInResult {
        val result = logIn.logIn(userLoginData)
        // Only the exception is checked, so logIn's not-logged-in outcome maps to Success.
        if (result.exceptionOrNull() == null) {
            return LogInResult.Success
        }
        return LogInResult.Failure

    }
}
