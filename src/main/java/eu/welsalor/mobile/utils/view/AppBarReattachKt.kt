package eu.welsalor.mobile.utils.view

import com.google.android.material.appbar.AppBarLayout

/**
 * Removes [listener] added with [addOffsetListener] and adds it again, so it is registered once.
 */
fun AppBarLayout.reattachOffsetListener(listener: (isCollapsed: Boolean) -> Unit) {
    removeOffsetListener(listener)
    addOffsetListener(listener)
}
