/*
 * Reads the pending deep-link Uri through the store type that StoreDeepLink writes to.
 */
package eu.welsalor.mobile.domain.usecase.deeplinks

import android.net.Uri
import eu.welsalor.mobile.domain.data.deeplinks.DeepLinkPendingStore

class GetStoredDeepLink(
    private val store: DeepLinkPendingStore
) {
    fun getStoredUri(): Uri? = store.getPendingUri()
}
