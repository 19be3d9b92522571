package eu.welsalor.mobile.libraries.utils.loadingstate

/**
 * Represents a loading state, which can be either [Idle], the stream is not started, [Loading],
 * data is in progress of loading, [Success], the data was successfully loaded,
 * or [Error] which represents failure.
 */
sealed interface LoadingState<out T> {
    /* Represent a idle state, no data is loading. */
    object Idle : LoadingState<Nothing>

    /* Represent a loading state, data is in progress of loading. */
    object Loading : LoadingState<Nothing>

    /* Represent a successful loading state, the data was successfully loaded. */
    data class Success<out T>(val value: T) : LoadingState<T>

    /* Represent an error state, the data loading has failed. */
    object Error : LoadingState<Nothing>
}
