/*
 * Laboratory feature that selects one of four ENP and MDM backends. Production is used until
 * another option is chosen.
 */
package eu.welsalor.mobile.featureflags.environment

import io.mehow.laboratory.Feature

enum class EnpAndMdmEnvironment : Feature<EnpAndMdmEnvironment> {
    Production,
    RC,
    Pre,
    Local;

    override val defaultOption: EnpAndMdmEnvironment get() = Production
    override val description: String = "Determines ENP and MDM backend environement. Requires app restart."
}
