/*
 * Returns the configured club levels from the catalog source's fetchBenefits call, forwarding the
 * Result without mapping or caching.
 */
package eu.welsalor.mobile.domain.usecase.club

import eu.welsalor.mobile.domain.data.club.ClubCatalogSource
import eu.welsalor.mobile.domain.model.club.ClubConfigLevel
import eu.welsalor.mobile.utils.result.Result

class GetClubCards(
    private val clubRepository: ClubCatalogSource,
) {
    suspend operator fun invoke(): Result<List<ClubConfigLevel>> {
        return clubRepository.fetchBenefits()
    }
}
