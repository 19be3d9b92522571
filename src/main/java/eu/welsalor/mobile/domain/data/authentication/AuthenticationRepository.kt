/*
 * Declares suspending sign-up, log-out and token refresh. signUp reports through Either, with a
 * LoginOutcome on one side and a LoginValidation on the other. The other two use Result, so
 * callers handle both styles.
 */
package eu.welsalor.mobile.domain.data.authentication

import eu.welsalor.mobile.domain.model.authentication.LoginOutcome
import eu.welsalor.mobile.domain.model.authentication.LoginValidation
import eu.welsalor.mobile.domain.model.authentication.RegisterUserData
import eu.welsalor.mobile.domain.model.authentication.Tokens
import eu.welsalor.mobile.domain.model.authentication.UserLoginData
import eu.welsalor.mobile.utils.either.Either
import eu.welsalor.mobile.utils.result.Result

interface AuthenticationRepository {

    suspend fun signUp(userSignUpData: RegisterUserData, websiteId: Int): Either<LoginOutcome, LoginValidation>

    suspend fun logOut(): Result<Unit>

    suspend fun refreshTokens(loginData: UserLoginData, oldToken: String): Result<Tokens>
}
