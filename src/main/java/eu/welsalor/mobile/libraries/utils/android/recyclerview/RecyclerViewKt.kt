/*
 * Removes every item decoration from a RecyclerView.
 */
package eu.welsalor.mobile.libraries.utils.android.recyclerview

import androidx.recyclerview.widget.RecyclerView

/**
 * Index 0 is removed each time because each removal shifts the rest down.
 */
fun RecyclerView.removeAllItemDecorations() = (0 until itemDecorationCount)
    .onEach { _ -> removeItemDecorationAt(0) }
