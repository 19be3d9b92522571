/*
 * Classifies a registration error body: any non-blank email or password message gives InvalidData
 * carrying both messages as they are, otherwise ServerFailure.
 */
package eu.welsalor.mobile.data.registration

import eu.welsalor.mobile.api.enp.model.authenticationv2.RegisterUserError
import eu.welsalor.mobile.domain.model.registration.RegisterResult
import eu.welsalor.mobile.utils.string.isNotNullOrBlank

internal fun RegisterUserError.toRegistrationError(): RegisterResult {
    if (emailError.isNotNullOrBlank() || passwordError.isNotNullOrBlank()) {
        return RegisterResult.InvalidData(emailError, passwordError)
    }
    return RegisterResult.ServerFailure
}
