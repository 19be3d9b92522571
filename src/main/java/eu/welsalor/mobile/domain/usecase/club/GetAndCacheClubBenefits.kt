/*
 * Fetches club benefits, converts them to the domain model and saves each converted success before
 * returning it. When the fetch fails and the store holds nothing, the recovery step rethrows the
 * original error, so callers see the failure only when no saved benefits exist.
 */
package eu.welsalor.mobile.domain.usecase.club

import eu.welsalor.mobile.domain.data.club.ValueStorage
import eu.welsalor.mobile.domain.model.club.ClubBenefits
import eu.welsalor.mobile.domain.usecase.ixlera.GetClubBenefits
import eu.welsalor.mobile.utils.result.Result
import eu.welsalor.mobile.utils.result.map
import eu.welsalor.mobile.utils.result.onSuccess
import eu.welsalor.mobile.utils.result.recoverCatching

class GetAndCacheClubBenefits(
    private val getClubBenefits: GetClubBenefits,
    private val clubBenefitsStore: ValueStorage<ClubBenefits>,
) {

    // Falls back to the cached benefits when fetching fails
    suspend operator fun invoke(): Result<ClubBenefits> = getClubBenefits.fetchClubBenefits()
        .map { it.toClubBenefits() }
        .onSuccess { clubBenefitsStore.save(it) }
        .recoverCatching { clubBenefitsStore.get() ?: throw it }
}
