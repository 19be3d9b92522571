package eu.welsalor.mobile.domain.data.esizeme

import eu.welsalor.mobile.domain.model.esizeme.CustomerAccountScanId
import eu.welsalor.mobile.domain.model.esizeme.EsizeMeScanList
import eu.welsalor.mobile.domain.model.esizeme.ReportResult
import eu.welsalor.mobile.domain.model.esizeme.ScanId
import eu.welsalor.mobile.utils.result.Result

/**
 * eSize.me scans of the user's account.
 */
interface EsizeMeAccountScans {

    /**
     * Fetch scan history for this user.
     */
    fun getScanHistory(): EsizeMeScanList

    /**
     * Load scans of the user's account.
     */
    suspend fun loadScans(beforeFirstLoad: () -> Unit): EsizeMeScanList

    /**
     * Fetch list of scans of a user account.
     */
    suspend fun fetchScanList(): Result<EsizeMeScanList>

    /**
     * Fetch details of a scan of a user account.
     *
     * @param id identifier of the scan to fetch details.
     */
    suspend fun fetchScanDetails(id: CustomerAccountScanId): Result<EsizeMeScanList>

    /**
     * Fetch size recommendation.
     *
     * @param sku identifier of product
     * @param scanId identifier of scan
     * @param widgetWidthPx widget width in pixels
     */
    suspend fun fetchSizeRecommendation(sku: String, scanId: ScanId, widgetWidthPx: Int): Result<ReportResult>

    /**
     * Delete scan of user account.
     *
     * @param scanId id of scan.
     */
    suspend fun deleteScan(scanId: CustomerAccountScanId): Result<Unit>

    suspend fun setScanAsDefault(scanId: CustomerAccountScanId): Result<Unit>

    suspend fun removeScan(id: CustomerAccountScanId): Result<EsizeMeScanList>

    /**
     * Verify the given phone number with [pin].
     */
    suspend fun verifyPhone(
        phonePrefix: String,
        phoneNumber: String,
        pin: String,
    ): Result<Unit>
}
