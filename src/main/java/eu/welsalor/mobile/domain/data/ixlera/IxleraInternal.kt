package eu.welsalor.mobile.domain.data.ixlera

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.first

abstract class IxleraInternal {

    abstract suspend fun refreshSession()

    abstract fun storeToken(token: String)

    abstract fun observeEnabled(): StateFlow<Boolean>

    abstract fun migrateApiKey(oldApiKey: String?, newApiKey: String)

    /**
     * Suspends until the SDK is enabled: false values are dropped and the first true returns.
     */
    suspend fun collectWhileEnabled() {
        observeEnabled()
            .filterTrue()
            .first()
    }

    private fun Flow<Boolean>.filterTrue(): Flow<Boolean> =
        filter { it }
}
