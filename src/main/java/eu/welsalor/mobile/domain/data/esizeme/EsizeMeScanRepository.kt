package eu.welsalor.mobile.domain.data.esizeme

import eu.welsalor.mobile.domain.model.esizeme.EsizeMeScan
import eu.welsalor.mobile.domain.model.esizeme.RecommendedSize
import eu.welsalor.mobile.domain.model.esizeme.SafeSizeScanId
import eu.welsalor.mobile.utils.result.Result

/**
 * Submit scan to SafeSize and get recommendation.
 */
interface EsizeMeScanRepository {

    /**
     * Submit a scan and get [RecommendedSize] based on result.
     *
     * @param modelCode A SafeSize model code identifier
     * @param scan A scan to analyze
     */
    suspend fun uploadScan(modelCode: String, scan: EsizeMeScan): Result<RecommendedSize>

    /**
     * Link a scan to an offer.
     *
     * @param offerId An identifier
     * @param safesizeScanId An identifier
     */
    suspend fun linkScanToOffer(offerId: Int, safesizeScanId: SafeSizeScanId): Result<Unit>
}
