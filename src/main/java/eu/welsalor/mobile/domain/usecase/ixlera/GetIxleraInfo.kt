/*
 * Fetches infobox content from the settings source and returns its Result unchanged, with no
 * mapping, caching or error handling added.
 */
package eu.welsalor.mobile.domain.usecase.ixlera

import eu.welsalor.mobile.domain.data.ixlera.IxleraSettingsSource
import eu.welsalor.mobile.domain.model.ixlera.InfoboxContent
import eu.welsalor.mobile.utils.result.Result

internal class GetIxleraInfo(
    private val repository: IxleraSettingsSource,
) {
    suspend fun fetchIxleraInfo(): Result<InfoboxContent> {
        return repository.fetchSettings()
    }
}
