/*
 * Checks a phone number by passing it straight to the club card repository's verifyPhone and
 * returning that call's result.
 */
package eu.welsalor.mobile.domain.usecase.club

import eu.welsalor.mobile.domain.data.club.ClubCardRepository
import eu.welsalor.mobile.domain.model.phone.PhoneNumber
import eu.welsalor.mobile.utils.result.Result

class LookupClubByPhone(
    private val clubMemberRepository: ClubCardRepository
) {

    suspend fun lookupByPhone(phoneNumber: PhoneNumber): Result<Unit> =
        clubMemberRepository.verifyPhone(phoneNumber)
}
