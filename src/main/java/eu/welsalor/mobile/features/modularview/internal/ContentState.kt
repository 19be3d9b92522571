/*
 * Describes what a tab shows: nothing yet, loading, a parse failure with its cause, or
 * personalized components with an optional title and non-fatal exceptions.
 */
package eu.welsalor.mobile.features.modularview.internal

import eu.welsalor.mobile.features.modularview.model.ModularComponent

internal sealed interface ContentState {

    object Empty : ContentState

    object Loading : ContentState

    data class ParsingFailure(
        val throwable: Throwable,
    ) : ContentState

    data class ParsingSuccessful(
        val personalizedComponents: List<ModularComponent>,
        val title: String?,
        val nonFatalExceptions: List<Exception>,
    ) : ContentState

}
