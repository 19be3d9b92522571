/*
 * Backs the try-on screen by implementing playback, loading, bug-report, visibility, SDK-state,
 * event and part-number interfaces through delegation to injected objects, then building screen
 * state on top of them. SDK state becomes isLoading, and shoe visibility plus user taps feed the
 * animation flag. Errors from two sources merge into camera request events. Size selection is a
 * round trip: requestSizeSelection pauses and publishes the product, and the returned result
 * either resumes or is forwarded through a channel. An FPS collector started in init fills a cache
 * that close tracking reads.
 */
package eu.welsalor.mobile.features.tryon.compose.tryonscreen

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import eu.welsalor.mobile.domain.model.products.Product
import eu.welsalor.mobile.domain.model.tryon.FpsStats
import eu.welsalor.mobile.features.tryon.fps.FpsTracker
import eu.welsalor.mobile.features.tryon.navigation.TryOnSizeSelectionResult
import eu.welsalor.mobile.features.tryon.sdk.FpsProvider
import eu.welsalor.mobile.features.tryon.sdk.TryOnEventSource as InitializationEventSource
import eu.welsalor.mobile.features.tryon.sdk.PartNumberSink
import eu.welsalor.mobile.features.tryon.sdk.PlaybackControl
import eu.welsalor.mobile.features.tryon.sdk.ResultMarker
import eu.welsalor.mobile.features.tryon.sdk.TryOnEvent
import eu.welsalor.mobile.features.tryon.sdk.TryOnFlowSource
import eu.welsalor.mobile.features.tryon.sdk.TryOnMarker
import eu.welsalor.mobile.features.tryon.sdk.TryOnState
import eu.welsalor.mobile.features.tryon.sdk.TryOnStateSource
import eu.welsalor.mobile.features.tryon.sdk.VisibilityProvider
import eu.welsalor.mobile.features.tryon.utils.delayFalseFor
import eu.welsalor.mobile.features.tryon.utils.pingPong
import eu.welsalor.mobile.tracking.ProductResultTracker
import eu.welsalor.mobile.tracking.ProductSelectionResult
import eu.welsalor.mobile.tracking.TryOnFpsTracker
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.merge
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch

/**
 * Delegated members such as state, events, pause and resume are served by the constructor objects,
 * so this class only adds derived flows and tracking.
 */
