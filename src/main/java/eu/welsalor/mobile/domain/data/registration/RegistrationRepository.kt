package eu.welsalor.mobile.domain.data.registration

import eu.welsalor.mobile.domain.model.registration.RegisterUserData
import eu.welsalor.mobile.domain.model.registration.RegistrationError
import eu.welsalor.mobile.utils.either.Either

interface RegistrationRepository {
    /**
     * Success carries no value, so only the RegistrationError side holds information.
     */
    suspend fun saveRegistration(data: RegisterUserData): Either<Unit, RegistrationError>
}
