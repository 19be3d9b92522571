/*
 * Forwards push tokens to IxleraInternal and incoming messages to IxleraPushReceiver.
 */
package eu.welsalor.mobile.data.ixlera.common.push

import eu.welsalor.mobile.data.ixlera.common.config.IxleraConfig
import eu.welsalor.mobile.data.ixlera.common.config.isKeyFromMarketAvailable
import eu.welsalor.mobile.domain.data.ixlera.IxleraInternal
import eu.welsalor.mobile.domain.data.ixlera.IxleraMessenger

class IxleraPushHandler(
    private val pushReceiver: IxleraPushReceiver,
    private val ixleraInternal: IxleraInternal,
    private val ixleraConfig: IxleraConfig,
) : IxleraMessenger {

    /**
     * The token is stored even when no market key is configured.
     */
    override fun setPushToken(token: String) {
        ixleraInternal.storeToken(token)
    }

    override suspend fun sendMessage(message: Map<String, String>) {
        // Without a non-empty market key the message is dropped silently and the receiver never
        // runs.
        if (ixleraConfig.isKeyFromMarketAvailable) {
            pushReceiver.handleMessage(message)
        }
    }
}
