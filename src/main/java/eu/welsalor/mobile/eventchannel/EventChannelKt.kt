/*
 * Sends Unit through a Unit-typed EventChannel, for events that carry no data.
 */
package eu.welsalor.mobile.eventchannel

fun EventChannel<Unit>.emitUnit() {
    emit(Unit)
}
