/*
 * Writes a non-null Uri into the pending deep-link store that GetStoredDeepLink reads from.
 */
package eu.welsalor.mobile.domain.usecase.deeplinks

import android.net.Uri
import eu.welsalor.mobile.domain.data.deeplinks.DeepLinkPendingStore

class StoreDeepLink(
    private val store: DeepLinkPendingStore
) {
    fun saveUri(uri: Uri) = store.setPendingUri(uri)
}
