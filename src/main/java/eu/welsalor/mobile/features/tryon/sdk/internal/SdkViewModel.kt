/*
 * Merges ten observer and emitter interfaces into one ViewModel through delegation, so each
 * interface call on it is forwarded to the constructor argument paired with that interface. The
 * class adds no logic or state of its own. What those objects hold lives as long as this ViewModel
 * instance is retained.
 */
package eu.welsalor.mobile.features.tryon.sdk.internal

import androidx.lifecycle.ViewModel
import eu.welsalor.mobile.features.tryon.sdk.CompletionSource
import eu.welsalor.mobile.features.tryon.sdk.EventSink
import eu.welsalor.mobile.features.tryon.sdk.FpsEmitter
import eu.welsalor.mobile.features.tryon.sdk.PartNumberSink
import eu.welsalor.mobile.features.tryon.sdk.PlaybackCommandSource
import eu.welsalor.mobile.features.tryon.sdk.StringFlowSource
import eu.welsalor.mobile.features.tryon.sdk.TryOnEventSink
import eu.welsalor.mobile.features.tryon.sdk.TryOnFlowSink
import eu.welsalor.mobile.features.tryon.sdk.TryOnStateSink
import eu.welsalor.mobile.features.tryon.sdk.VisibilitySetter

/**
 * To change how a channel behaves, change the object passed in here. If two of these interfaces
 * ever declare the same member, Kotlin requires an explicit override in this class.
 */
internal class SdkViewModel(
    private val cameraRequestObserver: PlaybackCommandSource,
    private val loadingStateEmitter: TryOnFlowSink,
    private val reportBugRequestObserver: CompletionSource,
    private val reportBugStateEmitter: TryOnEventSink,
    private val shoeVisibilityEmitter: VisibilitySetter,
    private val sdkInitializationStateEmitter: TryOnStateSink,
    private val initializationEventEmitter: EventSink,
    private val partNumberObserver: StringFlowSource,
    private val partNumberEmitter: PartNumberSink,
    private val fpsEmitter: FpsEmitter
) :
    ViewModel(),
    PlaybackCommandSource by cameraRequestObserver,
    TryOnFlowSink by loadingStateEmitter,
    CompletionSource by reportBugRequestObserver,
    TryOnEventSink by reportBugStateEmitter,
    VisibilitySetter by shoeVisibilityEmitter,
    TryOnStateSink by sdkInitializationStateEmitter,
    EventSink by initializationEventEmitter,
    StringFlowSource by partNumberObserver,
    PartNumberSink by partNumberEmitter,
    FpsEmitter by fpsEmitter
