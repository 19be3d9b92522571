package eu.welsalor.mobile.domain.data.deeplinks

import android.net.Uri
import eu.welsalor.mobile.domain.model.deeplinks.DeepLink

/**
 * Port to parse deep link that may require I/O operation.
 */
interface DeepLinkResolver {

    /**
     * Takes a nullable uri; null when it names no deep link.
     */
    suspend fun resolveDeepLink(uri: Uri?): DeepLink?
}
