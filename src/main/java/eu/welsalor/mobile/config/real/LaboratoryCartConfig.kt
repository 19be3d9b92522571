package eu.welsalor.mobile.config.real

import eu.welsalor.mobile.config.api.CartAvailability
import eu.welsalor.mobile.config.api.CartConfig
import eu.welsalor.mobile.config.real.internal.clubAvailability
import eu.welsalor.mobile.config.real.internal.observeClubAvailability
import io.mehow.laboratory.g
import kotlinx.coroutines.flow.Flow

/**
 * Both snapshot and stream answers come from the shared clubAvailability helpers.
 */
class LaboratoryCartConfig(
    private val laboratory: g,
) : CartConfig {

    /**
     * Each call passes a new laboratory.b() into clubAvailability.
     */
    override fun isCartAvailable(): Boolean = clubAvailability(
        snapshot = laboratory.b(),
    ).isAvailable()

    override fun getAvailability(): CartAvailability = clubAvailability(
        snapshot = laboratory.b(),
    )

    override fun observeAvailability(): Flow<CartAvailability> = observeClubAvailability(
        laboratory = laboratory,
    )
}
