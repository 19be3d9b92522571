package eu.welsalor.mobile.mobileservices.internal.service

import android.content.Context
import eu.welsalor.mobile.domain.model.mobileservices.Message
import eu.welsalor.mobile.domain.model.mobileservices.Token
import eu.welsalor.mobile.mobileservices.availability.AvailabilityProvider
import eu.welsalor.mobile.mobileservices.core.MobileServiceType
import eu.welsalor.mobile.mobileservices.google.service.RemoteMessagingRepository
import eu.welsalor.mobile.mobileservices.huawei.service.HuaweiServiceTokenAndMessagesProvider
import eu.welsalor.mobile.mobileservices.service.MobileServicesSource
import eu.welsalor.mobile.utils.result.Result
import kotlinx.coroutines.flow.Flow

internal class MobileServicesServiceRouter(
    private val applicationContext: Context,
    private val getMainMobileServicesProvider: AvailabilityProvider,
    private val googleServiceTokenAndMessagesProvider: RemoteMessagingRepository,
    private val huaweiServiceTokenAndMessagesProvider: HuaweiServiceTokenAndMessagesProvider,
) : MobileServicesSource {

    /**
     * The provider is resolved anew on each call, so every method below may throw when no provider
     * is available.
     */
    private fun currentProviderType(): MobileServiceType = getMainMobileServicesProvider()

    /**
     * The flow is picked once, when this method runs. A later provider change does not switch a
     * flow that is already collected.
     */
    override fun observeServices(): Flow<Token> = when (currentProviderType()) {
        MobileServiceType.Google -> googleServiceTokenAndMessagesProvider.tokenFlow
        MobileServiceType.Huawei -> huaweiServiceTokenAndMessagesProvider.tokenFlow
    }

    override fun observeStatuses(): Flow<Message> = when (currentProviderType()) {
        MobileServiceType.Google -> googleServiceTokenAndMessagesProvider.messageFlow
        MobileServiceType.Huawei -> huaweiServiceTokenAndMessagesProvider.messageFlow
    }

    /**
     * Google and Huawei name their fetch methods differently, but both take the application
     * context and return Result<Token>.
     */
    override suspend fun fetchServices(): Result<Token> = when (currentProviderType()) {
        MobileServiceType.Google -> googleServiceTokenAndMessagesProvider.fetchToken(applicationContext)
        MobileServiceType.Huawei -> huaweiServiceTokenAndMessagesProvider.getToken(applicationContext)
    }
}
