/*
 * Models a modular screen as loading, a success carrying its components, optional title and
 * non-fatal exceptions, or a failure holding the throwable.
 */
package eu.welsalor.mobile.features.modularview.internal

import eu.welsalor.mobile.features.modularview.model.ModularComponent

internal sealed interface ModularViewState {
    object Loading : ModularViewState
    data class Success(
        val rawComponents: List<ModularComponent>,
        val title: String?,
        val nonFatalExceptions: List<Exception>,
    ) : ModularViewState

    data class Failure(
        val throwable: Throwable,
    ) : ModularViewState
}
