/*
 * Null, empty or whitespace-only strings map to Unavailable; any other string is wrapped
 * unchanged.
 */
package eu.welsalor.mobile.data.ixlera.common.personalization.mapper

import eu.welsalor.mobile.domain.model.products.ShareLink

fun String?.toShareLink(): ShareLink =
    if (!this.isNullOrBlank()) {
        ShareLink.Available(this)
    } else {
        ShareLink.Unavailable
    }
