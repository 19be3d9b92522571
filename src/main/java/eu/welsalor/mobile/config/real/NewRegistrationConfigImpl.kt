/*
 * Implements RegistrationConfig by handing NewRegistration.Enabled to the Laboratory on every
 * call, so no result is kept between calls.
 */
package eu.welsalor.mobile.config.real

import eu.welsalor.mobile.config.api.RegistrationConfig
import eu.welsalor.mobile.featureflags.market.NewRegistration
import io.mehow.laboratory.Laboratory

class NewRegistrationConfigImpl(private val laboratory: Laboratory) : RegistrationConfig {

    override fun isRegistrationFlowEnabled(): Boolean {
        return laboratory.b().c(NewRegistration.Enabled)
    }
}
