/*
 * Wraps a Retrofit call so that every outcome reaches the caller through onResponse as a
 * successful Response holding a Result. A 2xx response becomes success with the body, or with Unit
 * when the response type is Unit. A non-2xx response is logged. Its error body is then read as
 * text and returned as RequestFailureException.Server with the code. Transport errors, and
 * exceptions while handling, become RequestFailureException.Network. Only enqueue is supported,
 * because execute throws.
 */
package eu.welsalor.mobile.backend.retrofitbuilder

import okio.Timeout
import eu.welsalor.mobile.backend.network.common.requestresults.RequestFailureException
import eu.welsalor.mobile.logging.LoggingNetworkException
import eu.welsalor.mobile.logging.LoggingServerRequestFailureException
import eu.welsalor.mobile.utils.result.Result
import eu.welsalor.mobile.utils.result.failure
import okhttp3.Request
import okhttp3.ResponseBody
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Converter
import retrofit2.Response
import timber.log.Timber
import java.lang.reflect.Type

internal class ResultCall<T>(
    private val delegate: Call<T>,
    private val responseType: Type,
    private val errorConverter: Converter<ResponseBody, String>,
) : Call<Result<T>> {
    override fun isExecuted(): Boolean = delegate.isExecuted

    override fun isCanceled(): Boolean = delegate.isCanceled

    override fun timeout(): Timeout = delegate.timeout()

    override fun cancel() = delegate.cancel()

    /**
     * The clone wraps a fresh delegate clone, since a Retrofit call may run only once.
     */
    override fun clone(): ResultCall<T> = ResultCall(delegate.clone(), responseType, errorConverter)

    override fun request(): Request = delegate.request()

    override fun execute(): Response<Result<T>> = throw UnsupportedOperationException()

    override fun enqueue(callback: Callback<Result<T>>) {
        delegate.enqueue(ResultCallback(callback))
    }

    private inner class ResultCallback(
        private val callback: Callback<Result<T>>,
    ) : Callback<T> {

        /**
         * The throwable is kept as the cause, and the failure is still delivered through
         * onResponse, never onFailure.
         */
        override fun onFailure(call: Call<T>, t: Throwable) {
            Timber.d(LoggingNetworkException)
            val cause = RequestFailureException.Network(t)
            callback.onResponse(this@ResultCall, Response.success(Result.failure(cause)))
        }

        override fun onResponse(call: Call<T>, response: Response<T>) {
            val url = call.request().url.toString()
            // An exception here, such as a null body on a 2xx response, is logged with the URL and
            // wrapped as Network.
            val result = try {
                response.handleResponse(url)
            } catch (e: Exception) {
                Timber.d(LoggingServerRequestFailureException(url))
                Result.failure(RequestFailureException.Network(e))
            }
            callback.onResponse(this@ResultCall, Response.success(result))
        }

        private fun Response<T>.handleResponse(url: String): Result<T> =
            if (isSuccessful) toResult() else parseBody(url)

        /**
         * Unit responses may have no body, so Unit is returned instead of reading body(), where !!
         * would throw.
         */
        private fun Response<T>.toResult(): Result<T> =
            if (responseType == Unit::class.java) {
                @Suppress("UNCHECKED_CAST") Result.success(Unit as T)
            } else {
                Result.success(body()!!)
            }

        /**
         * If the error body is missing or cannot be converted, the failure becomes Network and
         * keeps the status code. For example, a 503 with no body gives Network with errorCode 503,
         * not Server.
         */
        private fun Response<T>.parseBody(url: String): Result<T> {
            return try {
                logFailure(url)
                val errorText = errorConverter.convert(errorBody()!!)!!
                Result.failure(RequestFailureException.Server(errorCode = code(), errorBody = errorText))
            } catch (e: Exception) {
                Result.failure(RequestFailureException.Network(throwable = e, errorCode = code()))
            }
        }

        private fun Response<T>.logFailure(url: String) {
            Timber.d(LoggingServerRequestFailureException(url, code()))
        }
    }
}
