package eu.welsalor.mobile.ixlera

interface IxleraFeaturesRepository {

    /**
     * When false, IxleraConfigProvider uses the debug key instead of the market key.
     */
    val isEnabled: Boolean

}
