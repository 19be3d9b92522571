/*
 * Passes a new birth date, as a threeten backport LocalDate, to the repository's updateBirthDate
 * and returns its Result.
 */
package eu.welsalor.mobile.domain.usecase.club

import eu.welsalor.mobile.domain.data.club.ClubCardRepository
import eu.welsalor.mobile.utils.result.Result
import org.threeten.bp.LocalDate

class UpdateClubMemberDate(
    private val clubMemberRepository: ClubCardRepository
) {

    suspend fun updateDate(newDate: LocalDate): Result<Unit> =
        clubMemberRepository.updateBirthDate(newDate)
}
