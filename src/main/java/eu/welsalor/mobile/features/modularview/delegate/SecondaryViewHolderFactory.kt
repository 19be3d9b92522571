/*
 * Inflates the video container binding from the parent's context, ignoring the passed inflater.
 * The view is left unattached for the RecyclerView to add.
 */
package eu.welsalor.mobile.features.modularview.delegate

import android.view.LayoutInflater
import android.view.ViewGroup
import eu.welsalor.mobile.features.modularview.databinding.VideoContainerBinding

object SecondaryViewHolderFactory : (LayoutInflater, ViewGroup) -> VideoContainerBinding {
    override fun invoke(inflater: LayoutInflater, root: ViewGroup): VideoContainerBinding {
        val inflaterLocal = LayoutInflater.from(root.context)
        return VideoContainerBinding.inflate(inflaterLocal, root, false)
    }
}
