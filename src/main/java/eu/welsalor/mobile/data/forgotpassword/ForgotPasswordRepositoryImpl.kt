/*
 * Sends a password-reset request for an email and maps the API result into the domain Either.
 * Success returns the email that was submitted, and failure returns a readable message.
 */
package eu.welsalor.mobile.data.forgotpassword

import android.content.res.Resources
import eu.welsalor.mobile.api.enp.customers.CustomersApi
import eu.welsalor.mobile.api.enp.model.customers.ForgotPasswordRequest
import eu.welsalor.mobile.domain.data.forgotpassword.PasswordResetService
import eu.welsalor.mobile.utils.either.Either

class ForgotPasswordRepositoryImpl(
    private val customersService: CustomersApi,
    private val resources: Resources,
) : PasswordResetService {

    override suspend fun requestPasswordReset(email: String): Either<String, String?> {
        return when (val result = customersService.requestPasswordReset(ForgotPasswordRequest(email))) {
            is Either.Success -> Either.Success(email)
            is Either.Failure -> Either.Failure(result.value.errorBody?.errorMessage(resources))
        }
    }
}
