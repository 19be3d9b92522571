/*
 * Builds a domain RecommendedSize from the API entity and the scan it was requested for.
 */
package eu.welsalor.mobile.data.esizeme.internal

import eu.welsalor.mobile.api.enp.model.esizeme.RecommendedSizeEntity
import eu.welsalor.mobile.domain.model.esizeme.EsizeMeScan
import eu.welsalor.mobile.domain.model.esizeme.RecommendedSize

fun toRecommendedSize(entity: RecommendedSizeEntity, scan: EsizeMeScan) = entity.mapRecommendedSize(scan)

/**
 * bestSize is converted to Double, and the scan is attached unchanged.
 */
private fun RecommendedSizeEntity.mapRecommendedSize(scan: EsizeMeScan): RecommendedSize {
    return RecommendedSize(
        scan = scan,
        size = bestSize.toDouble()
    )
}
