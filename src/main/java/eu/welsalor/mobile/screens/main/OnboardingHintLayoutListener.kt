package eu.welsalor.mobile.screens.main

import android.view.View
import android.view.ViewTreeObserver
import eu.welsalor.mobile.features.onboardinghint.view.OnboardingHintView

/**
 * A [ViewTreeObserver.OnGlobalLayoutListener] for updating the layout parameters of an
 * [OnboardingHintView] once its anchor view has been measured.
 *
 * @property view The anchor view to observe for layout changes.
 * @property hintView The [OnboardingHintView] that needs its layout parameters adjusted.
 * @property fragment The fragment providing the layout parameters for the hint view.
 */
class OnboardingHintLayoutListener(
    private val view: View,
    private val hintView: OnboardingHintView,
    private val fragment: MainFragment,
) : ViewTreeObserver.OnGlobalLayoutListener {
    /**
     * Called when the global layout state of the tree or one of its view hierarchies has changed.
     * This method is responsible for:
     *  1. Checking if the anchor `view` has been measured (i.e., its measured width and height are greater than 0).
     *  2. If measured, it updates the `layoutParams` of the `hintView` with the ones provided by the fragment.
     *  3. Removing itself as a layout listener to avoid this method being called multiple times.
     */
    override fun onGlobalLayout() {
        // This block is executed when the global layout of the view tree changes.
        // It checks if the anchor view (`view`) has been measured.
        if (view.measuredWidth > 0 && view.measuredHeight > 0) {
            // If the `view` (anchor view) has been measured, update the `hintView`'s layout parameters.
            hintView.layoutParams = fragment.hintLayoutParams()

            // After the layout parameters have been updated, remove this listener to prevent it
            // from being called again.
            view.viewTreeObserver.removeOnGlobalLayoutListener(this)
        }
    }
}
