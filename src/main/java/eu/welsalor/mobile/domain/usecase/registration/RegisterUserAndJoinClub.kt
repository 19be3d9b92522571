/*
 * Registers a new user, logs them in with login data mapped from the same registration data and,
 * when club data is given, joins the club through JoinClub. Both registration success and
 * registration failure are tracked, and a successful result says whether the user ended up with or
 * without a club. A failed login after a successful registration is not reported as a failure: it
 * returns WithoutClub and skips joining. The failure mapper translates join and registration
 * failures into ClubLookupResult.
 */
package eu.welsalor.mobile.domain.usecase.registration

import eu.welsalor.mobile.domain.data.registration.RegistrationRepository
import eu.welsalor.mobile.domain.model.registration.ClubLookupResult
import eu.welsalor.mobile.domain.model.registration.ClubMembership
import eu.welsalor.mobile.domain.model.registration.JoinClubData
import eu.welsalor.mobile.domain.model.registration.RegisterUserData
import eu.welsalor.mobile.domain.usecase.authentication.LogIn
import eu.welsalor.mobile.domain.usecase.registration.mapper.RegistrationFailureMapper
import eu.welsalor.mobile.tracking.TrackAuthResult
import eu.welsalor.mobile.tracking.TrackSimpleScreen
import eu.welsalor.mobile.utils.either.Either

class RegisterUserAndJoinClub(
    private val registrationRepository: RegistrationRepository,
    private val logIn: LogIn,
    private val joinClub: JoinClub,
    private val registerUserAndJoinClubMapper: RegistrationFailureMapper,
    private val trackUserRegistered: TrackSimpleScreen,
    private val trackUserRegistrationAttempt: TrackAuthResult,
) {
    suspend operator fun invoke(
        registerUserData: RegisterUserData,
        joinClubData: JoinClubData?,
    ): Either<ClubMembership, ClubLookupResult> {
        val registerResult = registrationRepository.registerUser(registerUserData)
        if (registerResult is Either.Success) {
            trackUserRegistered.trackSimpleScreen()
            trackUserRegistrationAttempt.trackAuthResult(true)
            // JoinClub returns PhoneServerFailure when the observed account is logged out, so
            // joining is attempted only after this login.
            val loginResult = logIn.logIn(
                registerUserAndJoinClubMapper.mapToUserLoginData(registerUserData)
            )
            if (loginResult.exceptionOrNull() != null) {
                return Either.Success(ClubMembership.WithoutClub)
            }

            // When joinClubData is null, the let is skipped and the result falls through to
            // WithoutClub.
            return joinClubData?.let {
                when (val joinClubResult = joinClub.invoke(it)) {
                    is Either.Success -> Either.Success(ClubMembership.WithClub)
                    is Either.Failure -> Either.Failure(registerUserAndJoinClubMapper.mapJoinClubFailure(joinClubResult.value))
                }
            } ?: Either.Success(ClubMembership.WithoutClub)
        }

        // Only non-Success registration results reach this point, and the attempt is tracked as
        // failed after mapping.
        val registerFailure = registerUserAndJoinClubMapper.mapRegisterUserFailure(
            (registerResult as Either.Failure).value
        )
        trackUserRegistrationAttempt.trackAuthResult(false)
        return Either.Failure(registerFailure)
    }
}
