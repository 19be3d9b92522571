package eu.welsalor.mobile.data.legal.utils

import com.lansano.otpublishers.headless.Public.OTPublishersHeadlessSDK
import eu.welsalor.mobile.data.legal.ConsentsRepository
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.receiveAsFlow

class OneTrustConsentFlow(
    private val sdk: OTPublishersHeadlessSDK,
    private val oneTrustScreensConsents: ConsentsRepository,
) {
    /**
     * Unbuffered: trySend reaches only a collector already waiting, so a dismiss with none waiting
     * is dropped; each event reaches only one collector.
     */
    private val dismissChannel = Channel<Unit>(Channel.RENDEZVOUS)
    val dismissFlow: Flow<Unit> = dismissChannel.receiveAsFlow()

    /**
     * Each call adds another listener, so calling it twice doubles every dismiss event.
     */
    fun registerSdkListener() {
        sdk.addEventListener(object : OneTrustEventListener() {
            override fun allSDKViewsDismissed(dismissReason: String?) {
                oneTrustScreensConsents.updateConsents(true)
                dismissChannel.trySend(Unit)
            }
        })
    }
}
