/*
 * Binds a SmallImageList model to a horizontal image list view and builds the adapter delegate for
 * such rows. createAdapterDelegate wires inflation, the type check and an ImageListUpdater, which
 * calls bindImageList. bindImageList turns model images into view items, and seen and click events
 * turn them back, so each event reports the model child with its position. A click navigates and
 * is reported only when the item has an action URL.
 */
package eu.welsalor.mobile.features.modularview.delegate

import com.hannesdorfmann.adapterdelegates4.AdapterDelegate
import eu.welsalor.mobile.features.modularview.ExternalUrlCallback
import eu.welsalor.mobile.features.modularview.delegate.base.BindingComponentAdapterDelegate
import eu.welsalor.mobile.features.modularview.delegate.base.InflaterProvider
import eu.welsalor.mobile.features.modularview.model.ModularComponent
import eu.welsalor.mobile.features.modularview.model.SmallImageList
import eu.welsalor.mobile.features.modularview.observators.InteractionsDelegateAccessor
import eu.welsalor.mobile.view.smallhorizontalimagelistview.SmallHorizontalImageListView
import eu.welsalor.mobile.view.smallhorizontalimagelistview.SmallImageItem

private fun SmallImageList.Image.toViewItem() =
    SmallImageItem(
        sourceUrl = sourceUrl,
        title = title,
        actionUrl = actionUrl,
    )

/**
 * Field-for-field inverse of toViewItem, so the listeners can report model children.
 */
private fun SmallImageItem.toModelItem() =
    SmallImageList.Image(
        sourceUrl = sourceUrl,
        title = title,
        actionUrl = actionUrl,
    )

internal fun SmallHorizontalImageListView.bindImageList(
    model: SmallImageList,
    actionsAccessor: () -> ExternalUrlCallback?,
    interactionsDelegateAccessor: InteractionsDelegateAccessor,
) {
    // Both delegates are resolved once, when the view is bound
    val clickDelegate =
        interactionsDelegateAccessor.getComponentChildClickDelegate<SmallImageList, SmallImageList.Image>()
    val seenDelegate =
        interactionsDelegateAccessor.getComponentChildSeenDelegate<SmallImageList, SmallImageList.Image>()

    // Each seen event is reported against the model captured at bind time.
    setOnItemSeenListener { smallImageItem, position ->
        seenDelegate
            .onChildSeen(
                component = model,
                child = smallImageItem.toModelItem(),
                index = position,
            )
    }

    setOnItemClickListener { smallImageItem, position ->
        val actionUrl = smallImageItem.actionUrl
        // Items without an action URL neither navigate nor report a click. If the accessor returns
        // null, navigation is skipped but the click is still reported.
        if (actionUrl != null) {
            actionsAccessor.invoke()?.navigateToUrl(actionUrl)

            clickDelegate
                .onChildClick(
                    component = model,
                    child = smallImageItem.toModelItem(),
                    index = position,
                )
        }
    }

    setItems(model.images.map { it.toViewItem() })
}

/**
 * Applies only to SmallImageList components, which ModelItemPredicate checks.
 */
fun createAdapterDelegate(
    actionsAccessor: () -> ExternalUrlCallback?,
    interactionsDelegateAccessor: InteractionsDelegateAccessor,
): AdapterDelegate<List<ModularComponent>> = BindingComponentAdapterDelegate(
    createBinding = BindingInflater,
    isApplicable = ModelItemPredicate,
    initializer = {
        it.bind(ImageListUpdater(it, actionsAccessor, interactionsDelegateAccessor))
    },
    inflaterProvider = InflaterProvider,
    interactionsAccessor = interactionsDelegateAccessor,
    componentClass = SmallImageList::class,
)
