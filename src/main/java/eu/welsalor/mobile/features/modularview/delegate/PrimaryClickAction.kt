/*
 * Handles a tap on a primary button: it forwards the component's action URL and then notifies the
 * click observer.
 */
package eu.welsalor.mobile.features.modularview.delegate

import eu.welsalor.mobile.features.modularview.ActionUrlCallback
import eu.welsalor.mobile.features.modularview.delegate.base.ComposeComponentViewHolder
import eu.welsalor.mobile.features.modularview.model.Button
import eu.welsalor.mobile.features.modularview.observators.click.ComponentClickObserver

internal class PrimaryClickAction(
    private val actionsAccessor: () -> ActionUrlCallback?,
    private val holder: ComposeComponentViewHolder<Button.Primary>,
    private val clickDelegate: ComponentClickObserver<Button.Primary>
) {

    fun performClick() {
        // holder.component is read at tap time. If the accessor returns null, the URL step is
        // skipped, but the observer is still notified.
        actionsAccessor.invoke()?.onActionUrl(holder.component.actionUrl)
        clickDelegate.onComponentClick(holder.component)
    }
}
