/*
 * Declares the user profile data operations: two Flows for observing login state and user id, and
 * suspend updates for password data, personal or company account data and contact details. It also
 * declares a suspend profile deletion and a plain clearCache call.
 */
package eu.welsalor.mobile.domain.data.userprofile

import eu.welsalor.mobile.domain.model.account.CompanyAccount
import eu.welsalor.mobile.domain.model.account.PersonalAccount
import eu.welsalor.mobile.domain.model.userprofile.ChangePasswordData
import eu.welsalor.mobile.domain.model.userprofile.ChangePasswordResult
import eu.welsalor.mobile.domain.model.userprofile.ProfileUpdateResult
import eu.welsalor.mobile.domain.model.userprofile.ResetPasswordData
import eu.welsalor.mobile.domain.model.userprofile.UserId
import eu.welsalor.mobile.domain.model.userprofile.UserLoginState
import eu.welsalor.mobile.domain.model.userprofile.UserProfileDetails
import eu.welsalor.mobile.domain.model.userprofile.UserProfileFailure
import eu.welsalor.mobile.utils.either.Either
import eu.welsalor.mobile.utils.result.Result
import kotlinx.coroutines.flow.Flow

interface UserProfileRepository {

    fun observeAccount(): Flow<UserLoginState>

    fun observeProfile(): Flow<UserId>

    /**
     * All five update methods return Either pairing Unit with a result or failure type, while
     * deleteProfile uses Result.
     */
    suspend fun updateAccountData(data: ResetPasswordData): Either<Unit, ChangePasswordResult>

    suspend fun updatePersonalAccount(data: PersonalAccount): Either<Unit, ProfileUpdateResult>

    suspend fun updateCompanyAccount(data: CompanyAccount): Either<Unit, ProfileUpdateResult>

    suspend fun updateContact(data: UserProfileDetails): Either<Unit, UserProfileFailure>

    suspend fun deleteProfile(): Result<Unit>

    suspend fun updateProfile(data: ChangePasswordData): Either<Unit, ChangePasswordResult>

    /**
     * Not suspend, so callers can invoke it outside a coroutine.
     */
    fun clearCache()

}
