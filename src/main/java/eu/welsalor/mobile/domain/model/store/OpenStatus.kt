/*
 * Pairs an open-or-closed flag with the store's next event.
 */
package eu.welsalor.mobile.domain.model.store

data class OpenStatus(
    val isOpen: Boolean,
    val nextEvent: NextEvent
)
