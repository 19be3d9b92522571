/*
 * Picks the cart infobox to show now from the session info, using the injected clock so tests can
 * control the current time.
 */
package eu.welsalor.mobile.domain.usecase.ixlera

import eu.welsalor.mobile.domain.data.ixlera.IxleraUserSession
import eu.welsalor.mobile.domain.model.ixlera.CartInfoboxContent
import eu.welsalor.mobile.utils.datetime.isBetween
import org.threeten.bp.Clock

internal class GetCartInfoboxContent(
    private val ixleraRemoteConfigurationRepository: IxleraUserSession,
    private val clock: Clock,
) {
    suspend fun loadCartInfobox(): CartInfoboxContent? {
        return ixleraRemoteConfigurationRepository
            .fetchSessionInfo()
            ?.value
            ?.let { infoboxes ->
                val now = org.threeten.bp.ZonedDateTime.now(clock)
                // Among the infoboxes active now, the highest id wins, so ids 3 and 7 both active
                // give 7; no active entry gives null.
                infoboxes
                    .filter { now.isBetween(it.startDate, it.endDate) }
                    .maxByOrNull { it.id }
            }
    }
}
