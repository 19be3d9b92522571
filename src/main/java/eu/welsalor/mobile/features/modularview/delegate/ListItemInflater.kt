/*
 * Inflates the StoreSearchViewBinding layout for a parent view group without attaching it. The
 * supplied inflater is replaced by one built from the parent's context.
 */
package eu.welsalor.mobile.features.modularview.delegate

import android.view.LayoutInflater
import android.view.ViewGroup
import eu.welsalor.mobile.features.modularview.databinding.StoreSearchViewBinding

object ListItemInflater : (LayoutInflater, ViewGroup) -> StoreSearchViewBinding {
    override fun invoke(inflater: LayoutInflater, root: ViewGroup): StoreSearchViewBinding {
        val inflater = LayoutInflater.from(root.context);
        return StoreSearchViewBinding.inflate(inflater, root, false)
    }
}
