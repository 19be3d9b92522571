/*
 * Declares club card membership operations: a LoginState Flow to observe, a suspending refresh,
 * and calls that register or link a card, update consent and birth date, and verify a phone
 * number. Registration and linking report typed errors through Either, and the other updates use
 * Result. observeClubCard and clearCache are the only members that do not suspend.
 */
package eu.welsalor.mobile.domain.data.club

import eu.welsalor.mobile.domain.model.club.ClubAuthError
import eu.welsalor.mobile.domain.model.club.ClubAuthRequest
import eu.welsalor.mobile.domain.model.club.ContactRequest
import eu.welsalor.mobile.domain.model.club.ConsentSubmission
import eu.welsalor.mobile.domain.model.club.LoginState
import eu.welsalor.mobile.domain.model.club.MembershipLookupError
import eu.welsalor.mobile.domain.model.phone.PhoneNumber
import eu.welsalor.mobile.utils.either.Either
import eu.welsalor.mobile.utils.result.Result
import kotlinx.coroutines.flow.Flow
import org.threeten.bp.LocalDate

interface ClubCardRepository {

    fun observeClubCard(): Flow<LoginState>
    suspend fun refreshMembership(): Result<Unit>

    suspend fun registerCard(data: ContactRequest): Either<Unit, MembershipLookupError>

    suspend fun linkCard(data: ClubAuthRequest): Either<Unit, ClubAuthError>

    suspend fun updateProfile(data: ConsentSubmission): Result<Unit>

    suspend fun updateBirthDate(birthDate: LocalDate): Result<Unit>

    suspend fun verifyPhone(phoneNumber: PhoneNumber): Result<Unit>

    fun clearCache(): Unit
}
