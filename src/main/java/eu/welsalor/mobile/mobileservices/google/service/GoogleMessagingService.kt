package eu.welsalor.mobile.mobileservices.google.service

import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import eu.welsalor.mobile.domain.model.mobileservices.Message
import eu.welsalor.mobile.domain.model.mobileservices.PushToken

class GoogleMessagingService : FirebaseMessagingService() {

    override fun onMessageReceived(remoteMessage: RemoteMessage) {
        super.onMessageReceived(remoteMessage)
        // Only the data payload is forwarded to getMessageFlow collectors, never the notification
        // part.
        DataMessageBus.post(
            Message(remoteMessage.data)
        )
    }

    override fun onNewToken(newToken: String) {
        super.onNewToken(newToken)
        // Every refreshed token is broadcast to collectors of getTokenFlow.
        TokenEventBus.post(
            PushToken(newToken)
        )
    }
}
