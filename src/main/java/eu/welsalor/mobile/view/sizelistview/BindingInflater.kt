/*
 * Builds the SizeListImageItemBinding used by the EsizeMeSize adapter delegate, inflating it with
 * root's context without attaching it to root.
 */
package eu.welsalor.mobile.view.sizelistview

import android.view.LayoutInflater
import android.view.ViewGroup
import eu.welsalor.mobile.view.sizelistview.databinding.SizeListImageItemBinding

object BindingInflater : (LayoutInflater, ViewGroup) -> SizeListImageItemBinding {
    override fun invoke(inflater: LayoutInflater, root: ViewGroup): SizeListImageItemBinding {
        return SizeListImageItemBinding.inflate(LayoutInflater.from(root.context), root, false)
    }
}
