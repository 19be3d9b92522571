/*
 * Runs image searches as coroutines in the given scope and keeps only the latest one as a
 * Deferred, together with its Base64 image. Starting a new search cancels the previous one.
 * Awaiting or retrying before any launch returns a failure result instead of throwing. A retry
 * reuses a successful result and starts the same image again only after a failure.
 */
package eu.welsalor.mobile.features.visualsearch

import eu.welsalor.mobile.domain.model.ixlera.search.SearchResult
import eu.welsalor.mobile.domain.usecase.ixlera.SearchByImageUseCase
import eu.welsalor.mobile.utils.result.Result
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.async

/**
 * Keeps the most recently launched visual search so that its [SearchResult]
 * can be awaited later or launched again.
 */
class VisualSearchEngine(
    private val searchForSimilarProductsByImage: SearchByImageUseCase,
    private val coroutineScope: CoroutineScope
) {

    private data class Search(
        val imageBase64: String,
        val resultAsync: Deferred<Result<SearchResult>>
    )

    private var currentSearch: Search? = null

    suspend fun awaitResult(): Result<SearchResult> =
        currentSearch?.resultAsync?.await() ?: Result.failure(IllegalStateException("Must launch at least one search before awaiting result."))

    fun launchNewSearch(imageBase64: String) {
        // Cancelling the superseded search stops its work, so only the newest search's result is
        // kept.
        currentSearch?.resultAsync?.cancel()
        val resultAsync = coroutineScope.async {
            searchForSimilarProductsByImage.searchByImage(imageBase64)
        }
        currentSearch = Search(imageBase64, resultAsync)
    }

    suspend fun retryLastSearchIfNeeded(): Result<SearchResult> {
        val lastSearch = currentSearch ?: return Result.failure(IllegalStateException("Must launch at least one search before retrying."))
        // This suspends until the last search finishes, even if it is still running.
        val isLastSearchSuccessful = lastSearch.resultAsync.await().isSuccess

        if (!isLastSearchSuccessful) {
            launchNewSearch(lastSearch.imageBase64)
        }

        // After a relaunch, currentSearch points to the new search, so this awaits the fresh
        // attempt.
        return currentSearch!!.resultAsync.await()
    }
}
