/*
 * Receives HMS push callbacks and forwards them to two shared buses: each message's data map is
 * posted as a Message on HuaweiMessageEventBus, and each new token as a Token on
 * HuaweiTokenEventBus.
 */
package eu.welsalor.mobile.mobileservices.huawei.service

import com.huawei.hms.push.HmsMessageService
import com.huawei.hms.push.RemoteMessage
import eu.welsalor.mobile.domain.model.mobileservices.Message
import eu.welsalor.mobile.domain.model.mobileservices.Token

internal class HuaweiMessagingService : HmsMessageService() {
    override fun onMessageReceived(remoteMessage: RemoteMessage) {
        super.onMessageReceived(remoteMessage)
        HuaweiMessageEventBus.post(
            Message(
                remoteMessage.dataOfMap
            )
        )
    }

    override fun onNewToken(newToken: String) {
        super.onNewToken(newToken)
        HuaweiTokenEventBus.post(Token(newToken))
    }
}
