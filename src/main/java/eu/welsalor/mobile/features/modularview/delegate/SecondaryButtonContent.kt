/*
 * Draws a Button.Secondary as the design system's secondary button and sends taps through
 * SecondaryClickAction. The holder's current component supplies the text and the border color.
 */
package eu.welsalor.mobile.features.modularview.delegate

import androidx.compose.runtime.Composable
import eu.welsalor.mobile.designsystem.components.buttons.SecondaryButton
import eu.welsalor.mobile.features.modularview.ActionUrlCallback
import eu.welsalor.mobile.features.modularview.delegate.base.ComposeComponentViewHolder
import eu.welsalor.mobile.features.modularview.model.Button
import eu.welsalor.mobile.features.modularview.observators.InteractionsDelegateAccessor
import eu.welsalor.mobile.features.modularview.util.toComposeColor

internal class SecondaryButtonContent(
    private val interactionsDelegateAccessor: InteractionsDelegateAccessor,
    private val holder: ComposeComponentViewHolder<Button.Secondary>,
    private val actionsAccessor: () -> ActionUrlCallback?
) {

    @Composable
    fun renderButton(
        payloads: List<Any>
    ) {
        // The click delegate is fetched again on every render and is typed to Button.Secondary,
        // which matches the holder's component type.
        val buttonDelegate = interactionsDelegateAccessor.getComponentClickDelegate<Button.Secondary>()
        with(holder.component) {
            // Unlike the primary variant, only color is passed, as the border color, and no
            // content or container color is set. payloads is not read.
            SecondaryButton(
                text = text,
                onClick = SecondaryClickAction(actionsAccessor, holder, buttonDelegate)::performClick,
                borderColor = color.toComposeColor()
            )
        }
    }
}
