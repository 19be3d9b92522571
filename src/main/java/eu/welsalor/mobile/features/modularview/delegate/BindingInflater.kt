/*
 * Inflates the small image list row from an inflater built on the parent's context, without
 * attaching it, so the list can attach it itself.
 */
package eu.welsalor.mobile.features.modularview.delegate

import android.view.LayoutInflater
import android.view.ViewGroup
import eu.welsalor.mobile.features.modularview.databinding.SmallImageListBinding

internal object BindingInflater : (LayoutInflater, ViewGroup) -> SmallImageListBinding {
    override fun invoke(layoutInflater: LayoutInflater, parent: ViewGroup): SmallImageListBinding {
        val inflater = LayoutInflater.from(parent.context)
        return SmallImageListBinding.inflate(inflater, parent, false)
    }
}
