/*
 * Converts between domain values and the profile club data API: a birth date becomes a request
 * carrying an ISO date string via ClubDateMapper, and a successful result yields its body.
 */
package eu.welsalor.mobile.data.club.mapper

import eu.welsalor.mobile.api.mdm.model.club.v1.ProfileClubDataErrorList
import eu.welsalor.mobile.api.mdm.model.club.v1.ProfileClubDataRequest
import eu.welsalor.mobile.api.mdm.model.club.v1.ProfileClubDataResponse
import eu.welsalor.mobile.backend.network.common.requestresults.RequestFailure
import eu.welsalor.mobile.backend.network.common.requestresults.RequestSuccess
import org.threeten.bp.LocalDate

internal class ProfileClubDataMapper(
    private val clubDateMapper: ClubDateMapper
){

    fun toRequest(birthDate: LocalDate): ProfileClubDataRequest = ProfileClubDataRequest(
        birthDate = clubDateMapper.formatDate(birthDate)
    )

    fun toResponse(success: RequestSuccess<ProfileClubDataResponse>): ProfileClubDataResponse = success.body

    /**
     * The exception message is just the error body's toString output, so its content depends on
     * how ProfileClubDataErrorList renders itself.
     */
    fun toException(failure: RequestFailure<ProfileClubDataErrorList>): RuntimeException = RuntimeException(failure.errorBody.toString())
}
