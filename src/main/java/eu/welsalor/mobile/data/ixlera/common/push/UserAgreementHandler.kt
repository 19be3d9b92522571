/*
 * Turns a consent change into a push token registration and passes the user's choice on as
 * didUserAgree, whether they agreed or declined.
 */
package eu.welsalor.mobile.data.ixlera.common.push

import eu.welsalor.mobile.domain.data.ixlera.IxleraConsentStore
import eu.welsalor.mobile.domain.data.ixlera.push.PushRepository

class UserAgreementHandler(
    private val notificationTokenRegistrar: PushRepository,
) : IxleraConsentStore {

    override suspend fun setConsent(didUserAgree: Boolean) {
        notificationTokenRegistrar.register(didUserAgree = didUserAgree)
    }
}
