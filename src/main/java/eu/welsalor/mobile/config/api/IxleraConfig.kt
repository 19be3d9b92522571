/*
 * Ixlera switches for recommendations and push, with push also available as a Flow.
 */
package eu.welsalor.mobile.config.api

import kotlinx.coroutines.flow.Flow

interface IxleraConfig {
    fun isRecommendationsEnabled(): Boolean

    fun isPushEnabled(): Boolean

    fun observePush(): Flow<Boolean>
}
