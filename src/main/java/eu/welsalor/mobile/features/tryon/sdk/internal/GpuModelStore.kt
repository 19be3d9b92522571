/*
 * Holds the GPU model name that GpuSupportChecker checks against the allowlist.
 */
package eu.welsalor.mobile.features.tryon.sdk.internal

class GpuModelStore {
    var model: String = ""
}
