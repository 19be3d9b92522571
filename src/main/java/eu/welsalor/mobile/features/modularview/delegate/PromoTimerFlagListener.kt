/*
 * Writes visibility reported by the timer view onto the holder's current PromoTimer model via
 * setVisible, so the flag is kept on the model.
 */
package eu.welsalor.mobile.features.modularview.delegate

import eu.welsalor.mobile.features.modularview.databinding.PromoTimerBinding
import eu.welsalor.mobile.features.modularview.delegate.base.BindingComponentViewHolder
import eu.welsalor.mobile.features.modularview.model.PromoTimer

internal class PromoTimerFlagListener(
    private val holder: BindingComponentViewHolder<PromoTimer, PromoTimerBinding>,
) {

    fun applyFlag(isVisible: Boolean) {
        holder.component.setVisible(isVisible)
    }
}
