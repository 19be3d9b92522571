/*
 * Uses EsizeMeApi to fetch a size recommendation for a model from a scan's id, and to link a
 * SafeSize scan to an offer. toRecommendedSize combines the recommendation response with the
 * original scan, so the result keeps the scan the caller passed in.
 */
package eu.welsalor.mobile.data.esizeme.internal

import eu.welsalor.mobile.api.enp.esizeme.EsizeMeApi
import eu.welsalor.mobile.api.enp.model.esizeme.RecommendationOfferRequest
import eu.welsalor.mobile.domain.data.esizeme.EsizeMeScanRepository
import eu.welsalor.mobile.domain.model.esizeme.EsizeMeScan
import eu.welsalor.mobile.domain.model.esizeme.RecommendedSize
import eu.welsalor.mobile.domain.model.esizeme.SafeSizeScanId
import eu.welsalor.mobile.utils.result.Result
import eu.welsalor.mobile.utils.result.map

class EsizeMeRecommendationRepositoryImpl(
    private val service: EsizeMeApi
) : EsizeMeScanRepository {
    override suspend fun uploadScan(
        modelCode: String,
        scan: EsizeMeScan
    ): Result<RecommendedSize> {
        val scanRecommendedScanId = scan.scanId.value

        // Only the scan id is sent. The rest of the scan stays local and is attached again during
        // mapping.
        return service.getSizeRecommendation(modelCode, scanRecommendedScanId)
            .map { recommendedSizeEntity ->
                toRecommendedSize(recommendedSizeEntity, scan)
            }
    }

    override suspend fun linkScanToOffer(
        offerId: Int,
        safesizeScanId: SafeSizeScanId,
    ): Result<Unit> {
        // The API's Result is returned unchanged.
        return service.updateRecommendationOffers(
            RecommendationOfferRequest(
                offerId = offerId,
                safesizeScanId = safesizeScanId.value
            )
        )
    }
}
