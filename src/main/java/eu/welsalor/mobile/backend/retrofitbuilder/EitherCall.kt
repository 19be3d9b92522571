/*
 * Wraps a Retrofit call so that each outcome reaches the caller through onResponse as a successful
 * Response carrying an Either. The delegate's callback is replaced by EitherCallback, which sorts
 * results into three cases. A 2xx response becomes Success with the code and body. A non-2xx
 * response is logged and becomes Failure with the code and, where possible, the converted error
 * body. A transport error or any exception while handling becomes Failure with no code. Only
 * enqueue is supported.
 */
package eu.welsalor.mobile.backend.retrofitbuilder

import okio.Timeout
import eu.welsalor.mobile.backend.network.common.requestresults.RequestFailure
import eu.welsalor.mobile.backend.network.common.requestresults.RequestSuccess
import eu.welsalor.mobile.logging.LoggingNetworkException
import eu.welsalor.mobile.logging.LoggingServerRequestFailureException
import eu.welsalor.mobile.utils.either.Either
import eu.welsalor.mobile.utils.either.Either.Failure
import eu.welsalor.mobile.utils.either.Either.Success
import okhttp3.Request
import okhttp3.ResponseBody
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Converter
import retrofit2.Response
import timber.log.Timber
import java.lang.reflect.Type

internal class EitherCall<T, E>(
    private val delegate: Call<T>,
    private val responseType: Type,
    private val errorType: Type,
    private val errorConverter: Converter<ResponseBody, E>
) : Call<Either<RequestSuccess<T>, RequestFailure<E>>> {

    override fun isExecuted(): Boolean = delegate.isExecuted

    override fun isCanceled(): Boolean = delegate.isCanceled

    override fun timeout(): Timeout = delegate.timeout()

    override fun cancel() {
        delegate.cancel()
    }

    /**
     * A Retrofit call can run only once, so the copy wraps a clone of the delegate and can be
     * enqueued on its own.
     */
    override fun clone(): EitherCall<T, E> =
        EitherCall(
            delegate.clone(),
            responseType,
            errorType,
            errorConverter
        )

    override fun request(): Request =
        delegate.request()

    /**
     * Synchronous use is not supported; callers must go through enqueue.
     */
    override fun execute(): Response<Either<RequestSuccess<T>, RequestFailure<E>>> =
        throw UnsupportedOperationException()

    override fun enqueue(callback: Callback<Either<RequestSuccess<T>, RequestFailure<E>>>) {
        delegate.enqueue(EitherCallback(callback))
    }

    private inner class EitherCallback(
        private val callback: Callback<Either<RequestSuccess<T>, RequestFailure<E>>>
    ) : Callback<T> {

        /**
         * A null error body, or a null from the converter, trips !! and lands in the catch. The
         * result is then a failure holding only the status code, for example RequestFailure(500).
         */
        private fun parseSuccess(response: Response<T>): Either<RequestSuccess<T>, RequestFailure<E>> =
            try {
                val error: E = errorConverter.convert(response.errorBody()!!)!!
                Failure(RequestFailure(response.code(), error))
            } catch (e: Exception) {
                Failure(RequestFailure(response.code()))
            }

        private fun handleResponse(url: String, response: Response<T>): Either<RequestSuccess<T>, RequestFailure<E>> =
            response.logFailure(url)
                .run {
                    // An error type of Unit means no error body is expected, so a 404 becomes
                    // Failure(RequestFailure(404)) without reading the body.
                    if (errorType == Unit::class.java) {
                        Failure(RequestFailure(response.code()))
                    } else {
                        parseSuccess(response)
                    }
                }

        private fun dispatchResponse(url: String, response: Response<T>): Either<RequestSuccess<T>, RequestFailure<E>> =
            if (response.isSuccessful) response.toEither() else handleResponse(url, response)

        /**
         * For a Unit response type the body may be empty, so Unit is put in its place. For other
         * types a null body throws here, and onResponse turns that into an empty RequestFailure.
         */
        private fun Response<T>.toEither(): Either<RequestSuccess<T>, RequestFailure<E>> =
            if (responseType == Unit::class.java) {
                @Suppress("UNCHECKED_CAST")
                Success(RequestSuccess(code(), Unit as T))
            } else {
                Success(RequestSuccess(code(), body()!!))
            }

        private fun Response<T>.logFailure(url: String): Response<T> = also {
            Timber.d(LoggingServerRequestFailureException(url, code()))
        }

        override fun onFailure(call: Call<T>, t: Throwable) {
            Timber.d(LoggingNetworkException)
            // Network errors are still reported through onResponse, so callers always receive an
            // Either and never see onFailure from this call.
            callback.onResponse(this@EitherCall, Response.success(Failure(RequestFailure())))
        }

        override fun onResponse(call: Call<T>, response: Response<T>) {

            val url = call.request().url.toString()
            // Any exception thrown while building the result is logged with the URL and becomes a
            // RequestFailure with no code.
            val result: Either<RequestSuccess<T>, RequestFailure<E>> = try {
                dispatchResponse(url, response)
            } catch (e: Exception) {
                Timber.d(LoggingServerRequestFailureException(url))
                Failure(RequestFailure())
            }

            callback.onResponse(this@EitherCall, Response.success(result))
        }
    }
}
