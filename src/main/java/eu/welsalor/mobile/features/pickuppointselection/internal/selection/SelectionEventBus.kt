package eu.welsalor.mobile.features.pickuppointselection.internal.selection

import eu.welsalor.mobile.features.pickuppointselection.internal.selection.SelectionEvents.SelectionEvent
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow

/** Shared navigation events, for example when the user selects a pickup point. */
internal object SelectionEventBus : SelectionEvents {

    /**
     * With no replay or buffer, emit suspends until every current collector takes the event. An
     * event emitted while nothing collects is lost.
     */
    private val eventFlow: MutableSharedFlow<SelectionEvent> = MutableSharedFlow()

    override val events: Flow<SelectionEvent>
        get() = eventFlow

    override suspend fun emitEvent(event: SelectionEvent) = eventFlow.emit(event)
}
