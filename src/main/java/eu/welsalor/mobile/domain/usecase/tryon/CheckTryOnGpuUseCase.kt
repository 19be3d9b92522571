/*
 * Attaches a GL surface to the given view group through the loader and suspends until the call
 * returns.
 */
package eu.welsalor.mobile.domain.usecase.tryon

import android.view.ViewGroup
import eu.welsalor.mobile.features.tryon.sdk.usecase.GlSurfaceLoader

class CheckTryOnGpuUseCase(
    private val checkGpu: GlSurfaceLoader,
) {
    suspend fun checkSupport(viewGroup: ViewGroup) {
        checkGpu.attachGlSurface(viewGroup)
    }
}
