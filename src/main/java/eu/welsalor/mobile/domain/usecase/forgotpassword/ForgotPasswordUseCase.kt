/*
 * Forwards a password reset request for the given email to the reset service and returns its
 * Either result unchanged.
 */
package eu.welsalor.mobile.domain.usecase.forgotpassword

import eu.welsalor.mobile.domain.data.forgotpassword.PasswordResetService
import eu.welsalor.mobile.utils.either.Either

class ForgotPasswordUseCase(
    private val forgotPasswordRepository: PasswordResetService,
) {
    suspend fun requestPasswordReset(email: String): Either<String, String?> {
        return forgotPasswordRepository.requestPasswordReset(email)
    }
}
