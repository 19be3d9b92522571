/*
 * Supplies a layout inflater built from the given parent view's context.
 */
package eu.welsalor.mobile.view.sizelistview

import android.view.LayoutInflater
import android.view.ViewGroup

internal val SizeListInflaterProvider: (ViewGroup) -> LayoutInflater = { parent: ViewGroup ->
    LayoutInflater.from(parent.context)
}
