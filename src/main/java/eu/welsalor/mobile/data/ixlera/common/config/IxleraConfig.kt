/*
 * Settings the Ixlera integration reads: market key, two flags, cache size.
 */
package eu.welsalor.mobile.data.ixlera.common.config

interface IxleraConfig {

    val marketKey: String?

    val isLoggingEnabled: Boolean

    val isIxleraEnabled: Boolean

    val cacheSize: Int
}
