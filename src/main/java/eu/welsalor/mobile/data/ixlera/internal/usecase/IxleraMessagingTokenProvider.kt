/*
 * Fetches the messaging token from the mobile services source, hands the result to the tracker,
 * and returns that same result, success or failure.
 */
package eu.welsalor.mobile.data.ixlera.internal.usecase

import eu.welsalor.mobile.domain.model.mobileservices.Token
import eu.welsalor.mobile.mobileservices.service.MobileServicesSource
import eu.welsalor.mobile.tracking.MessagingTokenTracker
import eu.welsalor.mobile.utils.result.Result

internal class IxleraMessagingTokenProvider(
    private val serviceTokenAndMessagesProvider: MobileServicesSource,
    private val verifyAndTrackNewToken: MessagingTokenTracker
) {
    suspend operator fun invoke(): Result<Token> {
        val result = serviceTokenAndMessagesProvider.fetchServices()
        // Tracking finishes before the result is returned to the caller.
        verifyAndTrackNewToken.trackMessagingToken(result)
        return result
    }
}
