/*
 * Suspends the caller until a temporary GLSurfaceView has created its GL surface. At that point it
 * stores the GL_RENDERER string in the shared GpuModelStore, resumes the caller and detaches the
 * view.
 */
package eu.welsalor.mobile.features.tryon.sdk.usecase

import android.opengl.GLSurfaceView
import android.view.ViewGroup
import eu.welsalor.mobile.features.tryon.sdk.internal.GpuModelStore
import javax.microedition.khronos.egl.EGLConfig
import javax.microedition.khronos.opengles.GL10
import kotlin.coroutines.resume
import kotlinx.coroutines.suspendCancellableCoroutine

class GlSurfaceLoader(
    private val gpuModelStore: GpuModelStore,
) {
    // Briefly attaches a GL surface to read the GPU renderer name, then removes it again.
    suspend fun attachGlSurface(viewGroup: ViewGroup) {
        // The coroutine resumes only from onSurfaceCreated; if it is cancelled first, the handler
        // below removes the view.
        suspendCancellableCoroutine { cont ->
            val glSurfaceView = GLSurfaceView(viewGroup.context)

            glSurfaceView.setRenderer(object : GLSurfaceView.Renderer {
                override fun onSurfaceCreated(gl: GL10, config: EGLConfig) {
                    val model = gl.glGetString(GL10.GL_RENDERER)
                    gpuModelStore.model = model
                    // The isActive check stops a cancelled or already-resumed continuation from
                    // being resumed again.
                    if (cont.isActive) cont.resume(Unit)
                    // Removal is posted back to the view's thread because this callback runs on
                    // the GL render thread.
                    glSurfaceView.post {
                        viewGroup.removeView(glSurfaceView)
                    }
                }

                override fun onSurfaceChanged(gl: GL10?, width: Int, height: Int) {}

                override fun onDrawFrame(gl: GL10) {}
            })

            cont.invokeOnCancellation {
                viewGroup.removeView(glSurfaceView)
            }

            // The view is added last, so the renderer and the cancellation handler are already set
            // before surface creation can begin.
            viewGroup.addView(glSurfaceView)
        }
    }
}
