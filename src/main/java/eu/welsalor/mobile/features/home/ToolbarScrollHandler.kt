/*
 * Shows and fades in a toolbar as a RecyclerView scrolls away from its top. A single running
 * offset adds up vertical scroll deltas. The toolbar is hidden while that offset is under 1 dp,
 * and its alpha is the offset divided by the toolbar height. attachToRecyclerView applies the
 * current state once, then re-evaluates on every scroll event.
 */
package eu.welsalor.mobile.features.home

import androidx.appcompat.widget.Toolbar
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import eu.welsalor.mobile.utils.view.common.dpToPx
import eu.welsalor.mobile.utils.view.isScrolledToTop

class ToolbarScrollHandler {

    /**
     * Running sum of dy values since the last reset at the top. It is shared by every list
     * attached to this handler.
     */
    private var scrollOffset: Int = 0

    fun attachToRecyclerView(toolbar: Toolbar, recyclerView: RecyclerView) {
        updateToolbarAppearance(toolbar)

        recyclerView.addOnScrollListener(
            object : RecyclerView.OnScrollListener() {
                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                    scrollOffset += dy
                    // At the top of the list the accumulated offset is reset.
                    resetIfAtTop(toolbar, recyclerView)
                    updateToolbarAppearance(toolbar)
                }
            }
        )
    }

    private fun updateToolbarAppearance(toolbar: Toolbar) {
        // The toolbar becomes visible once the offset reaches 1 dp. Zero or negative offsets hide
        // it.
        toolbar.isVisible = !(scrollOffset < 1.dpToPx())
        // Height is 0 before layout, so this check avoids dividing by zero and keeps the previous
        // alpha. Example: an offset of 28 px with a height of 56 px gives alpha 0.5, and an offset
        // of 112 px is clamped to 1.
        if (toolbar.height > 0) {
            toolbar.alpha = (scrollOffset.toFloat() / toolbar.height.toFloat()).coerceIn(0f..1f)
        }
    }

    fun resetIfAtTop(toolbar: Toolbar, recyclerView: RecyclerView) {
        if (recyclerView.isScrolledToTop()) {
            // Zeroing hides the toolbar and, once it has a height, sets its alpha to 0.
            scrollOffset = 0
            updateToolbarAppearance(toolbar)
        }
    }
}
