/*
 * Declares one suspending fetch that yields InfoboxContent inside the project's Result type.
 */
package eu.welsalor.mobile.domain.data.ixlera

import eu.welsalor.mobile.domain.model.ixlera.InfoboxContent
import eu.welsalor.mobile.utils.result.Result

interface IxleraSettingsSource {
    suspend fun fetchSettings(): Result<InfoboxContent>
}
