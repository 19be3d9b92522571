package eu.welsalor.mobile.utils.view

import com.google.android.material.appbar.AppBarLayout

/**
 * Notifies [listener] on every offset change whether the AppBar is collapsed,
 * i.e. whether less than 15% of its scroll range is still visible.
 */
fun AppBarLayout.addOffsetListener(listener: (isCollapsed: Boolean) -> Unit) {
    // Each call adds a fresh wrapper around the lambda.
    addOnOffsetChangedListener(CollapsedOffsetListener(listener))
}

/**
 * Removes offset change listener added with [addOffsetListener].
 */
fun AppBarLayout.removeOffsetListener(listener: (isCollapsed: Boolean) -> Unit) {
    // Works because the data class wrapper equals the added one when given the same lambda
    // instance.
    removeOnOffsetChangedListener(CollapsedOffsetListener(listener))
}
