/*
 * Runs a full-screen camera screen for visual search and passes every picture to
 * VisualSearchCameraViewModel. When the view is created, it starts the search, prepares the camera
 * through CameraXController, hides the host status bar and wires up the buttons and the preview. A
 * capture sends the preview frame and then the taken picture, while a gallery pick sends the
 * chosen uri instead. The view model's previewState drives the image preview, and the preview's
 * actions flow back to the view model.
 */
package eu.welsalor.mobile.features.visualsearch.camera

import android.os.Bundle
import android.view.View
import androidx.activity.result.PickVisualMediaRequest
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import dagger.hilt.android.AndroidEntryPoint
import eu.welsalor.mobile.features.visualsearch.R
import eu.welsalor.mobile.features.visualsearch.camera.preview.PreviewState
import eu.welsalor.mobile.features.visualsearch.databinding.VisualSearchCameraFragmentBinding
import eu.welsalor.mobile.platform.api.DeviceInfo
import eu.welsalor.mobile.utils.android.fragment.hideHostStatusBar
import eu.welsalor.mobile.utils.android.fragment.showHostStatusBar
import eu.welsalor.mobile.utils.view.common.lifecycleViewBinding
import javax.inject.Inject
import kotlinx.coroutines.launch

@AndroidEntryPoint
internal class VisualSearchCameraFragment : Hilt_VisualSearchCameraFragment(R.layout.visual_search_camera_fragment) {

    companion object {
        val className: String = VisualSearchCameraFragment::class.java.name

        fun createFragment(): VisualSearchCameraFragment = VisualSearchCameraFragment()
    }

    @Inject
    lateinit var device: DeviceInfo

    private val binding by lifecycleViewBinding(VisualSearchCameraFragmentBinding::bind)
    private val viewModelLazy = viewModels<VisualSearchCameraViewModel>()
    /**
     * Lazy, so the injected device is read only on first use from onViewCreated; building this
     * eagerly at construction would read the lateinit field before injection.
     */
    private val cameraControllerLazy = lazy { CameraXController(device) }
    /**
     * Registered as a field initializer, so it exists before the fragment is created; a cancelled
     * pick yields a null uri and is ignored.
     */
    private val imagePickerLauncher = registerForActivityResult(ActivityResultContracts.PickVisualMedia()) { uri ->
        uri?.let { viewModelLazy.value.onGalleryPictureSelected(it) }
    }

    private fun showLoading(isAwaiting: Boolean) {
        binding.loading.visibility = if (isAwaiting) View.VISIBLE else View.GONE
        binding.captureButton.isEnabled = !isAwaiting
    }

    private fun renderImagePreviewState(state: PreviewState) {
        binding.imagePreview.setState(state)
        // The camera controls show only while the preview is Hidden; any other state hides them.
        binding.cameraStateViews.visibility = if (state != PreviewState.Hidden) View.GONE else View.VISIBLE
    }

    private fun setUpCamera() {
        // The button stays hidden until prepareCamera returns, and it reappears whatever result
        // the view model receives.
        binding.captureButton.visibility = View.GONE

        viewLifecycleOwner.lifecycleScope.launch {
            val result = cameraControllerLazy.value.prepareCamera(this@VisualSearchCameraFragment, binding.previewView)
            viewModelLazy.value.onCameraOperationResult(result)
            binding.captureButton.visibility = View.VISIBLE
        }
    }

    private fun setUpCaptureButton() {
        binding.captureButton.setOnClickListener {
            lifecycleScope.launch {
                showLoading(true)
                // Until the camera is ready and the picture is taken, the spinner shows and the
                // button is disabled, so repeated taps cannot queue extra captures.
                cameraControllerLazy.value.awaitCameraInitialized()

                // A null preview bitmap sends no frame, but the taken picture is still sent.
                binding.previewView.bitmap?.let { viewModelLazy.value.onFrameCaptured(it) }
                viewModelLazy.value.onBitmapResult(cameraControllerLazy.value.takePicture())
                showLoading(false)
            }
        }
    }

    private fun setUpCapturedImagePreview() {
        viewModelLazy.value.previewState.observe(viewLifecycleOwner, ::renderImagePreviewState)

        // Collection pauses while the view is below STARTED and resumes afterwards.
        viewLifecycleOwner.lifecycleScope.launchWhenStarted {
            binding.imagePreview.actions.collect { viewModelLazy.value.onImagePreviewAction(it) }
        }

    }

    private fun setUpRetakeButton() {
        binding.flashButton.setOnClickListener { viewModelLazy.value.onClose() }
    }

    private fun setUpGalleryButton() {
        binding.switchCameraButton.setOnClickListener {
            imagePickerLauncher.launch(PickVisualMediaRequest(ActivityResultContracts.PickVisualMedia.ImageOnly))
        }
    }

    override fun onDestroyView() {
        // Restores the status bar hidden in onViewCreated.
        showHostStatusBar()
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Called before setUpCamera, so the view model hears of the search before any camera
        // result.
        viewModelLazy.value.onSearchStarted()
        setUpCamera()

        hideHostStatusBar()
        setUpRetakeButton()
        setUpGalleryButton()
        setUpCapturedImagePreview()
        setUpCaptureButton()
    }

}
