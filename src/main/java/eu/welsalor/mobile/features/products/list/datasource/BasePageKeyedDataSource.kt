package eu.welsalor.mobile.features.products.list.datasource

import androidx.paging.z

internal abstract class BasePageKeyedDataSource<K, T : Any> : z<K, T>() {

    private var retryAction: (suspend () -> Unit)? = null

    fun setNextPageRetry(params: z.d<K>, callback: z.a<K, T>) {
        // Only the latest page's retry is kept.
        retryAction = { l(params, callback) }
    }

    suspend fun retryLoadingNextPageIfNeeded() {
        retryAction?.invoke()
        // Cleared only after a normal return. If the retry throws, the action stays set.
        retryAction = null
    }
}
