/*
 * Handles an incoming push message on the IO dispatcher and chooses between re-registering the
 * token and normal delivery. A message carrying the force-refresh marker as any of its values only
 * triggers PushRepository.register(), with no tracking and no SDK delivery. Any other message is
 * tracked first. It is then transformed by withFixedContent and passed to the Ixlera SDK, but only
 * while Ixlera is enabled.
 */
package eu.welsalor.mobile.data.ixlera.common.push

import com.ixlera.sdk.injector.Injector
import eu.welsalor.mobile.data.ixlera.common.config.IxleraConfig
import eu.welsalor.mobile.data.ixlera.common.utils.withFixedContent
import eu.welsalor.mobile.domain.data.ixlera.push.PushRepository
import eu.welsalor.mobile.tracking.FeatureTracker
import eu.welsalor.mobile.tracking.NotificationsTracker
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class IxleraPushReceiver(
    private val ixleraConfig: IxleraConfig,
    private val notificationTokenRegistrar: PushRepository,
    private val trackDevPushReceivedInIxlera: NotificationsTracker,
    private val trackMobilePushReceived: FeatureTracker,
) {

    suspend fun handleMessage(message: Map<String, String>) = withContext(Dispatchers.IO) {
        if (message.containsForceRefreshValue()) {
            notificationTokenRegistrar.register()
        } else {
            // Tracking runs even when Ixlera is disabled; the enabled flag is passed along
            // instead.
            trackPushReceived()

            if (ixleraConfig.isIxleraEnabled) {
                val payload = withFixedContent(message)
                Injector.handlePushPayload(payload)
            }
        }
    }

    /**
     * Matches values, not keys, so the marker may sit under any key, e.g. {"type":
     * "forceRefreshPushToken"}.
     */
    private fun Map<String, String>.containsForceRefreshValue(): Boolean =
        this.containsValue("forceRefreshPushToken")

    private fun trackPushReceived() {
        trackMobilePushReceived.trackFeature()
        trackDevPushReceivedInIxlera.trackNotifications(ixleraConfig.isIxleraEnabled)
    }
}
