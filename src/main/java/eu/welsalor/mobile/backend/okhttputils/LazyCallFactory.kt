package eu.welsalor.mobile.backend.okhttputils

import dagger.Lazy
import okhttp3.Call
import okhttp3.Request

/**
 * [Call.Factory] that lazily get actual factory from provided [lazyFactory].
 */
class LazyCallFactory(
    private val lazyFactory: Lazy<out Call.Factory>,
) : Call.Factory {
    /**
     * Resolves the wrapped factory on the first request rather than at construction.
     */
    override fun newCall(request: Request): Call {
        return lazyFactory.get().newCall(request)
    }
}
