/*
 * Turns AppBarLayout offsets into a collapsed flag. As a data class, wrappers of the same lambda
 * compare equal, so a fresh wrapper matches the registered one on removal.
 */
package eu.welsalor.mobile.utils.view

import com.google.android.material.appbar.AppBarLayout

/** Emits updates on collapsed state of the [AppBarLayout]. */
internal data class CollapsedOffsetListener(
    private val listener: (isCollapsed: Boolean) -> Unit
) : AppBarLayout.OnOffsetChangedListener {
    override fun onOffsetChanged(appBarLayout: AppBarLayout, verticalOffset: Int) {
        val maxScroll = appBarLayout.totalScrollRange
        val currentScroll = verticalOffset + maxScroll
        // With a range of 200, an offset of -180 leaves 20, which is under 30, so the bar counts
        // as collapsed.
        val isCollapsed = currentScroll < maxScroll * 0.15F
        listener(isCollapsed)
    }

    override fun toString(): String = "OnCollapsedListener(listener=$listener)"
}
