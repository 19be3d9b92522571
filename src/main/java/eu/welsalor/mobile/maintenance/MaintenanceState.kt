/*
 * Exposes the current alert level, a flow of levels, and a suspending refresh.
 */
package eu.welsalor.mobile.maintenance

import eu.welsalor.mobile.domain.model.marketconfig.AlertLevel
import kotlinx.coroutines.flow.Flow

interface MaintenanceState {

    val value: AlertLevel

    val stateFlow: Flow<@JvmSuppressWildcards AlertLevel>

    suspend fun refresh()
}
