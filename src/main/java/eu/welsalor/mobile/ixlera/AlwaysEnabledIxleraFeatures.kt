/*
 * Reports Ixlera features as always enabled, so the market key gets used.
 */
package eu.welsalor.mobile.ixlera

class AlwaysEnabledIxleraFeatures : IxleraFeaturesRepository {

    override val isEnabled: Boolean get() = true

}
