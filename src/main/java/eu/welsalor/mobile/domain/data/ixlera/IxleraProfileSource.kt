/*
 * Declares one suspending profile fetch that returns DocumentJson inside the project's Result
 * type.
 */
package eu.welsalor.mobile.domain.data.ixlera

import eu.welsalor.mobile.domain.model.ixlera.DocumentJson
import eu.welsalor.mobile.utils.result.Result

interface IxleraProfileSource {
    suspend fun fetchProfile(): Result<DocumentJson>
}
