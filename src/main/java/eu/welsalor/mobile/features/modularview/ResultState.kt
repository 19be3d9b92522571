/*
 * The outcome of loading a screen: idle, failure with its throwable, or success with an optional
 * title and non-fatal exceptions.
 */
package eu.welsalor.mobile.features.modularview

sealed interface ResultState {
    object IdleState : ResultState

    data class Failure(
        val throwable: Throwable,
    ) : ResultState

    data class Success(
        val title: String?,
        val nonFatalExceptions: List<Exception>,
    ) : ResultState
}
