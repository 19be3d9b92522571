/*
 * Parses a deep link string by handing it straight to the resolver, whose result type is a
 * non-null DeepLink for every input.
 */
package eu.welsalor.mobile.data.deeplinks

import eu.welsalor.mobile.data.deeplinks.resolvers.DeepLinkResolver
import eu.welsalor.mobile.domain.data.deeplinks.DeepLinkParser
import eu.welsalor.mobile.domain.model.deeplinks.DeepLink

class BasicDeepLinkRepository(
    private val basicDepLinkResolver: DeepLinkResolver,
) : DeepLinkParser {

    override fun parseDeepLink(uri: String): DeepLink {
        return basicDepLinkResolver.parseDeepLink(uri)
    }
}
