/*
 * Fetches club benefits by delegating to the config source and returns its Result unchanged, so
 * failures reach the caller as they are.
 */
package eu.welsalor.mobile.domain.usecase.ixlera

import eu.welsalor.mobile.domain.data.ixlera.IxleraConfigSource
import eu.welsalor.mobile.domain.model.ixlera.ClubBenefits
import eu.welsalor.mobile.utils.result.Result

class GetClubBenefits(
    private val clubBenefitsRepository: IxleraConfigSource,
) {
    suspend fun fetchClubBenefits(): Result<ClubBenefits> {
        return clubBenefitsRepository.fetchConfig()
    }
}
