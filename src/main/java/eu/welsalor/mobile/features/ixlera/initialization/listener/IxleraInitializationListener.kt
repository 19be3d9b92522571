package eu.welsalor.mobile.features.ixlera.initialization.listener

/**
 * Receives the uuid that IxleraAppLifecycleListener passes to every registered listener.
 */
public fun interface IxleraInitializationListener {
    public fun onInitialized(uuid: String)
}
