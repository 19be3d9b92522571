/*
 * Holds the latest club and profile badge count in a state flow that starts at 0; setBadgeCount
 * replaces it, and countFlow collectors see only the newest value.
 */
package eu.welsalor.mobile.data.clubandprofile

import eu.welsalor.mobile.domain.data.clubandprofile.ClubAndProfileCountFlow
import eu.welsalor.mobile.domain.data.clubandprofile.ClubAndProfileCountSink
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow

internal class ClubPointsStore : ClubAndProfileCountFlow, ClubAndProfileCountSink {

    private val countState: MutableStateFlow<Int> = MutableStateFlow(0)

    override fun countFlow(): Flow<Int> = countState

    override fun setBadgeCount(count: Int) {
        countState.value = count
    }
}
