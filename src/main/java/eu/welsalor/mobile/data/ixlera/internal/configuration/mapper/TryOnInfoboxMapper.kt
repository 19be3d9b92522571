/*
 * Wraps the response SKU list in TryOnInfoboxSupportedSkus, turning a missing list into an empty
 * one.
 */
package eu.welsalor.mobile.data.ixlera.internal.configuration.mapper

import eu.welsalor.mobile.data.ixlera.internal.configuration.AppConfigurationResponse.AppConfigurationContent.TryOnInfobox
import eu.welsalor.mobile.domain.model.ixlera.TryOnInfoboxSupportedSkus

internal fun TryOnInfobox.mapTryOnInfobox() = TryOnInfoboxSupportedSkus(
    skuList = skuList.orEmpty(),
)
