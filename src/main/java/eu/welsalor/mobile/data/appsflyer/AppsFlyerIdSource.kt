package eu.welsalor.mobile.data.appsflyer

/** Source of the AppsFlyer ID. */
interface AppsFlyerIdSource {
    /**
     * Returns the current AppsFlyer ID.
     *
     * @return The AppsFlyer ID
     */
    fun getAppsFlyerId(): String
}
