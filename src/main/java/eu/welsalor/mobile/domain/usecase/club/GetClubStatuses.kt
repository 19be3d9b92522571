/*
 * Returns the club history list from the catalog source's fetchMemberships call, forwarding the
 * Result without mapping or caching.
 */
package eu.welsalor.mobile.domain.usecase.club

import eu.welsalor.mobile.domain.data.club.ClubCatalogSource
import eu.welsalor.mobile.domain.model.club.ClubHistory
import eu.welsalor.mobile.utils.result.Result

class GetClubStatuses(
    private val clubRepository: ClubCatalogSource,
) {
    suspend operator fun invoke(): Result<List<ClubHistory>> {
        return clubRepository.fetchMemberships()
    }
}
