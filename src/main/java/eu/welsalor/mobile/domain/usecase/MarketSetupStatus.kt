/*
 * Enumerates four market setup states with no attached data or behaviour.
 */
package eu.welsalor.mobile.domain.usecase

enum class MarketSetupStatus {
    MarketIsSet,
    MarketHadBeenSetBefore,
    MarketsNotUsedBefore,
    MarketNotSetButUsedPolish,
}
