/*
 * Binds a CameraX preview and still-image capture from the back camera to a fragment's lifecycle,
 * and hands back captured pictures as rotated bitmaps. prepareCamera waits for the camera provider
 * and the preview's display. It then calls bindUseCases, which picks an aspect ratio from the
 * window size, builds both use cases with the display rotation, binds them and stores a
 * CaptureSession. That session is the shared state: takePicture needs it, so prepareCamera must
 * succeed first, and cameraReady turns true with it so awaitCameraInitialized callers resume.
 * Binding and capture errors come back as failed Results.
 */
package eu.welsalor.mobile.features.visualsearch.camera

import android.content.Context
import android.graphics.Bitmap
import android.view.Display
import androidx.camera.core.AspectRatio
import androidx.camera.core.CameraSelector
import androidx.camera.core.ImageCapture
import androidx.camera.core.ImageCaptureException
import androidx.camera.core.ImageProxy
import androidx.camera.core.Preview
import androidx.camera.lifecycle.ProcessCameraProvider
import androidx.camera.view.PreviewView
import androidx.concurrent.futures.await
import androidx.core.view.doOnAttach
import androidx.fragment.app.Fragment
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import eu.welsalor.mobile.features.visualsearch.camera.bitmap.rotateBitmap
import eu.welsalor.mobile.platform.api.DeviceInfo
import eu.welsalor.mobile.utils.result.Result
import eu.welsalor.mobile.utils.result.failure
import java.util.concurrent.Executor
import java.util.concurrent.Executors
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine
import kotlin.math.abs
import kotlin.math.max
import kotlin.math.min
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.first
import timber.log.Timber

class CameraXController(
    private val device: DeviceInfo,
) {

    /**
     * Turns true only after a successful bind; while it stays false, awaitCameraInitialized keeps
     * suspending.
     */
    private val cameraReady = MutableStateFlow(false)
    /**
     * Set only by a successful bindUseCases; being non-null is what marks the controller as
     * prepared.
     */
    private var captureSession: CaptureSession? = null

    /**
     * Returns at once if the camera is already bound, because a StateFlow hands its current value
     * to new collectors.
     */
    suspend fun awaitCameraInitialized() {
        cameraReady.first { it }
    }

    suspend fun prepareCamera(fragment: Fragment, previewView: PreviewView): Result<Unit> {
        // A second call after a successful prepare throws IllegalStateException; after a failed
        // bind the session is still null, so a retry passes.
        check(captureSession == null) { "Camera is already prepared." }

        val context = fragment.requireContext()
        val cameraProvider = awaitCameraProvider(context)
        // The preview has a display only once attached to a window, which a screen opened while its
        // activity is not yet shown (a link) is not.
        val display = previewView.display ?: suspendCoroutine { cont -> previewView.doOnAttach { cont.resume(it.display) } }
        // The fragment itself is the lifecycle owner, so the camera binding and the capture
        // executor follow the fragment's lifecycle rather than its view's.
        return bindUseCases(fragment, cameraProvider, display, previewView.surfaceProvider)
    }

    suspend fun takePicture(): Result<Bitmap> {
        // Throws IllegalStateException if no bind has succeeded yet.
        val captureSession = checkNotNull(captureSession) {
            "Call CameraXController.prepareCamera() first."
        }
        return captureSession.capturePicture()
    }

    private fun bindUseCases(
        lifecycleOwner: LifecycleOwner,
        cameraProvider: ProcessCameraProvider,
        display: Display,
        surfaceProvider: Preview.SurfaceProvider,
    ): Result<Unit> {
        // The window size, not the preview's size, decides the ratio; the display rotation orients
        // both use cases alike.
        val (windowWidth, windowHeight) = device.windowSize
        val aspectRatio = selectAspectRatio(windowWidth, windowHeight)
        val rotation = display.rotation

        val preview = createPreview(aspectRatio, rotation)
        val imageCapture = createImageCapture(aspectRatio, rotation)

        return try {
            // When there is no back lens, the IllegalStateException from selectBackCamera is
            // caught below like a binding error.
            val cameraSelector = cameraProvider.selectBackCamera()

            cameraProvider.bindToLifecycle(
                lifecycleOwner,
                cameraSelector,
                preview,
                imageCapture,
            )
            preview.setSurfaceProvider(surfaceProvider)
            captureSession = CaptureSession(
                imageCapture = imageCapture,
                executor = createExecutor(lifecycleOwner),
            )
            // Set last, so anyone waiting on awaitCameraInitialized resumes only once takePicture
            // can find a session.
            cameraReady.value = true
            Result.success(Unit)
        } catch (exception: Exception) {
            Timber.e(exception, "Camera use case binding failed.")
            Result.failure(exception)
        }
    }

    /**
     * Picks the CameraX aspect ratio (4:3 or 16:9) closest to the window's.
     */
    private fun selectAspectRatio(windowWidth: Int, windowHeight: Int): Int {
        // Long side over short side makes orientation irrelevant: a 1080x2340 window gives 2.17,
        // which is 0.39 from 16:9 (1.78) and 0.83 from 4:3 (1.33), so 16:9 wins; a tie goes to
        // 4:3.
        val previewRatio = max(windowWidth, windowHeight).toDouble() / min(windowWidth, windowHeight)
        return when {
            abs(previewRatio - RATIO_4_3_VALUE) <= abs(previewRatio - RATIO_16_9_VALUE) -> AspectRatio.RATIO_4_3
            else -> AspectRatio.RATIO_16_9
        }
    }

    /**
     * Pairs the bound ImageCapture with its single-thread executor, so every capture callback runs
     * on that thread.
     */
    private class CaptureSession(
        private val imageCapture: ImageCapture,
        private val executor: Executor,
    ) {
        /**
         * Bridges the CameraX callback into a coroutine; the caller resumes with either a success
         * or a failure Result.
         */
        suspend fun capturePicture(): Result<Bitmap> = suspendCoroutine { cont ->
            imageCapture.takePicture(
                executor,
                object : ImageCapture.OnImageCapturedCallback() {
                    override fun onCaptureSuccess(image: ImageProxy) {
                        // The frame is copied into a bitmap and turned upright by the reported
                        // rotation before the proxy is closed, which releases the image for later
                        // captures.
                        val bitmap = image.toBitmap()
                        val rotatedBitmap = bitmap.rotateBitmap(image.imageInfo.rotationDegrees)
                        image.close()
                        cont.resume(Result(rotatedBitmap))
                    }

                    override fun onError(exception: ImageCaptureException) {
                        Timber.e("Picture taking failed: $exception")
                        cont.resume(Result.failure(exception))
                    }
                }
            )
        }
    }
}

