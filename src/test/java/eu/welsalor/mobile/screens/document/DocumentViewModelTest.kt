/*
 * Checks that DocumentViewModel fetches a CMS document by the slug in its saved state, and takes
 * its title once the page has rendered. The SDK's test backend is given a JSON answer for the slug
 * "terms", and a real repository chain over a no-op IxleraInternal reads it; the navigator does
 * nothing and throws only on navigateForResult. The test polls until the document appears and
 * checks its parsed JSON. It then reports a successful render and checks the loading state and the
 * title.
 */
package eu.welsalor.mobile.screens.document

import android.app.Application
import android.os.Looper
import androidx.lifecycle.SavedStateHandle
import com.ixlera.sdk.SdkTestBackend
import com.ixlera.sdk.content.Content
import com.squareup.moshi.Moshi
import eu.welsalor.mobile.data.ixlera.common.IxleraContentRepository
import eu.welsalor.mobile.data.ixlera.internal.homecontent.DocumentJsonMapper
import eu.welsalor.mobile.data.ixlera.internal.homecontent.HomeContentRepository
import eu.welsalor.mobile.domain.data.ixlera.IxleraInternal
import eu.welsalor.mobile.domain.usecase.ixlera.GetDocument
import eu.welsalor.mobile.features.modularview.ResultState
import eu.welsalor.mobile.navigation.domain.data.NavigationRequest
import eu.welsalor.mobile.navigation.domain.data.Navigator
import eu.welsalor.mobile.navigation.domain.model.NavigationResult
import eu.welsalor.mobile.navigation.domain.usecase.NavigateBackMain
import eu.welsalor.mobile.utils.kotlin.coroutines.appdispatchers.DefaultAppDispatchers
import eu.welsalor.mobile.view.loading.LoadingState
import kotlinx.coroutines.flow.MutableStateFlow
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** A CMS document opened in the app, fetched by its slug through the Ixlera SDK from the loopback backend. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class DocumentViewModelTest {

    /**
     * Every override does nothing except observeEnabled, which reports the SDK as enabled through
     * a flow holding true.
     */
    private val sdk = object : IxleraInternal() {
        override suspend fun refreshSession() = Unit
        override fun storeToken(token: String) = Unit
        override fun observeEnabled() = MutableStateFlow(true)
        override fun migrateApiKey(oldApiKey: String?, newApiKey: String) = Unit
    }
    private val navigator = object : Navigator {
        override fun navigate(request: NavigationRequest) = Unit
        override fun setFlowResult(result: NavigationResult) = Unit
        override fun setResultForRequest(requestCode: Int, result: NavigationResult) = Unit
        override fun finishWithResult(result: NavigationResult) = Unit
        override fun navigateUp() = Unit
        override fun completeFlow(result: NavigationResult) = Unit
        override suspend fun navigateForResult(request: NavigationRequest) = error("not used")
    }

    @Test
    fun theDocumentOfTheSlugIsLoadedAndItsTitleShownOnceRendered() {
        SdkTestBackend.configure()
        // Any exception from Content.init() is swallowed, so the test goes on with the backend
        // configured above.
        runCatching { Content.init() }
        SdkTestBackend.answers["/schema-service/document/slug/terms"] =
            """{"content":{"title":"Terms of sale","components":[{"type":"text","text":"Read me"}]}}"""
        val repository = HomeContentRepository(IxleraContentRepository(sdk, DefaultAppDispatchers()), DocumentJsonMapper(), Moshi.Builder().build())
        val vm = DocumentViewModel(GetDocument(repository), NavigateBackMain(navigator), SavedStateHandle(mapOf("ARG_DOCUMENT_SLUG" to "terms")))

        // The load completes outside the test's direct control. The loop therefore takes turns
        // running the main looper's queued work and sleeping 10 ms, until document is set or
        // 10,000 ms have passed. A timeout shows up as a NullPointerException at the !! below.
        val deadline = System.currentTimeMillis() + 10_000
        while (vm.document.value == null && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }

        // The answer wraps the page in a "content" object, yet title and components are read at
        // the top level here, so the document's json must be that inner object.
        val content = JSONObject(vm.document.value!!.json)
        assertEquals("Terms of sale", content.getString("title"))
        assertEquals("Read me", content.getJSONArray("components").getJSONObject(0).getString("text"))
        vm.onModularResult(ResultState.Success("Terms of sale", emptyList()))
        // Comparing a pair reports the loading state and the title together in a single failure
        // message.
        assertEquals(LoadingState.Hidden to "Terms of sale", vm.loading.value to vm.title.value)
    }
}
