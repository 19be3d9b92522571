/*
 * Runs the scan list view model on real use cases over an in-memory repository whose `scans` list
 * removeScan rewrites. The Main dispatcher is swapped for an unconfined test dispatcher before
 * each test, and the view model is built after that. shown() reads the first value of scanListFlow
 * as id and default pairs, so each assertion sees the list the last action left.
 */
package eu.welsalor.mobile.esizeme.scanlist

import android.app.Application
import eu.welsalor.mobile.domain.data.esizeme.EsizeMeAccountScans
import eu.welsalor.mobile.domain.model.esizeme.CustomerAccountScanId
import eu.welsalor.mobile.domain.model.esizeme.EsizeMeScan
import eu.welsalor.mobile.domain.model.esizeme.EsizeMeScanList
import eu.welsalor.mobile.domain.model.esizeme.Gender
import eu.welsalor.mobile.domain.model.esizeme.SafeSizeScanId
import eu.welsalor.mobile.domain.model.esizeme.ScanId
import eu.welsalor.mobile.domain.usecase.esizeme.GetEsizeMeScan
import eu.welsalor.mobile.esizeme.flow.model.FlowResult
import eu.welsalor.mobile.esizeme.flow.result.ResultSink
import eu.welsalor.mobile.esizeme.repository.DeleteEsizeMeScan
import eu.welsalor.mobile.esizeme.repository.SetEsizeMeScanAsDefault
import eu.welsalor.mobile.tracking.SimpleEventTracker
import eu.welsalor.mobile.tracking.analytics.AnalyticsTracker
import eu.welsalor.mobile.utils.result.Result
import org.threeten.bp.ZoneOffset
import org.threeten.bp.ZonedDateTime
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.test.UnconfinedTestDispatcher
import kotlinx.coroutines.test.resetMain
import kotlinx.coroutines.test.setMain
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The eSizeMe scans list shows the default scan first, and removing or defaulting a scan updates it. */
@OptIn(ExperimentalCoroutinesApi::class)
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ScanListViewModelTest {

    /**
     * viewModelScope runs on Dispatchers.Main. The unconfined test dispatcher starts that work
     * eagerly on the calling thread, so an action's effect can be read right after the call
     * returns.
     */
    @Before
    fun setUp() = Dispatchers.setMain(UnconfinedTestDispatcher())

    /**
     * Restores the real Main dispatcher so later tests do not inherit the test dispatcher.
     */
    @After
    fun tearDown() = Dispatchers.resetMain()

    /**
     * Builds a scan that uses one id for all its id fields. Only that id and isDefault vary
     * between scans.
     */
    private fun scan(id: String, isDefault: Boolean) = EsizeMeScan(
        id = CustomerAccountScanId(id), scanId = ScanId(id), name = "scan $id", gender = Gender.Female,
        size = 38f, birthYear = null, createdAt = ZonedDateTime.of(2026, 1, 2, 10, 0, 0, 0, ZoneOffset.UTC),
        safesizeScanId = SafeSizeScanId(id), isDefault = isDefault,
    )

    @Test
    fun listsScansThenRemovesAndSetsDefault() = runBlocking {
        // The default scan "b" sits in the middle, so the first assertion shows that the default
        // scan is moved to the front.
        var scans = listOf(scan("a", false), scan("b", true), scan("c", false))
        val tracked = mutableListOf<Any>()
        // Only the listing, removeScan and setScanAsDefault members answer. All the others throw,
        // so a call to any of them fails the test.
        val repository = object : EsizeMeAccountScans {
            override fun getScanHistory() = EsizeMeScanList(scans)
            override suspend fun loadScans(beforeFirstLoad: () -> Unit) = EsizeMeScanList(scans)
            override suspend fun fetchScanList() = Result.success(EsizeMeScanList(scans))
            override suspend fun fetchScanDetails(id: CustomerAccountScanId) = error("not used")
            override suspend fun fetchSizeRecommendation(sku: String, scanId: ScanId, widgetWidthPx: Int) = error("not used")
            override suspend fun deleteScan(scanId: CustomerAccountScanId) = error("not used")
            // Succeeds without changing `scans`, so the default shown later comes from the view
            // model's own update.
            override suspend fun setScanAsDefault(scanId: CustomerAccountScanId) = Result.success(Unit)
            // Rewrites the shared `scans`, so every later read sees the scan gone.
            override suspend fun removeScan(id: CustomerAccountScanId): Result<EsizeMeScanList> {
                scans = scans.filter { it.id != id }
                return Result.success(EsizeMeScanList(scans))
            }
            override suspend fun verifyPhone(phonePrefix: String, phoneNumber: String, pin: String) = error("not used")
        }
        // Collects every event tracked, for the count below.
        val analytics = object : AnalyticsTracker {
            override fun track(event: eu.welsalor.mobile.tracking.analytics.model.AnalyticsEvent) { tracked += event }
            override fun updateLegalConsents(legalConsents: eu.welsalor.mobile.domain.model.legal.ConsentState) = Unit
        }
        val sink = object : ResultSink {
            override fun publish(result: FlowResult) = Unit
            override fun clear() = Unit
        }
        val viewModel = ScanListViewModel(
            GetEsizeMeScan(repository), DeleteEsizeMeScan(repository), SetEsizeMeScanAsDefault(repository),
            SimpleEventTracker(analytics), sink,
        )
        // Nested runBlocking takes the flow's first value. The cast throws if the state is not a
        // list of scans.
        fun shown() = (viewModel.scanListFlow.let { runBlocking { it.first() } } as ScanListViewState.Scans)
            .value.map { it.id.value to it.isDefault }

        // The default "b" comes first, and the others keep their order.
        assertEquals(listOf("b" to true, "a" to false, "c" to false), shown())

        viewModel.onRemoveScan(CustomerAccountScanId("b"))
        assertEquals(listOf("a" to false, "c" to false), shown())
        // By this point exactly one analytics event has been tracked.
        assertEquals(1, tracked.size)

        viewModel.onSetAsDefault(CustomerAccountScanId("c"))
        // "c" is marked default and moved first although the repository still holds it as not
        // default. The other scans keep their order.
        assertEquals(listOf("c" to true, "a" to false), shown())
    }
}
