/*
 * Keeps the latest uid in a shared flow that replays one value, so a new observer gets the most
 * recent uid set.
 */
package eu.welsalor.mobile.data.ixlera.common.uuid

import eu.welsalor.mobile.domain.data.ixlera.IxleraUidStore
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow

class UuidStore : IxleraUidStore {
    private val uuidFlow = MutableSharedFlow<String>(replay = 1)

    override fun observeUid(): Flow<String> = uuidFlow

    override fun setUid(uid: String) {
        uuidFlow.tryEmit(uid)
    }
}
