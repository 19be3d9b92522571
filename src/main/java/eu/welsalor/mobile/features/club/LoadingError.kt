/*
 * Separates a hidden error from three failure phases: initial failure, reloading, and reloading
 * failed.
 */
package eu.welsalor.mobile.features.club

sealed interface LoadingError {
    sealed interface Failure : LoadingError {
        data object InitialFailure : Failure
        data object Reloading : Failure
        data object ReloadingFailed : Failure
    }

    data object Hidden : LoadingError
}
