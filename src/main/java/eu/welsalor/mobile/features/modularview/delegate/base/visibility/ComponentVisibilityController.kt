package eu.welsalor.mobile.features.modularview.delegate.base.visibility

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import eu.welsalor.mobile.features.modularview.model.ModularComponent
import eu.welsalor.mobile.utils.view.common.viewScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

/**
 * Ties one holder's item view to the visibility flow of whichever item is currently bound to it.
 */
internal class ComponentVisibilityController(
    holder: RecyclerView.ViewHolder,
) {

    private val itemView = holder.itemView
    private var job: Job? = null

    /** Captures the initial height of the view when it was first created. */
    private val originalHeight = itemView.layoutParams.height

    /**
     * Modifies both the visibility and the layout height of itemView.
     * This ensures that invisible items do not occupy any vertical space in the RecyclerView.
     */
    private fun updateVisibility(isVisible: Boolean) {

        // An INVISIBLE view counts as hidden here, so hiding it again returns early and leaves it
        // INVISIBLE rather than GONE.
        val isVisibilityTheSame = (itemView.visibility == View.VISIBLE) == isVisible
        if (isVisibilityTheSame) {
            return
        }

        itemView.visibility = if (isVisible) View.VISIBLE else View.GONE

        // Restores the height captured at construction, which may be a layout constant such as
        // WRAP_CONTENT rather than pixels.
        itemView.layoutParams = itemView.layoutParams.apply {
            height = if (isVisible) originalHeight else 0
        }

        // Ensure that the RecyclerView properly calculates item height changes.
        // This is necessary for accurate height calculations.
        (itemView.parent as? RecyclerView)
            ?.takeUnless { it.isComputingLayout }
            ?.invalidateItemDecorations()
    }

    fun onItemBound(item: ModularComponent) {
        // A recycled holder must stop following the previous item's flow, or two flows would
        // toggle the same view.
        job?.cancel()

        job = item
            .visibilityFlow
            .onEach { updateVisibility(it) }
            .launchIn(itemView.viewScope)
    }
}
