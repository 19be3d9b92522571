package eu.welsalor.mobile.utils.repositories.mappers.product

import eu.welsalor.mobile.domain.model.products.ShareLink

/**
 * Builds a [ShareLink] from a link path and a base url.
 */
fun String?.buildShareLink(baseUrl: String?): ShareLink {
    // A null or blank path or base url gives Unavailable. Otherwise the two are joined as-is, with
    // no separator added.
    return if (!this.isNullOrBlank() && !baseUrl.isNullOrBlank()) {
        ShareLink.Available("$baseUrl$this")
    } else {
        ShareLink.Unavailable
    }
}
