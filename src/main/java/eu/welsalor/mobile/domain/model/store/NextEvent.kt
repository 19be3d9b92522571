/*
 * Models a store's next event: a timed closing today, a timed opening today or tomorrow, or a
 * plain closed or open state.
 */
package eu.welsalor.mobile.domain.model.store

sealed class NextEvent {
    data class ClosingToday(val time: String) : NextEvent()
    data class OpeningToday(val time: String) : NextEvent()
    data class OpeningTomorrow(val time: String) : NextEvent()
    object Closed : NextEvent()
    object Open : NextEvent()
}
