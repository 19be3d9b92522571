/*
 * Supplies a function that wraps a Url in a new DeeplinkUriBuilder on each call.
 */
package eu.welsalor.mobile.data.deeplinks.resolvers

import eu.welsalor.mobile.data.deeplinks.utils.DeeplinkUriBuilder
import eu.welsalor.mobile.domain.model.common.Url

class DeeplinkBuilderProvider {
    val transform: (url: Url) -> DeeplinkUriBuilder = { DeeplinkUriBuilder(it) }
}
