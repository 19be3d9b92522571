/*
 * Holds the string keys under which remote-config values are looked up.
 */
package eu.welsalor.mobile.mobileservices.google.remoteconfig.utils

enum class RemoteConfigKey(val key: String) {
    VariantId("variant_id"),
    ExperimentId("experiment_id")
}
