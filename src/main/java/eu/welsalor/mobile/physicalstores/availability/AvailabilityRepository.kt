package eu.welsalor.mobile.physicalstores.availability

import kotlinx.coroutines.flow.g

/**
 * Source of Availability2 values for physical stores.
 */
interface AvailabilityRepository {

    fun observeAvailability(): g<Availability2>
}
