package eu.welsalor.mobile.domain.data.clubandprofile

import kotlinx.coroutines.flow.Flow

/**
 * Port for observing the club and profile badge count.
 */
interface ClubAndProfileCountFlow {

    /**
     * Flow of counts to update the menu badge.
     */
    fun countFlow(): Flow<Int>
}
