/*
 * Fetches one content document from the Ixlera SDK and turns it into a value parsed by the caller,
 * wrapped in a Result. fetch moves to the IO dispatcher and calls collectWhileEnabled. It then
 * builds either a single-document call for a slug or a schema query for a type. Each SDK call
 * reports back through callbacks, which suspendCancellableCoroutine turns into a suspension point.
 * Successful maps go to handleResponse and errors go to handleError, and each path resumes the
 * continuation once. Cancelling the coroutine cancels the pending SDK call.
 */
package eu.welsalor.mobile.data.ixlera.common

import com.ixlera.sdk.content.Content
import com.ixlera.sdk.content.model.DocumentsApiQuery
import com.ixlera.sdk.content.model.DocumentsApiQueryType
import com.ixlera.sdk.core.listeners.DataActionListener
import com.ixlera.sdk.core.net.IDataApiCall
import com.ixlera.sdk.error.ApiError
import com.ixlera.sdk.error.ErrorType
import eu.welsalor.mobile.domain.data.ixlera.IxleraInternal
import eu.welsalor.mobile.domain.model.ixlera.Selector
import eu.welsalor.mobile.domain.model.ixlera.IxleraSdkException
import eu.welsalor.mobile.logging.TitledException
import eu.welsalor.mobile.utils.kotlin.coroutines.appdispatchers.AppDispatchers
import eu.welsalor.mobile.utils.result.Result
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withContext
import org.json.JSONObject
import timber.log.Timber

internal class IxleraContentRepository(
    private val ixleraInternal: IxleraInternal,
    private val appDispatchers: AppDispatchers,
) {

    /**
     * Parsing problems never throw out of fetch: a null or throwing parse becomes a Local failure,
     * and SDK errors become Network or Server failures.
     */
    suspend fun <T : Any> fetch(
        selector: Selector,
        parseResult: (String) -> T?,
    ): Result<T> = withContext(appDispatchers.io) {
        ixleraInternal.collectWhileEnabled()

        when (selector) {
            is Selector.Slug -> {
                val call = Content.getDocument(selector.value)
                fetchDocument(call, selector.value, parseResult)
            }
            is Selector.Type -> {
                // For a type selector, the selector value is used as the schema name in the query,
                // and only the first returned document is kept.
                val query = DocumentsApiQuery().apply {
                    setDocumentQueryParameters(DocumentsApiQueryType.SCHEMA, selector.value)
                }

                val call = Content.getDocuments(query)
                fetchDocumentList(call, selector.value, parseResult)
            }
        }
    }

    private suspend fun <T : Any> fetchDocument(
        call: IDataApiCall<Any>,
        documentId: String,
        parseResult: (String) -> T?,
    ): Result<T> = suspendCancellableCoroutine { continuation ->
        continuation.invokeOnCancellation { call.cancel() }

        call.execute(
            { data ->
                @Suppress("UNCHECKED_CAST")
                handleResponse(data as Map<String, Any>, parseResult, continuation)
            },
            { error ->
                handleError(documentId, error, continuation)
            },
        )
    }

    /**
     * An empty result list resolves to a Local failure instead of calling the error callback. Any
     * documents after the first are ignored. documentId holds the schema value here and is used
     * only in the log title.
     */
    private suspend fun <T : Any> fetchDocumentList(
        call: IDataApiCall<List<Any>>,
        documentId: String,
        parseResult: (String) -> T?,
    ): Result<T> = suspendCancellableCoroutine { continuation ->
        continuation.invokeOnCancellation { call.cancel() }

        call.execute(
            { data ->
                @Suppress("UNCHECKED_CAST")
                val first = data.firstOrNull()
                if (first == null) {
                    continuation.resume(Result.failure(IxleraSdkException.Local))
                } else {
                    handleResponse(first as Map<String, Any>, parseResult, continuation)
                }
            },
            { error ->
                handleError(documentId, error, continuation)
            },
        )
    }

    private fun <T : Any> handleResponse(
        responseBody: Map<String, Any>,
        parseResult: (String) -> T?,
        continuation: Continuation<Result<T>>,
    ) {
        // The map is serialised back to JSON text so parseResult always works on a string. An
        // exception from JSONObject or from the parser is logged at debug level and then treated
        // as a null result.
        val result = try {
            val string = JSONObject(responseBody).toString()
            parseResult(string)
        } catch (error: Exception) {
            Timber.d(error)
            null
        }

        // A null from parseResult and a caught exception both end as Local, so callers cannot tell
        // them apart.
        val success = if (result != null) {
            Result.success(result)
        } else {
            Result.failure(IxleraSdkException.Local)
        }
        continuation.resume(success)
    }

    private fun <T : Any> handleError(
        documentId: String,
        error: ApiError,
        continuation: CancellableContinuation<Result<T>>,
    ) {
        Timber.d(TitledException("Ixlera document: $documentId", cause = error.throwable))

        // Only NETWORK_ERROR maps to Network; every other error type becomes Server.
        val exception: IxleraSdkException = when(error.errorType) {
            ErrorType.NETWORK_ERROR -> IxleraSdkException.Network
            else -> IxleraSdkException.Server
        }

        continuation.resume(Result.failure(exception))
    }
}
