/*
 * Switches between a barcode scanner view and a Compose camera-permission screen, driven by the
 * permission state the view model exposes. Permission is re-read on every resume, so granting it
 * in system settings and returning flips the screen to the scanner. The host status bar is hidden
 * while the view exists and restored when it is destroyed. Back presses and the close button both
 * go through the view model. Subclasses receive only the first decoded barcode through
 * onBarcodeScanned.
 */
package eu.welsalor.mobile.features.scanner.base

import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.activity.addCallback
import androidx.compose.ui.res.stringResource
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.google.zxing.ResultPoint
import com.journeyapps.barcodescanner.BarcodeCallback
import com.journeyapps.barcodescanner.BarcodeResult
import eu.welsalor.mobile.features.scanner.ScannerLayoutIdsExtra
import eu.welsalor.mobile.features.scanner.databinding.BarcodeScannerFragmentBinding
import eu.welsalor.mobile.translations.TranslationStrings
import eu.welsalor.mobile.ui.design.compose.screen.CameraPermissionScreen
import eu.welsalor.mobile.ui.design.compose.utils.setContentWithTheme
import eu.welsalor.mobile.utils.android.fragment.hideHostStatusBar
import eu.welsalor.mobile.utils.android.fragment.showHostStatusBar
import eu.welsalor.mobile.utils.view.common.lifecycleViewBinding
import kotlinx.coroutines.launch

/**
 * BarcodeScannerFragment allows to scan barcode. Included scanner depends on abstract
 * implementation.
 */
abstract class BarcodeScannerFragment : Fragment(ScannerLayoutIdsExtra.scannerLayoutId) {

    private val viewModel: BarcodeScannerViewModel by viewModels()
    private val binding by lifecycleViewBinding(BarcodeScannerFragmentBinding::bind)

    private fun setComposeContent() {
        binding.cameraPermissionView.setContentWithTheme {
            CameraPermissionScreen(
                rationale = stringResource(TranslationStrings.cameraPermissionDescription),
                onCloseClicked = { viewModel.closeScreen() },
                onOpenSystemSettingsClicked = { viewModel.openSettings() },
            )
        }
    }

    private fun registerBackHandler() {
        // Passing the fragment as lifecycle owner removes the callback when the fragment is
        // destroyed; while active, it replaces the default back behaviour with closeScreen.
        requireActivity().onBackPressedDispatcher.addCallback(this) {
            viewModel.closeScreen()
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Registered in onAttach rather than with the view, so back is intercepted even before the
        // view exists.
        registerBackHandler()
    }

    override fun onDestroyView() {
        // Undoes the hideHostStatusBar call made in onViewCreated.
        showHostStatusBar()
        super.onDestroyView()
    }

    override fun onPause() {
        super.onPause()
        // The camera is only paused or resumed while the scanner layout is shown; without
        // permission the layout is hidden and the camera stays off.
        if (binding.barcodeScannerLayout.isVisible) {
            binding.barcodeView.pause()
        }
    }

    override fun onResume() {
        super.onResume()
        // Re-checks on every resume, so a permission granted in system settings is picked up on
        // return and the collector switches screens.
        viewModel.refreshPermission()
        if (binding.barcodeScannerLayout.isVisible) {
            binding.barcodeView.resume()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        hideHostStatusBar()
        setComposeContent()
        registerObservers()
    }

    private fun registerObservers() {
        viewLifecycleOwner.lifecycleScope.launch {
            // Collection stops below STARTED and restarts on each start; StateFlow replays its
            // current value, so showBarcodeScanner runs again after every restart and arms a new
            // single decode.
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.hasPermission.collect {
                    if (it) {
                        showBarcodeScanner()
                        hideCameraPermission()
                    } else {
                        showCameraPermission()
                        hideBarcodeScanner()
                    }
                }
            }
        }
    }

    private fun showBarcodeScanner() {
        with(binding) {
            barcodeScannerLayout.isVisible = true
            // The camera is started before decoding is requested.
            barcodeView.resume()
            // Decodes once, so a barcode held in front of the camera for several frames calls
            // onBarcodeScanned only for the first.
            barcodeView.decodeSingle(
                object : BarcodeCallback {
                    override fun barcodeResult(result: BarcodeResult) {
                        onBarcodeScanned(result)
                    }

                    override fun possibleResultPoints(resultPoints: MutableList<ResultPoint>) {
                        // nothing
                    }
                },
            )
        }
    }

    private fun hideBarcodeScanner() {
        with(binding) {
            // The camera is stopped before the layout is hidden, so it does not keep running
            // behind the permission screen.
            barcodeView.pause()
            barcodeScannerLayout.isVisible = false
        }
    }

    private fun showCameraPermission() {
        binding.cameraPermissionView.isVisible = true
    }

    private fun hideCameraPermission() {
        binding.cameraPermissionView.isVisible = false
    }

    /**
     * Abstract function to get the barcode.
     */
    abstract fun onBarcodeScanned(result: BarcodeResult)
}
