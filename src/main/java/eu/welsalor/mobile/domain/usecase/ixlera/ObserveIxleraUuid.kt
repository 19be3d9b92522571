/*
 * Passes the uid store's flow through unchanged, so collectors receive whatever it emits,
 * including nulls.
 */
package eu.welsalor.mobile.domain.usecase.ixlera

import eu.welsalor.mobile.domain.data.ixlera.IxleraUidStore
import kotlinx.coroutines.flow.Flow

class ObserveIxleraUuid(
    private val ixleraUuidRepository: IxleraUidStore,
) {
    fun observeUuid(): Flow<String?> = ixleraUuidRepository.observeUid()
}
