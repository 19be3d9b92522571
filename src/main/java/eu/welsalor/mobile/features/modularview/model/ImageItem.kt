/*
 * Common contract for an image with a source URL and an optional action URL.
 */
package eu.welsalor.mobile.features.modularview.model

import eu.welsalor.mobile.domain.model.common.Url

interface ImageItem {

    val sourceUrl: Url

    val actionUrl: Url?
}
