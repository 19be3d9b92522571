/*
 * Turns a deep-link string into a DeepLink synchronously by delegating to the injected parser,
 * with nothing added.
 */
package eu.welsalor.mobile.domain.usecase.deeplinks

import eu.welsalor.mobile.domain.data.deeplinks.DeepLinkParser
import eu.welsalor.mobile.domain.model.deeplinks.DeepLink

class ParseDeepLink(
    private val resolver: DeepLinkParser
) {
    fun parse(uri: String): DeepLink = resolver.parseDeepLink(uri)
}