internal class TryOnScreenViewModel(
    private val trackTryOnClosed: TryOnFpsTracker,
    private val trackTryOnOpened: ProductResultTracker,

    private val cameraRequester: PlaybackControl,
    private val loadingStateObserver: TryOnFlowSource,

    private val reportBugRequester: ResultMarker,
    private val reportBugStateObserver: TryOnMarker,

    private val shoeVisibilityObserver: VisibilityProvider,
    private val sdkInitializationStateObserver: TryOnStateSource,
    private val initializationEventObserver: InitializationEventSource,

    private val partNumberEmitter: PartNumberSink,
    fpsObserver: FpsProvider,
    private val fpsStatsCache: FpsTracker,
) : ViewModel(),
    PlaybackControl by cameraRequester,
    TryOnFlowSource by loadingStateObserver,
    ResultMarker by reportBugRequester,
    TryOnMarker by reportBugStateObserver,
    VisibilityProvider by shoeVisibilityObserver,
    TryOnStateSource by sdkInitializationStateObserver,
    InitializationEventSource by initializationEventObserver,
    PartNumberSink by partNumberEmitter {
    init {
        // Records every frame value into the cache for as long as viewModelScope lives, so
        // fpsStats and close tracking see accumulated data.
        fpsObserver.fpsFlow.onEach(fpsStatsCache::recordFrame).launchIn(viewModelScope)
    }

    /**
     * Reads the cache on each access rather than keeping a snapshot.
     */
    val fpsStats: FpsStats
        get() = fpsStatsCache.stats

    /**
     * Has no replay or buffer, so emit waits for current subscribers and a product emitted while
     * nobody collects is lost.
     */
    private val selectedProducts: MutableSharedFlow<Product> = MutableSharedFlow()
    val selectedProduct: SharedFlow<Product> = selectedProducts.asSharedFlow()

    /**
     * Whether the try-on SDK is still loading; starts as `true`.
     */
    val isLoading: StateFlow<Boolean> = state.map {
        // This when is an expression without else, so it must cover every TryOnState value to
        // compile.
        when (it) {
            TryOnState.Loading -> true
            TryOnState.Idle -> false
        }
    }.stateIn(
        viewModelScope,
        SharingStarted.Eagerly,
        initialValue = true,
    )

    /**
     * Resumes the try-on when no size was selected, otherwise forwards the result
     * to [sizeSelectionResults].
     */
    fun onProductSizeSelected(result: TryOnSizeSelectionResult) {
        // A result marked as having no size only restarts playback and is not forwarded.
        if (result.sizeNotSelected) {
            resume()
        } else {
            // The channel has no buffer, so send suspends until a collector of
            // sizeSelectionResults receives it; launching keeps the caller from blocking.
            viewModelScope.launch {
                _sizeSelectionResults.send(result)
            }
        }
    }

    fun requestSizeSelection(product: Product) {
        viewModelScope.launch {
            // Pausing before emitting the product means playback is already stopped when
            // subscribers react to the selection request.
            pause()
            selectedProducts.emit(product)
        }
    }

    fun trackTryOnClose(product: Product, closeContext: ProductSelectionResult) {
        // Takes the stats as they stand at close time, including every frame recorded since init.
        val trackTryOnFpsEntity = fpsStatsCache.stats

        trackTryOnClosed.trackTryOnFps(
            product = product,
            fpsStats = trackTryOnFpsEntity,
            context = closeContext,
        )
    }

    fun trackTryOnOpenEvent(product: Product) {
        // Starts a collector that runs until viewModelScope ends and tracks every event, counting
        // it as success only when it equals TryOnEvent.Success.
        events.onEach { tryOnEvent ->
            val isTryOnSuccess = tryOnEvent == TryOnEvent.Success
            trackTryOnOpened.trackProductResult(product, isTryOnSuccess)
        }.launchIn(viewModelScope)
    }

    private var trackedProduct: Product? = null

    /**
     * The screen calls this on every recomposition; the open event is tracked once per product.
     */
    fun setProduct(product: Product) {
        // Equality comparison, so an equal product passed again starts no second collector.
        if (trackedProduct == product) return
        trackedProduct = product
        trackTryOnOpenEvent(product)
    }

    /**
     * Both error streams are reduced to Unit and merged, so any error from either source emits
     * once and the kind of error is not passed on.
     */
    val cameraRequestEvents: Flow<Unit> = merge(
        loadingStateObserver.errorCodes.map { },
        sdkInitializationStateObserver.errors.map { }
    )

    /**
     * Signals a user interaction; feeds [isUserInteracting].
     */
    private val sizeSelectionTrigger = MutableSharedFlow<Unit>(
        extraBufferCapacity = 1,
        onBufferOverflow = BufferOverflow.DROP_OLDEST,
    )

    fun triggerSizeSelection() {
        // With one extra buffer slot and DROP_OLDEST, tryEmit never fails or suspends; a newer
        // trigger replaces one not yet collected.
        sizeSelectionTrigger.tryEmit(value = Unit)
    }

    /**
     * combine emits nothing until every source has emitted, so the initial false lets visibility
     * alone drive the result before any tap.
     */
    private val isUserInteracting: Flow<Boolean> = sizeSelectionTrigger
        .pingPong()
        .onStart { emit(false) }

    /**
     * Eager sharing with false as the start value keeps this state computed even without
     * collectors.
     */
    private val isShoeVisibleOrUserInteracted: StateFlow<Boolean> =
        combine(
            shoeVisibilityObserver.visibility,
            isUserInteracting
        ) { isShoeVisible, isUserInteracting ->
            isShoeVisible || isUserInteracting
        }.stateIn(
            initialValue = false,
            scope = viewModelScope,
            started = SharingStarted.Eagerly
        )

    /**
     * The delayed value is inverted, so true here means the shoe is neither visible nor being
     * interacted with.
     */
    private val isShoeHidden: Flow<Boolean> = isShoeVisibleOrUserInteracted
        .delayFalseFor(TryOnTimeouts.longTimeout)
        .map { isShoeFitted -> !isShoeFitted }

    private val _sizeSelectionResults = Channel<TryOnSizeSelectionResult>()
    val sizeSelectionResults = _sizeSelectionResults.receiveAsFlow()

    /**
     * Whether the shoe animation should be shown: starts as `true` and then follows
     * whether the shoe is neither visible nor being interacted with, with hiding
     * delayed by [TryOnTimeouts.longTimeout].
     */
    val shouldShowAnimation: StateFlow<Boolean> = isShoeHidden
        .onStart {
            emit(true)
            // Upstream collection starts only after this delay, so the animation stays shown for
            // at least shortTimeout.
            delay(TryOnTimeouts.shortTimeout)
        }
        .stateIn(viewModelScope, SharingStarted.Eagerly, initialValue = true)
}
