/*
 * A serializable success-or-failure wrapper that keeps either the plain value or a Failure box in
 * one field, so every check is a type test on that field.
 */
package eu.welsalor.mobile.utils.result

import java.io.Serializable

/** Holds either a successful value or a [Failure]. */
@Suppress("unused")
public class Result<out T : Any?>
@PublishedApi internal constructor(
    value: Any?,
) : Serializable {
    /**
     * A null value still counts as success, since only a Failure instance marks failure.
     */
    @PublishedApi internal val value: Any? = value

    public val isSuccess: Boolean
        get() = value !is Failure

    public val isFailure: Boolean
        get() = value is Failure

    public fun exceptionOrNull(): Throwable? =
        when (value) {
            is Failure -> value.exception
            else -> null
        }

    /**
     * Two results are equal when their stored values are equal, so failures compare by their
     * exceptions.
     */
    public override fun equals(other: Any?): Boolean =
        this === other ||
            (other is Result<*>) &&
            value == other.value

    public override fun hashCode(): Int =
        value?.hashCode() ?: 0

    public override fun toString(): String =
        when (value) {
            is Failure -> value.toString()
            else -> "Success($value)"
        }

    public companion object {
        public fun <T> success(value: T): Result<T> =
            Result(value)

        public fun <T> failure(exception: Throwable): Result<T> =
            Result(Failure(exception))
    }

    /**
     * Boxing the exception lets a successful value that is itself a Throwable still count as
     * success.
     */
    internal class Failure(
        @JvmField
        val exception: Throwable,
    ) : Serializable {
        public override fun equals(other: Any?): Boolean =
            other is Failure && exception == other.exception

        public override fun hashCode(): Int =
            exception.hashCode()

        public override fun toString(): String =
            "Failure($exception)"
    }
}
