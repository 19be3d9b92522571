/*
 * Gives the secondary button holder's root view horizontal padding equal to the shared section
 * spacing.
 */
package eu.welsalor.mobile.features.modularview.delegate

import eu.welsalor.mobile.features.modularview.ModularViewDimens
import eu.welsalor.mobile.features.modularview.delegate.base.ComposeComponentViewHolder
import eu.welsalor.mobile.features.modularview.model.Button
import eu.welsalor.mobile.utils.view.common.setHorizontalPadding

internal class SecondaryRootBinder(
    private val holder: ComposeComponentViewHolder<Button.Secondary>
) {

    /**
     * payloads is ignored, so every bind sets the same padding whatever changed.
     */
    fun bindRoot(payloads: List<Any>) {
        with(holder.binding) {
            root.setHorizontalPadding(ModularViewDimens.sectionSpacing)
        }
    }
}
