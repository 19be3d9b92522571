/*
 * Turns the alert level stream into screen changes: after initialize, Outage or Warning opens the
 * maintenance screen and None closes it.
 */
package eu.welsalor.mobile.maintenance

import eu.welsalor.mobile.domain.model.marketconfig.AlertLevel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

internal class MaintenanceStateHandler(
    private val state: MaintenanceState,
    private val controller: MaintenanceController,
) {
    /**
     * Collection lasts until the given scope is cancelled, and each call starts another collector.
     */
    fun initialize(scope: CoroutineScope) {
        state.stateFlow.onEach {
            handleState(it)
        }.launchIn(scope)
    }

    private fun handleState(alertLevel: AlertLevel) {
        when (alertLevel) {
            AlertLevel.Outage -> controller.open()
            AlertLevel.Warning -> controller.open()
            AlertLevel.None -> controller.closeMaintenance()
        }
    }
}
