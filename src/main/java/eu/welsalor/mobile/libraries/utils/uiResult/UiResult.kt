/*
 * Models a UI state as idle, loading, success or failure, where loading and failure can keep the
 * last known value. Each onX method runs its block only when the instance is that state and
 * returns the same instance, so the calls can be chained to handle every case.
 */
package eu.welsalor.mobile.libraries.utils.uiResult

sealed interface UiResult<out T> {
    fun onFailure(block: (Throwable) -> Unit): UiResult<T> {
        (this as? UiResultFailure<*>)?.let { block(it.throwable) }
        return this
    }

    fun onIdle(block: () -> Unit): UiResult<T> {
        (this as? UiResultIdle)?.let { block() }
        return this
    }

    fun onSuccess(block: (T) -> Unit): UiResult<T> {
        (this as? UiResultSuccess<T>)?.let { block(it.value) }
        return this
    }

    fun onLoading(block: () -> Unit): UiResult<T> {
        (this as? UiResultLoading<*>)?.let { block() }
        return this
    }

    @Suppress("unused")
    companion object UiResultFactory {
        fun idle() = UiResultIdle

        fun <T> success(value: T) = UiResultSuccess(value)

        fun <T> loading(previousValue: T? = null) = UiResultLoading(previousValue)

        fun <T> failure(
            throwable: Throwable,
            previousValue: T?,
        ) = UiResultFailure(
            throwable = throwable,
            previousValue = previousValue
        )
    }

    /**
     * Typed as UiResult<Nothing>, so the single idle object fits any UiResult<T>.
     */
    object UiResultIdle : UiResult<Nothing>

    data class UiResultSuccess<out T>(val value: T) : UiResult<T> {
        override fun toString(): String = "Success(value=$value)"
    }

    data class UiResultLoading<out T>(val previousValue: T? = null) : UiResult<T> {
        override fun toString(): String = "Loading(previousValue=$previousValue)"
    }

    data class UiResultFailure<out T>(
        val throwable: Throwable,
        val previousValue: T?,
    ) : UiResult<T> {
        override fun toString(): String = "Failure(throwable=$throwable, previousValue=$previousValue)"
    }
}
