/*
 * Implements ClubConfig on top of Laboratory: both one-off reads take clubAvailability from
 * laboratory.b(), and the stream comes from observeClubAvailability.
 */
package eu.welsalor.mobile.config.real

import eu.welsalor.mobile.config.api.CartAvailability
import eu.welsalor.mobile.config.api.ClubConfig
import eu.welsalor.mobile.config.real.internal.clubAvailability
import eu.welsalor.mobile.config.real.internal.observeClubAvailability
import io.mehow.laboratory.Laboratory
import kotlinx.coroutines.flow.Flow

class LaboratoryCartConfig(
    private val laboratory: Laboratory,
) : ClubConfig {

    /**
     * True for either Available version and false for Unavailable, through
     * CartAvailability.isAvailable.
     */
    override fun isCartAvailable(): Boolean = laboratory.b().clubAvailability.isAvailable()

    override fun getAvailability(): CartAvailability = laboratory.b().clubAvailability

    override fun observeAvailability(): Flow<CartAvailability> = laboratory.observeClubAvailability
}
