/*
 * Turns each PersonalizedHorizontalImageList in a modular list into a Compose image list with an
 * indicator. The bind block asks the interactions accessor for click and seen delegates typed to
 * this component and ImageItem children. It forwards each child event to them with the bound
 * component and the child's position.
 */
package eu.welsalor.mobile.features.modularview.delegate

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.ui.Modifier
import com.hannesdorfmann.adapterdelegates4.AdapterDelegate
import eu.welsalor.mobile.features.modularview.ModularViewCallbacks
import eu.welsalor.mobile.features.modularview.compose.ImageListWithIndicatorComponent
import eu.welsalor.mobile.features.modularview.delegate.base.composeComponentAdapterDelegate
import eu.welsalor.mobile.features.modularview.model.ImageItem
import eu.welsalor.mobile.features.modularview.model.ModularComponent
import eu.welsalor.mobile.features.modularview.model.PersonalizedHorizontalImageList
import eu.welsalor.mobile.features.modularview.observators.InteractionsDelegateAccessor

/**
 * The matcher checks only the item's runtime type and ignores the position and list arguments, so
 * every PersonalizedHorizontalImageList entry is handled here.
 */
fun personalizedHorizontalImageList(
    actionsAccessor: () -> ModularViewCallbacks?,
    interactionsDelegateAccessor: InteractionsDelegateAccessor,
): AdapterDelegate<List<ModularComponent>> = composeComponentAdapterDelegate<PersonalizedHorizontalImageList>(
    { item, _, _ -> item is PersonalizedHorizontalImageList },
    interactionsDelegateAccessor,
) {
    bind {
        // Both delegates are fetched inside bind, not when the delegate is created, so each bind
        // uses whatever delegates the accessor returns at that point.
        val clickDelegate = interactionsDelegateAccessor
            .getComponentChildClickDelegate<PersonalizedHorizontalImageList, ImageItem>()
        val seenDelegate = interactionsDelegateAccessor
            .getComponentChildSeenDelegate<PersonalizedHorizontalImageList, ImageItem>()
        // Both callbacks close over the bound component, so events report the component being
        // shown with the child's position as its index.
        ImageListWithIndicatorComponent(
            modifier = Modifier
                .fillMaxWidth()
                .wrapContentHeight(),
            state = PersonalizedImageListState(component),
            actionsAccessor = actionsAccessor,
            seenAccessor = { image, position ->
                seenDelegate.onChildSeen(
                    component = component,
                    child = image,
                    index = position,
                )
            },
            onClick = { image, position ->
                clickDelegate.onChildClick(
                    component = component,
                    child = image,
                    index = position,
                )
            },
        )
    }
}
