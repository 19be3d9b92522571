/*
 * Inflates the banner item layout for a parent view group without attaching it, so the adapter can
 * attach it.
 */
package eu.welsalor.mobile.features.modularview.delegate

import android.view.LayoutInflater
import android.view.ViewGroup
import eu.welsalor.mobile.features.modularview.databinding.BannerImageViewBinding

object BannerItemInflater : (LayoutInflater, ViewGroup) -> BannerImageViewBinding {
    override fun invoke(inflater: LayoutInflater, root: ViewGroup): BannerImageViewBinding {
        // This shadows the inflater parameter with one built from the parent's context.
        val inflater = LayoutInflater.from(root.context)
        return BannerImageViewBinding.inflate(inflater, root, false)
    }
}
