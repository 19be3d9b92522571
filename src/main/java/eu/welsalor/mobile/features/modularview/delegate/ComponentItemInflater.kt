/*
 * Inflates the ImageTextBinding layout unattached to its parent. It uses an inflater built from
 * the parent's context instead of the one passed in.
 */
package eu.welsalor.mobile.features.modularview.delegate

import android.view.LayoutInflater
import android.view.ViewGroup
import eu.welsalor.mobile.features.modularview.databinding.ImageTextBinding

object ComponentItemInflater : (LayoutInflater, ViewGroup) -> ImageTextBinding {
    override fun invoke(inflater: LayoutInflater, root: ViewGroup): ImageTextBinding {
        val inflater = LayoutInflater.from(root.context)
        return ImageTextBinding.inflate(inflater, root, false)
    }
}
