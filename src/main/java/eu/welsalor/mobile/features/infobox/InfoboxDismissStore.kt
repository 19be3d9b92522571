/*
 * Saves the id of the last dismissed infobox and exposes it as a flow.
 */
package eu.welsalor.mobile.features.infobox

import kotlinx.coroutines.flow.Flow

interface InfoboxDismissStore {
    fun saveLastDismissedInfoboxId(infoboxId: Long)

    fun getLastDismissedInfoboxId(): Flow<Long>
}
