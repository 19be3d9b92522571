package eu.welsalor.mobile.domain.data.registration

import eu.welsalor.mobile.domain.model.registration.RegisterUserData
import eu.welsalor.mobile.domain.model.registration.RegisterResult
import eu.welsalor.mobile.utils.either.Either

interface RegistrationRepository {
    /**
     * Success carries no value, so only the RegisterResult side holds information.
     */
    suspend fun registerUser(data: RegisterUserData): Either<Unit, RegisterResult>
}
