/*
 * Watches messaging-token results and records token changes. A successful result with a new token
 * triggers either MessagingTokenChanged or DevMessagingTokenCreatedEvent, and the token is then
 * saved to MessagingTokenStore. Because the store is both compared against and written, the same
 * token delivered twice is tracked only once.
 */
package eu.welsalor.mobile.tracking

import eu.welsalor.mobile.domain.model.mobileservices.Token
import eu.welsalor.mobile.tracking.analytics.AnalyticsTracker
import eu.welsalor.mobile.tracking.internal.model.DevMessagingTokenCreatedEvent
import eu.welsalor.mobile.tracking.internal.model.MessagingTokenChanged
import eu.welsalor.mobile.tracking.internal.store.MessagingTokenStore
import eu.welsalor.mobile.utils.result.Result
import eu.welsalor.mobile.utils.result.getOrThrow

internal class MessagingTokenTracker(
    private val analytics: AnalyticsTracker,
    private val messagingTokenStore: MessagingTokenStore,
) {
    // A token is new when it is not blank and differs from the stored one (or none is stored yet).
    private fun isNewToken(token: String) =
        !token.isBlank() &&
            messagingTokenStore.getMessagingToken().let { it == null || it.value != token }

    fun trackMessagingToken(result: Result<Token>) {
        // Failed results are ignored, so getOrThrow below is only reached on success.
        if (result.isSuccess) {
            val token = result.getOrThrow().value

            if (isNewToken(token)) {
                // Checked before saving: an existing stored token means this is a change,
                // otherwise it is the first token.
                if (messagingTokenStore.hasMessagingToken()) {
                    analytics.track(MessagingTokenChanged)
                } else {
                    analytics.track(DevMessagingTokenCreatedEvent)
                }
                // Saved after tracking, so a later call with the same token is no longer
                // considered new.
                messagingTokenStore.saveMessagingToken(token)
            }
        }
    }
}
