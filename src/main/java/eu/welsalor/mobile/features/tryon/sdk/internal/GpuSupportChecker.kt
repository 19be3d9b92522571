/*
 * Decides GPU support by exact membership of the stored model in supportedGpus.
 */
package eu.welsalor.mobile.features.tryon.sdk.internal

class GpuSupportChecker(
    private val gpuModelStore: GpuModelStore
) {

    fun isGpuSupported(): Boolean = gpuModelStore.model in supportedGpus
}
