/*
 * Shows a barcode in a bottom sheet stretched to the full screen height while forcing the activity
 * window to full brightness. show() stores the barcode in the arguments, and onViewCreated reads
 * it back and renders it. Brightness is raised in onResume and restored in onPause, so it lasts
 * only while the sheet is in the foreground. The sheet cannot be cancelled by back press or an
 * outside tap, so tapping the image is the only way to dismiss it.
 */
package eu.welsalor.mobile.view.barcodeview

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager.LayoutParams.BRIGHTNESS_OVERRIDE_FULL
import android.view.WindowManager.LayoutParams.BRIGHTNESS_OVERRIDE_NONE
import android.widget.FrameLayout
import androidx.fragment.app.FragmentManager
import com.google.android.material.R
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import eu.welsalor.mobile.utils.android.fragment.withArguments
import eu.welsalor.mobile.utils.view.common.lifecycleViewBinding
import eu.welsalor.mobile.view.barcodeview.databinding.FullscreenBarcodeDialogFragmentBinding

internal class FullscreenBarcodeDialogFragment : BottomSheetDialogFragment() {

    private val binding by lifecycleViewBinding(FullscreenBarcodeDialogFragmentBinding::bind)

    /**
     * Brightness is restored before super.onPause, so the window returns to the system setting as
     * soon as the sheet leaves the foreground.
     */
    override fun onPause() {
        setScreenBrightness(false)
        super.onPause()
    }

    override fun onResume() {
        super.onResume()
        setScreenBrightness(true)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return LayoutInflater.from(context).inflate(
            eu.welsalor.mobile.view.barcodeview.R.layout.fullscreen_barcode_dialog_fragment,
            container,
            false
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        isCancelable = false
        configureBottomSheet()
        // Throws IllegalArgumentException if the fragment was created without the BARCODE
        // argument, which happens when show() is bypassed.
        val barcode = requireNotNull(arguments?.getParcelable<Barcode>(BARCODE))
        binding.barcodeView.setBarcode(barcode, true)
        binding.imageView.setOnClickListener { dismiss() }
    }

    /**
     * Changes the host activity's window rather than the dialog's window, and writes the
     * attributes back so the change takes effect.
     */
    private fun setScreenBrightness(isEnabled: Boolean) {
        val attributes = requireActivity().window.attributes
        attributes.screenBrightness = if (isEnabled) BRIGHTNESS_OVERRIDE_FULL else BRIGHTNESS_OVERRIDE_NONE
        requireActivity().window.attributes = attributes
    }

    /**
     * Setting both the sheet height and the peek height to the screen height, for example 2000 px
     * each, makes the sheet open fully expanded instead of partly peeking.
     */
    private fun configureBottomSheet() {
        val screenHeight = resources.displayMetrics.heightPixels
        val parentLayout =
            (dialog as BottomSheetDialog).findViewById<FrameLayout>(R.id.design_bottom_sheet)!!
        val layoutParams = parentLayout.layoutParams as ViewGroup.LayoutParams
        layoutParams.height = screenHeight
        parentLayout.layoutParams = layoutParams
        BottomSheetBehavior.from(parentLayout).peekHeight = screenHeight
    }

    companion object {
        val tag: String = FullscreenBarcodeDialogFragment::class.java.name

        fun show(fragmentManager: FragmentManager, barcode: Barcode) {
            FullscreenBarcodeDialogFragment().withArguments(BARCODE to barcode)
                .show(fragmentManager, tag)
        }
    }
}

private const val BARCODE = "BARCODE"
