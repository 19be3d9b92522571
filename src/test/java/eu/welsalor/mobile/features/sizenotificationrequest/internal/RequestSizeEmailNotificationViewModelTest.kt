/*
 * Runs the e-mail request view model with a real validator and real use cases over in-memory data
 * sources. The consents source offers one read-only consent, with id 7, and the availability
 * source records each registration and reports success. The test waits for the consents to load,
 * then types and submits an address. It checks the recorded call and that the success event was
 * emitted.
 */
package eu.welsalor.mobile.features.sizenotificationrequest.internal

import android.app.Application
import androidx.lifecycle.SavedStateHandle
import eu.welsalor.mobile.domain.data.consents.ConsentsDataSource
import eu.welsalor.mobile.domain.data.productavailability.ProductAvailabilityDataSource
import eu.welsalor.mobile.domain.model.consents.CheckableConsent
import eu.welsalor.mobile.domain.model.consents.Consents
import eu.welsalor.mobile.domain.model.consents.ReadOnlyConsent
import eu.welsalor.mobile.domain.model.products.ProductId
import eu.welsalor.mobile.domain.usecase.consents.GetConsents
import eu.welsalor.mobile.domain.usecase.productavailability.ProductAvailabilityUseCase
import eu.welsalor.mobile.features.sizenotificationrequest.ProductSizeNotificationRequest
import eu.welsalor.mobile.forms.email.EmailValidator
import eu.welsalor.mobile.utils.either.Either
import eu.welsalor.mobile.utils.result.Result
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kotlinx.coroutines.test.UnconfinedTestDispatcher
import kotlinx.coroutines.test.resetMain
import kotlinx.coroutines.test.runTest
import kotlinx.coroutines.test.setMain
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * Asking for an e-mail when a size is back sends the typed address with the offered consents.
 */
@OptIn(ExperimentalCoroutinesApi::class)
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class RequestSizeEmailNotificationViewModelTest {

    /**
     * Each registration call as the data source received it: address, product id and consent ids.
     */
    private val sent = mutableListOf<Triple<String, ProductId, List<Int>>>()

    @Before
    fun setUp() = Dispatchers.setMain(UnconfinedTestDispatcher())

    @After
    fun tearDown() = Dispatchers.resetMain()

    @Test
    fun submitSendsEmailWithConsentsAndReportsSuccess() = runTest(UnconfinedTestDispatcher()) {
        // The saved state carries the request for product 42 in size 38.
        val viewModel = RequestSizeEmailNotificationViewModel(
            EmailValidator(),
            GetConsents(consents(listOf(ReadOnlyConsent(7, "I agree", "agree")))),
            ProductAvailabilityUseCase(object : ProductAvailabilityDataSource {
                // Records the call and always succeeds, so only the view model decides what is
                // sent.
                override suspend fun registerAvailabilityNotification(email: String, productId: ProductId, consentIds: List<Int>): Either<Unit, String> {
                    sent += Triple(email, productId, consentIds)
                    return Either.Success(Unit)
                }
            }),
            SavedStateHandle(mapOf(
                "PRODUCT_SIZE" to ProductSizeNotificationRequest(ProductId(42), "38", null),
                "IS_STARTED_FROM_ACTIVITY" to false,
            )),
        )
        var succeeded = false
        // Launched in backgroundScope, which runTest cancels at the end, so this never-ending
        // collect does not keep the test from finishing.
        backgroundScope.launch { viewModel.successEventFlow.collect { succeeded = true } }
        // Waits until the consents have loaded; their ids must be exactly [7].
        assertEquals(listOf(7), viewModel.consentsStateFlow.first { it.isNotEmpty() }.map { it.id })

        viewModel.setEmailInput("anna@example.com")
        viewModel.submitRequest()

        // One call, with consent 7 passed through from the consent types and product 42 from the
        // saved state.
        assertEquals(listOf(Triple("anna@example.com", ProductId(42), listOf(7))), sent)
        assertTrue(succeeded)
    }

    /** Only the consent types are read by this screen. */
    private fun consents(types: List<ReadOnlyConsent>) = object : ConsentsDataSource {
        // Only the consent types are served; every other method below throws, so any other consent
        // call fails the test.
        override suspend fun fetchConsentTypes(): Result<List<ReadOnlyConsent>> = Result.success(types)
        override suspend fun fetchConsents(): Result<Consents> = error("not used")
        override suspend fun refreshConsents(): Result<Consents> = error("not used")
        override suspend fun fetchLatestConsents(): Result<Consents> = error("not used")
        override suspend fun fetchStoredConsents(): Result<Consents> = error("not used")
        override suspend fun updateConsents(checkableConsents: List<CheckableConsent>): Result<Unit> = error("not used")
    }
}
