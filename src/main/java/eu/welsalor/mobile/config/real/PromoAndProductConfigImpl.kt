/*
 * Reads two modular view test flags, PromoTimerDotsAnimation and ProductFetchingStrategy, as
 * one-off Booleans for ModularViewConfig. Neither flag has a Flow variant.
 */
package eu.welsalor.mobile.config.real

import eu.welsalor.mobile.config.api.ModularViewConfig
import eu.welsalor.mobile.featureflags.test.modularView.ProductFetchingStrategy
import eu.welsalor.mobile.featureflags.test.modularView.PromoTimerDotsAnimation
import io.mehow.laboratory.Laboratory

class PromoAndProductConfigImpl(
    private val laboratory: Laboratory,
) : ModularViewConfig {

    override fun isDotsAnimationEnabled(): Boolean = laboratory.b().let { config ->
        config.c(PromoTimerDotsAnimation.Enabled)
    }

    override fun isFetchedProductListEnabled(): Boolean {

        // Only the Eager option is passed to c. No other ProductFetchingStrategy option is named
        // here.
        return laboratory.b().let { config ->
            config.c(ProductFetchingStrategy.Eager)
        }
    }
}
