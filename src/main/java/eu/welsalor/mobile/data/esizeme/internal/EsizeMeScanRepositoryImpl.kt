/*
 * Puts a local scan store in front of the esize-me API. Every call that fetches the full list goes
 * through fetchScansAndCache, which saves a successful remote list to the store; removal, list
 * loading and details all reuse it. Reads from the store first when it has data, and refresh it in
 * the background. Changing the default scan edits the cached list in place, but only after the
 * server accepts the change. Widget HTML is checked for an embedded error code and turned into a
 * ReportResult.
 */
package eu.welsalor.mobile.data.esizeme.internal

import eu.welsalor.mobile.api.enp.esizeme.EsizeMeApi
import eu.welsalor.mobile.api.enp.model.esizeme.AddScanRequest
import eu.welsalor.mobile.api.enp.model.esizeme.GetWidgetRequest
import eu.welsalor.mobile.api.enp.model.esizeme.ScansRequest
import eu.welsalor.mobile.api.enp.model.esizeme.UpdateScanInfoRequest
import eu.welsalor.mobile.backend.apiparseexception.ApiParseException
import eu.welsalor.mobile.data.esizeme.internal.mapper.toEsizeMeScans
import eu.welsalor.mobile.data.esizeme.internal.util.HtmlErrorCodeParser
import eu.welsalor.mobile.domain.data.esizeme.EsizeMeAccountScans
import eu.welsalor.mobile.domain.data.esizeme.EsizeMeScanStore
import eu.welsalor.mobile.domain.model.esizeme.CustomerAccountScanId
import eu.welsalor.mobile.domain.model.esizeme.EsizeMeScanList
import eu.welsalor.mobile.domain.model.esizeme.ReportResult
import eu.welsalor.mobile.domain.model.esizeme.ScanId
import eu.welsalor.mobile.utils.result.Result
import eu.welsalor.mobile.utils.result.getOrElse
import eu.welsalor.mobile.utils.result.map
import eu.welsalor.mobile.utils.result.mapCatching
import eu.welsalor.mobile.utils.result.onSuccess
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

@Suppress("TooGenericExceptionCaught")
internal class EsizeMeScanRepositoryImpl(private val service: EsizeMeApi,
                                         private val store: EsizeMeScanStore,
                                         private val coroutineScope: CoroutineScope): EsizeMeAccountScans {

    private suspend fun getRemoteScansResult(): Result<EsizeMeScanList> = service.getScans().mapCatching { scans ->
        EsizeMeScanList(scans.toEsizeMeScans())
    }

    /**
     * Sets isDefault true only on the scan whose id matches and false on all others, so the cache
     * has at most one default. For example, [A default, B] with id B becomes [A not default, B
     * default]. If the id is missing, every scan is cleared. Nothing is saved when the store is
     * empty.
     */
    private fun markDefaultInCache(id: CustomerAccountScanId) {
        store.getAll()?.run {
            copy(scans = scans.map { scan ->
                scan.copy(isDefault = scan.id == id)
            })
        }?.let { updatedScanList ->
            store.saveAll(updatedScanList)
        }
    }

    override suspend fun setScanAsDefault(scanId: CustomerAccountScanId): Result<Unit> {
        val updateScanInfoResult = service.updateScanInfo(scanId.value, UpdateScanInfoRequest(isDefault = true))
        // The cache changes only when the remote update succeeds; a failure is returned as is and
        // the cached default stays put.
        updateScanInfoResult.onSuccess {
            markDefaultInCache(scanId)
        }

        return updateScanInfoResult
    }

    override suspend fun removeScan(id: CustomerAccountScanId): Result<EsizeMeScanList> {
        val deleteResult = service.deleteScans(ScansRequest(listOf(id.value)))
        // On failure there is no refetch, so the store keeps its old list.
        if (!deleteResult.isSuccess) {
            // A failed result holds only the error, so it is passed on unchanged
            @Suppress("UNCHECKED_CAST")
            return deleteResult as Result<EsizeMeScanList>
        }
        // Rather than dropping the scan locally, the whole list is fetched again, so the store
        // matches the server after the delete.
        return fetchScansAndCache()
    }

    suspend fun getWidget(sku: String,
                                   scanId: ScanId,
                                   widgetWidthPx: Int): Result<ReportResult> =
        service.getWidget(GetWidgetRequest(sku, scanId.value, widgetWidthPx.toString())).mapCatching { htmlInstructionsString ->
            when {
                // Null or blank content is thrown as ApiParseException inside mapCatching, so it
                // never becomes a Success.
                htmlInstructionsString.isNullOrBlank() -> throw ApiParseException("esize me widget content is null or blank")

                else -> {
                    // An error code found in the HTML gives an Error. Otherwise the raw HTML
                    // string itself is the Success value.
                    HtmlErrorCodeParser.parseScanError(htmlInstructionsString)
                        ?.let(ReportResult::Error)
                        ?: htmlInstructionsString.let(ReportResult::Success)
                }
            }
        }

    /**
     * Never returns null; an empty store gives an empty list.
     */
    override fun getScanHistory() = store.getAll() ?: EsizeMeScanList(emptyList())

    suspend fun fetchScansAndCache(): Result<EsizeMeScanList> = getRemoteScansResult().also { result ->
        result.onSuccess { scanList ->
            store.saveAll(scanList)
        }
    }

    override suspend fun verifyPhone(phonePrefix: String, phoneNumber: String, pin: String): Result<Unit> =
        service.addScan(
            AddScanRequest(
                prefixPhoneNumber = phonePrefix,
                phoneNumber = phoneNumber,
                pin = pin
            )
        )

    /**
     * With cached data, the cache is returned at once, and a refresh launched on coroutineScope
     * updates the store for later calls. Its result is not awaited or checked.
     */
    suspend fun getOrFetchScans(beforeFirstLoad: () -> Unit): EsizeMeScanList = store.getAll()
        ?.also { coroutineScope.launch { fetchScansAndCache() } }
        ?: run {
            // Runs only when nothing is cached, before the fetch this call waits on.
            beforeFirstLoad()
            // A failed first fetch gives an empty list instead of an error.
            fetchScansAndCache().getOrElse { EsizeMeScanList(emptyList()) }
        }

    override suspend fun loadScans(beforeFirstLoad: () -> Unit): EsizeMeScanList = getOrFetchScans(beforeFirstLoad)

    override suspend fun fetchScanList(): Result<EsizeMeScanList> = fetchScansAndCache()

    /**
     * The fetched list narrowed to the scan with this id.
     */
    override suspend fun fetchScanDetails(id: CustomerAccountScanId): Result<EsizeMeScanList> =
        fetchScansAndCache().map { list -> list.copy(scans = list.scans.filter { it.id == id }) }

    override suspend fun fetchSizeRecommendation(sku: String, scanId: ScanId, widgetWidthPx: Int): Result<ReportResult> =
        getWidget(sku, scanId, widgetWidthPx)

    /**
     * The refreshed list is dropped; only success or failure of the delete and refetch is kept.
     */
    override suspend fun deleteScan(scanId: CustomerAccountScanId): Result<Unit> = removeScan(scanId).map { }
}
