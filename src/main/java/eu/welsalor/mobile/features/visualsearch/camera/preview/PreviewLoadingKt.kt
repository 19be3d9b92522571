/*
 * Switches the preview between a spinner and its two action buttons.
 */
package eu.welsalor.mobile.features.visualsearch.camera.preview

import androidx.core.view.isGone
import androidx.core.view.isVisible
import eu.welsalor.mobile.features.visualsearch.databinding.VisualSearchViewBinding

/**
 * Both buttons end up gone while loading, and both return when it stops.
 */
internal fun VisualSearchViewBinding.setLoading(isLoading: Boolean) {
    progressBar.isVisible = isLoading
    secondaryButton.isGone = isLoading
    primaryButton.isVisible = !isLoading
}
