/*
 * Exposes the current NotificationsStatus as a read-only property.
 */
package eu.welsalor.mobile.domain.data.ixlera.push

import eu.welsalor.mobile.domain.model.ixlera.NotificationsStatus

interface PushStateProvider {
    val registration: NotificationsStatus
}
