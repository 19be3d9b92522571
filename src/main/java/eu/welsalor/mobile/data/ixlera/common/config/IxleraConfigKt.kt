/*
 * A market key counts as available only when neither null nor empty.
 */
package eu.welsalor.mobile.data.ixlera.common.config

val IxleraConfig.isKeyFromMarketAvailable: Boolean
    get() = !marketKey.isNullOrEmpty()
