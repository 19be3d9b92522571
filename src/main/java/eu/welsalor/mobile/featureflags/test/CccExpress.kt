/*
 * Feature flag for the CccExpress delivery option. Disabled is declared first, but Enabled is the
 * default.
 */
package eu.welsalor.mobile.featureflags.test

import io.mehow.laboratory.Feature

enum class CccExpress : Feature<CccExpress> {
    Disabled, Enabled;

    override val description = "CccExpress delivery option."

    override val defaultOption get() = Enabled
}
