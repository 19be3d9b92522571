/*
 * Backs TestConfig's isAnalyticsEnabled with the injected Laboratory, passing
 * AutofillTestValues.Enabled to c on the result of b.
 */
package eu.welsalor.mobile.config.real

import eu.welsalor.mobile.config.api.TestConfig
import eu.welsalor.mobile.featureflags.test.AutofillTestValues
import io.mehow.laboratory.Laboratory

class AutofillConfigImpl(private val laboratory: Laboratory) : TestConfig {

    override fun isAnalyticsEnabled() = laboratory.b()
        .c(AutofillTestValues.Enabled)
}
