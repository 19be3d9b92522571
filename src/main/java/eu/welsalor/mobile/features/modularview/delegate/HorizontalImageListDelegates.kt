/*
 * Shows an ImageList component as a horizontal row of images inside a modular list.
 * adapterDelegate claims only ImageList items, inflates ImageListBinding and, on bind, calls the
 * private bind, which sets the aspect ratio, then the listeners, then the items. Images are mapped
 * to view ImageItems going in, and are rebuilt as ImageList.Image when seen or clicked, for the
 * interaction delegates.
 */
package eu.welsalor.mobile.features.modularview.delegate

import android.view.LayoutInflater
import com.hannesdorfmann.adapterdelegates4.AdapterDelegate
import eu.welsalor.mobile.design.view.horizontalimagelist.HorizontalImageListView
import eu.welsalor.mobile.design.view.horizontalimagelist.ImageItem
import eu.welsalor.mobile.features.modularview.ModularViewCallbacks
import eu.welsalor.mobile.features.modularview.UrlNavigator
import eu.welsalor.mobile.features.modularview.databinding.ImageListBinding
import eu.welsalor.mobile.features.modularview.delegate.base.BindingComponentAdapterDelegate
import eu.welsalor.mobile.features.modularview.delegate.base.BindingComponentViewHolder
import eu.welsalor.mobile.features.modularview.delegate.base.InflaterProvider
import eu.welsalor.mobile.features.modularview.model.ImageList
import eu.welsalor.mobile.features.modularview.model.ModularComponent
import eu.welsalor.mobile.features.modularview.observators.InteractionsDelegateAccessor

private fun bind(
    root: HorizontalImageListView,
    component: ImageList,
    actionsAccessor: () -> UrlNavigator?,
    interactionsDelegateAccessor: InteractionsDelegateAccessor,
) {
    val childClickDelegate = interactionsDelegateAccessor.getComponentChildClickDelegate<ImageList, ImageList.Image>()
    val childSeenDelegate = interactionsDelegateAccessor.getComponentChildSeenDelegate<ImageList, ImageList.Image>()
    root.setAspectRatio(component.aspectRatio)
    root.setOnItemSeenListener { imageItem, position ->
        childSeenDelegate.onChildSeen(component, imageItem.toChild(), position)
    }
    // A click navigates first and then reports the click with the image rebuilt from the view
    // item. If the navigator accessor returns null, the click is still reported.
    root.setOnItemClickListener { imageItem, position ->
        // Items without an action URL are not clickable
        imageItem.actionUrl?.let { actionUrl ->
            actionsAccessor()?.navigateToUrl(actionUrl)
            childClickDelegate.onChildClick(component, imageItem.toChild(), position)
        }
    }
    root.setItems(component.images.map { it.toImageItem() })
}

private fun ImageList.Image.toImageItem() =
    ImageItem(
        sourceUrl = sourceUrl,
        title = title,
        actionUrl = actionUrl,
    )

/**
 * Rebuilds the model image from the three fields that the view item carries, so that the seen and
 * click delegates receive ImageList.Image values.
 */
private fun ImageItem.toChild() =
    ImageList.Image(
        sourceUrl = sourceUrl,
        title = title,
        actionUrl = actionUrl,
    )

/**
 * actionsAccessor is called inside the click listener, not at bind time, so the callbacks it
 * returns at that moment are the ones used. It is passed on where a UrlNavigator supplier is
 * expected.
 */
fun adapterDelegate(
    actionsAccessor: () -> ModularViewCallbacks?,
    interactionsDelegateAccessor: InteractionsDelegateAccessor,
): AdapterDelegate<List<ModularComponent>> =
    BindingComponentAdapterDelegate<ImageList, ImageListBinding>(
        { _, root -> ImageListBinding.inflate(LayoutInflater.from(root.context), root, false) },
        { item, _, _ -> item is ImageList },
        { holder: BindingComponentViewHolder<ImageList, ImageListBinding> ->
            holder.binding.root.isNestedScrollingEnabled = false
            // holder.component is read inside the block, so the listeners capture whichever
            // component the holder has when the block runs.
            holder.bind {
                bind(
                    root = holder.binding.root,
                    component = holder.component,
                    actionsAccessor = actionsAccessor,
                    interactionsDelegateAccessor = interactionsDelegateAccessor
                )
            }
        },
        InflaterProvider.DEFAULT,
        interactionsDelegateAccessor,
        ImageList::class
    )
