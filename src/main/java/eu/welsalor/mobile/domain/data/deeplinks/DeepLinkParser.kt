package eu.welsalor.mobile.domain.data.deeplinks

import eu.welsalor.mobile.domain.model.deeplinks.DeepLink

/**
 * Port to parse deep link without any I/O operation.
 */
interface DeepLinkParser {

    /**
     * Non-suspending, so it can be called outside a coroutine.
     */
    fun parseDeepLink(uri: String): DeepLink
}
