/*
 * Derives CartAvailability from the ClubMarket and ClubV2 flags, either once or as a Flow; both
 * paths share resolveClubAvailability, so they always agree.
 */
package eu.welsalor.mobile.config.real.internal

import eu.welsalor.mobile.config.api.CartAvailability
import eu.welsalor.mobile.featureflags.market.ClubMarket
import eu.welsalor.mobile.featureflags.market.ClubV2
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine

internal val io.mehow.laboratory.a.clubAvailability: CartAvailability
    get() = resolveClubAvailability(
        clubMarket = b(ClubMarket::class.java),
        clubV2 = b(ClubV2::class.java),
    )

internal fun resolveClubAvailability(
    clubMarket: ClubMarket,
    clubV2: ClubV2,
): CartAvailability = when {
    // ClubV2 counts only when ClubMarket is Enabled; for example, Enabled plus Enabled gives
    // AvailableV2.
    clubMarket == ClubMarket.Enabled && clubV2 == ClubV2.Enabled -> CartAvailability.Available.AvailableV2
    // Any ClubMarket value other than Enabled yields Unavailable, whatever ClubV2 is.
    clubMarket == ClubMarket.Enabled -> CartAvailability.Available.AvailableV1
    else -> CartAvailability.Unavailable
}

/**
 * combine emits once both flows have emitted, then again on every change of either flag.
 */
internal val io.mehow.laboratory.Laboratory.observeClubAvailability: Flow<CartAvailability>
    get() = combine(
        flow = observe(ClubMarket::class.java),
        flow2 = observe(ClubV2::class.java)
    ) { clubMarket, clubV2 ->
        resolveClubAvailability(clubMarket, clubV2)
    }
