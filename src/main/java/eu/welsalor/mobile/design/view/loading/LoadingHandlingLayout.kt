/*
 * A ConstraintLayout that inflates a progress bar into itself and swaps between that bar and its
 * other children. While loading, only the progress bar is visible; otherwise the bar is hidden and
 * every other child is shown.
 */
package eu.welsalor.mobile.design.view.loading

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.children
import androidx.core.view.isVisible
import eu.welsalor.mobile.design.databinding.ProgressBarBinding

class LoadingHandlingLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet?,
) : ConstraintLayout(context, attrs) {

    /**
     * Inflating with this layout as parent attaches the progress bar as a child, so it appears in
     * children and is excluded by identity below.
     */
    private val binding: ProgressBarBinding =
        ProgressBarBinding.inflate(LayoutInflater.from(context), this)

    /**
     * Overwrites each child's visibility, so a call with false also shows children that were
     * hidden beforehand.
     */
    fun setLoadingVisibility(isLoadingVisible: Boolean) {
        binding.progressBar.isVisible = isLoadingVisible

        // All other children are shown only while the loader is hidden
        children.minus(binding.progressBar).forEach { it.isVisible = !isLoadingVisible }
    }
}
