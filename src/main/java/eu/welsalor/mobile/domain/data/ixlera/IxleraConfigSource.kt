/*
 * Declares one suspending call that yields ClubBenefits wrapped in the project's Result type.
 */
package eu.welsalor.mobile.domain.data.ixlera

import eu.welsalor.mobile.domain.model.ixlera.ClubBenefits
import eu.welsalor.mobile.utils.result.Result

interface IxleraConfigSource {
    suspend fun fetchConfig(): Result<ClubBenefits>
}
