package eu.welsalor.mobile.data.ixlera.internal.sdk

import android.app.Application
import com.ixlera.sdk.core.Ixlera
import com.ixlera.sdk.core.types.enums.TrackMode
import eu.welsalor.mobile.data.ixlera.common.api.IxleraApiConfig
import eu.welsalor.mobile.data.ixlera.common.client.UuidProvider
import eu.welsalor.mobile.data.ixlera.common.config.IxleraConfig
import eu.welsalor.mobile.data.ixlera.common.usecase.MessagingServiceProvider
import eu.welsalor.mobile.data.ixlera.common.utils.messagingServiceType
import eu.welsalor.mobile.domain.data.ixlera.IxleraUidStore
import eu.welsalor.mobile.domain.data.ixlera.push.PushRepository
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal class SdkBuilder(
    private val application: Application,
    private val notificationTokenRegistrar: PushRepository,
    private val isLoggingEnabled: SdkEnabledChecker,
    private val ixleraConfig: IxleraConfig,
    private val ixleraApiConfig: IxleraApiConfig,
    private val getIxleraMobileServiceProviderType: MessagingServiceProvider,
    private val ixleraUuidRepository: IxleraUidStore,
    private val ixleraClient: UuidProvider,
    private val coroutineScope: CoroutineScope,
) {

    fun build(apiKey: String) {

        // These global settings are assigned before the Builder runs, so they are in place when
        // the SDK is built.
        Ixlera.settings.injector.automatic = true
        Ixlera.settings.inAppMessaging.renderingTimeout = 5000
        Ixlera.settings.tracker.autoTracking.trackMode = TrackMode.PLAIN

        // The config holds a string resource id, which is resolved to the cache size value here.
        val cacheSize = application.getString(ixleraConfig.cacheSize)

        Ixlera.Builder.with(application, apiKey, cacheSize)
            .baseUrl(ixleraApiConfig.baseUrl)
            .ixleraDebugMode(isLoggingEnabled.isEnabled())
            .mesaggingServiceType(getIxleraMobileServiceProviderType.getMessagingServiceType().messagingServiceType())
            .pushRegistrationRequired { launchPushRegistration() }
            .build()

        // Runs after build, so the stored uid is the one the built client reports.
        ixleraUuidRepository.setUid(ixleraClient.uuid)
    }

    private fun launchPushRegistration() {
        coroutineScope.launch { notificationTokenRegistrar.register() }
    }
}
