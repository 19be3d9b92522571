/*
 * Laboratory feature that picks the Ixlera API base used by Visual Search, either Production by
 * default or Local.
 */
package eu.welsalor.mobile.featureflags.environment

import io.mehow.laboratory.Feature

enum class IxleraEnvironment : Feature<IxleraEnvironment> {
    Production,
    Local;

    override val defaultOption: IxleraEnvironment get() = Production
    override val description: String = "Ixlera api (not sdk) base url used in Visual Search. Requires app restart."
}
