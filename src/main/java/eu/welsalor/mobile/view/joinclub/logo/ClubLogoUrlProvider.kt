package eu.welsalor.mobile.view.joinclub.logo

import kotlinx.coroutines.flow.Flow

interface ClubLogoUrlProvider {

    /**
     * Each emitted url triggers a new load in every ClubLogoImageView observing it.
     */
    fun observeUrl(): Flow<String>
}
