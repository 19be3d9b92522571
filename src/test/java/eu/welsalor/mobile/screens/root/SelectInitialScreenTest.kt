/*
 * Checks which first screen SelectInitialScreen picks when only the market-config state varies.
 * select wraps the given store in a GetMarketState, together with real notification and auth
 * preferences kept in Robolectric's application SharedPreferences, and returns the RootDestination
 * that SelectInitialScreen chooses. One test covers a market that is loaded now or was saved
 * before; the other covers a market that is neither.
 */
package eu.welsalor.mobile.screens.root

import android.app.Application
import android.content.Context
import eu.welsalor.mobile.data.authentication.AuthPreferencesStore
import eu.welsalor.mobile.data.inapppermissions.NotificationPreferencesImpl
import eu.welsalor.mobile.domain.data.marketconfig.MarketConfigStore
import eu.welsalor.mobile.domain.model.marketconfig.MarketConfig
import eu.welsalor.mobile.domain.model.marketconfig.OperationResult
import eu.welsalor.mobile.domain.usecase.GetMarketState
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.emptyFlow
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/**
 * The plain Application class replaces the app's own, so the tests get a context for
 * SharedPreferences without the app's startup running.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class SelectInitialScreenTest {

    /** Stands for the stored market config: only whether one is loaded or was ever saved. */
    private class MarketConfigState(
        override val isLoaded: Boolean,
        private val everSaved: Boolean,
    ) : MarketConfigStore {
        /**
         * The members the cases don't vary return empty or failing values. requireConfig throws,
         * so a selection that needed an actual config would fail the test.
         */
        override val configFlow: Flow<MarketConfig> = emptyFlow()
        override fun toMarketInfo(marketConfig: MarketConfig): OperationResult = OperationResult.Failure
        /**
         * hasConfig reports everSaved apart from isLoaded, so the two flags can disagree as in the
         * second Main case.
         */
        override fun hasConfig(): Boolean = everSaved
        override fun getCachedConfig(): MarketConfig? = null
        override fun requireConfig(): MarketConfig = error("no config")
        override fun refresh() = Unit
    }

    private fun select(marketConfigStore: MarketConfigStore): RootDestination {
        val context = RuntimeEnvironment.getApplication()
        val getMarketState = GetMarketState(
            marketConfigStore,
            NotificationPreferencesImpl(context.getSharedPreferences("notifications", Context.MODE_PRIVATE)),
            AuthPreferencesStore(context.getSharedPreferences("auth", Context.MODE_PRIVATE)),
        )
        return SelectInitialScreen(getMarketState).select()
    }

    @Test
    fun aMarketSetNowOrBeforeOpensTheMainScreen() {
        assertEquals(RootDestination.Main, select(MarketConfigState(isLoaded = true, everSaved = true)))
        // Not loaded but saved before still gives Main: a saved config alone is enough.
        assertEquals(RootDestination.Main, select(MarketConfigState(isLoaded = false, everSaved = true)))
    }

    @Test
    fun withoutAMarketTheMarketChooserComesFirst() {
        // Only when neither flag holds does the market chooser come first.
        assertEquals(RootDestination.MarketChooser, select(MarketConfigState(isLoaded = false, everSaved = false)))
    }
}
