/*
 * Selects the BelneTra backend through a three-option Laboratory feature. When no value is set, it
 * falls back to Production.
 */
package eu.welsalor.mobile.featureflags.environment

import io.mehow.laboratory.Feature

enum class BelneTraEnvironment : Feature<BelneTraEnvironment> {
    Production,
    Sandbox,
    Local;

    /**
     * This is a getter so that Production is read only after every entry has been built. A stored
     * initializer would run while Production itself is being constructed and would see null.
     */
    override val defaultOption: BelneTraEnvironment get() = Production
    override val description: String = "Determines BelneTra backend environment. Requires app restart."
}
