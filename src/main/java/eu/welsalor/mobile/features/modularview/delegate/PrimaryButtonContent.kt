/*
 * Draws a Button.Primary as the design system's primary button. It takes the text, text color and
 * fill color from the holder's current component and sends taps through PrimaryClickAction.
 */
package eu.welsalor.mobile.features.modularview.delegate

import androidx.compose.runtime.Composable
import eu.welsalor.mobile.designsystem.components.buttons.PrimaryButton
import eu.welsalor.mobile.features.modularview.ActionUrlCallback
import eu.welsalor.mobile.features.modularview.delegate.base.ComposeComponentViewHolder
import eu.welsalor.mobile.features.modularview.model.Button
import eu.welsalor.mobile.features.modularview.observators.InteractionsDelegateAccessor
import eu.welsalor.mobile.features.modularview.util.toComposeColor

internal class PrimaryButtonContent(
    private val interactionsDelegateAccessor: InteractionsDelegateAccessor,
    private val holder: ComposeComponentViewHolder<Button.Primary>,
    private val actionsAccessor: () -> ActionUrlCallback?
) {

    @Composable
    fun renderButton(
        payloads: List<Any>
    ) {
        // The click delegate is fetched again on every render and is typed to Button.Primary,
        // which matches the holder's component type.
        val buttonDelegate = interactionsDelegateAccessor.getComponentClickDelegate<Button.Primary>()
        with(holder.component) {
            // payloads is not read, so each render draws the whole button from holder.component.
            // The click action keeps the holder and reads its component only when tapped.
            PrimaryButton(
                text = text,
                onClick = PrimaryClickAction(actionsAccessor, holder, buttonDelegate)::performClick,
                contentColor = textColor.toComposeColor(),
                containerColor = color.toComposeColor()
            )
        }
    }
}
