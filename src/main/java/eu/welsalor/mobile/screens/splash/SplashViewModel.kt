/*
 * Drives the splash screen: on creation it asks for the initial destination and the list of
 * markets at the same time, then turns the outcome into a navigation event or a failure. Both go
 * through separate event channels that the screen collects as flows, and reload repeats the same
 * steps without the minimum animation wait.
 */
package eu.welsalor.mobile.screens.splash

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import eu.welsalor.mobile.backend.network.common.requestresults.RequestFailureException
import eu.welsalor.mobile.domain.model.marketconfig.MarketsWithCurrent
import eu.welsalor.mobile.domain.usecase.marketconfig.GetMarkets
import eu.welsalor.mobile.eventchannel.EventChannel
import eu.welsalor.mobile.screens.root.RootDestination
import eu.welsalor.mobile.screens.root.SelectInitialScreen
import eu.welsalor.mobile.utils.result.getOrNull
import kotlinx.coroutines.async
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch

class SplashViewModel(
    private val getMarkets: GetMarkets,
    private val selectInitialScreen: SelectInitialScreen,
) : ViewModel() {

    private val eventChannel = EventChannel<SplashEvent>()
    private val failureChannel = EventChannel<SplashFailure>()

    val events: Flow<SplashEvent> = eventChannel.asFlow()
    val failures: Flow<SplashFailure> = failureChannel.asFlow()

    init {
        initialize(animatePogoChef = true)
    }

    /**
     * The minimum delay, the market request and the screen choice run concurrently, so the wait is
     * the longest of the ones awaited. For example, a screen chosen after 300 ms still waits until
     * 1,000 ms when animating.
     */
    private fun initialize(animatePogoChef: Boolean) {
        viewModelScope.launch {
            val endLoadingDeferred = async {
                delay(if (animatePogoChef) MINIMUM_ANIMATION_DELAY_MS else 0)
            }
            val getMarketsDeferred = async { getMarkets() }
            val getInitialScreenDeferred = async { selectInitialScreen.select() }

            endLoadingDeferred.await()
            // Only MarketChooser reads the market result. For Main it is never used, and any other
            // destination emits nothing.
            when (getInitialScreenDeferred.await()) {
                RootDestination.Main -> eventChannel.emit(SplashEvent.OpenMain)
                RootDestination.MarketChooser -> {
                    val result = getMarketsDeferred.await()
                    // A successful result becomes an event only after the current-market check in
                    // emitMaybe.
                    result.getOrNull()?.let(::applyMarkets)
                    result.exceptionOrNull()?.let(::reportError)
                }
                else -> Unit
            }
        }
    }

    private fun reportError(exception: Throwable) {
        failureChannel.emit(exception.toSplashFailure())
    }

    private fun applyMarkets(marketsWithCurrent: MarketsWithCurrent) {
        marketsWithCurrent.emitMaybe()
    }

    /**
     * Network and server request failures keep their error code; any other throwable becomes a
     * ServerFailure with no code.
     */
    private fun Throwable.toSplashFailure(): SplashFailure {
        return when (this) {
            is RequestFailureException.Network -> SplashFailure.NetworkFailure(errorCode)
            is RequestFailureException.Server -> SplashFailure.ServerFailure(errorCode)
            else -> SplashFailure.ServerFailure()
        }
    }

    // The markets are only usable when the currently set market is among them
    private fun MarketsWithCurrent.emitMaybe() {
        val currentMarketOnList = markets.any { it == currentlySetMarket }

        if (currentMarketOnList) {
            eventChannel.emit(SplashEvent.MarketsReady(this))
        } else {
            failureChannel.emit(SplashFailure.ServerFailure())
        }
    }

    /**
     * Each call launches a new coroutine; earlier ones keep running.
     */
    fun reload() {
        initialize(animatePogoChef = false)
    }

    sealed interface SplashEvent {
        object OpenMain : SplashEvent
        class MarketsReady(val markets: MarketsWithCurrent) : SplashEvent
    }

    sealed class SplashFailure {
        class NetworkFailure(val errorCode: Int? = null) : SplashFailure()

        class ServerFailure(val errorCode: Int? = null) : SplashFailure()
    }

    companion object {
        private const val MINIMUM_ANIMATION_DELAY_MS = 1_000L
    }
}
