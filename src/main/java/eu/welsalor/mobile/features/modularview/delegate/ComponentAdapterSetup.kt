/*
 * Wires a visual-search row's views to paging and interaction delegates each time a holder is
 * bound. Tapping the title refreshes paging. The trailing and leading images request the next and
 * previous page in a coroutine tied to the view's lifecycle, and each tap then reports an action
 * to a delegate. Paging goes through a provider lambda read at click time, so a null callback only
 * skips the paging step.
 */
package eu.welsalor.mobile.features.modularview.delegate

import androidx.core.view.isVisible
import eu.welsalor.mobile.features.modularview.ModularViewDimens
import eu.welsalor.mobile.features.modularview.PagingCallback
import eu.welsalor.mobile.features.modularview.databinding.ImageTextBinding
import eu.welsalor.mobile.features.modularview.delegate.base.BindingComponentViewHolder
import eu.welsalor.mobile.features.modularview.model.VisualSearch
import eu.welsalor.mobile.features.modularview.observators.InteractionsDelegateAccessor
import eu.welsalor.mobile.features.modularview.observators.delegates.ComponentActionType
import eu.welsalor.mobile.utils.view.common.getViewLifecycleScope
import eu.welsalor.mobile.utils.view.common.setHorizontalPadding
import kotlinx.coroutines.launch

internal class ComponentAdapterSetup(
    private val interactions: InteractionsDelegateAccessor,
    private val searchProvider: () -> PagingCallback?,
) {
    /**
     * Both delegates are looked up once per bind, while holder.component is read only when a click
     * happens.
     */
    fun bindComponent(holder: BindingComponentViewHolder<VisualSearch, ImageTextBinding>) {
        holder.bind {
            val binding = holder.binding
            val clickDelegate = interactions.getComponentClickDelegate<VisualSearch>()
            val customDelegate = interactions.getComponentCustomActionDelegate<VisualSearch, ComponentActionType>()

            binding.root.setHorizontalPadding(ModularViewDimens.sectionSpacing)
            binding.trailingImage.isVisible = holder.component.isVisualSearchImageVisible
            binding.titleText.setOnClickListener {
                searchProvider()?.refresh()
                clickDelegate.onComponentClick(holder.component)
            }
            binding.trailingImage.setOnClickListener {
                // The custom action is reported only after loadNextPage returns, in the same
                // coroutine.
                binding.root.getViewLifecycleScope().launch {
                    searchProvider()?.loadNextPage()
                    customDelegate.onAction(holder.component, ComponentActionType.DefaultActionType)
                }
            }

            binding.leadingImage.setOnClickListener {
                binding.root.getViewLifecycleScope().launch {
                    searchProvider()?.loadPreviousPage()
                    customDelegate.onAction(holder.component, ComponentActionType.EmptyActionType)
                }
            }
        }
    }
}
