package eu.welsalor.mobile.data.appsflyer.buffered

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.stateIn

/**
 * Manages tracking system state.
 *
 * Tracks initialization status, consent, and buffering state to determine
 * when analytics events can be sent or must be queued.
 * Tracking is enabled only when both conditions are met:
 * - The sink is initialized
 * - The consent key user property is received
 */
class TrackingStateHolder(
    private val coroutineScope: CoroutineScope,
) {

    private val consentGiven = MutableStateFlow(false)
    private val initialized = MutableStateFlow(false)
    private val consentKeyReceived = MutableStateFlow(false)

    /**
     * Eagerly keeps .value current without collectors. It updates asynchronously in the scope, so
     * isTrackingEnabled can lag markInitialized briefly.
     */
    private val isTrackingEnabledFlow: StateFlow<Boolean> =
        combine(
            initialized,
            consentKeyReceived,
        ) { isInitialized, isKeyReceived ->
            isInitialized && isKeyReceived
        }.stateIn(
            scope = coroutineScope,
            started = SharingStarted.Eagerly,
            initialValue = false,
        )

    /**
     * Starts true so events are buffered from construction, and turns false once tracking is
     * enabled.
     */
    private val isBufferingEnabledFlow: StateFlow<Boolean> =
        combine(
            isTrackingEnabledFlow,
            consentGiven,
        ) { isTracking, isConsentGiven ->
            !isTracking && !isConsentGiven
        }.stateIn(
            scope = coroutineScope,
            started = SharingStarted.Eagerly,
            initialValue = true,
        )

    val isBufferingEnabled: Boolean get() = isBufferingEnabledFlow.value

    /**
     * Reads the source flow directly, so it is true as soon as markInitialized returns.
     */
    val isInitialized: Boolean get() = initialized.value

    val isTrackingEnabled: Boolean get() = isTrackingEnabledFlow.value

    /**
     * Invokes provided block on each emission of the tracking enabled state.
     *
     * @param block Block that is invoked with the tracking enabled state
     */
    fun onTrackingStateChanged(block: (Boolean) -> Unit) {
        // Each call launches a new collector that lives as long as the scope. StateFlow skips
        // repeated equal values, so the block runs only on changes.
        isTrackingEnabledFlow.onEach(block).launchIn(coroutineScope)
    }

    /** Records that the consent key user property has been received. */
    fun markConsentKeyReceived() {
        consentKeyReceived.value = true
    }

    /** Marks the analytics system as initialized and ready to send/buffer events. */
    fun markInitialized() {
        initialized.value = true
    }
}
