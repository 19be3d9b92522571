/*
 * Connects mobile-services streams to messaging and token tracking when the application is
 * created. Two flows are collected in the application scope. Each status payload is sent as a
 * messenger message. Each new service token is set as the messenger's push token, registered with
 * the application, and reported to the tracker.
 */
package eu.welsalor.mobile.mobileservices

import android.app.Application
import eu.welsalor.mobile.applicationScope
import eu.welsalor.mobile.domain.data.ixlera.IxleraMessenger
import eu.welsalor.mobile.domain.usecase.appsflyer.RegisterPushToken
import eu.welsalor.mobile.mobileservices.service.MobileServicesSource
import eu.welsalor.mobile.tracking.MessagingTokenTracker
import eu.welsalor.mobile.utils.android.application.lifecycledelegate.ApplicationLifecycleListener
import eu.welsalor.mobile.utils.result.Result
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

internal class MobileServicesLifecycleListener(
    private val ixleraMessagingService: IxleraMessenger,
    private val serviceTokenAndMessagesProvider: MobileServicesSource,
    private val verifyAndTrackNewToken: MessagingTokenTracker,
    private val trackNewTokenInAppsFlyer: RegisterPushToken,
) : ApplicationLifecycleListener {

    override fun onCreate(application: Application) {
        super.onCreate(application)

        // Both collections run side by side for as long as the application scope lives. Nothing
        // here cancels them.
        serviceTokenAndMessagesProvider
            .observeStatuses()
            .onEach {
                ixleraMessagingService.sendMessage(it.payload)
            }
            .launchIn(application.applicationScope())

        serviceTokenAndMessagesProvider
            .observeServices()
            .onEach { serviceToken ->
                val token = serviceToken.value

                ixleraMessagingService.setPushToken(token)
                trackNewTokenInAppsFlyer.register(application, token)
                // The result is always a success here, because this flow only emits tokens.
                verifyAndTrackNewToken.trackMessagingToken(Result.success(serviceToken))
            }
            .launchIn(application.applicationScope())
    }
}
