package eu.welsalor.mobile.domain.data.deeplinks

import android.net.Uri

/**
 * Temporary storage for a pending deep link.
 */
interface DeepLinkPendingStore {
    /**
     * Returns null when nothing is pending; setting never accepts null.
     */
    fun getPendingUri(): Uri?

    fun setPendingUri(uri: Uri)
}
