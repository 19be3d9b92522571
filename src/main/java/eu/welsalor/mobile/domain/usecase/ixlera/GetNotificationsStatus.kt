/*
 * Exposes the push registration state as a property whose getter asks the provider on every
 * access, so no value is cached here.
 */
package eu.welsalor.mobile.domain.usecase.ixlera

import eu.welsalor.mobile.domain.data.ixlera.push.PushStateProvider
import eu.welsalor.mobile.domain.model.ixlera.NotificationsStatus

class GetNotificationsStatus(
    private val notificationsStatusRepository: PushStateProvider,
) {
    val status: NotificationsStatus
        get() = notificationsStatusRepository.registration
}
