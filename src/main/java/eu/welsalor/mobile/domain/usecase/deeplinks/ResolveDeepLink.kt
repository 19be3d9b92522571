/*
 * Resolves an optional Uri into an optional DeepLink. It suspends, so callers must run it inside a
 * coroutine.
 */
package eu.welsalor.mobile.domain.usecase.deeplinks

import android.net.Uri
import eu.welsalor.mobile.domain.data.deeplinks.DeepLinkResolver
import eu.welsalor.mobile.domain.model.deeplinks.DeepLink

class ResolveDeepLink(
    private val resolver: DeepLinkResolver
) {
    suspend fun resolve(uri: Uri?): DeepLink? = resolver.resolveDeepLink(uri)
}
