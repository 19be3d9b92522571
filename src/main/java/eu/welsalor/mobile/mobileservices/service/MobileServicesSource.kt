package eu.welsalor.mobile.mobileservices.service

import eu.welsalor.mobile.domain.model.mobileservices.Message
import eu.welsalor.mobile.domain.model.mobileservices.PushToken
import eu.welsalor.mobile.utils.result.Result
import kotlinx.coroutines.flow.Flow

/**
 * One-shot fetch returns a Result; the two observe methods stream updates as flows.
 */
interface MobileServicesSource {

    fun observeServices(): Flow<PushToken>

    fun observeStatuses(): Flow<Message>

    suspend fun fetchServices(): Result<PushToken>
}
