package eu.welsalor.mobile.domain.data.clubandprofile

/**
 * Port for publishing updates to the club and profile badge.
 */
interface ClubAndProfileCountSink {

    /**
     * Sets the current badge count.
     *
     * @param count Current badge count
     */
    fun setBadgeCount(count: Int)
}
