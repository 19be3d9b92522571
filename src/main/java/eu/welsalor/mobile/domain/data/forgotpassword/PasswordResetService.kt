package eu.welsalor.mobile.domain.data.forgotpassword

import eu.welsalor.mobile.utils.either.Either

/**
 * Both Either sides are Strings; only the side tells outcomes apart.
 */
interface PasswordResetService {

    /**
     * Request password reset.
     *
     * @param email email to reset password for
     */
    suspend fun requestPasswordReset(
        email: String,
    ): Either<String, String?>
}
