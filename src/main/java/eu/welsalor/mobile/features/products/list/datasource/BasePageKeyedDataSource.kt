/*
 * Holds at most one pending next-page retry: setNextPageRetry stores a loadAfter call, and
 * retryLoadingNextPageIfNeeded runs it once and then clears it.
 */
package eu.welsalor.mobile.features.products.list.datasource

import androidx.paging.PageKeyedDataSource

abstract class BasePageKeyedDataSource<K : Any, T : Any> : PageKeyedDataSource<K, T>() {

    private var retryAction: (suspend () -> Unit)? = null

    fun setNextPageRetry(params: PageKeyedDataSource.LoadParams<K>, onSuccessfullyLoadedCallback: PageKeyedDataSource.LoadCallback<K, T>) {
        retryAction = { loadAfter(params, onSuccessfullyLoadedCallback) }
    }

    suspend fun retryLoadingNextPageIfNeeded() {
        retryAction?.invoke()
        // Reached only if the retry returns without throwing.
        retryAction = null
    }
}
