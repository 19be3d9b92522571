/*
 * Supplies a list-adapter delegate that draws ConditionalImageList components as a Compose image
 * list with an indicator. ComponentAdapterDelegate picks items through ConditionalItemPredicate
 * and runs the initializer. Its bind block gets child click and seen observers from the
 * interactions accessor and passes each image's seen and click events to them, with the image and
 * its index.
 */
package eu.welsalor.mobile.features.modularview.delegate

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.ui.Modifier
import com.hannesdorfmann.adapterdelegates4.AdapterDelegate
import eu.welsalor.mobile.features.modularview.ModularViewCallbacks
import eu.welsalor.mobile.features.modularview.compose.ImageListWithIndicatorComponent
import eu.welsalor.mobile.features.modularview.delegate.base.ComponentAdapterDelegate
import eu.welsalor.mobile.features.modularview.model.ConditionalImageList
import eu.welsalor.mobile.features.modularview.model.ImageItem
import eu.welsalor.mobile.features.modularview.model.ModularComponent
import eu.welsalor.mobile.features.modularview.observators.InteractionsDelegateAccessor

/**
 * actionsAccessor is handed to the component as a function, not a resolved callbacks object, and
 * its result may be null.
 */
fun conditionalImageList(
    actionsAccessor: () -> ModularViewCallbacks?,
    interactionsDelegateAccessor: InteractionsDelegateAccessor,
): AdapterDelegate<List<ModularComponent>> = ComponentAdapterDelegate(
    isApplicable = ConditionalItemPredicate,
    interactionsDelegateAccessor,
    initializer = { holder ->
        holder.bind {
            // Both observers are typed with ConditionalImageList as parent and ImageItem as child,
            // matching the pairs the image list reports.
            val imageClickObserver =
                interactionsDelegateAccessor.getComponentChildClickDelegate<
                    ConditionalImageList,
                    ImageItem,
                    >()
            val imageSeenObserver =
                interactionsDelegateAccessor.getComponentChildSeenDelegate<
                    ConditionalImageList,
                    ImageItem,
                    >()
            // The seen and click lambdas read holder.component when an event fires, so they report
            // whatever component the holder has at that moment. The state wrapper instead takes
            // the component once, during this bind.
            ImageListWithIndicatorComponent(
                modifier =
                Modifier
                    .fillMaxWidth()
                    .wrapContentHeight(),
                state = ItemStateWrapper(item = holder.component),
                actionsAccessor = actionsAccessor,
                seenAccessor = { item, itemIndex ->
                    imageSeenObserver.onChildSeen(
                        component = holder.component,
                        child = item,
                        index = itemIndex,
                    )
                },
                onClick = { item, itemIndex ->
                    imageClickObserver.onChildClick(
                        component = holder.component,
                        child = item,
                        index = itemIndex,
                    )
                },
            )
        }
    },
    ConditionalImageList::class,
)

// Matches only ConditionalImageList items.
private object ConditionalItemPredicate : (ModularComponent, List<ModularComponent>, Int) -> Boolean {
    // The list and position are ignored, so the choice rests on the item's runtime type alone.
    override fun invoke(item: ModularComponent, items: List<ModularComponent>, position: Int) = item is ConditionalImageList
}
