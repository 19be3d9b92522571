/*
 * Declares a source of tokens and messages: two flows to observe them and one suspending fetch
 * that returns a token wrapped in a Result.
 */
package eu.welsalor.mobile.mobileservices.service

import eu.welsalor.mobile.domain.model.mobileservices.Message
import eu.welsalor.mobile.domain.model.mobileservices.Token
import eu.welsalor.mobile.utils.result.Result
import kotlinx.coroutines.flow.Flow

internal interface MobileServicesSource {

    fun observeServices(): Flow<Token>

    fun observeStatuses(): Flow<Message>

    suspend fun fetchServices(): Result<Token>
}