/**
 * Returns [CameraSelector] for the back lens or throws if the device does not have one.
 */
private fun ProcessCameraProvider.selectBackCamera(): CameraSelector {
    // check throws IllegalStateException when the device has no back lens.
    val hasBackCamera = hasCamera(CameraSelector.DEFAULT_BACK_CAMERA)
    check(hasBackCamera)

    return CameraSelector.Builder()
        .requireLensFacing(CameraSelector.LENS_FACING_BACK)
        .build()
}

/**
 * Builds [ImageCapture] configured for the given screen aspect ratio & rotation.
 */
private fun createImageCapture(screenAspectRatio: Int, rotation: Int): ImageCapture = ImageCapture.Builder()
    .setCaptureMode(ImageCapture.CAPTURE_MODE_MINIMIZE_LATENCY)
    .setTargetAspectRatio(screenAspectRatio)
    .setTargetRotation(rotation)
    .build()

private fun createPreview(screenAspectRatio: Int, rotation: Int): Preview = Preview.Builder()
    .setTargetAspectRatio(screenAspectRatio)
    .setTargetRotation(rotation)
    .build()

/**
 * Creates an [Executor] that is shut down when the given [LifecycleOwner] is destroyed.
 */
private fun createExecutor(lifecycleOwner: LifecycleOwner): Executor {
    // A single thread runs capture callbacks one at a time, off the main thread.
    val executor = Executors.newSingleThreadExecutor()
    lifecycleOwner.lifecycle.addObserver(
        object : DefaultLifecycleObserver {
            override fun onDestroy(owner: LifecycleOwner) {
                // shutdown lets queued work finish but accepts no new tasks after the owner is
                // destroyed.
                executor.shutdown()
            }
        }
    )

    return executor
}

/**
 * Suspends until a [ProcessCameraProvider] is available.
 */
suspend fun awaitCameraProvider(context: Context): ProcessCameraProvider {
    val cameraProviderFuture = ProcessCameraProvider.getInstance(context)
    return cameraProviderFuture.await()
}

/**
 * The 4:3 and 16:9 ratios as plain doubles, about 1.33 and 1.78, for the comparison in
 * selectAspectRatio.
 */
private const val RATIO_4_3_VALUE = 4.0 / 3.0
private const val RATIO_16_9_VALUE = 16.0 / 9.0
