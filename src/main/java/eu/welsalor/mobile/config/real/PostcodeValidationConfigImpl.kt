/*
 * Implements FormsConfig from the PostcodeValidation flag. Both members test the same Enabled
 * option, so they follow that one flag together.
 */
package eu.welsalor.mobile.config.real

import eu.welsalor.mobile.config.api.FormsConfig
import eu.welsalor.mobile.featureflags.market.PostcodeValidation
import io.mehow.laboratory.Laboratory

internal class PostcodeValidationConfigImpl(
    private val laboratory: Laboratory,
) : FormsConfig {

    override val isLoyaltyEnabled get() =
        laboratory.b().c(PostcodeValidation.Enabled)

    override fun isCityFromPostCodeEnabled(): Boolean =
        laboratory.b().c(PostcodeValidation.Enabled)
}
