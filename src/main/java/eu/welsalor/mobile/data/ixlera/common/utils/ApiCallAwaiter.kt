/*
 * Bridges callback-based SDK calls into suspending functions that return a Result. Each function
 * starts the call and suspends until one of its two callbacks resumes the coroutine. The success
 * callback resumes with Result.success. The error callback first writes a debug log, then resumes
 * with a failure whose IxleraRequestException carries the error body's message and HTTP code. In
 * the first two functions, cancelling the waiting coroutine also cancels the SDK call.
 */
package eu.welsalor.mobile.data.ixlera.common.utils

import com.ixlera.sdk.core.net.IApiCall
import com.ixlera.sdk.core.net.IDataApiCall
import com.ixlera.sdk.error.ApiError
import eu.welsalor.mobile.logging.LogException
import eu.welsalor.mobile.utils.result.Result
import kotlinx.coroutines.suspendCancellableCoroutine
import timber.log.Timber
import kotlin.coroutines.resume

/**
 * Use this for calls whose payload is not needed: the success callback returns Unit. The reason
 * text prefixes the log entry, which also records the error type, body and HTTP code.
 */
suspend fun <T> awaitApiCall(apiCall: IApiCall<T>, reason: String): Result<Unit> =
    suspendCancellableCoroutine { continuation ->
        continuation.invokeOnCancellation { apiCall.cancel() }
        apiCall.execute(
            {
                continuation.resume(Result.success(Unit))
            },
            { error: ApiError ->
                Timber.d(
                    LogException(
                        "Ixlera: $reason",
                        "type=${error.errorType}, body=${error.errorBody}, httpCode=${error.httpCode}",
                        error.throwable,
                    ),
                )
                // Resuming with a failure instead of throwing keeps the SDK error inside the
                // Result for the caller to inspect.
                continuation.resume(
                    Result.failure(
                        IxleraRequestException(
                            message = error.errorBody?.message,
                            errorCode = error.httpCode,
                        ),
                    ),
                )
            },
        )
    }

/**
 * Same as awaitApiCall, except the success data is returned; the log entry holds only the reason
 * and the throwable.
 */
suspend fun <T> awaitDataApiCall(apiCall: IDataApiCall<T>, reason: String): Result<T> =
    suspendCancellableCoroutine { continuation ->
        continuation.invokeOnCancellation { apiCall.cancel() }
        apiCall.execute(
            { data: T ->
                continuation.resume(Result.success(data))
            },
            { error: ApiError ->
                Timber.d(
                    LogException(
                        "Ixlera: $reason",
                        throwable = error.throwable,
                    ),
                )
                continuation.resume(
                    Result.failure(
                        IxleraRequestException(
                            message = error.errorBody?.message,
                            errorCode = error.httpCode,
                        ),
                    ),
                )
            },
        )
    }

/**
 * Extension form with no reason text; the error log records only the throwable.
 */
suspend fun <T> IDataApiCall<T>.awaitDataApiCallWithoutReason(): Result<T> =
    suspendCancellableCoroutine { continuation ->
        execute(
            { data: T ->
                continuation.resume(Result.success(data))
            },
            { error: ApiError ->
                Timber.d(error.throwable)
                continuation.resume(
                    Result.failure(
                        IxleraRequestException(
                            message = error.errorBody?.message,
                            errorCode = error.httpCode,
                        ),
                    ),
                )
            },
        )
    }
