/*
 * Fetches club membership history and level configuration from the club API and maps each response
 * to a domain list. Each successfully mapped list is saved into its own ValueStorage. If the
 * request or the mapping fails, the list saved by an earlier success is returned instead, and with
 * nothing saved the original exception is rethrown.
 */
package eu.welsalor.mobile.data.club

import eu.welsalor.mobile.api.mdm.club.ClubApi
import eu.welsalor.mobile.data.club.mapper.ClubDataResponseMapper
import eu.welsalor.mobile.domain.data.club.ClubCatalogSource
import eu.welsalor.mobile.domain.data.club.ValueStorage
import eu.welsalor.mobile.domain.model.club.ClubConfigLevel
import eu.welsalor.mobile.domain.model.club.ClubHistory
import eu.welsalor.mobile.utils.result.Result
import eu.welsalor.mobile.utils.result.mapCatching
import eu.welsalor.mobile.utils.result.onSuccess
import eu.welsalor.mobile.utils.result.recoverCatching

class ClubRepositoryImpl(
    private val clubService: ClubApi,
    private val clubDataResponseMapper: ClubDataResponseMapper,
    private val clubConfigLevelsStore: ValueStorage<List<ClubConfigLevel>>,
    private val clubHistoryStore: ValueStorage<List<ClubHistory>>
) : ClubCatalogSource {

    // On failure the last stored value is returned, if there is one
    override suspend fun fetchMemberships(): Result<List<ClubHistory>> =
        clubService.getSalesSettlements().mapCatching {
            // mapHistory gives an empty list for a null body, which counts as success and
            // overwrites any stored history.
            clubDataResponseMapper.mapHistory(it)
        }.onSuccess {
            // Only mapped results reach the store, so the fallback never hands back data from a
            // failed parse.
            clubHistoryStore.save(it)
        }.recoverCatching { exception ->
            clubHistoryStore.get() ?: throw exception
        }

    override suspend fun fetchBenefits(): Result<List<ClubConfigLevel>> =
        clubService.getClubConfigLevels().mapCatching {
            // Throws ApiParseException on a null or empty level list, which also falls back to the
            // stored levels.
            clubDataResponseMapper.mapConfigLevels(it)
        }.onSuccess {
            clubConfigLevelsStore.save(it)
        }.recoverCatching { exception ->
            clubConfigLevelsStore.get() ?: throw exception
        }
}
