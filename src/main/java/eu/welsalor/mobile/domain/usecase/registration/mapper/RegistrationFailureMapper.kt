/*
 * Maps registration and phone lookup failures to ClubLookupResult values, and reuses sign-up
 * credentials as login data. Each when is an expression with no else branch, so it must cover
 * every case of its input type.
 */
package eu.welsalor.mobile.domain.usecase.registration.mapper

import eu.welsalor.mobile.domain.model.authentication.UserLoginData
import eu.welsalor.mobile.domain.model.registration.ClubLookupResult
import eu.welsalor.mobile.domain.model.registration.PhoneLookupResult
import eu.welsalor.mobile.domain.model.registration.RegisterResult
import eu.welsalor.mobile.domain.model.registration.RegisterUserData

class RegistrationFailureMapper {

    /**
     * Copies only the email and password from the registration data into login credentials.
     */
    fun mapToUserLoginData(registerUserData: RegisterUserData) =
        UserLoginData(
            email = registerUserData.email,
            password = registerUserData.password,
        )

    /**
     * Invalid data keeps both field errors, while a server failure maps to the ServerFailure
     * object rather than ClubServerFailure.
     */
    fun mapRegisterUserFailure(registerUserFailure: RegisterResult) =
        when (registerUserFailure) {
            is RegisterResult.InvalidData -> ClubLookupResult.ClubInvalidData(
                emailError = registerUserFailure.emailError,
                passwordError = registerUserFailure.passwordError,
            )

            RegisterResult.ServerFailure -> ClubLookupResult.ServerFailure
        }

    /**
     * Only PhoneFoundNotBound carries data, its phone number, into ClubFoundNotBound, and the
     * other two cases map to fixed objects.
     */
    fun mapJoinClubFailure(joinClubFailure: PhoneLookupResult) =
        when (joinClubFailure) {
            PhoneLookupResult.PhoneDataMismatch -> ClubLookupResult.ClubDataMismatch
            is PhoneLookupResult.PhoneFoundNotBound -> ClubLookupResult.ClubFoundNotBound(joinClubFailure.phoneNumber)
            PhoneLookupResult.PhoneServerFailure -> ClubLookupResult.ClubServerFailure
        }
}
