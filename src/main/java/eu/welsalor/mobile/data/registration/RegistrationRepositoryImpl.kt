/*
 * Registers a user through RegistrationApiV2 and reduces the outcome to Either: success carries
 * only Unit, and failure carries a RegisterResult built from the API's error body.
 */
package eu.welsalor.mobile.data.registration

import eu.welsalor.mobile.api.enp.authentication.RegistrationApiV2
import eu.welsalor.mobile.domain.data.registration.RegistrationRepository
import eu.welsalor.mobile.domain.model.registration.RegisterResult
import eu.welsalor.mobile.domain.model.registration.RegisterUserData
import eu.welsalor.mobile.utils.either.Either

internal class RegistrationRepositoryImpl(
    private val authenticationService: RegistrationApiV2
) : RegistrationRepository {

    override suspend fun registerUser(
        data: RegisterUserData
    ): Either<Unit, RegisterResult> {
        // The request is mapped with toRegisterUserRequest; any success payload is discarded, and
        // an error body is classified by toRegistrationError.
        return when (val result = authenticationService.register(data.toRegisterUserRequest())) {
            is Either.Success -> Either.Success(Unit)
            is Either.Failure -> Either.Failure(
                // a missing error body is treated as a server failure
                result.value.errorBody?.toRegistrationError() ?: RegisterResult.ServerFailure
            )
        }
    }
}
