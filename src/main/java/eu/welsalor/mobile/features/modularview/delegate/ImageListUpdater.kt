/*
 * Re-binds a row's view from the holder's current SmallImageList, passing both accessors on to
 * bindImageList.
 */
package eu.welsalor.mobile.features.modularview.delegate

import eu.welsalor.mobile.features.modularview.ExternalUrlCallback
import eu.welsalor.mobile.features.modularview.databinding.SmallImageListBinding
import eu.welsalor.mobile.features.modularview.delegate.base.BindingComponentViewHolder
import eu.welsalor.mobile.features.modularview.model.SmallImageList
import eu.welsalor.mobile.features.modularview.observators.InteractionsDelegateAccessor

internal class ImageListUpdater(
    private val itemBinding: BindingComponentViewHolder<SmallImageList, SmallImageListBinding>,
    private val actionsAccessor: () -> ExternalUrlCallback?,
    private val interactionsDelegateAccessor: InteractionsDelegateAccessor,
) : (List<Any>) -> Unit {
    /**
     * Passed to the holder's bind. Each call, whatever its payloads, resets both listeners and the
     * whole item list.
     */
    override fun invoke(items: List<Any>) {
        // The binding's root is the SmallHorizontalImageListView itself.
        val imageListView = itemBinding.binding.root
        imageListView.bindImageList(
            model = itemBinding.component,
            actionsAccessor = actionsAccessor,
            interactionsDelegateAccessor = interactionsDelegateAccessor,
        )
    }
}
