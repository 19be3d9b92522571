package eu.welsalor.mobile.physicalstores.availability

import kotlinx.coroutines.flow.Flow

/**
 * Source of Availability values for physical stores.
 */
interface AvailabilityRepository {

    fun observeAvailability(): Flow<Availability>
}
