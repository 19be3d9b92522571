/*
 * Builds a list-adapter delegate that shows WelcomeMessage items through a Compose component. On
 * each bind, the binding root view is padded first, and then the content lambda draws the message
 * using the bound item.
 */
package eu.welsalor.mobile.features.modularview.delegate

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.ui.Modifier
import eu.welsalor.mobile.features.modularview.ModularViewCallbacks
import eu.welsalor.mobile.features.modularview.ModularViewDimens
import eu.welsalor.mobile.features.modularview.compose.WelcomeMessageComponent
import eu.welsalor.mobile.features.modularview.delegate.base.composeComponentAdapterDelegate
import eu.welsalor.mobile.features.modularview.model.WelcomeMessage
import eu.welsalor.mobile.features.modularview.observators.InteractionsDelegateAccessor
import eu.welsalor.mobile.features.modularview.observators.delegates.WelcomeMessageAction
import eu.welsalor.mobile.utils.view.common.setHorizontalPadding

/**
 * The callbacks accessor is passed on as a function, so the component can fetch callbacks when it
 * needs them and must handle a null result.
 */
fun welcomeMessage(
    actionsAccessor: () -> ModularViewCallbacks?,
    interactionsDelegateAccessor: InteractionsDelegateAccessor,
) = composeComponentAdapterDelegate<WelcomeMessage>(interactionsDelegateAccessor) {
    // The binding block pads the root view horizontally by the shared section spacing, matching
    // other sections.
    bind(
        bindingBlock = {
            binding.root.setHorizontalPadding(ModularViewDimens.sectionSpacing)
        },
    ) {
        // The action delegate is looked up, typed to WelcomeMessage and WelcomeMessageAction, each
        // time this content block runs.
        WelcomeMessageComponent(
            modifier = Modifier
                .fillMaxWidth()
                .wrapContentHeight(),
            item = component,
            actionsAccessor = actionsAccessor,
            actionsDelegate = interactionsDelegateAccessor.getComponentCustomActionDelegate<WelcomeMessage, WelcomeMessageAction>(),
        )
    }
}
