/*
 * Shows a Compose camera-permission screen and routes its actions. Close goes back, the settings
 * action asks the view model to open app settings, and manual entry opens the system photo picker
 * limited to images. A picked URI goes to the view model, and a cancelled pick returns null, which
 * is ignored.
 */
package eu.welsalor.mobile.features.visualsearch.camera

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.PickVisualMediaRequest
import androidx.activity.result.contract.ActivityResultContracts.PickVisualMedia
import androidx.compose.ui.res.stringResource
import androidx.fragment.app.viewModels
import dagger.hilt.android.AndroidEntryPoint
import eu.welsalor.mobile.translations.TranslationStrings
import eu.welsalor.mobile.ui.design.compose.screen.CameraPermissionScreen
import eu.welsalor.mobile.ui.design.compose.utils.composeView

@AndroidEntryPoint
class VisualSearchCameraPermissionFragment : Hilt_VisualSearchCameraPermissionFragment() {

    /**
     * viewModels() scopes the view model to this fragment, so it survives configuration changes.
     */
    private val viewModel by viewModels<VisualSearchCameraPermissionViewModel>()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = composeView {
        // The launcher is remembered in composition, so the same registration is kept across
        // recompositions.
        val galleryPickerLauncher = rememberLauncherForActivityResult(
            contract = PickVisualMedia(),
        ) { uri ->
            uri?.let { viewModel.onGalleryPictureSelected(it) }
        }

        CameraPermissionScreen(
            rationale = stringResource(TranslationStrings.iAmSearching),
            onCloseClicked = { requireActivity().onBackPressed() },
            onOpenSystemSettingsClicked = { viewModel.openAppSettings() },
            onEnterManuallyClicked = {
                galleryPickerLauncher.launch(PickVisualMediaRequest(PickVisualMedia.ImageOnly))
            }
        )
    }

    companion object {
        /**
         * The fully qualified class name gives a string unique to this fragment class.
         */
        val tag: String = VisualSearchCameraPermissionFragment::class.java.name

        fun newInstance(): VisualSearchCameraPermissionFragment = VisualSearchCameraPermissionFragment()
    }
}
