/*
 * Declares a Flow of uid strings to observe and a synchronous setter for the uid.
 */
package eu.welsalor.mobile.domain.data.ixlera

import kotlinx.coroutines.flow.Flow

interface IxleraUidStore {
    fun observeUid(): Flow<String>
    fun setUid(uid: String)
}
