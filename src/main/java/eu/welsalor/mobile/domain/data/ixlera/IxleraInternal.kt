package eu.welsalor.mobile.domain.data.ixlera

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.filter

abstract class IxleraInternal {

    abstract suspend fun refreshSession()

    abstract fun storeToken(token: String)

    abstract fun observeEnabled(): StateFlow<Boolean>

    abstract fun migrateApiKey(oldApiKey: String?, newApiKey: String)

    /**
     * A StateFlow never completes, so this suspends until the calling coroutine is cancelled.
     * False values are dropped and true values trigger no action.
     */
    suspend fun collectWhileEnabled() {
        observeEnabled()
            .filterTrue()
            .collect()
    }

    private fun Flow<Boolean>.filterTrue(): Flow<Boolean> =
        filter { it }
}
