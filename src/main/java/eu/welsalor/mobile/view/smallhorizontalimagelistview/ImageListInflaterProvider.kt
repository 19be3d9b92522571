/*
 * Supplies the image list's layout inflater, built from the given parent view's context.
 */
package eu.welsalor.mobile.view.smallhorizontalimagelistview

import android.view.LayoutInflater
import android.view.ViewGroup

internal val imageListInflaterProvider: (ViewGroup) -> LayoutInflater = { parent: ViewGroup ->
    LayoutInflater.from(parent.context)
}
