/*
 * Fetches two club lists, benefit levels and membership history, each suspending and wrapped in a
 * Result.
 */
package eu.welsalor.mobile.domain.data.club

import eu.welsalor.mobile.domain.model.club.ClubConfigLevel
import eu.welsalor.mobile.domain.model.club.ClubHistory
import eu.welsalor.mobile.utils.result.Result

interface ClubCatalogSource {

    suspend fun fetchBenefits(): Result<List<ClubConfigLevel>>

    suspend fun fetchMemberships(): Result<List<ClubHistory>>
}
